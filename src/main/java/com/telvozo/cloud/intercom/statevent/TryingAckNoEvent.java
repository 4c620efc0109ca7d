/*
 * Handles a call-rejection (ACKNO) event during the trying phase, with TimerA stopped first. A
 * request is answered by sending an ACKNO SDP built from from, to and rid, and the state is left
 * unchanged. An event generated by the state machine itself instead moves to TERMINATING and
 * queues an ACKOK send.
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
 * 呼叫过程中，呼叫取消
 */

public class TryingAckNoEvent implements EventListener {
    private final String TAG = TryingAckNoEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);

        // 停止TimerA计时
        CallManager.getInstance().stopTimerA();
        if (info.isRequest) {
            // 发送呼叫取消应答
            String sdpToSend = CallManager.getInstance().wrapNormalSdp(info.from, info.to, info.rid);
            // The request branch neither changes state nor re-arms TimerA, so nothing here ends
            // the call after the reply.
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKNO, sdpToSend);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
        } else { //状态机自发
            // 进入呼叫结束状态
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            // 生成呼叫取消命令
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);

        }
    }
}
