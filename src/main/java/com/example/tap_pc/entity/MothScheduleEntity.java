package com.example.tap_pc.entity;

import java.io.Serializable;

//只是用作时间切换
public class MothScheduleEntity implements Serializable {

    /**
     * time : 日期
     * count : 预约数量
     */
    public String time;
    /**
     * Number of appointments on the date held in time.
     */
    public int count;
}
