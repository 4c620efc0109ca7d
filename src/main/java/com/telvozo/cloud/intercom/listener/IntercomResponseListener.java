/*
 * Reports how a login or logout ended: onSuccess, or onError with a message.
 */
package com.telvozo.cloud.intercom.listener;

/**
 * 描述：登录/注销结果回调
 */

public interface IntercomResponseListener {
    void onSuccess();

    void onError(String error);
}
