package wisdom.com.util;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求参数
 */
public class BasicNameValuePair {

    /**
     * 公共参数：a new map holding the logged-in user's id as userId ("" when nobody is logged
     * in). Callers add their own fields to it.
     */
    public static HashMap<String, Object> getFieldMap(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", AppDataUtils.getString(context, "USERID"));
        return map;
    }

    /**
     * Returns a copy of map ready to send: null values are left out (Retrofit rejects them in a
     * field map) and List values are sent as their JSON text.
     */
    public static HashMap<String, Object> toNetMap(Context context, HashMap<String, Object> map) {
        HashMap<String, Object> netMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            if (value instanceof List) {
                value = new Gson().toJson(value);
            }
            netMap.put(entry.getKey(), value);
        }
        return netMap;
    }
}
