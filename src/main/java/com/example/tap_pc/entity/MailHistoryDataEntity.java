package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * One message in a mailbox thread. nextId links to the following message.
 */
public class MailHistoryDataEntity implements Serializable {

    /**
     * num : 联系人数量
     * mailboxId : 树洞id
     * fromAvatar : 联系人头像地址
     * fromNickName : 匿名名称
     * counselorAvatar : 分析师头像
     * counselorName : 分析师名字
     * counselorId : 分析师id
     * type : 身份
     * content : 内容
     * readStatus : 是否已读 true，已读  false，未读
     * createTime : 时间
     * receiveTime : 收到消息时间
     * mailId : 邮件id
     * parentId :  父级邮件id（没有为0）
     * nextId : 下条邮件id
     */
    public int num;
    public String mailboxId;
    public String fromAvatar;
    public String fromNickName;
    public String counselorAvatar;
    public String counselorName;
    public String counselorId;
    public boolean type;
    public String content;
    public boolean readStatus;
    public String createTime;
    public String receiveTime;
    public String mailId;
    /**
     * Holds "0" when the message has no parent, per the note above.
     */
    public String parentId;
    public String nextId;
    public boolean counselorInfo;
    public boolean complaintStatus;
    public boolean thank;
    public boolean isThank;
    /**
     * shieldFlag : true
     * warnFlag : false
     */

    public boolean shieldFlag;
    public boolean warnFlag;
    public String lastContent;
    public boolean lastShieldFlag;
    public boolean luck;
}
