/*
 * Handles a cancel during the trying phase, with TimerA stopped first. Both branches end with the
 * state at TERMINATING and an ACKOK send queued; they differ only in what is sent first. A local
 * request sends CANCEL with an extra "0" argument and logs the SDP and result. A cancel from the
 * peer is answered with an ACKOK whose from and to are swapped.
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

/**
 * 呼叫过程中发起取消请求
 */

public class TryingCancelEvent implements EventListener {
    private final String TAG = TryingCancelEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);
        // 结束TimerA计时
        CallManager.getInstance().stopTimerA();

        if (info.isRequest) {
            String sdpToSend = CallManager.getInstance().wrapNormalSdp(info.from, info.to, info.rid, "0");
            IntercomLogUtils.i(TAG, "eventHandle(): sdp = " + sdpToSend);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_CANCEL, sdpToSend);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);

            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            // Unlike TerminatingCancelEvent, which re-arms TimerA at 200, no timer is started
            // here; the next step rests on the queued ACKOK.
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        } else {
            String sdpToSend = CallManager.getInstance().wrapNormalSdp(info.to, info.from, info.rid);
            ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKOK, sdpToSend);
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        }
    }
}
