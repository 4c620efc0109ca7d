/*
 * Handles a cancel while media is playing, in the same way as the monitor cancel handler. Timer A
 * is stopped first. A request moves to TERMINATING, rearms the timer with 200 and sends a cancel
 * SDP. An incoming cancel gets an ACKOK back with from and to swapped, then the state becomes
 * TERMINATING and an ACKOK event is queued.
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

public class PlayMediaCancelEvent implements EventListener {
    private final String TAG = "PlayMediaCancelEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        CallManager.getInstance().stopTimerA();
        if (eventInfo.isRequest) {
            IntercomLogUtils.i(TAG, "eventHandle(): request");
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().startTimerA(200);
            // Passes a fixed reason "5" as the fourth argument, where the monitor cancel handler
            // uses the three-argument form.
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to,
                    eventInfo.rid, "5");
            IntercomLogUtils.i(TAG, "eventHandle(): sdp = " + sdp);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_CANCEL, sdp);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
        } else {
            IntercomLogUtils.i(TAG, "eventHandle(): ack");
            // Swapped so that the ACKOK is addressed to the peer that sent the cancel.
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.to, eventInfo.from,
                    eventInfo.rid);
            ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKOK, sdp);
            // The ACKOK is sent before the state changes, and its send result is not checked.
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        }
    }
}
