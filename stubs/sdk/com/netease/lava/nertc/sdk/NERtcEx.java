/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here). No real-time video service
 * and no camera are rebuilt: this engine keeps the state the app sets and answers joinChannel and
 * leaveChannel through the callback on the main thread, so VideoConsultActivity can run its flow.
 * Remote users, stats and disconnects never arrive on their own.
 */
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource;

import java.util.HashMap;
import java.util.Map;

public class NERtcEx {
    /** 参数错误: token 或房间名为空 */
    private static final int ERR_INVALID_PARAM = 30003;
    /** 状态错误: 未 init 就 joinChannel */
    private static final int ERR_INVALID_STATE = 30005;

    private static NERtcEx sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NERtcCallback callback;
    private boolean joined;
    private String channelName;
    private long uid;
    private NERtcStatsObserver statsObserver;
    private NERtcVideoView localCanvas;
    private final Map<Long, NERtcVideoView> remoteCanvases = new HashMap<>();
    private final Map<NERtcVideoStreamType, Boolean> localVideo = new HashMap<>();
    private final Map<Long, NERtcRemoteVideoStreamType> remoteStreams = new HashMap<>();
    private boolean virtualBackground;
    private NERtcVirtualBackgroundSource virtualBackgroundSource;

    private NERtcEx() {
    }

    /**
     * One engine until release; after release the next call gives a fresh one.
     */
    public static synchronized NERtcEx getInstance() {
        if (sInstance == null) {
            sInstance = new NERtcEx();
        }
        return sInstance;
    }

    public int init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        this.callback = callback;
        return 0;
    }

    /**
     * Answers through onJoinChannel on the main thread: 0 when token and channel name are set,
     * ERR_INVALID_PARAM when either is blank.
     */
    public int joinChannel(String token, String channelName, final long uid, NERtcJoinChannelOptions options) {
        final NERtcCallback cb = callback;
        if (cb == null) {
            return ERR_INVALID_STATE;
        }
        final long start = SystemClock.elapsedRealtime();
        final boolean ok = !isBlank(token) && !isBlank(channelName);
        if (ok) {
            joined = true;
            this.channelName = channelName;
            this.uid = uid;
        }
        final long channelId = ok ? (channelName.hashCode() & 0xffffffffL) : 0L;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                cb.onJoinChannel(ok ? 0 : ERR_INVALID_PARAM, channelId, SystemClock.elapsedRealtime() - start, uid);
            }
        });
        return 0;
    }

    /**
     * Answers onLeaveChannel(0) on the main thread.
     */
    public int leaveChannel() {
        joined = false;
        channelName = null;
        remoteCanvases.clear();
        remoteStreams.clear();
        final NERtcCallback cb = callback;
        if (cb != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onLeaveChannel(0);
                }
            });
        }
        return 0;
    }

    /**
     * Ends this engine: callbacks not yet delivered are dropped.
     */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        callback = null;
        statsObserver = null;
        joined = false;
        synchronized (NERtcEx.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    public void setStatsObserver(NERtcStatsObserver observer) {
        statsObserver = observer;
    }

    public int setupLocalVideoCanvas(NERtcVideoView render) {
        localCanvas = render;
        return 0;
    }

    /**
     * A null render unbinds that uid.
     */
    public int setupRemoteVideoCanvas(NERtcVideoView render, long uid) {
        if (render == null) {
            remoteCanvases.remove(uid);
        } else {
            remoteCanvases.put(uid, render);
        }
        return 0;
    }

    public int enableLocalVideo(NERtcVideoStreamType streamType, boolean enable) {
        localVideo.put(streamType, enable);
        return 0;
    }

    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        if (subscribe) {
            remoteStreams.put(uid, streamType);
        } else {
            remoteStreams.remove(uid);
        }
        return 0;
    }

    public int enableVirtualBackground(boolean enabled, NERtcVirtualBackgroundSource backgroundSource) {
        virtualBackground = enabled;
        virtualBackgroundSource = backgroundSource;
        return 0;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
