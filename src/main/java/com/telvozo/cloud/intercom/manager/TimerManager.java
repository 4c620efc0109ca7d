/*
 * Queues call-control events and dispatches them one at a time on a single background thread that
 * ticks every 20 ms. On each tick the thread first asks CallManager to raise a timeout event. It
 * then reads the head of the queue and looks up the EventStatesList entry whose command and state
 * match that event's command and CallManager's current state, and runs that entry's handler. The
 * queue is a synchronized list shared by callers of addEventInfo and the timer thread. The timer
 * is created lazily by addEventInfo, and releaseTimer tears it down.
 */
package com.telvozo.cloud.intercom.manager;

import android.content.Context;
import android.os.SystemClock;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.entity.EventPacket;
import com.telvozo.cloud.intercom.statevent.EventStatesList;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import org.linphone.LinphoneManager;
import org.linphone.LinphoneSimpleListener;
import org.linphone.core.LinphoneCall;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimerManager implements LinphoneSimpleListener.LinphoneServiceListener {
    private static final String TAG = "TimerManager";
    /**
     * Tick period in milliseconds, and also the minimum gap between two timeout events.
     */
    private static final int TASK_TIME = 20;
    private ScheduledThreadPoolExecutor mExecutor;
    /**
     * Elapsed-realtime stamp of the last timeout event, written only by the timer thread; it
     * starts at 0, so the first tick raises a timeout event.
     */
    private long mLastClock;
    /**
     * Synchronized because the calling thread and the timer thread both change it; the
     * check-then-remove on the timer thread still takes the list's lock explicitly.
     */
    private List<EventInfo> mEventInfoList = Collections.synchronizedList(new ArrayList<EventInfo>());

    private static class SingletonHolder {
        private static final TimerManager INSTANCE = new TimerManager();
    }


    public static synchronized TimerManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Context context) {
        IntercomLogUtils.i(TAG, "init()");
        try {
            // A RuntimeException from Linphone startup is only logged, so init never throws it.
            LinphoneManager.createAndStart(context, this);
        } catch (RuntimeException e) {
            IntercomLogUtils.i(TAG, "init(): exception message = " + e.getMessage());
        }
    }


    @Override
    public void onCallStateChanged(LinphoneCall call, LinphoneCall.State state, String message) {

    }

    public void addEventInfo(EventInfo eventInfo) {

        IntercomLogUtils.i(TAG, "addEventInfo(): eventInfo.toString():" + eventInfo.toString());
        IntercomLogUtils.i(TAG, "addEventInfo(): current state = " + CallManager.getInstance().getCurrentState());
        IntercomLogUtils.i(TAG, "addEventInfo(): mEventInfoList.size():" + mEventInfoList.size());
        // Does nothing when an executor already exists, so every add makes sure the dispatcher is
        // running.
        startTimer();
        //队列中积压超过3条，且新事件为命令 256/273/257 时
        if (mEventInfoList.size() > 3 &&
                (eventInfo.cmdType == CallCmd.IOTYPE_USER_VOIP_INVITE
                        || eventInfo.cmdType == CallCmd.IOTYPE_USER_VOIP_ACKBUSY
                        || eventInfo.cmdType == CallCmd.IOTYPE_USER_VOIP_MONITOR)) {
            //清空队列并重启定时器，改为发送命令 261 的请求
            mEventInfoList.clear();
            // shutdownNow interrupts a tick that is in progress, and startTimer then builds a
            // fresh executor with its own schedule.
            releaseTimer();
            startTimer();
            // The caller's own object is changed in place, so its reference now carries the cancel
            // command as a request.
            eventInfo.cmdType = CallCmd.IOTYPE_USER_VOIP_CANCEL;
            eventInfo.isRequest = true;
        }

        // New events go to the tail and are dispatched first-in first-out, one per tick.
        mEventInfoList.add(eventInfo);
    }


    private void startTimer() {
        IntercomLogUtils.i(TAG, "startTimer()");
        if (mExecutor == null) {
            // A single thread means ticks never overlap and handlers run serially.
            mExecutor = new ScheduledThreadPoolExecutor(1);

            IntercomLogUtils.i(TAG, "startTimer() new");
            IntercomLogUtils.i(TAG, "mExecutor.isShutdown():" + mExecutor.isShutdown());
            IntercomLogUtils.i(TAG, "mExecutor.isTerminated():" + mExecutor.isTerminated());
            IntercomLogUtils.i(TAG, "mExecutor.isTerminating():" + mExecutor.isTerminating());

            //首次延迟20毫秒，之后每20毫秒执行一次
            mExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {

                    //距上次检查已过20毫秒及以上时，触发超时检查
                    long thisClock = SystemClock.elapsedRealtime();
                    // After a slow handler, fixed-rate scheduling runs the missed ticks back to
                    // back; this guard keeps those catch-up ticks from raising extra timeout
                    // events.
                    if (thisClock - mLastClock >= TASK_TIME) {
                        CallManager.getInstance().createTimeOutEvent();
                        mLastClock = thisClock;
                    }

                    // Every exception is caught inside run, because an exception escaping a
                    // scheduleAtFixedRate task cancels all later runs.
                    try {
                        int eventInfoSize = mEventInfoList.size();
                        if (eventInfoSize == 0) {
                            return;
                        }
                        // The head is only read here, so it stays queued while its handler runs
                        // and is still counted by addEventInfo's size check.
                        EventInfo eventInfo = mEventInfoList.get(0);
                        int currentState = CallManager.getInstance().getCurrentState();

                        IntercomLogUtils.i(TAG, "startTimer(): eventInfoSize = " + eventInfoSize
                                + ",cmd = " + eventInfo.cmdType + ",state = " + currentState);
                        boolean isFindState = false;
                        // Linear search where the first entry matching both command and state
                        // wins.
                        for (int i = 0; i < EventStatesList.EVENT_ARRAYS.length; i++) {
                            if (eventInfo.cmdType == EventStatesList.EVENT_ARRAYS[i].getCmdType()
                                    && currentState == EventStatesList.EVENT_ARRAYS[i].getStateType()) {
                                isFindState = true;
                                EventPacket eventPacket = EventStatesList.EVENT_ARRAYS[i];
                                IntercomLogUtils.i(TAG, "startTimer(): " + eventPacket.toString());
                                try {
                                    // On IOException the failure is logged and the event is still
                                    // removed below.
                                    eventPacket.getEventListener().eventHandle(eventInfo);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    IntercomLogUtils.e(TAG, "startTimer(): IOException:" + e.getMessage());
                                }
                                break;
                            }
                        }
                        // An event with no matching command/state pair is logged and dropped, not
                        // retried on a later tick.
                        if (!isFindState) {
                            IntercomLogUtils.e(TAG, "startTimer(): notFindCmd: " + eventInfo.cmdType + ",state="
                                    + currentState);
                        }

                        synchronized (mEventInfoList) {
                            // The identity check keeps the thread from removing a different head
                            // if the list was cleared and refilled while the handler ran.
                            if (!mEventInfoList.isEmpty() && mEventInfoList.get(0) == eventInfo) {
                                mEventInfoList.remove(0);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        IntercomLogUtils.e(TAG, "startTimer(): tragic!!!");
                    }
                }
            }, 20,
                    TASK_TIME,
                    TimeUnit.MILLISECONDS);//启动工作线程

            IntercomLogUtils.i(TAG, "startTimer() scheduleAtFixedRate");
            IntercomLogUtils.i(TAG, "mExecutor.isShutdown():" + mExecutor.isShutdown());
            IntercomLogUtils.i(TAG, "mExecutor.isTerminated():" + mExecutor.isTerminated());
            IntercomLogUtils.i(TAG, "mExecutor.isTerminating():" + mExecutor.isTerminating());
        }
    }

    public void releaseTimer() {
        IntercomLogUtils.i(TAG, "release()");
        if (mExecutor != null) {

            IntercomLogUtils.i(TAG, "mExecutor.isShutdown():" + mExecutor.isShutdown());
            IntercomLogUtils.i(TAG, "mExecutor.isTerminated():" + mExecutor.isTerminated());
            IntercomLogUtils.i(TAG, "mExecutor.isTerminating():" + mExecutor.isTerminating());

            // The queue is left untouched; setting the field to null lets the next startTimer
            // create a new executor.
            mExecutor.shutdownNow();

            IntercomLogUtils.i(TAG, "release() shutdownNow");

            IntercomLogUtils.i(TAG, "mExecutor.isShutdown():" + mExecutor.isShutdown());
            IntercomLogUtils.i(TAG, "mExecutor.isTerminated():" + mExecutor.isTerminated());
            IntercomLogUtils.i(TAG, "mExecutor.isTerminating():" + mExecutor.isTerminating());

            mExecutor = null;
        }
    }

    /**
     * Drops pending events but leaves the timer running.
     */
    public void eventInfoListClear() {
        mEventInfoList.clear();
    }
}
