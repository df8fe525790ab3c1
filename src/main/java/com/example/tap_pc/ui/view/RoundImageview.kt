/*
 * A ConstraintLayout that inflates a layout holding a RoundRelativeLayout around an ImageView, so
 * the image is drawn with rounded corners. Corner radii and a default image are read from the
 * RoundImageview styleable attributes at construction. After that, the public setters pass radii
 * to the RoundRelativeLayout and pass content or scale type to the ImageView.
 */
package com.example.tap_pc.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.example.tap_pc.R
import com.example.tap_pc.utils.StringUtils

class RoundImageview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Read by the property initializers below, which run in declaration order before the init
     * block recycles the array.
     */
    val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageview)
    val topLeftRadius = array.getDimension(R.styleable.RoundImageview_top_left_radius, 0f)  // 左上角
    val topRight = array.getDimension(R.styleable.RoundImageview_top_right_radius, 0f)   //右上角
    val bottomLeftRadius =
        array.getDimension(R.styleable.RoundImageview_bottom_left_radius, 0f) //左下角
    val bottomRightRadius =
        array.getDimension(R.styleable.RoundImageview_bottom_right_radius, 0f) //右下角
    /**
     * A positive value here takes precedence over the four per-corner values in init. With 0, each
     * corner uses its own attribute, and those also default to 0.
     */
    val cornerRadius = array.getDimension(R.styleable.RoundImageview_corner_radius, 0f)
    /**
     * Falls back to the avatar mipmap when the attribute is unset. setImagePath reuses it as the
     * blank-path image and as the loading placeholder.
     */
    val defaultImage =
        array.getResourceId(R.styleable.RoundImageview_default_image, R.mipmap.ic_default_avatar)
    /**
     * Attached to this view, so inflate returns this layout and the findViewById calls below
     * search the inflated children.
     */
    val view: View =
        LayoutInflater.from(context).inflate(R.layout.view_round_imageview_layout, this, true)

    val roundRelativeLayout: RoundRelativeLayout = view.findViewById(R.id.roundRelativeLayout)
    val imageView: ImageView = view.findViewById(R.id.imageView)


    init {
        try {
            if (cornerRadius > 0f) {
                roundRelativeLayout.setCornerRadius(
                    cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius
                )
            } else {
                roundRelativeLayout.setCornerRadius(
                    topLeftRadius,
                    topRight,
                    bottomLeftRadius,
                    bottomRightRadius
                )
            }
            imageView.setImageResource(defaultImage)
        } finally {
            // Placed in finally so the TypedArray is released even if setting the radii or the
            // image throws.
            array.recycle()
        }
    }


    /**
     * 设置四个角的弧度
     */
    fun setRadius(radius: Float) {
        roundRelativeLayout.setCornerRadius(
            radius,
            radius, radius, radius
        )
    }


    /**
     * 分别设置四个角的弧度
     */
    fun setRadius(
        topLeftRadius: Float,  // 左上角
        topRight: Float,   //右上角
        bottomLeftRadius: Float, //左下角
        bottomRightRadius: Float //右下角
    ) {
        roundRelativeLayout.setCornerRadius(topLeftRadius, topRight, bottomLeftRadius, bottomRightRadius)
    }

    /**
     * 设置图片（框架会自动添加默认图片）
     */
    fun setImagePath(path: String?) {
        if(StringUtils.isBlank(path)){
            // A blank path still goes through Glide rather than setImageResource, so it replaces
            // any earlier Glide request into the same ImageView.
            Glide.with(context).load(defaultImage).into(imageView)
        }else{
            // defaultImage is shown while the path loads.
            Glide.with(context).load(path).placeholder(defaultImage).into(imageView)
        }
    }


    /**
     * 设置图片（Resource）
     */
    fun setImageResource(resId: Int) {
        imageView.setImageResource(resId)
    }

    /**
     * 设置图片（Bitmap）
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }

    /**
     * 设置显示类型
     */
    fun setScaleType(scaleType: ImageView.ScaleType) {
        imageView.scaleType = scaleType
    }


}
