/*
 * Handles a refusal answer in the ringing flow, in the same shape as the busy handler. A request
 * sends ACKNO with a normal SDP. For a received refusal, after timer A is stopped, a cancel ends
 * the call, and otherwise code 2 goes to the ack callback for the eventType being answered.
 * Keep-alive is matched explicitly so that it takes no action.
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

public class RingAckNoEvent implements EventListener {
    private final String TAG = "RingAckNoEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        // Also stopped for requests, so sending a refusal ends any wait that timer A was timing.
        CallManager.getInstance().stopTimerA();
        if (eventInfo.isRequest) {
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to,
                    eventInfo.rid);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKNO, sdp);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
        } else if (eventInfo.eventType == EventType.CANCEL) {
            // A refused cancel still tears the call down, with TERMINATING and a queued ACKOK, the
            // same as an accepted one.
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        } else if (eventInfo.eventType == EventType.OPEN_DOOR) {
            // Open-door is the one branch whose code depends on the event: Utils.openError
            // receives the reason with 2 as its second argument.
            CallManager.getInstance().openAck(Utils.openError(eventInfo.reason, 2));
        } else if (eventInfo.eventType == EventType.OPEN_VIDEO) {
            CallManager.getInstance().openVideoAck(2);
        } else if (eventInfo.eventType == EventType.CLOSE_VIDEO) {
            CallManager.getInstance().closeVideoAck(2);
        } else if (eventInfo.eventType == EventType.KEEP_LIVE) {
            // nothing to answer for this event type
        } else if (eventInfo.eventType == EventType.RECONNECT) {
            // Reconnect and leave-word report the same code 2 as the video branches above.
            CallManager.getInstance().reconnectAck(2);
        } else if (eventInfo.eventType == EventType.LEAVE_WORD) {
            CallManager.getInstance().leaveWordAck(2);
        }
    }
}
