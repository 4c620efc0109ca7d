/*
 * Stores a single UserBean under the key "USER" in a private preferences file. The bean is
 * Java-serialized and the bytes are Base64-encoded into a string. init must run before saveUser,
 * because saveUser uses the stored editor directly. getUser reverses the encoding and returns null
 * for an empty entry or for any failure. Saving null writes an empty string, which is how a
 * logged-out state is stored.
 */
package com.telvozo.cloud.intercom.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.telvozo.cloud.intercom.entity.UserBean;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharedPreferencesModel {
    private static final String TAG = "SharedPreferencesModel";

    private static SharedPreferences mPrefs;
    /**
     * A single editor is created in init and reused for every write; commit writes synchronously.
     */
    private static SharedPreferences.Editor mEditor;
    private static final String USER = "USER";

    public static void init(Context context) {
        mPrefs = context.getSharedPreferences("TelvozoSDK", Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }

    public static void saveUser(UserBean userBean) {
        if (userBean == null) {
            // The key is kept with an empty value rather than removed; getUser treats it as no
            // user through TextUtils.isEmpty.
            mEditor.putString(USER, "").commit();
            return;
        }

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStream = new ObjectOutputStream(byteArrayOutputStream);
            // writeObject needs UserBean and its fields to be Serializable; if they are not, the
            // exception is logged and nothing is stored.
            outputStream.writeObject(userBean);
            // DEFAULT encoding inserts line breaks, and decoding with the same flag in getUser
            // accepts them.
            String str = new String(android.util.Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            mEditor.putString(USER, str).commit();
        } catch (Exception e) {
            IntercomLogUtils.e(TAG, "saveUser Exception:" + e.getMessage());
        }
    }

    public static UserBean getUser() {
        try {
            String userStr = mPrefs.getString(USER, "");
            if (TextUtils.isEmpty(userStr)) {
                return null;
            } else {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(android.util
                        .Base64.decode(userStr.getBytes(),
                        android.util.Base64.DEFAULT));
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                // Any decode, class or cast failure falls into the catch below and yields null.
                return (UserBean) objectInputStream.readObject();
            }
        } catch (Exception e) {
            IntercomLogUtils.e(TAG, "getUser Exception:" + e.getMessage());
            return null;
        }
    }
}
