/*
 * Static helpers for external storage state, screen width, grid item width and mm:ss duration
 * text.
 */
package ink.itwo.media.util;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;

import ink.itwo.media.config.Config;

import java.util.Locale;

public class Utils {

    /**
     * 是否有可用的SD卡
     */
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 根据列数计算网格中每个条目的宽度
     */
    public static int getImageItemWidth(Activity activity, Config config) {
        // max(1, ...) guards against a span count of 0; a 1080px screen with 4 columns gives items
        // 270px wide, and any remainder is dropped.
        return getScreenWidth(activity) / Math.max(1, config.getGridSpanCount());
    }

    /**
     * 毫秒转成 分:秒
     */
    public static String timeParse(long duration) {
        long second = duration / 1000;
        // Milliseconds are truncated to seconds: 125500 gives "02:05". Minutes are not capped at
        // 59, so 3725000 gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60);
    }

    public static DisplayMetrics getScreenPix(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getScreenPix(context).widthPixels;
    }
}
