/*
 * Clips whatever the wrapped view draws to a rounded rectangle. updateSize has to run before draw
 * so the bounds are set. draw renders the content into an offscreen layer, then masks that layer
 * with the corner path.
 */
package com.example.tap_pc.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class BasicImpl extends RoundImpl {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Path path = new Path();
    private RectF rectF = new RectF();

    public BasicImpl(float[] rids, ISuperCaller superCaller) {
        super(rids, superCaller);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void updateSize(int w, int h) {
        // left and top stay 0, so the clip rectangle starts at the view's origin and spans w by h.
        rectF.right = w;
        rectF.bottom = h;
    }

    @Override
    public void draw(Canvas canvas) {
        //创建画布（layer）：目的是为了方便裁剪
        int count = canvas.saveLayer(0, 0, rectF.width(), rectF.height(), null, Canvas.ALL_SAVE_FLAG);
        path.reset();
        // rids comes from RoundImpl. Path.addRoundRect with an array needs 8 values, an x and a y
        // radius for each corner.
        path.addRoundRect(rectF, rids, Path.Direction.CW);//顺时针
        superCaller.draw(canvas);
        //以 DST_IN 模式绘制圆角路径，只保留路径内的内容
        canvas.drawPath(path, paint);
        //restore,会将layer的内容绘制显示出来
        canvas.restoreToCount(count);
    }
}
