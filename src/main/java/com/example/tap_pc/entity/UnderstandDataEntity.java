package com.example.tap_pc.entity;

import java.io.Serializable;

public class UnderstandDataEntity implements Serializable {

    /**
     * id : 该理解的id
     * counselorId : 分析师Id
     * userId : 用户id
     * qa : 问题1答案
     * qb : 问题2答案
     * qburls : 问题2答案文件链接数组 分号; 隔开
     * qc : 问题3答案
     * createTime : 该记录的创建时间
     */

    public String id;
    public String counselorId;
    public String userId;
    public String qa;
    public String qb;
    /**
     * Several file links in one String separated by semicolons. For example, "a;b" splits into two
     * links.
     */
    public String qburls;
    public String qc;
    public String createTime;
}
