/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): a virtual background
 * description (kept by the engine, not rendered).
 */
package com.netease.lava.nertc.sdk.video;

public class NERtcVirtualBackgroundSource {
    public final int type;
    public final int color;
    public final String source;
    public final int blurDegree;

    public NERtcVirtualBackgroundSource(int type, int color, String source, int blurDegree) {
        this.type = type;
        this.color = color;
        this.source = source;
        this.blurDegree = blurDegree;
    }
}
