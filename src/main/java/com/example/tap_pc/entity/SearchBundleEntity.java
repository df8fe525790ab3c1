/*
 * Pairs a String type with an Object payload in data; serializing fails if data holds a
 * non-Serializable value.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class SearchBundleEntity implements Serializable {

    /**
     * type : 类别
     * data : 数据
     */


    public String type;
    public Object data;

    public SearchBundleEntity() {
    }

    public SearchBundleEntity(String type) {
        this.type = type;
    }

    public SearchBundleEntity(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
