package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * A notification. status true means read and delFlag true means deleted. jump selects the
 * destination page type.
 */
public class NotificationDataEntity implements Serializable {

    /**
     * noticeId : 通知id
     * title : 标题
     * templateCode : 消息通知代码
     * paramId : 关联id
     * jump : 跳转页面类型
     * content : 内容
     * status : 是否读 true 已读 false 未读
     * delFlag : 删除 true 删除 false 没删除
     * createTime : 日期
     * counselorId : 分析师id
     */
    public String noticeId;
    public String title;
    public String templateCode;
    public String paramId;
    public int jump;
    public String content;
    public boolean status;
    public boolean delFlag;
    public String createTime;
    public String counselorId;

}
