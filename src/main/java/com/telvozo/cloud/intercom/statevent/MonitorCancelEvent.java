/*
 * Handles a cancel in the monitor flow, in both directions. Timer A is stopped first. An outgoing
 * request moves the call to TERMINATING, rearms the timer with a short 200 value and sends the
 * cancel. An incoming cancel is answered with an ACKOK that has from and to swapped, then the
 * state is set to TERMINATING and an ACKOK event is queued locally.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class MonitorCancelEvent implements EventListener {
    
    private final String TAG = "MonitorCancelEvent";
    
    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        // Stopped on both paths, so a timer armed by an earlier step cannot fire while the call is
        // being torn down.
        CallManager.getInstance().stopTimerA();
        if (eventInfo.isRequest) {
            IntercomLogUtils.i(TAG, "eventHandle(): request");
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().startTimerA(200); 
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to, eventInfo.rid);
            IntercomLogUtils.i(TAG, "eventHandle(): sdp = " + sdp);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_CANCEL, sdp);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
        } else {
            IntercomLogUtils.i(TAG, "eventHandle(): ack");
            // To and from are swapped because the reply goes back to whoever sent the cancel.
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.to, eventInfo.from,
                    eventInfo.rid);
            ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKOK, sdp);
            // The ACKOK goes out before the state changes, so the peer is answered even if the
            // later local steps fail.
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        }
    }
}
