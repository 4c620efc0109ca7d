/*
 * Reads and writes key-value settings in one private SharedPreferences file named by NAME, opening
 * it afresh from the Context each call. Writes use apply, so they reach memory at once and the
 * disk in the background.
 */
package wisdom.com.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地数据存储（SharedPreferences）
 */
public class AppDataUtils {
    private static final String NAME = "wisdom_app_data";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key that was never written reads as "".
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    /**
     * A null value removes the key, so it reads back as the default.
     */
    public static void putString(Context context, String key, String value) {
        // apply returns before the disk write, yet a read right after through this file already
        // sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * A key stored as another type, such as a String, makes getInt throw ClassCastException rather
     * than return defValue.
     */
    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
