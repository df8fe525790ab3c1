/*
 * Builds one TLS context whose trust manager accepts both the platform's default root certificates
 * and an optional certificate bundled as a raw resource. initialize copies the default issuers
 * into a new keystore and adds the bundled certificate. It then stores the resulting context and
 * X509 trust manager in static fields, which the getters return. If initialize has not run yet, a
 * getter calls it with a null context, and that path leaves out the bundled certificate.
 */
package com.torsavik.base.apputils;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS 证书：信任系统默认的根证书，另外信任应用自带的 raw/my_certificate（存在时）。
 */
public class SSLUtil {

    private static SSLContext sSSLContext;
    private static X509TrustManager sTrustManager;

    public static synchronized void initialize(Context context) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null arguments creates an empty in-memory keystore; a keystore must be
            // loaded before entries can be set.
            keyStore.load(null, null);
            // 系统默认信任的根证书
            X509TrustManager defaultTrustManager = trustManagerOf(null);
            int i = 0;
            // Aliases are numbered system_0, system_1 and so on, so no default issuer overwrites
            // another. The bundled certificate uses its own alias.
            for (X509Certificate cert : defaultTrustManager.getAcceptedIssuers()) {
                keyStore.setCertificateEntry("system_" + i++, cert);
            }
            // 应用自带的证书
            Certificate own = loadOwnCertificate(context);
            if (own != null) {
                keyStore.setCertificateEntry("my_certificate", own);
            }
            // A factory initialised with a keystore uses only that store, which is why the default
            // issuers were copied in first.
            sTrustManager = trustManagerOf(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{sTrustManager}, null);
            sSSLContext = sslContext;
        } catch (Exception e) {
            // Every failure is rethrown unchecked, so the lazy getters do not need to handle
            // checked exceptions.
            throw new IllegalStateException("SSL init failed", e);
        }
    }

    public static SSLContext getSSLContext() {
        ensureInitialized();
        return sSSLContext;
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        ensureInitialized();
        return sSSLContext.getSocketFactory();
    }

    public static X509TrustManager getX509TrustManager() {
        ensureInitialized();
        return sTrustManager;
    }

    private static void ensureInitialized() {
        if (sSSLContext == null) {
            initialize(null);
        }
    }

    private static X509TrustManager trustManagerOf(KeyStore keyStore) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null keystore makes the factory use the platform's default certificates.
        factory.init(keyStore);
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    /**
     * 读取 raw/my_certificate；没有该资源或内容不是证书时返回 null
     */
    private static Certificate loadOwnCertificate(Context context) {
        if (context == null) {
            return null;
        }
        // getIdentifier returns 0 when the resource does not exist, so apps without the file just
        // skip it.
        int id = context.getResources().getIdentifier("my_certificate", "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            return CertificateFactory.getInstance("X.509").generateCertificate(in);
        } catch (Exception e) {
            Log.w("SSLUtil", "raw/my_certificate is not a certificate: " + e.getMessage());
            return null;
        }
    }
}
