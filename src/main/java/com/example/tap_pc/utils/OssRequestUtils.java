/*
 * Uploads a local file to OSS with the STS credentials in the given signature entity, building a
 * fresh client for each upload. The object key is generated once per upload and handed back on
 * success. Every callback, the missing-credential error included, is posted to the main thread.
 */
package com.example.tap_pc.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.tap_pc.entity.OssSignatureEntity;
import com.torsavik.base.appnet.netother.HttpConstant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * OSS 上传：用 sendGetOssSignature 拿到的临时凭证把本地文件传到 HttpConstant.getOssBucket()，
 * 对象名 app/yyyyMMdd/uuid.扩展名。回调都在主线程。
 */
public class OssRequestUtils {
    private final Context mContext;
    private final OssSignatureEntity mSignature;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public OssRequestUtils(Context context, OssSignatureEntity signature) {
        // Keeping the application context means an instance does not hold on to an Activity.
        mContext = context.getApplicationContext();
        mSignature = signature;
    }

    /**
     * 上传本地文件，成功回调 success(本地路径, 对象名)
     */
    public void upGeneral(final String localPath, final OssUploadCallback callback) {
        final OssSignatureEntity.CredentialsBean credentials = mSignature == null ? null : mSignature.credentials;
        if (credentials == null) {
            // Posting rather than calling directly means this error always arrives after upGeneral
            // returns, like the upload callbacks.
            mMainHandler.post(() -> callback.error(new IllegalStateException("OSS 凭证为空")));
            return;
        }
        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(
                credentials.accessKeyId, credentials.accessKeySecret, credentials.securityToken);
        // A new client is built from the current credentials on every call, so refreshed
        // credentials apply to the next upload.
        OSSClient client = new OSSClient(mContext, HttpConstant.getOssEndpoint(), provider);

        // Computed once, so the key in the request and the one passed to success are the same.
        final String objectKey = getObjectKey(localPath);
        PutObjectRequest request = new PutObjectRequest(HttpConstant.getOssBucket(), objectKey, localPath);
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Each progress update is posted on its own, so the main thread may receive many
                // in a row.
                mMainHandler.post(() -> callback.onProgress(currentSize, totalSize));
            }
        });
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mMainHandler.post(() -> callback.success(localPath, objectKey));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The client-side exception wins when both are present, and a generic exception
                // covers the case where neither is set.
                final Exception e = clientException != null ? clientException
                        : serviceException != null ? serviceException : new Exception("上传失败");
                mMainHandler.post(() -> callback.error(e));
            }
        });
    }

    /**
     * app/yyyyMMdd/uuid.扩展名（本地文件没有扩展名时用 jpg）
     */
    private static String getObjectKey(String localPath) {
        String ext = "jpg";
        if (localPath != null) {
            // With no slash, lastIndexOf gives -1 and the whole path becomes the name.
            String name = localPath.substring(localPath.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            // Example: "photo.PNG" gives "png", while "photo." and "photo" keep "jpg".
            if (dot >= 0 && dot < name.length() - 1) {
                ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
            }
        }
        // The day folder uses the device's default time zone and locale.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        return "app/" + day + "/" + UUID.randomUUID() + "." + ext;
    }

    /**
     * All three methods are invoked on the main thread.
     */
    public interface OssUploadCallback {
        /**
         * @param localPath 本地文件路径
         * @param objectKey 上传后的对象名
         */
        void success(String localPath, String objectKey);

        void onProgress(long currentSize, long totalSize);

        void error(Exception e);
    }
}
