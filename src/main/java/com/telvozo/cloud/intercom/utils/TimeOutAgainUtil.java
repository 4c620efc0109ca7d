/*
 * Keeps process-wide retry bookkeeping for redialling a device in static fields. isCanAgain grants
 * at most seven retries between resets. It grants one only while the client's IO control is
 * running or the SDP queue holds items, and each grant uses up one. reset restores that budget and
 * the line-retry count. getOutTime and isIsOnce supply the timeout value and the line-retry check.
 */
package com.telvozo.cloud.intercom.utils;

import com.telvozo.cloud.intercom.manager.ClientManager;

/**
 * Description: 设备重播
 */

public class TimeOutAgainUtil {

    private static final int MAX_AGAIN_COUNT = 7;
    //重播次数
    private static int againCount = MAX_AGAIN_COUNT;
    /**
     * Set only to 100 or 0, and getOutTime maps 0 back to 100, so callers always receive 100.
     */
    private static int outTime = 100;
    private static int lineTry = 2;

    /**
     * 是否可以重播
     *
     * @return
     */
    public static boolean isCanAgain() {
        //过滤
        if (againCount <= 0) {
            return false;
        }
        boolean isBlokcing = isSendBlocking();
        //事件队列
        int eventInfoSize = SdpQueue.getInstance().getSdpSize();
        // A retry is counted only when it is granted. Refusals leave the budget untouched.
        if (isBlokcing || eventInfoSize > 0) {//发送阻塞,或者事件队列不为0
            IntercomLogUtils.i("", isBlokcing+"eventInfoSize = " + eventInfoSize);
            againCount--;
            return true;
        }
        return false;
    }

    public static boolean isSendBlocking() {
        return ClientManager.getInstance().isIoCtrlRunning();
    }

    public static void reset() {
        againCount = MAX_AGAIN_COUNT;
        outTime = 0;
        lineTry = 2;
    }

    public static int getOutTime() {
        if (outTime == 0) {
            outTime = 100;
        }
        return outTime;
    }

    public static boolean isIsOnce() {
        // Decrements before testing, so setRetryCount(n) with n of one or more yields n true
        // results before false. The reset value 2 gives two.
        return --lineTry >= 0;
    }
    public static void setRetryCount(int lineRetryCount) {
        lineTry=lineRetryCount;
    }
}
