/*
 * Sends an open-door command in the monitor flow. It wraps the event's from, to and rid into a
 * normal SDP, arms timer A with 10000 and sends the SDP. The result is only logged, and isRequest
 * is not checked, so every event sends.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class MonitorOpenDoorEvent implements EventListener {

    private final String TAG = "MonitorOpenDoorEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to, eventInfo.rid);
        // Armed before the send, so the reply wait is timed from the moment the command leaves.
        CallManager.getInstance().startTimerA(10000);
        int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_OPEN_DOOR, sdp);
        IntercomLogUtils.i(TAG, "eventHandle(): result =  " + result);
    }
}
