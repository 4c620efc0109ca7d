/*
 * Handles hang-up while the stream runs, stopping timer A on entry. For a request it moves to
 * TERMINATING, arms timer A with 200 and sends a CANCEL body. For a reply it may first hand the
 * call to a transfer target. It then answers with an ACKOK whose From and To are swapped, moves to
 * TERMINATING and queues a further ACKOK send event.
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

/**
 * 通话挂断
 */

public class StreamRunningCancelEvent implements EventListener {

    private final String TAG = StreamRunningCancelEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        CallManager.getInstance().stopTimerA();
        String sdp;
        if (eventInfo.isRequest) {
            IntercomLogUtils.i(TAG, "eventHandle(): request");
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            // A much shorter value than the 10 * 1000 used by other senders is armed here, before
            // the CANCEL is sent.
            CallManager.getInstance().startTimerA(200);
            sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to, eventInfo.rid);
            IntercomLogUtils.i(TAG, "eventHandle(): sdp = " + sdp);
            int cancelRet = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_CANCEL,sdp);
            IntercomLogUtils.i(TAG,"StreamCancelRet:" + cancelRet);
        } else {
            // A transfer happens only when all three hold: device type DEVICE_TYPE_MGR_TUTK,
            // reason exactly "10", and a non-empty transfer target. A reason of "10" from another
            // device type is not transferred.
            if (eventInfo.deviceType == IntercomDeviceType.DEVICE_TYPE_MGR_TUTK && "10".equals(eventInfo.reason)
                    && !TextUtils.isEmpty(eventInfo.transfer)) {
                CallManager.getInstance().transferCall(eventInfo.transfer);
            }
            IntercomLogUtils.i(TAG, "eventHandle(): ack");
            // to and from are swapped so the ACKOK answers the sender: an event from A to B is
            // acknowledged with From=B, To=A. The send result is not checked, so the state change
            // and queued event follow either way.
            sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.to, eventInfo.from, eventInfo.rid);
            ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKOK,sdp);
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        }
    }

}
