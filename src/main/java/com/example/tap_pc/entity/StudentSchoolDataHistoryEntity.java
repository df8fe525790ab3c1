package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One past school evaluation. readStatus false means not yet seen. entryList reuses LableDataBean
 * for its tags.
 */
public class StudentSchoolDataHistoryEntity implements Serializable {

    /**
     * stateId : 状况id
     * evaluateUserName : 评价人姓名
     * readStatus : 查看状态  false 未看 true 已看
     * createTime : 创建时间
     * createTimeFormat : 创建时间描述
     * content : 评价内容
     * entryList : [{"entryId":"LableDataBean-id","entryType":0,"entry":"标签名字"}]
     */

    public String stateId;
    public String evaluateUserName;
    public boolean readStatus;
    public String createTime;
    public String createTimeFormat;
    public String content;
    public List<LableDataBean> entryList;


}
