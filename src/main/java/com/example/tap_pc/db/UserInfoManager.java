/*
 * Persists login and profile data as Gson JSON strings in DiskCacheManager under the keys
 * "loginInfo" and "userInfo". The token is also written under its own "token" key. The getters
 * treat a null or empty stored string as absent and return a new default entity instead of null,
 * so callers get an empty object before login or after clearLoginInfo.
 */
package com.example.tap_pc.db;

import android.text.TextUtils;

import com.torsavik.base.sqlite.DiskCacheManager;
import com.example.tap_pc.entity.LoginDataEntity;
import com.example.tap_pc.entity.MineInfoEntity;
import com.google.gson.Gson;

/**
 * 缓存
 */
public class UserInfoManager {
    //保存登录信息
    public static void putLoginInfo(LoginDataEntity info) {
        // The token is stored twice, here and inside the loginInfo JSON, so both copies must be
        // reset together, as clearLoginInfo does.
        DiskCacheManager.putString("token", info.token);
        //保存登录信息
        DiskCacheManager.putString("loginInfo", new Gson().toJson(info));
    }

    //获取用户登录信息
    public static LoginDataEntity getLoginInfo() {
        String json = DiskCacheManager.getString("loginInfo");
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, LoginDataEntity.class);
        } else {
            return new LoginDataEntity("", new LoginDataEntity.UserLoginInfoBean());
        }
    }

    /**
     * 清除登录信息
     */
    public static void clearLoginInfo() {
        // Writes empty strings rather than removing keys; the getters' TextUtils.isEmpty checks
        // then fall back to default entities.
        DiskCacheManager.putBoolean("login_status", false);
        DiskCacheManager.putString("token", "");
        DiskCacheManager.putString("loginInfo", "");
        DiskCacheManager.putString("userInfo", "");
    }

    //保存用户信息
    public static void putUserInfo(MineInfoEntity info) {
        DiskCacheManager.putString("userInfo", new Gson().toJson(info));
    }
    //获取用户信息
    public static MineInfoEntity getUserInfo() {
        String json = DiskCacheManager.getString("userInfo");
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, MineInfoEntity.class);
        } else {
            return new MineInfoEntity();
        }
    }
}
