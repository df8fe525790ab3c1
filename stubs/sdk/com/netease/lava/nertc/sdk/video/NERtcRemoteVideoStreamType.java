/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): the remote stream quality
 * to subscribe to.
 */
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh
}
