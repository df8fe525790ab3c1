/*
 * Stores a login through UserInfoManager and the raw cache keys, reads it back, then clears the
 * disk cache and checks what clearAll leaves behind. Login state is expected to go, while the
 * saved search history keeps its one entry.
 */
package com.example.tap_pc.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;



import com.example.tap_pc.entity.LoginDataEntity;
import com.torsavik.base.sqlite.CacheDataUtils;
import com.torsavik.base.sqlite.DiskCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    @Test
    public void loginIsKeptReadBackAndClearedWhileSearchHistoryStays() {
        DiskCacheManager.initialize(RuntimeEnvironment.getApplication());
        LoginDataEntity.UserLoginInfoBean info = new LoginDataEntity.UserLoginInfoBean();
        info.name = "林老师";
        info.phone = "13800000000";
        // putLoginInfo writes the token under DiskCacheManager.TOKEN too, which the first
        // assertion reads directly.
        UserInfoManager.putLoginInfo(new LoginDataEntity("token-1", info));
        DiskCacheManager.putBoolean(DiskCacheManager.LOGIN_STATUS, true);
        CacheDataUtils.saveSearch(DiskCacheManager.SEARCH_HISTORY, "张三");

        assertEquals("token-1", DiskCacheManager.getString(DiskCacheManager.TOKEN));
        assertEquals("林老师", UserInfoManager.getLoginInfo().userLoginInfo.name);
        assertEquals("13800000000", UserInfoManager.getLoginInfo().userLoginInfo.phone);

        DiskCacheManager.clearAll();

        // After clearAll, getLoginInfo still returns an object, with an empty token and null user
        // fields, rather than null.
        assertEquals("", UserInfoManager.getLoginInfo().token);
        assertEquals(null, UserInfoManager.getLoginInfo().userLoginInfo.name);
        assertFalse(DiskCacheManager.getBoolean(DiskCacheManager.LOGIN_STATUS));
        assertEquals(Arrays.asList("张三"), CacheDataUtils.getSearch(DiskCacheManager.SEARCH_HISTORY));
    }
}
