/*
 * Delivers the fetched monitor device list on success, or an error message on failure.
 */
package com.telvozo.cloud.intercom.listener;

import com.telvozo.cloud.intercom.entity.IntercomMonitorBean;

import java.util.List;

/**
 * 描述：监视列表结果回调
 */

public interface WatchResponseListener {
    void onSuccess(List<IntercomMonitorBean> watchList);

    void onError(String error);
}
