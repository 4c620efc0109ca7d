package wisdom.com.util;

import android.util.Log;

import java.util.HashMap;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "wisdom";

    /**
     * Callers pass exception messages, which may be null; that logs "null".
     */
    public static void logDubug(String msg) {
        Log.d(TAG, "" + msg);
    }

    /**
     * 打印请求参数
     */
    public static void logMap(HashMap<String, Object> map) {
        Log.d(TAG, "" + map);
    }
}
