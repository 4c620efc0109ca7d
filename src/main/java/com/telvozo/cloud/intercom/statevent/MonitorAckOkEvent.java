/*
 * Handles ACKOK in the MONITORING state. Timer A is stopped, then the action is chosen by
 * eventType alone, with no isRequest check, unlike the busy and reject handlers. CANCEL moves to
 * TERMINATING, and door and video results go to their callbacks. RECONNECT restarts the
 * connection, playback and keep-alive cycle while the state stays MONITORING.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.common.IntercomType.EventType;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import com.telvozo.cloud.intercom.utils.Utils;

import java.io.IOException;

/**
 * <p/>
 * 状态事件:   监视状态时, 应答结果 ok
 */
public class MonitorAckOkEvent implements EventListener {

    private final String TAG = "MonitorAckOkEvent";

    /**
     * 作用:     监视状态时, 应答结果ok
     *
     * @param event 应答事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);
        CallManager.getInstance().stopTimerA();   // 收到应答 停止 定时器.

        int eventType = event.eventType;
        switch (eventType) {

            case EventType.CANCEL: {

                CallManager.getInstance().setCurrentState(CallState.TERMINATING);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
                break;

            }
            case EventType.OPEN_DOOR: {

                // When Utils.isOpenCloseVideo is set, a successful door open pauses the heartbeat
                // and re-arms timer A with 5000. That timer was just stopped above, so the session
                // now waits on it instead of sending keep-alives.
                if (Utils.isOpenCloseVideo) {
                    // 开锁 ok 后停止心跳, 等待应答
                    CallManager.getInstance().stopHeartBeatTimer();
                    CallManager.getInstance().startTimerA(5000);
                }
                // Runs in both cases; openError combines event.reason with 1, where
                // MonitorAckNoEvent passes 2.
                CallManager.getInstance().openAck(Utils.openError(event.reason, 1)); // We've got the result and handle it.
                break;
            }

            case EventType.OPEN_VIDEO: {
                CallManager.getInstance().openVideoAck(1); // 开视频ok
                break;
            }

            case EventType.CLOSE_VIDEO: {
                CallManager.getInstance().closeVideoAck(1); // 关视频ok
                break;
            }

            // An accepted keep-alive needs no action here.
            case EventType.KEEP_LIVE: {

                //  开锁不应答, 不用处理
                break;
            }

            case EventType.RECONNECT: {

                // Steps run in this order: the connection is reopened with command 0 and no SDP,
                // playback starts, the heartbeat is armed with 15000, then the local KEEP_ALIVE
                // event is raised. Since the state is still MONITORING, EventStatesList maps that
                // event to MonitorAliveEvent. The reconnect result 1 is reported last.
                ClientManager.getInstance().startConnect((short) 0, null);  // 重连成功 开启alive线程
                ClientManager.getInstance().openVideoLabialSound(event);        // 播放视频
                CallManager.getInstance().startHeartBeatTimer(15000); // 开启定时器,发alive 包
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE);
                CallManager.getInstance().reconnectAck(1); // 视频重连ok
                break;
            }
        }

    }
}
