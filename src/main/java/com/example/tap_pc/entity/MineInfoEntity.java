package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * Counselor profile summary. duration is a preformatted String, while appointmentNum and userNum
 * are ints.
 */
public class MineInfoEntity implements Serializable {

    /**
     * rankName : 等级
     * appointmentNum : 预约数量
     * duration : 咨询时长
     * userNum : 咨询人数
     * counselorId : 用户id
     * headPic : 头像路径
     * name : 姓名
     * age : 年龄
     * gender : 性别
     * noticeUnreadCount : 未查看通知数量
     */
    public String rankName;
    public int appointmentNum;
    public String duration;
    public int userNum;
    public String counselorId;
    public String headPic;
    public String name;
    public String birthday;
    public int age;
    public boolean gender;
    public int noticeUnreadCount;

}
