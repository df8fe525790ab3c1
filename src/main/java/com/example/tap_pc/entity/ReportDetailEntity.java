package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Full report for one appointment. dataStatus is 0 empty, 1 in progress, 2 complete. lockTime is a
 * one-minute lock kept alive by heartbeat.
 */
public class ReportDetailEntity implements Serializable {


    /**
     * appointmentId : 预约id
     * dataStatus : 填写状态，0未填写，1填写中，2填写完毕
     * userId : 预约人id
     * headPic : 头像路径
     * name : 姓名
     * birthday : 生日
     * gender : 性别
     * online : 在线状态
     * scheduledTimeFormat : 咨询时间  ?h ?min
     * lockStatus : 加锁状态 true已加锁 false 未加锁
     * lockTime : 锁死时间（1分钟）-心跳固定
     * counselorId : 分析师id
     * counselorName : 分析师名字
     * caseProcess : 个案进度 0-4
     * userStatusProcess : 咨询进度 0-5
     * feedbackProcess : 反馈进度 0-4
     * base : 个人基本信息
     * userStatus : 来访状况
     * caseRecord : 咨询记录
     * feedback : 个案反馈
     */

    public String appointmentId;
    public int dataStatus;
    public String userId;
    public String headPic;
    public String name;
    public String birthday;
    public int age;
    public int userType;
    public boolean gender;
    public boolean online;
    public String scheduledTimeFormat;
    public boolean lockStatus;
    public String lockTime;
    public String counselorId;
    public String counselorName;
    /**
     * The progress ranges differ. caseProcess and feedbackProcess run 0 to 4, while
     * userStatusProcess runs 0 to 5.
     */
    public int caseProcess;
    public int userStatusProcess;
    public int feedbackProcess;
    public BaseBean base;
    public UserStatusBean userStatus;
    public String caseRecord;
    public String feedback;
    public String schoolName;

    public boolean isPhone;


    /**
     * Coded answers are Integer rather than int, so a missing value stays null instead of turning
     * into a real code such as parentStatus 0, meaning both parents alive.
     */
    public static class BaseBean implements Serializable {
        /**
         * personality : [0,1]  --0:文科生，1，理科生
         * psychicExperience : 既往重大身心经历
         * help : 近期受助
         * hobby : 爱好
         * mindExperience : 成长心路
         * drugExperience : 用药经历
         * diseaseAttitude : 对疾病的态度
         * parentStatus : 父母婚姻状况 0：健在，1：离异，2：丧偶
         * parentCognition : 父母婚姻子女认知 0无影响，1性格变化，2成绩下降，3心理出问题，4行为改变，5人际关系弱
         * academicRecord : 学业成就
         * selfCare : 自我照顾能力 0不能 1好 2优秀
         * educational : 教育程度 0文盲 1小学 2初中 3高中 4大专 5本科 6硕士以上 7再教育或培训 8其它 9硕士应届生 10博士应届生 11博士以上
         * educationalNote : 培训教育
         * badHabit : 生活习惯 0很差 1不太好 2良好
         * allergy : 过敏体质 0bu 1有（备注说明）
         * inheritance : 病史遗传 0无 1神经 2消化 3泌尿 4心血管
         * maternalPsychosis : 父母患有精神疾病 0否 1是
         * patrilinealPsychosis : 高一代 0否 1是
         * motherInformation : 母亲健康信息
         * selfCognition : 自我认知
         */

        public Integer selfCognition;
        public String psychicExperience;
        public String help;
        public String hobby;
        public String mindExperience;
        public String drugExperience;
        public Integer parentStatus;
        public Integer parentCognition;
        public Integer academicRecord;
        public Integer selfCare;
        /**
         * Codes run 0 to 11 and are not ordered by level: 9 and 10 are new graduates, 11 is above
         * doctorate.
         */
        public Integer educational;
        public String educationalNote;
        public Integer badHabit;
        public String badHabitNote;
        public Integer allergy;
        public String allergyNote;
        public Integer inheritance;
        public Integer maternalPsychosis;
        public Integer patrilinealPsychosis;
        public Integer motherInformation;
        public String academicNote;
        /**
         * Holds codes 0 for arts and 1 for science. It can contain both.
         */
        public List<Integer> personality;
        public List<Integer> fatherPersonality;
        public List<Integer> motherPersonality;
        public Integer motherEmotion;
        public String motherEmotionNote;
        public Integer fatherInformation;
        public Integer fatherEmotion;
        public String fatherEmotionNote;
        public Integer diseaseAttitude;

    }

    /**
     * Status codes are Integer so they can be absent. danger 0 means no self-harm behavior and 1
     * means present.
     */
    public static class UserStatusBean implements Serializable {
        /**
         * emotion : 平稳	--状态
         * dietStatus : 1	--饮食
         * sleepStatus : 2	--作息
         * workStatus : 0 --工作/学习状况
         * interpersonalStatus : 0 --人际状况
         * danger : 0 --是否有自伤行为 0没有 1有
         * windDirection : 9 --风向
         */

        public String emotion;
        public Integer dietStatus;
        public Integer sleepStatus;
        public Integer workStatus;
        public Integer interpersonalStatus;
        public Integer danger;
        public Integer windDirection;
        public String dangerLevel;
        public String dangerRemark;
        public List<Integer> windDirectionDetail;
        public String windDirectionOther;
    }
}
