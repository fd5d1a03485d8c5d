/*
 * Small key-value cache in a private SharedPreferences file, reached through the context held by
 * Utils, so Utils.init must run first. Booleans are stored as booleans and all other values as
 * strings.
 */
package ink.itwo.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 轻量缓存，保存在 SharedPreferences 中
 */
public class CacheUtil {
    private static final String NAME = "ink_itwo_cache";

    private static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean is(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static String get(String key) {
        return sp().getString(key, null);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // A null value removes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Stored as text, so putting the integer 5 reads back through get as "5", and is()
            // throws ClassCastException on such a key.
            editor.putString(key, String.valueOf(value));
        }
        editor.commit();
    }
}
