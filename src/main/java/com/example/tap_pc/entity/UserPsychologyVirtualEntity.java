/*
 * Models a result with user identifiers, bullying and suicide flags, start and end times, a title,
 * an int type and a list of conclusions, using the same fields as
 * WarnDetailsEntity.SurveyResultBean. Each ConclusionVoBean carries a title, cover, color, content
 * and totalScore, and may hold a list of SubConclusionListBean items that add a suggest text and
 * an isWarn flag. Every level of the nesting implements Serializable, so the whole tree can be
 * serialized. In the sample, one conclusion has two subconclusions and another has only a score.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

public class UserPsychologyVirtualEntity implements Serializable {


    /**
     * auxiliaryUserId : 62fadacddae3d612dd7f9c05
     * userId : 62d81ff4d89e98166b4fe97e
     * id : 640ee3a13532194d6fbc0c6f
     * bullying : true
     * suicide : true
     * startTime : 2022-07-21 15:17:49
     * endTime : 2022-11-29 16:33:36
     * title : 解结子心理测试系统测试
     * type : 0
     * conclusionVo : [{"title":"一级特征分类2","cover":"https://assets.example/common/evaluate/image/1669704575189.png","color":"#FE9A7A","content":"一级特征介绍2描述","subConclusionList":[{"title":"二级特征分类2-1","cover":"https://assets.example/common/evaluate/image/1669704627001.png","color":"#82A8FF","content":"他抑郁的儿子在放假在家的第二天早上起床打开房间门以后,发现出现了一股刺鼻的火药味,仔细一看,花盆漏洞出现了巨大的火苗。","suggest":"摆脱抑郁心理最佳方法之一就是释放压力，充分借助运动、沐浴等手段，对解脱自身的压力具有很大帮助。","isWarn":false},{"title":"二级特征分类2-2","cover":"https://assets.example/common/evaluate/image/1669704684833.png","color":"#3EB0B9","content":"河南一位小四川义正言辞的对他的父亲说,如果你再管我,当心我给你头上漏个洞。父亲半信半疑。","suggest":"摆脱抑郁心理最佳方法之一，就是交心和心理咨询。","isWarn":false}],"totalScore":200},{"title":"二级特征分类1","cover":"https://assets.example/common/evaluate/image/1669704501659.png","color":"#FFB56D","content":"但是忘了考虑气温上升带来的温度效应,夏天一过,熊猫和草地都遭到了穿透的物化横祸。","totalScore":189}]
     */

    public String auxiliaryUserId;
    public String userId;
    public String id;
    /**
     * bullying and suicide are primitives, so they read false whenever they are not assigned.
     */
    public boolean bullying;
    public boolean suicide;
    public String startTime;
    public String endTime;
    public String title;
    public int type;
    public List<ConclusionVoBean> conclusionVo;

    public static class ConclusionVoBean implements Serializable {
        /**
         * title : 一级特征分类2
         * cover : https://assets.example/common/evaluate/image/1669704575189.png
         * color : #FE9A7A
         * content : 一级特征介绍2描述
         * subConclusionList : [{"title":"二级特征分类2-1","cover":"https://assets.example/common/evaluate/image/1669704627001.png","color":"#82A8FF","content":"他抑郁的儿子在放假在家的第二天早上起床打开房间门以后,发现出现了一股刺鼻的火药味,仔细一看,花盆漏洞出现了巨大的火苗。","suggest":"摆脱抑郁心理最佳方法之一就是释放压力，充分借助运动、沐浴等手段，对解脱自身的压力具有很大帮助。","isWarn":false},{"title":"二级特征分类2-2","cover":"https://assets.example/common/evaluate/image/1669704684833.png","color":"#3EB0B9","content":"河南一位小四川义正言辞的对他的父亲说,如果你再管我,当心我给你头上漏个洞。父亲半信半疑。","suggest":"摆脱抑郁心理最佳方法之一，就是交心和心理咨询。","isWarn":false}]
         * totalScore : 200
         */

        public String title;
        public String cover;
        public String color;
        public String content;
        /**
         * totalScore is an int and holds whole numbers only, such as the sample values 200 and
         * 189.
         */
        public int totalScore;
        /**
         * This field keeps its default null when no list is assigned, as with the sample
         * conclusion that lists none, so readers must check it before iterating.
         */
        public List<SubConclusionListBean> subConclusionList;

        /**
         * Unlike ConclusionVoBean, it has no totalScore or nested list but adds suggest and
         * isWarn.
         */
        public static class SubConclusionListBean implements Serializable {
            /**
             * title : 二级特征分类2-1
             * cover : https://assets.example/common/evaluate/image/1669704627001.png
             * color : #82A8FF
             * content : 他抑郁的儿子在放假在家的第二天早上起床打开房间门以后,发现出现了一股刺鼻的火药味,仔细一看,花盆漏洞出现了巨大的火苗。
             * suggest : 摆脱抑郁心理最佳方法之一就是释放压力，充分借助运动、沐浴等手段，对解脱自身的压力具有很大帮助。
             * isWarn : false
             */

            public String title;
            public String cover;
            public String color;
            public String content;
            public String suggest;
            /**
             * isWarn defaults to false when it is not assigned, which matches both sample entries.
             */
            public boolean isWarn;
        }
    }
}
