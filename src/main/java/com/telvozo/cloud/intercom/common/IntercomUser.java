/*
 * Keeps the logged-in account as a process-wide singleton backed by SharedPreferencesModel. Each
 * getInstance call reloads the stored UserBean into a static field, so the getters only see a
 * saved or reset user after getInstance runs again. saveUser builds a UserBean from a login
 * response JSON plus the given credentials and stores it. reset clears both the cached and the
 * stored copy, and the getters fall back to "", 0 or null when no user is loaded.
 */
package com.telvozo.cloud.intercom.common;

import android.os.SystemClock;

import com.telvozo.cloud.intercom.entity.Neigh;
import com.telvozo.cloud.intercom.entity.UserBean;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntercomUser {
    private static final String TAG = "IntercomUser";
    /**
     * Static cache shared by all callers; only getInstance and reset change it, saveUser does not.
     */
    private static UserBean mUserBean;

    private static class SingleTonHolder {
        private static IntercomUser INSTANCE = new IntercomUser();
    }

    public static IntercomUser getInstance() {
        // Before SharedPreferencesModel.init has run, getUser's catch turns the failure into null,
        // so the cache stays empty.
        mUserBean = SharedPreferencesModel.getUser();
        return SingleTonHolder.INSTANCE;
    }

    /**
     * 保存登录账户信息
     */
    public void saveUser(String json, String username, String password, String port, String demoLoginMark) {
        try {
            JSONObject obj = new JSONObject(json);
            UserBean userEntity = new UserBean();
            // The opt getters return 0 or an empty string for missing keys rather than throwing.
            userEntity.setAccountId(obj.optLong("accountId"));
            userEntity.setUsername(username);
            userEntity.setPassword(password);
            // The input password is the port string followed by the username, e.g. port "8080" and
            // username "u1" give "8080u1".
            userEntity.setInputPwd(port + username);
            userEntity.setSessionId(obj.optString("sessionId"));
            userEntity.setNormalServer(obj.optString("normalServer"));
            userEntity.setSipServer(obj.optString("sipServer"));
            long loginMark = obj.optLong("loginMark");
            // A loginMark that is absent or not positive falls back to demoLoginMark; otherwise it
            // is stored as a decimal string, e.g. 42 becomes "42".
            userEntity.setLoginMark(loginMark > 0 ? (loginMark + "") : demoLoginMark);
            userEntity.setLoginStatus(true);
            // elapsedRealtime counts from device boot, so this time can only be compared with
            // values taken during the same boot.
            userEntity.setLastLoginTime(SystemClock.elapsedRealtime());

            JSONArray bindCallersArray = obj.optJSONArray("bindCallers");
            // When bindCallers is missing or empty, setNeighList is not called and the list keeps
            // UserBean's default.
            if (bindCallersArray != null && bindCallersArray.length() > 0) {
                List<Neigh> neighs = new ArrayList<>();
                for (int i = 0; i < bindCallersArray.length(); i++) {
                    JSONObject jsonObject = bindCallersArray.optJSONObject(i);
                    Neigh entity = new Neigh();
                    // The caller's deviceNo is stored as the neigh structure.
                    entity.setNeighStructure(jsonObject.optString("deviceNo"));
                    entity.setNeighNo(jsonObject.optString("neighNo"));
                    neighs.add(entity);
                }
                userEntity.setNeighList(neighs);
            }

            // If the JSON cannot be parsed, the catch is reached before this line and the
            // previously stored user is kept.
            SharedPreferencesModel.saveUser(userEntity);
        } catch (JSONException e) {
            IntercomLogUtils.e(TAG, "parseUserBean JSONException:" + e.getMessage());
        }
    }

    /**
     * Writes an empty string to storage, which getUser reads back as null.
     */
    public void reset() {
        mUserBean = null;
        SharedPreferencesModel.saveUser(null);
    }

    public String getUsername() {
        return mUserBean == null ? "" : mUserBean.getUsername();
    }

    public String getPassword() {
        return mUserBean == null ? "" : mUserBean.getPassword();
    }

    public String getLoginMark() {
        return mUserBean == null ? "" : mUserBean.getLoginMark();
    }

    /**
     * Unlike the other getters, this returns null rather than an empty value when no user is
     * loaded.
     */
    public List<Neigh> getNeighList() {
        return mUserBean == null ? null : mUserBean.getNeighList();
    }

    public long getAccountId() {
        return mUserBean == null ? 0L : mUserBean.getAccountId();
    }

    public String getSessionId() {
        return mUserBean == null ? "" : mUserBean.getSessionId();
    }
}
