/*
 * Holds an audio/video channel name, a token, a numeric uid and a status, plus four query and
 * state flags and a long startTime.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class YunxinDataEntity implements Serializable {

    /**
     * token : token
     * channelName : 音视频通道Id
     * uid : 该用户音视频通道id
     * status : 状态
     */

    public String token;
    public String channelName;
    public long uid;
    public int status;

    public boolean selfQueryState;
    public boolean otherQueryState;
    public boolean selfState;
    public boolean otherState;

    public long startTime;

}
