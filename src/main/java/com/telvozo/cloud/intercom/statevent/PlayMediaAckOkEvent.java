/*
 * Handles an OK acknowledgement while media is playing. After timer A is stopped, it acts on the
 * eventType. A cancel ends the call with TERMINATING and a queued ACKOK. A reconnect restarts the
 * client connection, reopens video and sound, starts a 15000 heartbeat, queues a keep-alive and
 * reports success code 1. Other types do nothing.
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

public class PlayMediaAckOkEvent implements EventListener {
    private final String TAG = "MonitorAckOkEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        // Stopped before the switch, so even event types that have no case still end the pending
        // wait.
        CallManager.getInstance().stopTimerA();

        switch (eventInfo.eventType) {
            case EventType.CANCEL:
                CallManager.getInstance().setCurrentState(CallState.TERMINATING);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
                break;
            case EventType.RECONNECT:
                // The connection is restarted before media is reopened. startConnect is given
                // short 0 and a null second argument.
                ClientManager.getInstance().startConnect((short) 0, null);
                ClientManager.getInstance().openVideoLabialSound(eventInfo);
                // The heartbeat starts before the first keep-alive is queued and before
                // reconnectAck reports success.
                CallManager.getInstance().startHeartBeatTimer(15000);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE);
                CallManager.getInstance().reconnectAck(1);
                break;
        }
    }
}
