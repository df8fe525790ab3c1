/*
 * Bundles a name, a surveyResultId and a token, all passed in that order to its only constructor.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class WebDataEntity implements Serializable {

    /**
     * name : 名字
     * surveyResultId : 量表id
     * token : token
     */

    public String name;
    public String surveyResultId;
    public String token;

    public WebDataEntity(String name, String surveyResultId, String token) {
        this.name = name;
        this.surveyResultId = surveyResultId;
        this.token = token;
    }
}
