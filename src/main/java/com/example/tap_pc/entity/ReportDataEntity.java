package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * Pending report row. A mealId of "0" means lowest weight. Any other id is a restricted meal whose
 * lock a higher weight can take. totalProcess runs 0 to 4.
 */
public class ReportDataEntity implements Serializable {
    /**
     * appointmentId : 预约id
     * userId : 预约人id
     * headPic : 头像路径
     * name : 姓名
     * birthday : 生日
     * gender : 性别
     * online : 在线状态
     * scheduleTime : 咨询日程时间
     * lockTime : 预计(支付)咨询时间
     * mealId : 所有权套餐id  不为0的都是限定套餐，分析师待锁低权重，高权重可抢锁；0都是最低权重
     * totalProcess : 进度 0-4
     * title : 套餐名称
     */

    public String appointmentId;
    public String userId;
    public String headPic;
    public String name;
    public String birthday;
    public int age;
    public int userType;
    public boolean gender;
    public boolean online;
    public String scheduleTime;
    public String lockTime;
    public String mealId;
    public int totalProcess;
    public String title;

}
