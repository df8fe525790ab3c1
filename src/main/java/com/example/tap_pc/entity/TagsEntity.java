package com.example.tap_pc.entity;

import java.io.Serializable;

/**
 * A tag definition. isCustom true means user-defined and false means fixed. num counts tagged
 * items.
 */
public class TagsEntity implements Serializable {
    /**
     * tagId : 标签id
     * num : 被标记数量
     * name : 标签名字
     * scene : string
     * adminId : 创建者id
     * isCustom : 是否为自定义 true 自定义 false 固定
     * createTime : 创建时间
     */


    public String tagId;
    public int num;
    public String name;
    public String scene;
    public String adminId;
    public boolean isCustom;
    public String createTime;
    public boolean status;
}
