package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 系统协议
 */
public class AgreementsEntity implements Serializable {

    /**
     * These fields describe one agreement.
     */
    public String agreementId;//协议Id
    public String adminId;//管理员ID
    public int num;//协议编号
    public String title;//协议标题
    public String content;//协议内容
    public String createTime;//创建时间
    public int type;//协议类型
    public boolean status;//是否启用
    public int appType;

    /**
     * Holds several agreements; each item repeats the fields of the outer class.
     */
    public List<AgreementsBean> agreements;

    public static class AgreementsBean {

        public String agreementId;//协议Id
        public String adminId;//管理员ID
        public int num;//协议编号
        public String title;//协议标题
        public String content;//协议内容
        public String createTime;//创建时间
        public int type;//协议类型
        public boolean status;//是否启用
        public int appType;

    }
}
