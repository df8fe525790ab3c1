package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Per-shop work schedule for a counselor. scheduleList stays null until it is assigned.
 */
public class CounselorWorkTimeEntity implements Serializable {

    /**
     * shopId : 门店id
     * shopName : 线下
     * scheduleList : [{"scheduleId":"123456","shopId":"123456","counselorId":"123456","dayOfWeek":"周几","openingTime":"yyyy-MM-dd HH:mm:ss","closingTime":"yyyy-MM-dd HH:mm:ss","breakStartTime":"yyyy-MM-dd HH:mm:ss","breakEndTime":" yyyy-MM-dd HH:mm:ss"}]
     */
    public boolean type;
    public String shopId;
    public String shopName;
    public boolean online;
    public List<ScheduleListBean> scheduleList;

    /**
     * One weekday slot. Time fields follow the yyyy-MM-dd HH:mm:ss pattern shown above. isSelect
     * does not appear in the sample payload.
     */
    public static class ScheduleListBean implements Serializable {
        /**
         * scheduleId : 123456
         * shopId : 123456
         * counselorId : 123456
         * dayOfWeek : 周几
         * openingTime : yyyy-MM-dd HH:mm:ss
         * closingTime : yyyy-MM-dd HH:mm:ss
         * breakStartTime : yyyy-MM-dd HH:mm:ss
         * breakEndTime :  yyyy-MM-dd HH:mm:ss
         */
        public boolean isSelect;
        public String scheduleId;
        public String shopId;
        public String counselorId;
        public String dayOfWeek;
        public String openingTime;
        public String closingTime;
        public String breakStartTime;
        public String breakEndTime;

        public ScheduleListBean() {
        }

        /**
         * Sets only dayOfWeek, so every time field and id stays null.
         */
        public ScheduleListBean(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }
    }
}
