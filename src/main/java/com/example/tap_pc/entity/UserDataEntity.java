package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * A user row. applyNum is a boolean that guards against repeat applications. resNum counts
 * remaining applications, at most 3.
 */
public class UserDataEntity implements Serializable {

    /**
     * userId : 用户Id
     * name : 用户姓名
     * headPic : 头像地址
     * age : 年龄
     * gender : 性别
     * userType : 预约人类别 0 未知 1 小学 2 初中 3 高中 4 大学 5 15岁以下 6(15岁及以上的未升学)'
     * content : 标签
     * applyNum : 申请对其状况次数 防止重复申请
     * resNum : 剩余可申请次数 最多3次
     */

    public String userId;
    public String name;
    public String fullClassName;
    public String birthday;
    public String headPic;
    public int age;
    public boolean gender;
    public int userType;
    public String content;
    public boolean applyNum;
    public int resNum;

    public boolean isPhone;

    /**
     * Leaves birthday, content, applyNum, resNum and isPhone at their defaults: null, false or 0.
     */
    public UserDataEntity(String userId, String name, String headPic, int age, boolean gender, int userType, String fullClassName) {
        this.userId = userId;
        this.name = name;
        this.headPic = headPic;
        this.age = age;
        this.gender = gender;
        this.userType = userType;
        this.fullClassName = fullClassName;
    }
}
