/*
 * Decides whether a pushed signal, identified by a pid string, should be handled, by checking that
 * it has not expired and has not been seen before. isHandlePush reads all but the last four
 * characters of the pid as a millisecond timestamp, adds validTime seconds to get an expiry, and
 * compares that with a current time built from the boot clock plus an offset taken at
 * construction. Each accepted pid is remembered in pidBeanList, so a repeat gets false. The list
 * is pruned by expiry, or capped at a fixed size when validTime is not positive.
 */
package com.telvozo.cloud.intercom.utils;

import android.os.SystemClock;

import com.telvozo.cloud.intercom.entity.PidBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能描述: 提供信号包去重管理
 */
public class PushManager {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Remembered pids with their expiry times. In the no-expiry branch the cap keeps at most ten
     * entries before a new one is added, so at most eleven are held, which matches the initial
     * capacity.
     */
    private List<PidBean> pidBeanList = new ArrayList<>(11);
    private long mDiffTime;

    public PushManager() {
        // Wall-clock minus boot-clock offset, fixed once. Later "now" values are elapsedRealtime
        // plus this offset, so they do not follow wall-clock changes made after construction.
        // Example: currentTimeMillis 1,700,000,000,000 and elapsedRealtime 50,000 give an offset
        // of 1,699,999,950,000.
        mDiffTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    private static class PushManagerSingletonInstance {
        private static final PushManager INSTANCE = new PushManager();
    }

    public static PushManager getInstance() {
        return PushManagerSingletonInstance.INSTANCE;
    }

    /**
     * 是否处理推送
     *
     * @param pid
     * @param validTime
     * @return
     */
    public boolean isHandlePush(String pid, int validTime) {
        boolean check = false;
        /*
         * 长链接下发校验超时的pid不处理
         */
        try {
            // A pid shorter than four characters, or with a non-numeric prefix, throws here and is
            // caught below, so the push is rejected. Example: pid "17000000000001234" with
            // validTime 30 gives pidTime 1700000000000 and expiry 1700000030000.
            IntercomLogUtils.i(TAG, "pid:" + pid);
            IntercomLogUtils.i(TAG, "validTime:" + validTime);
            //毫秒
            long pidTime = Long.parseLong(pid.substring(0, pid.length() - 4));
            IntercomLogUtils.i(TAG, "pidTime:" + pidTime);
            //去掉末尾4位后得到的时间加上有效时长即为过期时间
            long expiryTime = pidTime + validTime * 1000;
            IntercomLogUtils.i(TAG, "expiryTime:" + expiryTime);
            //SystemClock.elapsedRealtime() 获取开机至今时长
            long nowTime = SystemClock.elapsedRealtime();
            IntercomLogUtils.i(TAG, "elapsedRealtime:" + nowTime);
            nowTime += mDiffTime;
            IntercomLogUtils.i(TAG, "nowTime:" + nowTime);
            // A validTime of zero or less skips the expiry test entirely. Otherwise a push whose
            // expiry is not after now is rejected.
            if (validTime <= 0 || expiryTime > nowTime) {
                if (validTime > 0) {
                    // Walks backwards so that removing an entry does not shift the indexes still
                    // to be visited.
                    for (int i = pidBeanList.size() - 1; i >= 0; i--) {
                        if (pidBeanList.get(i).expiryTime < nowTime) {
                            pidBeanList.remove(i);
                        }
                    }
                } else {
                    // Without expiry times, this drops the oldest entries first until ten remain.
                    while (pidBeanList.size() > 10) {
                        pidBeanList.remove(0);
                    }
                }

                // A pid equal to any remembered one counts as a duplicate, so it is neither added
                // nor handled.
                boolean has = false;
                Iterator<PidBean> iterator = pidBeanList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().pid.equals(pid)) {
                        has = true;
                    }
                }
                if (!has) {
                    PidBean pb = new PidBean();
                    pb.pid = pid;
                    pb.expiryTime = expiryTime;
                    pidBeanList.add(pb);
                    IntercomLogUtils.i(TAG, "HandlePush pid:" + pid);
                    check = true;
                }
            }
        } catch (Exception e) {
            // Any failure leaves check false, so the push is treated as not to be handled.
            IntercomLogUtils.e(TAG, "isHandlePush Exception:" + e.getMessage());
        }
        if (!check) {
            IntercomLogUtils.i(TAG, "noHandlePush pid:" + pid);
        }
        return check;
    }
}
