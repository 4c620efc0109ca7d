/*
 * Reacts to a ringing-state timeout by dispatching on the event type the timeout belongs to. Timer
 * A is stopped first. Cancel and unlisted types move the call to TERMINATING and queue an ACKOK
 * send. Door, video-open and video-close report code 3 to their ack callbacks. Keep-alive cancels
 * the call only when video is not up. Type 10 restarts timer A with 0 and queues a CANCEL with an
 * extra argument.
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
 * 来电超时
 */

public class RingTimeOutEvent implements EventListener {

    private final String TAG = RingTimeOutEvent.class.getSimpleName();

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
                // Unlike the video cases, the door code is produced by Utils.openError from the
                // event's reason together with 3.
                CallManager.getInstance().openAck(Utils.openError(eventInfo.reason,3));
                break;
            case EventType.OPEN_VIDEO:
                CallManager.getInstance().openVideoAck(3);
                break;
            case EventType.CLOSE_VIDEO:
                CallManager.getInstance().closeVideoAck(3);
                break;
            case EventType.KEEP_LIVE:
                // Only the video check decides here. Audio is not consulted, unlike
                // StreamRunningAliveEvent, which requires both to be down before cancelling.
                if(!ClientManager.getInstance().isVideoOK()){
                    CallManager.getInstance().networkErr(3);
                    CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
                }
                break;
            // Type 10 has no named constant. It re-arms timer A with 0 before queueing a CANCEL
            // send with the extra argument 1.
            case 10:
                CallManager.getInstance().startTimerA(0);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL, 1);
                break;
            // Every remaining type is handled exactly like CANCEL.
            default:
                //延时器超时
                CallManager.getInstance().setCurrentState(CallState.TERMINATING);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
                break;
        }
    }

}
