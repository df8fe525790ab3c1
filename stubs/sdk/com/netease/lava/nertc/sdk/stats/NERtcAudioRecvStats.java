/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): the remote audio statistics
 * (used only as a parameter type).
 */
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioRecvStats {
}
