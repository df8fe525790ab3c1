package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * One appointment from the counselor's side. status runs from 0 (unpaid) to 5 (consulting).
 * changeApply is 0 none, 1 adjusted, 2 under review, 3 rejected.
 */
public class MineConsultRecordEntity implements Serializable {

    /**
     * appointmentId : 预约id
     * userId : 预约人id
     * headPic : 头像路径
     * name : 姓名
     * birthday : 生日
     * gender : 性别 0 未知 1 女 2 男
     * startTime : 预约开始时间
     * startTimeFormat : 预约开始时间标题
     * scheduledTime : 预约时长 ?h ?min  ?min
     * status : 预约状态：0 待支付 1 待上课 2 上课中 3 已取消 4 已完成 5 咨询中
     * userType : 预约人类型
     * refuseReason : 拒绝原因
     * cancelReason : 取消原因
     * online : 在线状态
     * newTime : 新预约时间（预约调整新时间一定大于旧时间）
     * oldTime : 旧预约时间
     * complain : 是否投诉 0 可投诉 1 已有投诉
     * complainStatus : 是否有投诉结果 false 没有 true有
     * changeApply : 是否有预约调整 0 没有 1 面谈调整 2 审核中 3 审核不通过
     * oldChangeApply : 旧状态
     * explainResult : 调整理由
     */
    public String appointmentId;
    public String userId;
    public String headPic;
    public String name;
    public String birthday;
    public int age;
    public int status;
    public int userType;
    public boolean gender;
    public String startTime;
    public String startTimeFormat;
    public String scheduledTime;
    public String refuseReason;
    public String cancelReason;
    public boolean online;
    /**
     * Per the note above, an adjusted newTime is later than oldTime.
     */
    public String newTime;
    public String oldTime;
    public boolean complainStatus;
    public int complain;
    public int changeApply;
    public int oldChangeApply;
    public String explainResult;
}
