/*
 * Holds a display name, a selection flag, and a sort id and name.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class SortDataEntity implements Serializable {

    /**
     * name : 名字
     * isSelect : 是否选择
     * sortName
     * sortId
     */

    public String sortName;
    public String sortId;

    public String name;
    public boolean isSelect;

    public SortDataEntity() {
    }

    public SortDataEntity(String name) {
        this.name = name;
    }

    /**
     * Takes name first, then sortId, then sortName: new SortDataEntity("A", "1", "B") gives sortId
     * "1" and sortName "B".
     */
    public SortDataEntity(String name, String sortId, String sortName) {
        this.sortId = sortId;
        this.sortName = sortName;
        this.name = name;
    }

}
