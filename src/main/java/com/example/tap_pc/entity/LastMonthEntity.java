package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * Monthly statistics. Every figure is a String, counts included. Parse before doing arithmetic or
 * sorting, because string order puts "10" before "9".
 */
public class LastMonthEntity implements Serializable {

    /**
     * month : 月份
     * userNum : 用户数量
     * morning : 上午预约
     * afternoon : 下午预约
     * evening : 晚上预约
     * duration : 时长
     * college : 在校大学生咨询
     * parentAndTeacher : 父母与老师咨询
     * ageUnder18 : 18岁以下咨询数量
     * ageUnder11 : 11岁以下咨询数量
     * ageOther : 18岁至24岁咨询数量
     * mailUnder18 : 18岁以下树洞数量
     * mailOther : 18岁以上树洞数量
     */
    public String month;
    public String userNum;
    public String morning;
    public String afternoon;
    public String middle;
    public String evening;
    public String duration;
    public String college;
    public String parentAndTeacher;
    public String ageUnder18;
    public String ageUnder11;
    public String ageOther;
    public String mailUnder18;
    public String mailOther;
    public String mail;
}
