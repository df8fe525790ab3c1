/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): the statistics observer
 * interface (this stand-in never reports statistics on its own).
 */
package com.netease.lava.nertc.sdk.stats;

public interface NERtcStatsObserver {

    void onRtcStats(NERtcStats stats);

    void onLocalAudioStats(NERtcAudioSendStats stats);

    void onRemoteAudioStats(NERtcAudioRecvStats[] stats);

    void onLocalVideoStats(NERtcVideoSendStats stats);

    void onRemoteVideoStats(NERtcVideoRecvStats[] stats);

    void onNetworkQuality(NERtcNetworkQualityInfo[] stats);
}
