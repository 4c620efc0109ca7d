/*
 * Handles an OK answer in the ringing flow. After timer A is stopped, it switches on the eventType
 * being acknowledged. A cancel ends the call. Open-door, open-video, close-video and leave-word
 * report success code 1 to their acks. A reconnect resumes the session. Types without a case,
 * keep-alive among them, do nothing further.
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

public class RingAckOkEvent implements EventListener {
    private final String TAG = "RingAckOkEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        CallManager.getInstance().stopTimerA();
        
        switch (eventInfo.eventType) {
        case EventType.CANCEL:
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
            break;
        case EventType.OPEN_DOOR:
            // When the Utils.isOpenCloseVideo flag is set, opening the door stops the heartbeat
            // and arms timer A with 5000 before the ack is reported.
            if (Utils.isOpenCloseVideo) {
                CallManager.getInstance().stopHeartBeatTimer();
                CallManager.getInstance().startTimerA(5000);
            }
            // The ack code comes from Utils.openError, called with the reason and 1 as its second
            // argument.
            CallManager.getInstance().openAck(Utils.openError(eventInfo.reason, 1));
            break;
        case EventType.OPEN_VIDEO:
            CallManager.getInstance().openVideoAck(1);
            break;
        case EventType.CLOSE_VIDEO:
            CallManager.getInstance().closeVideoAck(1);
            break;
        case EventType.RECONNECT:
            // Video and sound reopen only when getVideoOpen returns 1. Unlike the play-media OK
            // handler, no startConnect is done here.
            if (CallManager.getInstance().getVideoOpen() == 1) {
                ClientManager.getInstance().openVideoLabialSound(eventInfo);
            }
            // The 15000 heartbeat, the keep-alive and reconnectAck(1) run whether or not video was
            // reopened.
            CallManager.getInstance().startHeartBeatTimer(15000);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE);
            CallManager.getInstance().reconnectAck(1);
            break;
        case EventType.LEAVE_WORD:
            CallManager.getInstance().leaveWordAck(1);
            break;
        }

    }
}
