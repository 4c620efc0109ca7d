package wisdom.com.util;

import org.json.JSONObject;

import wisdom.com.mvp.base.Header;

/**
 * JSON解析工具
 * Every reader takes JSON object text and a key. A missing key, a JSON null or text that is not a
 * JSON object gives "", 0 or false.
 */
public class JsonUtil {

    /**
     * 解析返回头：{"header":{"code":"0000","message":"..."},"data":...}. data becomes the payload's
     * JSON text, "" when absent. Returns null when json is not a JSON object.
     */
    public static Header getReturnCode(String json) {
        try {
            new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
        Header header = new Header();
        String head = getStringData(json, "header");
        header.code = getStringData(head, "code");
        header.message = getStringData(head, "message");
        header.data = getStringData(json, "data");
        return header;
    }

    /**
     * Nested objects and arrays come back as their JSON text.
     */
    public static String getStringData(String json, String key) {
        try {
            Object value = new JSONObject(json).opt(key);
            if (value == null || value == JSONObject.NULL) {
                return "";
            }
            return value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static int getIntData(String json, String key) {
        try {
            return new JSONObject(json).optInt(key);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getLongData(String json, String key) {
        try {
            return new JSONObject(json).optLong(key);
        } catch (Exception e) {
            return 0;
        }
    }

    public static float getFloatData(String json, String key) {
        return (float) getDoubleData(json, key);
    }

    public static double getDoubleData(String json, String key) {
        try {
            return new JSONObject(json).optDouble(key, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean getBooleanData(String json, String key) {
        try {
            return new JSONObject(json).optBoolean(key);
        } catch (Exception e) {
            return false;
        }
    }
}
