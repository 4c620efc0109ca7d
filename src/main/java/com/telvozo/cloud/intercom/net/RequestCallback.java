/*
 * Callback contract reporting a request's success result, error code or expired cookie.
 */
package com.telvozo.cloud.intercom.net;

/**
 * RequestCallback的描述：有关网络请求的 接口回调
 */
public interface RequestCallback {
    void onSuccess(String result);

    void onFail(int errorCode);

    void onCookieExpired();
}
