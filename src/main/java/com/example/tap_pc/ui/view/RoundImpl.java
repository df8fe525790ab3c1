package com.example.tap_pc.ui.view;

import android.graphics.Canvas;

/**
 * 圆角绘制的实现基类：持有四个角的弧度（Path.addRoundRect 的 8 个值，顺序 左上、右上、右下、左下），
 * 由宿主 View 在尺寸变化时调用 updateSize，绘制时调用 draw。
 */
public abstract class RoundImpl {
    protected float[] rids;
    protected ISuperCaller superCaller;

    public RoundImpl(float[] rids, ISuperCaller superCaller) {
        this.rids = rids;
        this.superCaller = superCaller;
    }

    public abstract void updateSize(int w, int h);

    public abstract void draw(Canvas canvas);

    /**
     * 回调宿主 View 原本的绘制
     */
    public interface ISuperCaller {
        void draw(Canvas canvas);
    }
}
