/*
 * Runs the intercom call-control loop as a sticky service. Each start intent may carry a
 * serialized EventInfo, which is appended to a synchronized queue. A single-thread executor ticks
 * every 20 ms: it asks CallManager for a timeout event when enough time has passed, then
 * dispatches the head event to the first EventStatesList entry whose command type and state match
 * CallManager's current state, then removes that head. onCreate starts this timer, takes a partial
 * wake lock and starts the Linphone core if its service is not running; onDestroy stops the
 * executor and releases the lock.
 */
package com.telvozo.cloud.intercom.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;

import com.telvozo.cloud.intercom.R;
import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.entity.EventPacket;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.statevent.EventStatesList;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import org.linphone.LinphoneManager;
import org.linphone.LinphoneService;
import org.linphone.LinphoneSimpleListener;
import org.linphone.core.LinphoneCall;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 对讲默认的服务
 *
 */
public class IntercomService extends Service implements LinphoneSimpleListener.LinphoneServiceListener {
    //系统服务
    private PowerManager.WakeLock mWakeLock = null;

    //时钟相关变量
    private static final String TAG = "IntercomService";
    /**
     * Message code for mRestartHandler, whose handler only logs when it sees it.
     */
    private static final int ILLEGAL_STOP = 100;
    /**
     * Used both as the executor period and as the minimum spacing of timeout events, in
     * milliseconds.
     */
    private static final int TASK_TIME = 20;
    /**
     * A Handler built without a looper binds to the creating thread's looper, here the main thread
     * on which the service object is created.
     */
    private Handler mRestartHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == ILLEGAL_STOP) {
                IntercomLogUtils.i(TAG, "handleMessage(): illegal stop,restart");
            }
        }
    };
    //事件队列
    private List<EventInfo> mEventInfoList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Replaced by startCoreTimer and shut down in onDestroy.
     */
    private ScheduledThreadPoolExecutor mExecutor;
    /**
     * Starts at 0, so on the first tick the difference from elapsedRealtime is large and a timeout
     * event is created at once.
     */
    private long mLastClock;

    //通知栏
    private final String CHANNEL_ID_STRING = "IntercomService";

    @Override
    public void onCreate() {
        super.onCreate();
        IntercomLogUtils.i(TAG, "onCreate()");

        startCoreTimer();
        acquireWakeLock();

        //启动linphone服务
        if (!CallManager.getInstance().isServiceRunning(this, LinphoneService.class.getName())) {
            // Only runs when no service named after LinphoneService is running; a RuntimeException
            // is logged and creation continues without the core.
            try {
                LinphoneManager.createAndStart(this, this);
            } catch (RuntimeException e) {
                IntercomLogUtils.i(TAG, "onCreate(): exception message = " + e.getMessage());
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IntercomLogUtils.i(TAG, "onStartCommand()");
        super.onStartCommand(intent, flags, startId);

        // On Android 8.0 and later the service is moved to the foreground with a bare notification
        // on a low-importance channel, notification id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            //适配android8.0:通道名称
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_STRING, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).build();
            startForeground(1, notification);
        }

        //接收Intent
        if (intent != null) {
            //接收intent的bundle
            if (intent.getExtras() == null) {
                return START_STICKY;
            } else {
                //取出EventInfo
                EventInfo eventInfo = (EventInfo) intent.getExtras().getSerializable("eventInfo");
                if (eventInfo == null) {
                    return START_STICKY;
                } else {
                    // More than 3 queued events (4 or more) plus a new invite, busy-ack or monitor
                    // command discard the queue and restart the timer. Example: 4 events queued
                    // and an INVITE arrives; the queue ends up holding only that event, rewritten
                    // as a CANCEL request.
                    if (mEventInfoList.size() > 3 && (eventInfo.cmdType == CallCmd.IOTYPE_USER_VOIP_INVITE || eventInfo.cmdType == CallCmd.IOTYPE_USER_VOIP_ACKBUSY || eventInfo.cmdType == CallCmd.IOTYPE_USER_VOIP_MONITOR)) {
                        mEventInfoList.clear();

                        //清空队列后重启定时器
                        IntercomService.this.startCoreTimer();
                        // The incoming object itself is changed before it is queued.
                        eventInfo.cmdType = CallCmd.IOTYPE_USER_VOIP_CANCEL;
                        eventInfo.isRequest = true;
                    }

                    // Appended at the tail; the timer thread takes at most one event from the head
                    // per tick.
                    mEventInfoList.add(eventInfo);
                    IntercomLogUtils.i(TAG, "onStartCommand(): " + eventInfo.toString());
                    IntercomLogUtils.i(TAG, "onStartCommand(): current state = " + CallManager.getInstance().getCurrentState());
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        IntercomLogUtils.i(TAG, "onDestroy()");
        super.onDestroy();

        if (mExecutor != null) {
            // shutdownNow stops further ticks and attempts to interrupt a running one; events
            // still queued are not processed.
            mExecutor.shutdownNow();
        }

        //释放电源锁
        releaseWakeLock();
        //发送非法停止消息
        Message message = mRestartHandler.obtainMessage();
        // Sent to the main-thread handler, which only logs it.
        message.what = ILLEGAL_STOP;
        mRestartHandler.sendMessage(message);
    }

    @Override
    public void onCallStateChanged(LinphoneCall call, LinphoneCall.State state, String message) {

    }

    /**
     * 启动定时器
     */
    private void startCoreTimer() {
        IntercomLogUtils.i(TAG, "startCoreTimer()");
        // An executor already shut down is simply replaced; a live one is stopped first so only
        // the new loop keeps ticking.
        if (mExecutor != null) {
            if (!mExecutor.isShutdown()) {
                IntercomLogUtils.i(TAG, "startCoreTimer(): shut down exist executor");
                mExecutor.shutdownNow();
                mExecutor = null;
            }
        }

        mExecutor = new ScheduledThreadPoolExecutor(1);
        // Ticks every TASK_TIME ms after an initial TASK_TIME delay; scheduleAtFixedRate never
        // overlaps ticks, and an exception escaping run would cancel all later ticks, which the
        // outer catch prevents for queue errors.
        mExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                long curClock = SystemClock.elapsedRealtime();
                // With the period equal to TASK_TIME, this creates a timeout event roughly once
                // per tick.
                if (curClock - mLastClock >= TASK_TIME) {
                    //超时事件
                    CallManager.getInstance().createTimeOutEvent();
                    mLastClock = curClock;
                }
                try {
                    //任务队列处理
                    if (IntercomService.this.mEventInfoList.size() == 0) {
                        return;
                    }
                    boolean notFindCmd = false;
                    //获取事件信息
                    EventInfo mEventInfo = IntercomService.this.mEventInfoList.get(0);
                    //获取当前状态
                    int curState = CallManager.getInstance().getCurrentState();
                    IntercomLogUtils.i(TAG, "startCoreTimer(): " + "eventInfoSize = " + mEventInfoList.size() +
                            ",cmd = " + mEventInfo.cmdType + ",state = " + curState);

                    //寻找执行的函数
                    for (int i = 0; i < EventStatesList.EVENT_ARRAYS.length; i++) {
                        // The first match in EVENT_ARRAYS order wins, keyed on both command type
                        // and current state; an event whose command has entries only for other
                        // states gets no handler.
                        if (mEventInfo.cmdType == EventStatesList.EVENT_ARRAYS[i].getCmdType() && curState == EventStatesList.EVENT_ARRAYS[i].getStateType()) {
                            EventPacket event = EventStatesList.EVENT_ARRAYS[i];
                            IntercomLogUtils.i(TAG, "startCoreTimer(): " + event.toString());
                            try {
                                //调用接口执行函数
                                event.getEventListener().eventHandle(mEventInfo);
                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                                IntercomLogUtils.e(TAG, "startCoreTimer(): " + e);
                            }
                            // Set true once a matching entry was found, whether or not its handler
                            // threw.
                            notFindCmd = true;
                            break;
                        }
                    }

                    // The head event is removed whether it was handled, unmatched or its handler
                    // threw.
                    if (!notFindCmd) {
                        //ERROR
                        IntercomLogUtils.e(TAG, "startCoreTimer(): notFindCmd: " + mEventInfo.cmdType + ",state=" + curState);
                    }

                    //移除已执行的方法
                    synchronized (mEventInfoList) {
                        // Locking the synchronized list itself makes the check and removal atomic
                        // against add and clear from onStartCommand; the identity test keeps a
                        // cleared-and-refilled queue, such as one holding the substituted CANCEL,
                        // from losing its new head.
                        if (!mEventInfoList.isEmpty() && mEventInfoList.get(0) == mEventInfo) {
                            mEventInfoList.remove(0);
                        }
                    }
                } catch (Exception e) {
                    // An exception outside the handler skips the removal, so the same event is
                    // retried on the next tick.
                    e.printStackTrace();
                    IntercomLogUtils.e(TAG, "startCoreTimer(): tragic!!!");
                }
            }
        }, TASK_TIME, TASK_TIME, TimeUnit.MILLISECONDS);
    }


    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        IntercomLogUtils.i(TAG, "acquireWakeLock()");
        // Acquired once with no timeout, so it stays held until releaseWakeLock; the partial lock
        // keeps the CPU running while the screen is off.
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, TAG);
            if (mWakeLock != null) {
                mWakeLock.acquire();
            }
        }
    }

    private void releaseWakeLock() {
        IntercomLogUtils.i(TAG, "releaseWakeLock()");
        if (mWakeLock != null) {
            // Clearing the field lets a later acquire create a fresh lock and makes a repeated
            // release a no-op.
            mWakeLock.release();
            mWakeLock = null;
        }
    }
}
