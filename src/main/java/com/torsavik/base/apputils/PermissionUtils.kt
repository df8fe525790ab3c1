/*
 * Shows an explanatory popup for runtime permissions the app still lacks, then requests them
 * through RxPermissions. The combined result goes to a callback or a fallback dialog. Most check
 * methods first call checkPermission, which creates the shared popupWindow only when a permission
 * is missing and no popup is showing, and then subscribe to the request. Both result branches end
 * in dismissPop, which frees popupWindow for the next call. Because popupWindow lives in this
 * singleton object, one popup at a time is tracked across all callers.
 */
package com.torsavik.base.apputils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.torsavik.base.appdialog.PopupWindowManager
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 描    述：权限
 */
object PermissionUtils {

    /**
     * Shared by checkPermission and dismissPop. Null means no popup is being tracked.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * 定制申请弹窗提示
     */
    fun checkPermission(
        activity: Activity,
        title: String,
        content: String,
        permissions: Array<String>
    ) {
        // Only permissions not yet granted are collected. When all are granted the list stays
        // empty and no popup appears, while the caller's request still runs.
        val list = mutableListOf<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    it,
                ) != PERMISSION_GRANTED
            ) {
                list.add(it)
            }
        }
        if (list.size > 0) {
            // A popup still showing is kept as it is, so the title and content of a later call are
            // not shown until dismissPop clears it; one no longer showing is replaced.
            if (popupWindow?.isShowing != true)
                popupWindow = PopupWindowManager.showPermissionApply(activity, title, content)
        }
    }


    /**
     * 图片和存储读写权限
     */
    fun checkPermissionCameraStorage(activity: FragmentActivity, callback: PermissionsCallback?) {
        val rxPermissions = RxPermissions(activity)
        // On API 33 (TIRAMISU) and later, the media read permissions replace the external-storage
        // pair.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Type 3 has no branch of its own in getPermissionContent, so it gets the else text about
        // photo upload.
        checkPermission(activity, "🖼️ 图片上传相关权限", getPermissionContent(3), data)
        // The request emits a single boolean that is true only when every permission in data is
        // granted.
        rxPermissions.request(*data).subscribe {
            if (it) {
                callback?.onGranted()
                dismissPop()
            } else {
                // PermissionsCallback has no onTips, so a denial is handled here by
                // MatisseUtils.showDialog instead of by the callback.
                MatisseUtils.showDialog(activity)
                dismissPop()
            }
        }
    }

    /**
     * 检查相机权限
     * @param activity Activity/Fragment实例
     * @param callback 授权结果回调
     */
    fun checkPermissionCamera(activity: FragmentActivity, callback: PermissionsGrantedCallback?) {
        val rxPermissions = RxPermissions(activity)
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        checkPermission(activity, "📷 相机和麦克风权限", getPermissionContent(0), permissions)
        rxPermissions.request(*permissions).subscribe {
            if (it) {
                callback?.onGranted()
                dismissPop()
            } else {
                // A denial is reported back through onTips, which PermissionsGrantedCallback adds
                // for this case.
                callback?.onTips()
                dismissPop()
            }
        }
    }

    /**
     * 检查通知权限
     * @param activity Activity/Fragment实例
     * @param callback 授权结果回调
     */
    fun checkPermissionNotification(
        activity: FragmentActivity,
        callback: PermissionsGrantedCallback?
    ) {
        val rxPermissions = RxPermissions(activity)
        // Nothing calls checkPermission here, so no explanatory popup appears. dismissPop still
        // runs and closes any popup another check left showing.
        rxPermissions.request(Manifest.permission.POST_NOTIFICATIONS)
            .subscribe {
                if (it) {
                    callback?.onGranted()
                    dismissPop()
                } else {
                    callback?.onTips()
                    dismissPop()
                }
            }
    }

    /**
     * 检查文件读写权限
     * @param fragment Activity/Fragment实例
     * @param callback 授权结果回调
     */
    fun checkPermissionStorage(fragment: FragmentActivity, callback: PermissionsCallback?) {
        val rxPermissions = RxPermissions(fragment)
        // On API 33 and later, only READ_MEDIA_IMAGES is requested.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        checkPermission(fragment, "💾 报告存储权限", getPermissionContent(1), permissions)
        rxPermissions.request(*permissions).subscribe {
            if (it) {
                callback?.onGranted()
                dismissPop()
            } else {
                MatisseUtils.showDialog(fragment)
                dismissPop()
            }
        }
    }

    /**
     * 检查电话权限
     * @param mActivity Activity/Fragment实例
     * @param phone 拨打的电话
     */
    fun checkPermissionPhone(mActivity: FragmentActivity, phone: String) {
        val permission = arrayOf(Manifest.permission.CALL_PHONE)
        checkPermission(mActivity, "拨打电话权限", getPermissionContent(2), permission)
        RxPermissions(mActivity).request(*permission).subscribe {
            if (it) {
                // ACTION_DIAL opens the dialer with the number filled in, so the user still places
                // the call.
                mActivity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                dismissPop()
            } else {
                MatisseUtils.showDialog(mActivity)
                dismissPop()
            }
        }
    }

    /**
     * 权限描述
     * 0: 相机和麦克风权限
     */
    fun getPermissionContent(type: Int) = when (type) {
        0 -> {
            """
                用途说明：视频咨询期间需启用摄像头与麦克风，确保您与用户沟通流畅。咨询结束后自动关闭摄像头和麦克风权限，后台无任何残留访问。
            """.trimIndent()
        }

        1 -> {
            """
                用途说明：当您选择「保存至相册」时，我们仅申请单次写入权限。您可随时在系统相册管理中删除文件，我们不会保留副本。
            """.trimIndent()
        }

        2 -> {
            """
                用途说明：为给您提供更便捷的服务，我们需要申请「拨打电话」权限，我们承诺：仅在您主动点击拨号按钮时触发，绝不收集通话内容或通讯录信息，可随时在手机设置中关闭此权限
            """.trimIndent()
        }

        else -> {
            """
                涉及场景：
                头像设置、图片上传提交等
                保护承诺：
                我们仅访问您手动选择的照片/文件，绝不扫描整个相册。上传后立即释放权限，所有数据均加密存储。
            """.trimIndent()
        }

    }

    /**
     * Used by the image and storage checks, whose denial is handled inside this object rather than
     * reported back.
     */
    interface PermissionsCallback {
        /**
         * @description 授权成功
         */
        fun onGranted()
    }

    /**
     * Implementers must provide both onGranted and onTips. The camera and notification checks take
     * this type so a denial can reach the caller.
     */
    interface PermissionsGrantedCallback : PermissionsCallback {
        /**
         * @description 授权被拒绝时提示
         */
        fun onTips()
    }


    /**
     * The popup is dismissed if it is still showing, and the reference is always cleared so that
     * checkPermission can create a new one.
     */
    fun dismissPop() {
        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                popupWindow?.dismiss()
            }
            popupWindow = null
        }
    }
}
