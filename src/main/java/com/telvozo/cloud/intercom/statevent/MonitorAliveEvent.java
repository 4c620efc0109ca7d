/*
 * Handles a keep-alive event in the monitor flow. For a request it arms timer A, wraps the event's
 * from, to and rid into a normal SDP and sends it as a keep-alive command. If the send fails and
 * the client reports that video is not OK, it reports network error code 3 and queues a cancel, so
 * the call ends instead of idling on a dead link.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class MonitorAliveEvent implements EventListener {
    private final String TAG = "MonitorAliveEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        if (eventInfo.isRequest) {
            // Armed before the send, so the wait for a reply is already being timed when the
            // packet leaves.
            CallManager.getInstance().startTimerA(10000);
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to, eventInfo.rid);
            int ret = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE, sdp);
            IntercomLogUtils.i(TAG, "eventHandle(): MonitorAliveRet:" + ret);
            // A negative return counts as a failed send. Events that are not requests do nothing
            // in this handler.
            if (ret < 0) {
                if (!ClientManager.getInstance().isVideoOK()) {
                    CallManager.getInstance().networkErr(3);
                    IntercomLogUtils.i(TAG, "eventHandle(): MonitorAliveCancel");
                    CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
                }
            }
        }
    }
}
