/*
 * Opens the system content picker for images and turns the returned URIs into local file paths.
 * The launch methods store the allowed count and the application context in static fields, and
 * obtainPathResult reads them later. A launch must therefore come before reading its result, and a
 * newer launch replaces the limit of an older one. Content URIs are copied into a picked folder
 * under the cache directory; file URIs are returned as they are.
 */
package com.torsavik.base.apputils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择：用系统的选择器（ACTION_GET_CONTENT, image/*），结果在 onActivityResult 里用 obtainPathResult 读回文件路径。
 */
public class MatisseUtils {

    /**
     * 用来把选中的图片复制到缓存目录（应用级 context）
     */
    private static Context sAppContext;
    /**
     * 最近一次请求允许选择的数量
     */
    private static int sMaxSelectable = 1;

    /**
     * 多选，最多 maxSelectable 张
     */
    public static void onMultiple(Activity activity, int maxSelectable, int requestCode) {
        sMaxSelectable = maxSelectable;
        Intent intent = pickIntent();
        // The multiple-selection extra is only a request to the picker; obtainPathResult still
        // trims the result to sMaxSelectable.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        start(activity, intent, requestCode);
    }

    /**
     * 单选
     */
    public static void onSingle(Activity activity, int requestCode) {
        sMaxSelectable = 1;
        start(activity, pickIntent(), requestCode);
    }

    /**
     * 读出选中图片的本地路径：content:// 的图片复制到缓存目录后返回该文件路径，file:// 直接返回其路径。
     * 超过请求数量的部分丢弃。
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        // Multi-select results arrive in ClipData, so it is checked first; a single pick that only
        // sets getData is the fallback.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // Math.max lets at least one path through even for a count of 0. With a limit of 3 and
            // five returned URIs, the first three that convert are kept; a URI that fails to
            // convert does not use up a slot.
            if (paths.size() >= Math.max(sMaxSelectable, 1)) {
                break;
            }
            String path = toPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    /**
     * 权限被拒绝时的提示，可前往应用设置页开启
     */
    public static void showDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("您已拒绝相关权限，该功能无法使用。请前往设置中开启权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }

    private static Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        // The application context is stored rather than the activity, so this static field does
        // not keep the screen alive after it finishes.
        sAppContext = activity.getApplicationContext();
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // A device with no image picker gets a toast instead of an uncaught exception.
            ToastUtils.show(activity, "没有可用的相册");
        }
    }

    private static String toPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sAppContext == null) {
            return null;
        }
        ContentResolver resolver = sAppContext.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        // An unknown or missing MIME type leaves no extension, and jpg is used in that case.
        if (extension == null) {
            extension = "jpg";
        }
        File dir = new File(sAppContext.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The current time plus the absolute URI hash keeps the file names of repeated picks
        // apart.
        File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + "." + extension);
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
