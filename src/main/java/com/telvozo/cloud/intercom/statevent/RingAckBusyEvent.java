/*
 * Handles a busy answer in the ringing flow. For a request it sends ACKBUSY with a normal SDP and
 * does not arm timer A. For a received busy it acts on the eventType being answered: a cancel
 * tears the call down, while open-door, open-video, close-video, reconnect and leave-word get
 * their ack callbacks with a failure code.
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

public class RingAckBusyEvent implements EventListener {
    private final String TAG = "RingAckBusyEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        // Stopped on every path, including the send path, so no earlier wait outlives the busy
        // answer.
        CallManager.getInstance().stopTimerA();
        if (eventInfo.isRequest) {
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to, eventInfo.rid);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKBUSY, sdp);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
        } else if (eventInfo.eventType == EventType.CANCEL) {
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        } else if (eventInfo.eventType == EventType.OPEN_DOOR) {
            // Open-door gets a fixed 5 here rather than Utils.openError as in the no-answer and OK
            // handlers. The remaining branches pass 2.
            CallManager.getInstance().openAck(5);
        } else if (eventInfo.eventType == EventType.OPEN_VIDEO) {
            CallManager.getInstance().openVideoAck(2);
        } else if (eventInfo.eventType == EventType.CLOSE_VIDEO) {
            CallManager.getInstance().closeVideoAck(2);
        } else if (eventInfo.eventType == EventType.RECONNECT) {
            CallManager.getInstance().reconnectAck(2);
        } else if (eventInfo.eventType == EventType.LEAVE_WORD) {
            CallManager.getInstance().leaveWordAck(2);
        }
    }
}
