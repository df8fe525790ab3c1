/*
 * Holds the network addresses and the signing key used for code requests. Each value is read from
 * a JVM system property with a default, so a test or a launch command can point the app at a local
 * server.
 */
package com.torsavik.base.appnet.netother;

/**
 * 网络地址与签名常量。每个值都是一个系统属性（带默认值），测试和启动命令可以改向本机的服务端替身。
 * getter 每次调用都重新读取属性；sign 在类加载时读取一次。
 */
public class HttpConstant {

    /**
     * 验证码请求签名的共享密钥：sign = MD5(HttpConstant.sign + 手机号/邮箱)。服务端读取同名属性、同一默认值。
     */
    public static String sign = System.getProperty("tap.sign.secret", "tap-counselor-sign");

    /**
     * 后台接口地址（Retrofit baseUrl，以 "/" 结尾）
     */
    public static String getBaseUrl() {
        return System.getProperty("tap.server.url", "http://127.0.0.1:8080/");
    }

    /**
     * 数据中心 H5 页面地址
     */
    public static String getWebUrl() {
        // The default is built from getBaseUrl on each call, so setting only tap.server.url also
        // moves this page unless tap.web.url is set.
        return System.getProperty("tap.web.url", getBaseUrl() + "web/record.html");
    }

    /**
     * OSS 上传地址
     */
    public static String getOssEndpoint() {
        return System.getProperty("tap.oss.endpoint", "http://127.0.0.1:8080");
    }

    /**
     * OSS bucket
     */
    public static String getOssBucket() {
        return System.getProperty("tap.oss.bucket", "tap-oss");
    }
}
