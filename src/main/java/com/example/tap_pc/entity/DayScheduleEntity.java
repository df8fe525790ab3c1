/*
 * Holds an int time and an int count, and is not Serializable, unlike most entities here.
 */
package com.example.tap_pc.entity;

//只是用作时间切换
public class DayScheduleEntity {

    /**
     * time : 开始时间
     * count : 总数
     */
    public int count;
    public int time;

    public DayScheduleEntity() {
    }

    /**
     * count stays 0 here.
     */
    public DayScheduleEntity(int time) {
        this.time = time;
    }

    public DayScheduleEntity(int time, int count) {
        this.count = count;
        this.time = time;
    }
}
