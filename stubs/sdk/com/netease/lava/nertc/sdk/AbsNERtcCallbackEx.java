/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): the callback base class that
 * the app subclasses. Every method is an empty default, so a subclass may call super.
 */
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

public abstract class AbsNERtcCallbackEx implements NERtcCallback {

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
    }

    @Override
    public void onLeaveChannel(int result) {
    }

    @Override
    public void onUserJoined(long uid) {
    }

    @Override
    public void onUserLeave(long uid, int reason) {
    }

    @Override
    public void onUserAudioStart(long uid) {
    }

    @Override
    public void onUserAudioStop(long uid) {
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
    }

    @Override
    public void onUserVideoStop(long uid) {
    }

    @Override
    public void onDisconnect(int reason) {
    }

    public void onUserVideoStart(long uid, NERtcVideoStreamType type, int maxProfile) {
    }

    public void onUserVideoStop(long uid, NERtcVideoStreamType type) {
    }

    public void onError(int code) {
    }

    public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {
    }
}
