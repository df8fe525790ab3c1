/*
 * Converts dp to px using the display density.
 */
package com.qbb.cqdazong.direr.appsharelib.utils

import android.content.Context

/**
 * 尺寸换算
 */
object DensityUtil {

    /**
     * dp 转 px，四舍五入（负值同样按绝对值取整）
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // At density 2, 1.3 gives 3 and -1.3 gives -3.
        return (dpValue * scale + if (dpValue >= 0) 0.5f else -0.5f).toInt()
    }
}
