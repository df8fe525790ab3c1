/*
 * Holds string and text-view helpers: blank and email checks, lowercase hex MD5, random pen names
 * from two word lists, comma splitting and joining, and small TextView and EditText styling. The
 * span helpers cover the builder's whole current length and return the same builder for chaining.
 */
package com.example.tap_pc.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 邮箱：本地部分由字母、数字和 ._%+- 组成（点不在首尾、不连续），域名各段由字母数字和中划线组成（不以中划线开头结尾），
     * 顶级域名至少两个字母
     */
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9_%+-]+(\\.[A-Za-z0-9_%+-]+)*@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}$");

    /**
     * 笔名：前半 + 后半，最长 2 + 3 = 5 个字
     */
    private static final String[] LETTER_NAME_HEAD = {"晚风", "星河", "青柠", "月光", "清风", "暖阳", "白鹿", "云朵", "海盐", "橘子", "山茶", "春雨"};
    /**
     * Heads and tails are picked independently, giving 12 × 8 = 96 possible names.
     */
    private static final String[] LETTER_NAME_TAIL = {"信使", "旅人", "知己", "树洞", "守望者", "摆渡人", "听风者", "邮差"};
    /**
     * One shared Random serves every call.
     */
    private static final Random RANDOM = new Random();

    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            // Zero length, or only spaces, tabs and line breaks, counts as blank.
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /**
     * 邮箱格式校验
     */
    public static boolean isEmail(String email) {
        // matches() requires the whole string to fit the pattern, so leading or trailing spaces
        // fail.
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 32 位小写 MD5（UTF-8）
     */
    public static String getMD5_32bit(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Null is treated like an empty string before hashing.
            byte[] bytes = md5.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(32);
            for (byte b : bytes) {
                // Masking with 0xff keeps negative bytes positive and %02x pads each to two
                // digits, so the 16 digest bytes give 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required JDK algorithm, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 随机笔名（最多 6 个字）
     */
    public static String getLetterName() {
        return LETTER_NAME_HEAD[RANDOM.nextInt(LETTER_NAME_HEAD.length)] + LETTER_NAME_TAIL[RANDOM.nextInt(LETTER_NAME_TAIL.length)];
    }

    /**
     * 拆分逗号拼接的字符串，空串得到空列表
     */
    public static List<String> getSpliceList(String str) {
        List<String> list = new ArrayList<>();
        if (isBlank(str)) {
            return list;
        }
        // Example: "a, ,b " gives ["a", "b"], because blank pieces are skipped and the rest are
        // trimmed.
        for (String item : str.split(",")) {
            if (isNotBlank(item)) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * 用逗号拼接
     */
    public static String getSpliceString(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (String item : list) {
                // The comma goes before every item except the first; a null list gives "" and a
                // null item is appended as "null".
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }

    /**
     * TextView.setCompoundDrawables 用的图片（已设置 bounds）
     */
    public static Drawable getTextImage(Context context, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds as they are set, so without this the
            // image has no size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * 整段文字设置颜色
     */
    public static SpannableStringBuilder setSpan(SpannableStringBuilder builder, String color) {
        // parseColor throws IllegalArgumentException for a string it cannot read, and text
        // appended after this call is not colored.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 整段文字设置字号（sp）
     */
    public static SpannableStringBuilder setSpanSize(Context context, SpannableStringBuilder builder, int sp) {
        // With a scaled density of 2, 14 sp becomes 28 px.
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
        builder.setSpan(new AbsoluteSizeSpan(px), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 删除线
     */
    public static void setDeleteLine(TextView textView) {
        // OR-ing keeps the flags already set on the paint.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 限制输入长度
     */
    public static void setMaxLength(EditText editText, int maxLength) {
        // Replaces every input filter already on the field, not just an earlier length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 数字字体（系统内置的窄体加粗）
     */
    public static void setTypeface(Context context, TextView textView) {
        textView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }
}
