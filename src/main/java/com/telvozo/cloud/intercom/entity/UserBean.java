/*
 * One account's login record: the username and password, the session and account ids, the normal
 * and SIP server addresses, the login flag and last login time, and the bound communities. It is a
 * plain Serializable bean whose getters and setters read and write the fields directly; inputPwd,
 * normalServer, sipServer, loginStatus and lastLoginTime have setters but no getters in this
 * class.
 */
package com.telvozo.cloud.intercom.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：登录账户信息, saved whole by SharedPreferencesModel as a serialized object.
 */

public class UserBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing
     * or retyping a field changes it, and an object saved before the change then fails to
     * deserialize.
     */
    private String username;
    private String password;
    /**
     * 端口加用户名
     */
    private String inputPwd;
    private String loginMark;
    private String sessionId;
    private long accountId;
    private String normalServer;
    private String sipServer;
    private boolean loginStatus;
    private long lastLoginTime;
    /**
     * 绑定的小区
     */
    private List<Neigh> neighList;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setInputPwd(String inputPwd) {
        this.inputPwd = inputPwd;
    }

    public String getLoginMark() {
        return loginMark;
    }

    public void setLoginMark(String loginMark) {
        this.loginMark = loginMark;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setNormalServer(String normalServer) {
        this.normalServer = normalServer;
    }

    public void setSipServer(String sipServer) {
        this.sipServer = sipServer;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this bean; it is null
     * until setNeighList is called.
     */
    public List<Neigh> getNeighList() {
        return neighList;
    }

    public void setNeighList(List<Neigh> neighList) {
        this.neighList = neighList;
    }
}
