/*
 * Handles a keep-alive event in the ringing flow. For a request it arms timer A with 10000, wraps
 * from, to and rid into a normal SDP and sends a keep-alive. If the send fails and the client
 * reports that video is not OK, it reports network error code 3 and queues a cancel, so a broken
 * link ends the ring.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class RingAliveEvent implements EventListener {

    private final String TAG = "RingAliveEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        
        if (eventInfo.isRequest) {
            // Armed before sending, so the wait for the peer's reply is timed from the moment of
            // the send.
            CallManager.getInstance().startTimerA(10000);
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to, eventInfo.rid);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE, sdp);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
            // A negative result counts as failure. While video still works, a failed send is only
            // logged.
            if (result < 0) {
                if (!ClientManager.getInstance().isVideoOK()) {
                    CallManager.getInstance().networkErr(3);
                    IntercomLogUtils.i(TAG, "eventHandle(): RingAliveCancel");
                    CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
                }
            }
        }
    }
}
