package com.telvozo.cloud.intercom.listener;

import org.json.JSONException;

/**
 * 描述：HTTP请求结果回调, given the reply body.
 */

public interface OnResponseListener {
    void onSuccess(String response) throws JSONException;

    void onError(String error);
}
