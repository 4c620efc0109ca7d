/*
 * Estimates download speed for one app uid from the change in received kilobytes between two calls
 * to getNetSpeed on a shared singleton.
 */
package com.telvozo.cloud.intercom.utils;

import android.net.TrafficStats;

public class NetSpeed {

    private static final String TAG = "NetSpeed";

    /**
     * These fields hold the previous sample for whichever uid was asked last, so alternating uids
     * mixes their counters.
     */
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;


    public static synchronized NetSpeed getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final NetSpeed INSTANCE = new NetSpeed();
    }

    private NetSpeed() {
    }

    /**
     * 获取当前网速
     */
    public String getNetSpeed(int uid) {
        long nowTotalRxBytes = getTotalRxBytes(uid);
        long nowTimeStamp = System.currentTimeMillis();
        long elapsed = nowTimeStamp - lastTimeStamp;
        // The first call returns 0. For example, 300 more KB after 1500 ms gives 300 * 1000 / 1500
        // = 200.0, returned as "200.0 kb/s".
        double speed = (lastTimeStamp == 0 || elapsed <= 0) ? 0 : (nowTotalRxBytes - lastTotalRxBytes) * 1000.0 / elapsed;//毫秒转换
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        return String.valueOf(speed) + " kb/s";
    }

    /**
     * 获取当前网络流量总量
     */
    public long getTotalRxBytes(int uid) {
        // An unsupported count becomes 0. Otherwise bytes are divided by 1024 using integer
        // division, so 2047 bytes count as 1 KB.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getUidRxBytes(uid) / 1024);//转为KB
    }
}
