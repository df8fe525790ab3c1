/*
 * Plain data holder for a version record, with the version number, title, content, creation time
 * and download link all kept as strings.
 */
package com.example.tap_pc.entity;

/**
 * 最新版本
 */
public class AppVersionEntity {

    public String id;
    public String versionNum;//版本
    public String title;//标题
    public String content;//内容
    public String createTime;//创建时间
    public String downloadUrl;//链接
    public boolean status;
    public int type;
    public int appType;
    public int platform;
}
