/*
 * Describes one warning record: its ids, title, level, read and notice state, disposal status, and
 * the survey result held in surveyResult. SurveyResultBean has the same fields as
 * UserPsychologyVirtualEntity, but its SubConclusionListBean has only title, cover, color and
 * content, with no suggest or isWarn. level is an Integer and can be null, while type,
 * disposeStatus and relieveMark are ints that default to 0.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

public class WarnDetailsEntity implements Serializable {

    public String warnId;

    public String statisticsBatchId;

    public String userId;

    public String title;

    public Integer level;

    public int type;

    public boolean readStatus;

    public String surveyId;

    public String surveyResultId;

    public String createTime;

    public SurveyResultBean surveyResult;

    public String entry;

    public String normal;

    public String additional;

    public boolean noticeStatus;

    public String noticeTime;

    public String state;

    public boolean status;

    public int disposeStatus;

    public String optionTime;

    public boolean parentRead;

    public int relieveMark;

    /**
     * Serializable at every level, so a WarnDetailsEntity with a non-null surveyResult can be
     * serialized.
     */
    public static class SurveyResultBean implements Serializable {

        public String id;

        public String userId;

        public String auxiliaryUserId;

        public String title;

        public boolean bullying;

        public boolean suicide;

        public String startTime;

        public String endTime;

        public int type;

        public List<ConclusionVoBean> conclusionVo;


        public static class ConclusionVoBean implements Serializable {

            public String title;

            public String cover;

            public String color;

            public String content;

            public int totalScore;

            public List<SubConclusionListBean> subConclusionList;


            public static class SubConclusionListBean implements Serializable {

                public String title;

                public String cover;

                public String color;

                public String content;
            }
        }
    }
}
