/*
 * Handles an open-door request while the stream is running. It builds a normal SDP from the
 * event's from, to and rid, arms TimerA, sends the SDP with the open-door command and logs the
 * send result.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class StreamRunningOpenDoorEvent implements EventListener {
    private final String TAG = StreamRunningOpenDoorEvent.class.getSimpleName();

    public StreamRunningOpenDoorEvent() {
    }

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);

        String sdpToSend = CallManager.getInstance().wrapNormalSdp(info.from, info.to, info.rid);
        // TimerA is armed before the send, with the same 10 * 1000 value the open-video handler
        // uses, so the wait also covers the send itself.
        CallManager.getInstance().startTimerA(10 * 1000);
        int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_OPEN_DOOR, sdpToSend);
        IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
    }
}
