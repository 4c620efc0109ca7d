/*
 * Handles ACKBUSY in the MONITORING state. Timer A is stopped first, whatever the event. A request
 * is answered by sending ACKBUSY back; a response is routed on eventType to the matching result
 * callback, and CANCEL moves the call to TERMINATING. Types with no branch, such as KEEP_LIVE, are
 * only logged.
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

import java.io.IOException;

/**
 * <p/>
 * 状态事件:   监视状态时, 应答结果busy
 */
public class MonitorAckBusyEvent implements EventListener {

    private final String TAG = "MonitorAckBusyEvent";

    /**
     * 作用:     监视状态时, 应答结果busy
     *
     * @param event 应答事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);

        CallManager.getInstance().stopTimerA();   // 收到应答 停止 定时器.
        // A request is answered with an ACKBUSY carrying the event's own from, to and rid, and the
        // send result is only logged.
        if (event.isRequest) {
            String sdpAnswer = CallManager.getInstance().wrapNormalSdp(event.from, event.to, event.rid);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKBUSY, sdpAnswer);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
        } else {
            // Busy codes: openAck receives 5 here, while the video and reconnect callbacks receive
            // 2, the same value MonitorAckNoEvent passes for failure.
            if (event.eventType == EventType.CANCEL) {
                // A busy answer to a cancel still ends the call: the state goes to TERMINATING
                // before the local ACKOK event is raised, and EventStatesList maps that pair to
                // TerminatingAckOkEvent.
                CallManager.getInstance().setCurrentState(CallState.TERMINATING);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);

            } else if (event.eventType == EventType.OPEN_DOOR) {
                CallManager.getInstance().openAck(5); // 开锁  busy
            } else if (event.eventType == EventType.OPEN_VIDEO) {
                CallManager.getInstance().openVideoAck(2); // 开视频busy
            } else if (event.eventType == EventType.CLOSE_VIDEO) {
                CallManager.getInstance().closeVideoAck(2); // 关视频busy
            } else if (event.eventType == EventType.RECONNECT) {
                CallManager.getInstance().reconnectAck(2); // 视频重连busy
            }
        }
    }
}
