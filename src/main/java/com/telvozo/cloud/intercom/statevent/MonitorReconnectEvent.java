/*
 * Sends a reconnect request for a monitor session. Timer A is always stopped first. Only for
 * request events does the handler build a reconnect SDP, rearm the timer with 10000 and send the
 * command. Any other event just stops the timer.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class MonitorReconnectEvent implements EventListener {
    private final String TAG = "MonitorReconnectEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        
        CallManager.getInstance().stopTimerA();
        if (eventInfo.isRequest) {
            // Uses wrapReconnectSdp rather than the normal wrapper, because this SDP also carries
            // the event's cid and deviceMark.
            String sdp = CallManager.getInstance().wrapReconnectSdp(eventInfo.from, eventInfo.to,
                    eventInfo.rid, eventInfo.cid, eventInfo.deviceMark);
            IntercomLogUtils.i(TAG, "eventHandle(): Sdp = " + sdp);
            CallManager.getInstance().startTimerA(10000);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_RECONNECT, sdp);
            IntercomLogUtils.e(TAG, "eventHandle(): result = " + result);
        }
    }
}
