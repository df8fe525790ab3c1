/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): the engine's base callback
 * interface, with the members VideoConsultActivity overrides.
 */
package com.netease.lava.nertc.sdk;

public interface NERtcCallback {

    void onJoinChannel(int result, long channelId, long elapsed, long uid);

    void onLeaveChannel(int result);

    void onUserJoined(long uid);

    void onUserLeave(long uid, int reason);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);

    void onDisconnect(int reason);
}
