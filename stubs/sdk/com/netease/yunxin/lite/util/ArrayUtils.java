/*
 * Stand-in for com.netease.yunxin.lite.util.ArrayUtils from the NERtc video-call SDK (NetEase Yunxin,
 * not served by any registry here): the primitive-to-boxed array conversion the app calls.
 */
package com.netease.yunxin.lite.util;

public class ArrayUtils {

    public static Integer[] toObject(int[] array) {
        if (array == null) {
            return null;
        }
        Integer[] result = new Integer[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }
}
