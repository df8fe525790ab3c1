/*
 * Shows images full screen in a black dialog with no title bar. A single image is loaded with
 * Glide, and several are shown in a ViewPager that pages by swiping. Every image view dismisses
 * its own dialog when tapped, so a tap on the picture closes the viewer.
 */
package com.example.tap_pc.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

/**
 * 查看大图：全屏黑底对话框，点一下关闭
 */
object CommonUtils {

    /**
     * 查看单张大图
     */
    fun scanBigSingleImg(context: Context, url: String?) {
        val dialog = newDialog(context)
        val imageView = newImageView(context, dialog)
        Glide.with(context).load(url).into(imageView)
        dialog.setContentView(imageView)
        dialog.show()
    }

    /**
     * 查看多张大图，左右滑动切换
     */
    fun scanBigMoreImg(activity: Activity, urls: List<String>) {
        val dialog = newDialog(activity)
        val viewPager = ViewPager(activity)
        // The pager starts at the first URL, and each page is built and loaded with Glide only
        // when the pager instantiates it.
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = urls.size

            // The page object is the ImageView itself, so the match test is identity.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = newImageView(activity, dialog)
                Glide.with(activity).load(urls[position]).into(imageView)
                container.addView(imageView)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // Removing the view is enough, since the adapter keeps no other reference to a
                // page.
                container.removeView(obj as View)
            }
        }
        dialog.setContentView(viewPager)
        dialog.show()
    }

    private fun newDialog(context: Context): Dialog {
        // The fullscreen theme and black window background keep the bars around FIT_CENTER images
        // black.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        return dialog
    }

    private fun newImageView(context: Context, dialog: Dialog): ImageView {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { dialog.dismiss() }
        return imageView
    }
}
