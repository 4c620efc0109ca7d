/*
 * Handles timer A expiring in the monitor flow and picks a reaction from the eventType of the
 * event. Cancel, and any type without its own case, end the call with TERMINATING and a queued
 * ACKOK. Open-door, open-video and close-video report failure code 3 to their acks. Keep-alive
 * cancels only when video is not OK.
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

public class MonitorTimeOutEvent implements EventListener {
    private final String TAG = "MonitorTimeOutEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        // Stopped first, so that no case below can be reached while the expired timer is still
        // active.
        CallManager.getInstance().stopTimerA();
        switch (eventInfo.eventType) {
        case EventType.CANCEL:
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
            break;
        case EventType.OPEN_DOOR:
            // The code passed to openAck comes from Utils.openError, called with the event's
            // reason and 3 as its second argument.
            CallManager.getInstance().openAck(Utils.openError(eventInfo.reason, 3));
            break;
        case EventType.OPEN_VIDEO:
            CallManager.getInstance().openVideoAck(3);
            break;
        case EventType.CLOSE_VIDEO:
            CallManager.getInstance().closeVideoAck(3);
            break;
        case EventType.KEEP_LIVE:
            // A keep-alive timeout is ignored while video still works, and the call continues.
            if (!ClientManager.getInstance().isVideoOK()) {
                CallManager.getInstance().networkErr(3);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
            }
            break;
        // Type 10 has no named constant here. It restarts timer A with 0 and then queues a cancel.
        case 10:
            CallManager.getInstance().startTimerA(0);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
            break;
        // Any type without its own case tears the call down exactly as CANCEL does.
        default:
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
            break;
        }
    }
}
