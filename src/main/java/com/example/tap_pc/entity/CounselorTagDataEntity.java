/*
 * Pairs a tag name with an int count, num, for that tag.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class CounselorTagDataEntity implements Serializable {

    /**
     * tagName : 标签名字
     * num : 数量
     */

    public String tagName;
    public int num;
}
