/*
 * Serializable review record in which every field, including score and the three rating fields, is
 * a String, so numeric use needs parsing.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * 督导评论
 */
public class CounselorCommentDataEntity implements Serializable {

    public String reviewId;
    public String score;
    public String content;
    public String userId;
    public String profession;
    public String communication;
    public String consulting;
    public String headPic;
    public String createTime;
    public String counselorId;
    public String appointmentId;
    public String photoUrls;

    public String name;//用户名称
}
