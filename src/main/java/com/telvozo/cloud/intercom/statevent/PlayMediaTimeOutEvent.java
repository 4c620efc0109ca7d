/*
 * Handles timer A expiring while media plays. Any eventType other than KEEP_LIVE ends the call by
 * setting TERMINATING and queuing an ACKOK. A keep-alive timeout ends the call only when the
 * client reports that video is not OK; it then reports network error code 3 and queues a cancel,
 * and otherwise the session keeps running.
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

public class PlayMediaTimeOutEvent implements EventListener {
    private final String TAG = "PlayMediaTimeOutEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);


        CallManager.getInstance().stopTimerA();
        if (eventInfo.eventType != EventType.KEEP_LIVE) {
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        } else {
            // A missed keep-alive reply is tolerated while video still works, so nothing happens
            // in that case.
            if (!ClientManager.getInstance().isVideoOK()) {
                CallManager.getInstance().networkErr(3);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
            }

        }
    }
}
