/*
 * Stand-in for the NERtc video-call SDK (NetEase Yunxin, not served by any registry here): the video render view. With
 * no camera and no video stream it is a plain view that shows a solid placeholder colour.
 */
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class NERtcVideoView extends View {
    /** 无画面时的占位色 */
    private static final int PLACEHOLDER_COLOR = 0xFF2B2B2B;

    private int scalingType;
    private boolean mirror;

    public NERtcVideoView(Context context) {
        this(context, null);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(int scalingType) {
        this.scalingType = scalingType;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /**
     * Drops the last frame; the placeholder stays.
     */
    public void clearImage() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(PLACEHOLDER_COLOR);
    }
}
