/*
 * Builds the body of the app logon request as a 20-byte user name followed by a 32-byte password,
 * 52 bytes in all. One shared instance carries the APP_LOGON command, and callers set both fields
 * before the body is built. When either field is missing or the wrong length, buildBody returns
 * false and leaves requestDataBody unchanged.
 */
package com.telvozo.cloud.intercom.protocol;

import com.telvozo.cloud.intercom.base.BaseProtocol;
import com.telvozo.cloud.intercom.common.IntercomDemoType;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.nio.ByteBuffer;

public class AppLogonProtocol extends BaseProtocol {
    private static final String TAG = "AppLogonProtocol";
    //APP注册用户名长度：20 Bytes
    protected static final int APP_USER_LENGTH = 20;
    //APP注册密码长度：32 Bytes
    protected static final int APP_PWD_LENGTH = 32;
    //APP注册响应包Body长度：20 Bytes
    public static final int RESPONSE_BODY_LENGTH = 20;

    private byte[] appUser; // 20 Bytes
    private byte[] appPwd;  // 32 Bytes

    private AppLogonProtocol() {
        this.cmd = IntercomDemoType.APP_LOGON;
    }

    private static class SingletonHolder {
        private static final AppLogonProtocol INSTANCE = new
                AppLogonProtocol();
    }

    public static synchronized AppLogonProtocol getInstance() {
        return AppLogonProtocol.SingletonHolder.INSTANCE;
    }


    @Override
    protected boolean buildBody() {
        // The length must be exact, with no padding or truncation, so a 19-byte name is rejected.
        if (this.appUser == null || this.appUser.length != APP_USER_LENGTH) {
            IntercomLogUtils.e(TAG, "field 'appUser' invalid.");
            return false;
        }

        if (this.appPwd == null || this.appPwd.length != APP_PWD_LENGTH) {
            IntercomLogUtils.e(TAG, "field 'appPwd' invalid.");
            return false;
        }

        ByteBuffer buffer =
                ByteBuffer.allocate(this.appUser.length + this.appPwd.length);

        buffer.put(this.appUser);
        buffer.put(this.appPwd);

        // The buffer is filled completely, so the backing array is exactly the 52-byte body.
        super.requestDataBody = buffer.array();

        return true;
    }

    public byte[] getAppUser() {
        return appUser;
    }

    /**
     * The array is stored by reference, so later changes by the caller show up in the next body
     * built.
     */
    public void setAppUser(byte[] appUser) {
        this.appUser = appUser;
    }

    public byte[] getAppPwd() {
        return appPwd;
    }

    public void setAppPwd(byte[] appPwd) {
        this.appPwd = appPwd;
    }
}
