/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): the local video stream type.
 */
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain
}
