/*
 * Keeps a most-recent-first search history of at most eight entries per key, stored through
 * DiskCacheManager as one comma-terminated string. saveSearch rewrites that string, getSearch
 * splits it back into a list, and clear empties it.
 */
package com.torsavik.base.sqlite;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 历史记录
 */
public class CacheDataUtils {

    /**
     * 保存搜索历史
     */
    public static void saveSearch(String key, String value) {
        if (TextUtils.isEmpty(value)) return;
        String search = DiskCacheManager.getString(key, "");
        // An empty stored string splits to one empty element. On a first save the list becomes
        // [value, ""] and is stored as "value,,"; split drops the trailing empty pieces when it is
        // read back.
        String[] split = search.split(",");
        List<String> historyList = new ArrayList<>(Arrays.asList(split));
        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                if (value.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            historyList.add(0, value);
            // Only one entry was added, so removing the last one keeps the cap at eight.
            if (historyList.size() > 8) {
                historyList.remove(historyList.size() - 1);
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                builder.append(historyList.get(i) + ",");
            }
            DiskCacheManager.putString(key, builder.toString());
        } else {
            DiskCacheManager.putString(key, value + ",");
        }
    }

    /**
     * 获取搜索历史
     */
    public static List<String> getSearch(String key) {
        String search = DiskCacheManager.getString(key, "");
        String[] split = search.split(",");
        List<String> historyList = new ArrayList<>(Arrays.asList(split));
        // Only an empty stored string yields this single empty element.
        if (historyList.size() == 1 && historyList.get(0).equals("")) {
            historyList.clear();
        }
        return historyList;
    }

    /***
     * 清空搜索历史
     */
    public static void clear(String key) {
        DiskCacheManager.putString(key, "");
    }
}
