/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): one user's network quality
 * (the app reads upStatus and downStatus).
 */
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
    public int upStatus;
    public int downStatus;
}
