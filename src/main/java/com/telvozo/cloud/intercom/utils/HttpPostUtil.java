/*
 * Talks to the intercom server with form-style HTTP POST requests. login and loginNoTcp build a
 * credential map from manifest meta-data and the cached IntercomUser, then send it through
 * postRequest. On a reply code of 1 they save the user and upload push tokens through setToken;
 * login also starts HeartbeatService. postRequest does the whole exchange on the caller's thread,
 * so every listener has already run when the public method returns, and a JSONException thrown
 * while parsing becomes onError. getWatchList turns a watchList reply into IntercomMonitorBean
 * objects, and logout and logoutNoTcp release the server login mark before clearing IntercomUser.
 */
package com.telvozo.cloud.intercom.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.telvozo.cloud.intercom.common.IntercomConfig;
import com.telvozo.cloud.intercom.common.IntercomUser;
import com.telvozo.cloud.intercom.entity.IntercomMonitorBean;
import com.telvozo.cloud.intercom.entity.TokenBean;
import com.telvozo.cloud.intercom.listener.IntercomResponseListener;
import com.telvozo.cloud.intercom.listener.OnResponseListener;
import com.telvozo.cloud.intercom.listener.WatchResponseListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.service.HeartbeatService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers use the class directly. The only shared mutable state here is
 * mLoginMark; everything else lives in IntercomUser and CallManager.
 */
public class HttpPostUtil {
    private static final String TAG = "HttpPostUtil";

    private static final String ACCEPT_CHARSET = "Accept-Charset";
    private static final String ACCEPT_ENCODING = "Accept-Encoding";
    /**
     * Assigned only when the requested user name equals the cached one, and handed to saveUser on
     * success. For a different user it keeps whatever an earlier same-user login left, because
     * nothing here clears it.
     */
    private static String mLoginMark;

    /**
     * Logs userName in and reports to intercomResponseListener. On success the order is: save the
     * user, notify the caller, start HeartbeatService, then upload push tokens. All of this
     * finishes before login returns, because postRequest is synchronous.
     */
    public static void login(@Nullable final Context context, @Nullable final String userName,
                             @Nullable final IntercomResponseListener intercomResponseListener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userName", userName);

        // getMetaData returns "" when the meta-data lookup throws, and those values still go into
        // the request.
        String clientId = getMetaData(context, "CLIENT_ID");
        String clientSecret = getMetaData(context, "CLIENT_SECRET");
        // The password is derived, not entered: BaseUtils.getMd5 of clientId followed by userName.
        // For example, clientId "abc" and user "u1" give getMd5("abcu1").
        String password = BaseUtils.getMd5(clientId + userName);
        IntercomLogUtils.i(TAG, "clientId:" + clientId);
        params.put("password", password);
        params.put("projectNum", "InC-1801");
        params.put("osType", "1");
        // osVersion is the device's Android release string; the other fixed values are sent
        // unchanged on every login.
        params.put("osVersion", android.os.Build.VERSION.RELEASE);
        params.put("clientId", clientId);
        params.put("clientSecret", clientSecret);

        IntercomUser intercomUser = IntercomUser.getInstance();
        // A different user gets autoLogin 0 and no loginMark parameter at all, not an empty one.
        if (userName.equals(intercomUser.getUsername())) {
            mLoginMark = intercomUser.getLoginMark();
            params.put("loginMark", mLoginMark);
            // 相同账号自动登录一次
            params.put("autoLogin", "1");
        } else {
            params.put("autoLogin", "0");
        }

        OnResponseListener onResponseListener = new OnResponseListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                IntercomLogUtils.i(TAG, "login onSuccess response:" + response);
                // An empty body counts as failure even though the HTTP status was 200.
                if (TextUtils.isEmpty(response)) {
                    intercomResponseListener.onError("网络异常，请重试");
                    return;
                }
                IntercomUser intercomUser = IntercomUser.getInstance();
                // The cached user is cleared as soon as the body is non-empty. Any code other than
                // 1 therefore leaves IntercomUser empty, and the next login for the same name is
                // then sent with autoLogin 0.
                intercomUser.reset();
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.optInt("code");
                // Code 2025 is passed on as the literal text "2025" rather than the server
                // message, so the caller can branch on it.
                if (code == 2025) {
                    intercomResponseListener.onError("2025");
                    return;
                }
                if (code == 1) {
                    // setToken later reads getAccountId and getLoginMark from the state saved
                    // here, so it must run after saveUser.
                    intercomUser.saveUser(response, userName, password, clientId, mLoginMark);
                    intercomResponseListener.onSuccess();
                    // setToken's own upload result is only logged and never reaches
                    // intercomResponseListener.
                    loginTcpLan(context);
                    setToken(context);
                }else {
                    intercomResponseListener.onError(jsonObject.optString("message"));
                }
            }

            @Override
            public void onError(String error) {
                IntercomLogUtils.e(TAG, "login onError:" + error);
                intercomResponseListener.onError(error);
            }
        };

        // With isAuth false, the login request carries no Authorization header, only the
        // JSESSIONID cookie if a session id is cached.
        postRequest(IntercomConfig.getInstance().getLoginUrl(), params,
                onResponseListener, false);
    }

    /**
     * Builds the same request and applies the same code handling as login, but does not start
     * HeartbeatService. It hands the raw reply to the caller's OnResponseListener; push tokens are
     * still uploaded after saveUser.
     */
    public static void loginNoTcp(@Nullable final Context context, @Nullable final String userName,
                                  @Nullable final OnResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userName", userName);

        String clientId = getMetaData(context, "CLIENT_ID");
        String clientSecret = getMetaData(context, "CLIENT_SECRET");
        String password = BaseUtils.getMd5(clientId + userName);
        IntercomLogUtils.i(TAG, "clientId:" + clientId);
        params.put("password", password);
        params.put("projectNum", "InC-1801");
        params.put("osType", "1");
        params.put("osVersion", android.os.Build.VERSION.RELEASE);
        params.put("clientId", clientId);
        params.put("clientSecret", clientSecret);

        IntercomUser intercomUser = IntercomUser.getInstance();
        if (userName.equals(intercomUser.getUsername())) {
            mLoginMark = intercomUser.getLoginMark();
            params.put("loginMark", mLoginMark);
            // 相同账号自动登录一次
            params.put("autoLogin", "1");
        } else {
            params.put("autoLogin", "0");
        }

        OnResponseListener onResponseListener = new OnResponseListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                IntercomLogUtils.i(TAG, "loginNoTcp onSuccess response:" + response);
                if (TextUtils.isEmpty(response)) {
                    listener.onError("网络异常，请重试");
                    return;
                }
                IntercomUser intercomUser = IntercomUser.getInstance();
                intercomUser.reset();
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.optInt("code");
                if (code == 2025) {
                    listener.onError("2025");
                    return;
                }
                if (code == 1) {
                    intercomUser.saveUser(response, userName, password, clientId, mLoginMark);
                    // Unlike login, the caller receives the full JSON reply on success.
                    listener.onSuccess(response);
                    setToken(context);
                }else {
                    listener.onError(jsonObject.optString("message"));
                }
            }

            @Override
            public void onError(String error) {
                IntercomLogUtils.e(TAG, "loginNoTcp onError:" + error);
                listener.onError(error);
            }
        };

        postRequest(IntercomConfig.getInstance().getLoginUrl(), params,
                onResponseListener, false);
    }

    /**
     * Starts HeartbeatService. If the service is already running, Android delivers another start
     * command to it instead of creating a second instance.
     */
    private static void loginTcpLan(@Nullable final Context context) {
        IntercomLogUtils.i(TAG, "startLan");
        Intent intent = new Intent(context, HeartbeatService.class);
        context.startService(intent);
    }

    /**
     * logout calls this first, even when no server request follows.
     */
    private static void logoutTcpLan(@Nullable final Context context) {
        Intent intent = new Intent(context, HeartbeatService.class);
        context.stopService(intent);
    }

    /**
     * Joins map into key=value pairs separated by &, encoding only the values, and POSTs them. It
     * reports the result to responseListener on the calling thread. If responseListener is null,
     * the body is built and logged but nothing is sent.
     */
    private static void postRequest(String url, Map<String, String> map,
                                    OnResponseListener responseListener, boolean isAuth) {
        StringBuffer params = new StringBuffer();
        // Each pair gets a trailing &, and the last one is removed. For example, {a=1, b=x y}
        // becomes a=1&b=x+y, in HashMap iteration order, so the pair order is not fixed. A null
        // value is sent as the text null, because String.valueOf turns it into "null".
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params.append(entry.getKey()).append("=")
                        .append(encodeParam(String.valueOf(entry.getValue()))).append("&");
            }
            params.deleteCharAt(params.length() - 1);
        }

        IntercomLogUtils.i(TAG, "url:" + url);
        IntercomLogUtils.i(TAG, "params:" + params.toString());
        if (responseListener != null) {
            try {
                URL uri = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) uri
                        .openConnection();
                // The cached session id goes out as a JSESSIONID cookie on every request, whether
                // authenticated or not.
                if (IntercomUser.getInstance().getSessionId() != null) {
                    conn.setRequestProperty("Cookie", "JSESSIONID=" + IntercomUser.getInstance().getSessionId());
                }
                if (isAuth) {
                    // The Authorization value is the Base64 of username followed by the stored
                    // password, with no scheme prefix. Newlines are stripped because
                    // Base64.DEFAULT wraps long output and ends it with a line break.
                    String authInfo = Base64.encodeToString(
                            (IntercomUser.getInstance().getUsername() + IntercomUser.getInstance().getPassword()).getBytes(), Base64.DEFAULT
                    ).replace("\n", "");
                    conn.setRequestProperty("Authorization", authInfo);
                }
                conn.setRequestProperty(ACCEPT_CHARSET, "UTF-8,*");
                // Asking for gzip means the reply may arrive compressed; onSucessResopond checks
                // Content-Encoding before reading.
                conn.setRequestProperty(ACCEPT_ENCODING, "gzip");
                conn.setRequestMethod("POST");
                // The 5000 ms limit covers connecting only; reading uses the connection's default
                // read timeout.
                conn.setConnectTimeout(5000);
                conn.setDoOutput(true);
                conn.setDoInput(true);
                // 得到请求的输出流对象
                byte[] data = params.toString().getBytes();
                OutputStream output = conn.getOutputStream();
                output.write(data);
                output.close();
                // 获取服务器返回的响应数据 200请求响应成功
                int code = conn.getResponseCode();
                // The reply is always decoded as UTF-8; any charset in the Content-Type header is
                // not consulted.
                String charset = "utf-8";// 默认字符集
                if (code == 200) {
                    onSucessResopond(charset, responseListener, conn);
                } else {
                    responseListener.onError("HTTP " + code);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Failures while connecting, writing or reading all end here as onError with the
                // exception's toString text. So do runtime exceptions thrown from the listener's
                // onSuccess.
                onError(responseListener, e);
            }

        }
    }

    /**
     * Logs the exception and forwards its toString, for example "java.net.SocketTimeoutException:
     * ...", as the error string.
     */
    private static void onError(OnResponseListener responseListener,
                                final Exception e) {
        IntercomLogUtils.e(TAG, "onError:" + e.toString());
        responseListener.onError(e.toString());
    }

    /**
     * Reads the whole body into memory in 1024-byte chunks, closes the stream and disconnects,
     * then decodes it and hands the string to the listener. A JSONException from the listener
     * becomes onError. An IOException while reading propagates to postRequest's catch.
     */
    private static void onSucessResopond(String charset,
                                         OnResponseListener responseListener, HttpURLConnection conn)
            throws IOException {
        // Only a Content-Encoding of gzip, in any letter case, is unwrapped; any other encoding is
        // read as-is.
        final InputStream in = "gzip".equalsIgnoreCase(conn.getContentEncoding())
                ? new GZIPInputStream(conn.getInputStream()) : conn.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int length = 0;
        if (in != null) {
            try {
                while ((length = in.read(buff)) != -1) {
                    out.write(buff, 0, length);
                }
            } finally {
                in.close();
                conn.disconnect();
            }
            final String result = new String(out.toByteArray(), charset);
            IntercomLogUtils.e(TAG, "onSuccess:" + result);
            try {
                responseListener.onSuccess(result);
            } catch (JSONException e) {
                e.printStackTrace();
                responseListener.onError(e.toString());
            }
        }
    }

    /**
     * Reads a string from the application's manifest meta-data. A missing key yields null from
     * Bundle.getString. Only an exception, such as a null context or an absent meta-data bundle,
     * yields "".
     */
    private static String getMetaData(@Nullable Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * UTF-8 support is required of every Java platform, so the fallback is not expected to run.
     * Spaces become + and the characters & and = are percent-escaped, which keeps the body's
     * separators unambiguous.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Uploads whichever of CallManager's three push tokens are non-empty, tagged pushPlatform 1, 2
     * and 3 in that order, as a JSON array string. With none set, no request is made. It reads the
     * account id and login mark from IntercomUser, so it is called only after saveUser.
     */
    private static void setToken(@Nullable Context context) throws JSONException {
        String packageName;
        try {
            // A null context, or an exception from the hash, ends the upload after a log line,
            // without notifying anyone.
            packageName = context.getPackageName();
            packageName = BaseUtils.getMd5(packageName);
        } catch (Exception e) {
            IntercomLogUtils.e(TAG, "setToken Exception:" + e.getMessage());
            return;
        }
        final String packageNameMd5 = packageName;
        IntercomLogUtils.i(TAG, "llpID:" + packageNameMd5);
        final OnResponseListener onResponseListener = new OnResponseListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                IntercomLogUtils.i(TAG, "setTokenSuccess:" + response);
            }

            @Override
            public void onError(String error) {
                IntercomLogUtils.e(TAG, "setTokenerror:" + error);
            }
        };

        final String jToken = CallManager.getInstance().getJiGuanToken();
        String xmToken = CallManager.getInstance().getXiaoMiToken();
        String hwToken = CallManager.getInstance().getHuaWeiToken();
        IntercomLogUtils.i(TAG, "jToken:" + jToken);

        List<TokenBean> tokenBeans = new ArrayList<>();
        // A null or empty token is left out. With only the second and third set, pushTokens is
        // [{"pushPlatform":2,"token":...},{"pushPlatform":3,"token":...}].
        if (jToken != null && !"".equals(jToken)) {
            TokenBean jToken1 = new TokenBean();
            jToken1.pushPlatform = 1;
            jToken1.token = jToken;
            tokenBeans.add(jToken1);
        }
        if (xmToken != null && !"".equals(xmToken)) {
            TokenBean xmToken1 = new TokenBean();
            xmToken1.pushPlatform = 2;
            xmToken1.token = xmToken;
            tokenBeans.add(xmToken1);
        }
        if (hwToken != null && !"".equals(hwToken)) {
            TokenBean hwToken1 = new TokenBean();
            hwToken1.pushPlatform = 3;
            hwToken1.token = hwToken;
            tokenBeans.add(hwToken1);
        }
        if (tokenBeans.size() > 0) {
            Map<String, String> map = new HashMap<>();
            map.put("accountId", String.valueOf(IntercomUser.getInstance().getAccountId()));
            map.put("osType", "1");
            // token and isThird are both the fixed text 1; the actual tokens travel in pushTokens.
            map.put("token", "1");
            map.put("llpID", packageNameMd5);
            map.put("loginMark", IntercomUser.getInstance().getLoginMark());
            map.put("isThird", "1");
            JSONArray jsonArray = new JSONArray();
            for (TokenBean bean : tokenBeans) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("pushPlatform", bean.pushPlatform);
                jsonObject.put("token", bean.token);
                jsonArray.put(jsonObject);
            }
            map.put("pushTokens", jsonArray.toString());
            // isAuth is true, so the Authorization header built from the saved username and
            // password is sent too.
            postRequest(IntercomConfig.getInstance().getUploadTokenUrl(), map, onResponseListener, true);
        }
    }

    /**
     * Posts the cached username with neighNo and deviceNo, and converts the reply's watchList
     * array into IntercomMonitorBean objects. A missing or non-array watchList yields an empty
     * list through onSuccess, not an error.
     */
    public static void getWatchList(final WatchResponseListener watchResponseListener, String deviceNo, String neighNo) {
        final OnResponseListener onResponseListener = new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                IntercomLogUtils.e(TAG, "getWatchListSuccess:" + response);
                List<IntercomMonitorBean> watchBeans = new ArrayList<>();
                JSONObject jsonObject = null;
                try {
                    // A body that is not a JSON object goes to onError, and the check below then
                    // returns without calling onSuccess.
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    IntercomLogUtils.e(TAG, "neighNoE" + e);
                    watchResponseListener.onError(e.toString());
                }
                if (jsonObject == null) return;
                JSONArray jsonArray = jsonObject.optJSONArray("watchList");
                if (jsonArray != null) {
                    // Each field is read in its own try block. A missing or mistyped field leaves
                    // only that bean field unset while the rest still fill in, and the bean is
                    // added to the list either way.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        IntercomMonitorBean watchBean = new IntercomMonitorBean();
                        JSONObject subJsonObject = null;
                        try {
                            subJsonObject = jsonArray.optJSONObject(i);
                            String neighNo = subJsonObject.getString("neighNo");
                            watchBean.neighNo = neighNo;
                        } catch (JSONException e) {
                            IntercomLogUtils.e(TAG, "neighNoE" + e);
                        }
                        try {
                            String deviceNo = subJsonObject.getString("deviceNo");
                            watchBean.deviceNo = deviceNo;
                        } catch (JSONException e) {
                            IntercomLogUtils.e(TAG, "deviceNoE" + e);
                        }
                        try {
                            String deviceName = subJsonObject.getString("deviceName");
                            watchBean.deviceName = deviceName;
                        } catch (JSONException e) {
                            IntercomLogUtils.e(TAG, "deviceNameE" + e);
                        }
                        try {
                            // getLong and getInt throw on a value that cannot be read as a number,
                            // leaving deviceId or isOpened unset.
                            long deviceId = subJsonObject.getLong("deviceId");
                            watchBean.deviceId = deviceId;
                        } catch (JSONException e) {
                            IntercomLogUtils.e(TAG, "deviceIdE" + e);
                        }
                        try {
                            int isOpened = subJsonObject.getInt("isOpened");
                            watchBean.isOpened = isOpened;
                        } catch (JSONException e) {
                            IntercomLogUtils.e(TAG, "isOpenedE" + e);
                        }
                        try {
                            String sn = subJsonObject.getString("sn");
                            watchBean.sn = sn;
                        } catch (JSONException e) {
                            IntercomLogUtils.e(TAG, "snE" + e);
                        }
                        try {
                            String mDeviceMark = subJsonObject.getString("deviceMark");
                            watchBean.deviceMark = mDeviceMark;
                        } catch (JSONException e) {
                            IntercomLogUtils.e(TAG, "deviceMarkE" + e);
                        }
                        watchBeans.add(watchBean);
                    }
                }
                // Runs after every entry is processed, with an empty list when watchList is
                // absent.
                watchResponseListener.onSuccess(watchBeans);
            }

            @Override
            public void onError(String error) {
                watchResponseListener.onError(error);
                IntercomLogUtils.e(TAG, "getWatchListerror:" + error);
            }
        };
        Map<String, String> map = new HashMap<>();
        map.put("username", IntercomUser.getInstance().getUsername());
        map.put("neighNo", neighNo);
        map.put("deviceNo", deviceNo);
        IntercomLogUtils.e(TAG, "getUsername:" + IntercomUser.getInstance().getUsername());
        IntercomLogUtils.e(TAG, "neigh:" + IntercomUser.getInstance().getNeighList());
        postRequest(IntercomConfig.getInstance().getWatchUrl(), map, onResponseListener, true);
    }

    /**
     * Stops HeartbeatService first, then releases the server login mark. With no mark, or the mark
     * "0", it only clears IntercomUser and reports success without any request.
     */
    public static void logout(@Nullable Context context, final IntercomResponseListener intercomResponseListener) {
        logoutTcpLan(context);
        String loginMark = IntercomUser.getInstance().getLoginMark();
        IntercomLogUtils.e(TAG, "loginMark:" + loginMark);
        if (TextUtils.isEmpty(loginMark) || "0".equals(loginMark)) {
            IntercomUser.getInstance().reset();
            if (intercomResponseListener != null) {
                intercomResponseListener.onSuccess();
            }
            return;
        }
        final OnResponseListener onResponseListener = new OnResponseListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                if (intercomResponseListener != null) {
                    intercomResponseListener.onSuccess();
                }
                IntercomLogUtils.e(TAG, "logoutSuccess:" + response);
            }

            @Override
            public void onError(String error) {
                if (intercomResponseListener != null) {
                    intercomResponseListener.onError(error);
                }
                IntercomLogUtils.e(TAG, "logoutError:" + error);
            }
        };
        Map<String, String> map = new HashMap<>();
        map.put("loginMark", loginMark);
        // postRequest returns only after the callback has run, so the callback still sees the old
        // IntercomUser. The reset below happens whether the server logout succeeded or failed.
        postRequest(IntercomConfig.getInstance().getLogoutUrl(), map, onResponseListener, true);
        IntercomUser.getInstance().reset();
    }

    /**
     * Performs the same server logout as logout, but leaves HeartbeatService running and only logs
     * the result.
     */
    public static void logoutNoTcp() {
        String loginMark = IntercomUser.getInstance().getLoginMark();
        IntercomLogUtils.e(TAG, "loginMark:" + loginMark);
        if (TextUtils.isEmpty(loginMark) || "0".equals(loginMark)) {
            IntercomUser.getInstance().reset();
            return;
        }
        final OnResponseListener onResponseListener = new OnResponseListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                IntercomLogUtils.e(TAG, "logoutSuccess:" + response);
            }

            @Override
            public void onError(String error) {
                IntercomLogUtils.e(TAG, "logoutError:" + error);
            }
        };
        Map<String, String> map = new HashMap<>();
        map.put("loginMark", loginMark);
        postRequest(IntercomConfig.getInstance().getLogoutUrl(), map, onResponseListener, true);
        IntercomUser.getInstance().reset();
    }

}
