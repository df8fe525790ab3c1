/*
 * Renders a view into a new ARGB_8888 bitmap of its size, first measuring and laying it out at its
 * natural content size when it has no size yet.
 */
package com.example.tap_pc.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 把 View 当前的样子画成 Bitmap；还没有布局过的 View 先按内容测量布局
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Views that already have a size are drawn as they stand; only zero-sized ones are laid
        // out again.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Each side is clamped to at least 1 px because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
