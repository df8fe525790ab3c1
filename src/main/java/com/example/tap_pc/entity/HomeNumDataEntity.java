package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * Home page counters. All are primitive ints, so missing values read as 0.
 */
public class HomeNumDataEntity implements Serializable {

    /**
     * appointNum : 预约次数
     * reportNum : 待写报告数量
     * messageNum : 消息数量
     * mailNum : 树洞数量
     */

    public int appointNum;
    public int reportNum;
    public int messageNum;
    public int mailNum;
}
