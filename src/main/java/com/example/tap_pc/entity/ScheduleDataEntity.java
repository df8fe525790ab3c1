package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One schedule row. type is 0 separator, 1 normal, 2 no appointment, 3 out of range.
 */
public class ScheduleDataEntity implements Serializable {

    /**
     * type : 类别 0 分隔栏 1正常人 2无预约 3超出范围
     * time :  时间
     * scheduleBoList : []
     */
    public int type;
    public String time;
    public boolean isWorkingTime;
    public List<ScheduleBoListBean> scheduleBoList;

    public ScheduleDataEntity() {
    }

    /**
     * Leaves type at 0, the separator code, so set type for any other row.
     */
    public ScheduleDataEntity(String time, List<ScheduleBoListBean> scheduleBoList) {
        this.time = time;
        this.scheduleBoList = scheduleBoList;
    }

    /**
     * status is 0 booked, 1 signed in, 2 awaiting payment, 3 not signed in. userType uses codes 0
     * to 6 as noted.
     */
    public static class ScheduleBoListBean implements Serializable {
        /**
         * userId : 被预约人id
         * headPic : 头像路径
         * name : 姓名
         * gender : 性别
         * age : 年龄
         * startTime : 开始时间
         * endTime : 结束时间
         * scheduledTime : 时长
         * userType : 被预约人类别 0 未知 1 小学 2 初中 3 高中 4 大学 5 15岁以下 6(15岁及以上的未升学)'
         * status : 状态 0 预约中 1已签到 2待支付 3未签到
         */
        public String appointmentId;//预约id
        public String userId;//被预约人id
        public String headPic;
        public String name;
        public String phone;
        public boolean gender;
        public String fullClassName;
        public int age;
        public String startTime;
        public String endTime;
        public String scheduledTime;
        public int userType;
        public int status;

        public String counselorId;// 分析师id
        public String shopName;
        public boolean online;
        public boolean type;

        public boolean isWorkingTime;
        public boolean closeSign;//标记结束小休

        /**
         * 1 refers to offline sign-in and 2 to an offline extension request.
         */
        public int statusVe;// 1 线下是否签到 2 线下是否申请延时
        public String remark;
        public boolean isSelect;

    }
}
