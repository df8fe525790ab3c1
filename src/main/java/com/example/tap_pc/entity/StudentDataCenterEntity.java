/*
 * Gathers a student's profile, school and class, school and home state records, state tags and
 * warning fields. The school and home beans have the same fields, and each carries a list of
 * LableDataBean entries. Every nested type implements Serializable, which the outer object needs
 * in order to be serialized when those fields are set.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

public class StudentDataCenterEntity implements Serializable {

    public String schoolId;

    public String schoolName;
    public String classId;

    public String fullClassName;

    public SchoolStateBean schoolState;

    public HomeStateBean homeState;

    public boolean gender;

    /**
     * childList, parentList and teacherList are typed Object, so their values must be cast before
     * use and must be Serializable for this object to serialize.
     */
    public Object childList;

    public Object parentList;

    public Object teacherList;

    public List<LableDataBean> stateTag;

    public LableDataBean frequency;

    public int editStatus;

    public String warnId;

    public String content;

    public Integer level;


    public int age;
    public String birthday;

    public String headPic;

    public String name;

    public String phone;

    public String userId;

    public static class SchoolStateBean implements Serializable {

        public String createTime;

        public String createTimeFormat;

        public String evaluateUserName;

        public boolean readStatus;

        public String stateId;

        public String content;

        public List<LableDataBean> entryList;

    }

    public static class HomeStateBean implements Serializable {

        public String createTime;


        public String evaluateUserName;

        public boolean readStatus;

        public String stateId;

        public String content;

        public List<LableDataBean> entryList;

        public String createTimeFormat;

    }
}
