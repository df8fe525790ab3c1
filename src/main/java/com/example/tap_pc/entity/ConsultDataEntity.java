/*
 * Serializable list item for one consultation appointment. To the fields inherited from
 * ListDataEntity it adds int status and rescheduling flags, complaint markers, the other party's
 * profile fields, and its start, end, old and new times, all kept as strings.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * 咨询数据列表
 */
public class ConsultDataEntity extends ListDataEntity implements Serializable {

    public int status;//状态
    public int changeApply;//是否允许改期
    public int oldChangeApply;//原约是否曾经改期

    public int complain;//咨询师投诉学生

    public String userId;
    public String name;
    public String headPic;
    public String startTimeFormat;
    public String scheduledTime;
    public String startTime;
    public String endTime;
    public String appointmentId;
    public boolean complainStatus;

    public String refuseReason;//拒绝原因

    public String shopId;//接单机构ID

    public boolean online;//是否进线上

    public String cancelReason;//取消原因

    public String newTime;

    public String oldTime;

    public int age;//年龄
    public boolean gender;//性别
    public String birthday;//生日
    public String fullClassName;//全称班级名称

    public int userType;
}
