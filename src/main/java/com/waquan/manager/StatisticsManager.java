/*
 * Resume stores the elapsed time in a shared static map keyed by page name; pause removes that
 * entry and logs the difference.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：记录页面显示时间，离开时输出页面名称和显示时长
 */
public class StatisticsManager {

    private static final Map<String, Long> shownAt = new HashMap<>();

    public static void onResume(Context context, String page) {
        // A second resume for the same page overwrites the earlier stamp.
        shownAt.put(page, SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context, String page) {
        // Needs an earlier onResume with the same page; for example, resumed at 1000 and paused at
        // 2500 logs "shown 1500ms".
        LogUtils.d("page " + page + " shown " + (SystemClock.elapsedRealtime() - shownAt.remove(page)) + "ms");
    }
}
