/*
 * Pairs path with ossPath, both required by its only constructor.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class UploadData implements Serializable {

    public String path;
    public String ossPath;

    public UploadData(String path, String ossPath) {
        this.path = path;
        this.ossPath = ossPath;
    }
}
