/*
 * Describes one label entry with its id, text, category, status and a selection flag, and can only
 * be built through its two constructors.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class LableDataBean implements Serializable {

    /**
     * entryId : 标签id
     * entryType : 类别 0 高频 1 异常 2 关注
     * entry : 名称
     * status : 状态可删除
     */

    public String entryId;
    public int entryType;
    public String entry;
    public int status;
    /**
     * Set by the caller and not one of the keys listed in the field comment.
     */
    public boolean isSelect;

    /**
     * Leaves entryType at 0, the first category in the field comment.
     */
    public LableDataBean(String entryId, String entry, int status, boolean isSelect) {
        this.entryId = entryId;
        this.entry = entry;
        this.status = status;
        this.isSelect = isSelect;
    }

    public LableDataBean(String entryId, int entryType, String entry, int status, boolean isSelect) {
        this.entryId = entryId;
        this.entryType = entryType;
        this.entry = entry;
        this.status = status;
        this.isSelect = isSelect;
    }

}
