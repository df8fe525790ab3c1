package com.example.tap_pc.entity;

/**
 * 咨询通话
 */
public class ConsultUserEntity extends SortDataEntity {

    public String userId;
    public String headPic;
    public String content;//签名
    /**
     * applyNum is a boolean despite its name; resNum is the int report field.
     */
    public boolean applyNum;//档案报告
    public boolean isPhone;//是否显示手机号

    public int age;//年龄
    public boolean gender;//性别
    public String birthday;//生日
    public String fullClassName;//全称班级名称
    public int resNum;//报告
    public int userType;
}
