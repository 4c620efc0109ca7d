/*
 * Holds SdpBean signalling items in first-in, first-out order for producers and consumers on
 * different threads, through a lazily created singleton. pushSdp silently drops a null bean or one
 * whose sdpStr is empty. pullSdp returns null instead of blocking when the queue is empty.
 * TimeOutAgainUtil reads the size of this queue to decide whether a retry is worthwhile.
 */
package com.telvozo.cloud.intercom.utils;

import android.text.TextUtils;

import com.telvozo.cloud.intercom.entity.SdpBean;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Sdp信令队列
 */
public class SdpQueue {

    private static class SingletonHolder {
        private static final SdpQueue INSTANCE = new SdpQueue();
    }

    private SdpQueue() {
    }

    public static synchronized SdpQueue getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Created without a capacity limit, so offer does not fail for lack of room.
     */
    private LinkedBlockingQueue<SdpBean> mSdpQueue = new LinkedBlockingQueue<>();

    /**
     * 添加信令
     *
     * @param sdpBean
     */
    public void pushSdp(SdpBean sdpBean) {
        if (sdpBean != null && !TextUtils.isEmpty(sdpBean.sdpStr)) {
            mSdpQueue.offer(sdpBean);
        }
    }

    /**
     * 获取信令
     *
     * @return
     */
    public SdpBean pullSdp() {
        return mSdpQueue.poll();
    }

    /**
     * 获取SDP队列大小
     *
     * @return
     */
    public int getSdpSize() {
        return mSdpQueue.size();
    }

    /**
     * 清空信令队列
     */
    public void cleanSdpData() {
        mSdpQueue.clear();
    }
}
