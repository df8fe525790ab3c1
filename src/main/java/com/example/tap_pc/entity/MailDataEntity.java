package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * Summary of one mailbox conversation. num is the highest unread count and unReadNum is the
 * current user's. readStatus true means read.
 */
public class MailDataEntity implements Serializable {


    /**
     * num : 未读数量  取最高
     * unReadNum : 当前用户未读数量
     * mailboxId : 树洞id
     * fromAvatar : 头像地址
     * fromNickName : 匿名名称
     * readStatus : 是否已读 true 已读，false，未读
     * thank : 是否已得分，true 已得分  false，未得分
     * fromUserId : 当前用户id
     * createTime : 最后一条信息时间
     * content : 最后一条信息内容
     * contactNum : 联系人数量
     */

    public int num;
    public int unReadNum;
    public String mailboxId;
    public String fromAvatar;
    public String fromNickName;
    public boolean readStatus;
    public String fromUserId;
    public String createTime;
    public String content;
    public int contactNum;
    public boolean thank;

}
