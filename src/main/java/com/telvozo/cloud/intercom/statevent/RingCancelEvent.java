/*
 * Handles a cancel in the ringing flow. Timer A is stopped first. A request sets TERMINATING,
 * rearms the timer with 200 and sends a cancel that carries the event's reason. An incoming cancel
 * may first pass the call to a transfer target, and is then answered with ACKOK, the state becomes
 * TERMINATING and an ACKOK event is queued.
 */
package com.telvozo.cloud.intercom.statevent;

import android.text.TextUtils;

import com.telvozo.cloud.intercom.common.IntercomDeviceType;
import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class RingCancelEvent implements EventListener {
    private final String TAG = "RingCancelEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        CallManager.getInstance().stopTimerA();
        if (eventInfo.isRequest) {
            IntercomLogUtils.i(TAG, "eventHandle(): request");
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().startTimerA(200); 
            // The event's own reason is forwarded as the fourth SDP argument, unlike the
            // play-media cancel handler, which sends a fixed value.
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to, eventInfo.rid, eventInfo.reason);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_CANCEL, sdp);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
        } else {
            // A transfer happens only when all three conditions hold: the device type is
            // DEVICE_TYPE_MGR_TUTK, the reason is exactly "10" or "0" (a null reason matches
            // neither), and transfer is non-empty. For example, reason "10" with an empty transfer
            // skips the transfer but is still acknowledged.
            if (eventInfo.deviceType == IntercomDeviceType.DEVICE_TYPE_MGR_TUTK &&
                    ("10".equals(eventInfo.reason) || "0".equals(eventInfo.reason)) &&
                    !TextUtils.isEmpty(eventInfo.transfer)) {
                CallManager.getInstance().transferCall(eventInfo.transfer);
            }
            IntercomLogUtils.i(TAG, "eventHandle(): ack");
            // The acknowledgement is sent in every incoming case, whether or not a transfer was
            // started, with to and from swapped so the reply goes back to the sender.
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.to, eventInfo.from,
                    eventInfo.rid);
            ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKOK, sdp);
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        }
    }
}
