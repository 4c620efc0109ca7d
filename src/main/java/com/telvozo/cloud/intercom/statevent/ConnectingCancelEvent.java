/*
 * Handles IOTYPE_USER_VOIP_CANCEL in the CONNECTING state, in both directions. A request means
 * this side is cancelling, so timer A is re-armed and a cancel SDP goes to the peer. Otherwise the
 * peer cancelled, so this side acknowledges with ACKOK, moves to TERMINATING and raises a local
 * ACKOK event.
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
 * <p/>
 * 状态事件:  请求连接, 收到发起请求, 取消请求的事件
 */
public class ConnectingCancelEvent implements EventListener {

    private final String TAG = "ConnectingCancelEvent";

    /**
     * 作用: 当在请求连接时收到  取消请求 ,  要做的处理事件
     *
     * @param event 取消请求对应的事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);

        // Stopped on both paths; the request path starts it again with 200, so the wait for the
        // peer's answer to the cancel is timed afresh.
        CallManager.getInstance().stopTimerA();  // 收到应答 停止 定时器.

        if(event.isRequest){  // 是请求, 发送取消
            CallManager.getInstance().startTimerA(200);  // 等待应答的定时器
            // The extra "0" argument is passed only on the cancel path; the reply path uses the
            // three-argument form.
            String sdpAnswer = CallManager.getInstance().wrapNormalSdp(event.from, event.to, event.rid, "0");
            IntercomLogUtils.i(TAG, "eventHandle(): sdp = " + sdpAnswer);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_CANCEL, sdpAnswer);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
        }else{ // 对方的取消, 回复应答
            // to and from are swapped so the acknowledgement is addressed back to the party that
            // sent the cancel.
            String sdpAnswer = CallManager.getInstance().wrapNormalSdp(event.to, event.from, event.rid);
            ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKOK, sdpAnswer);
            // The state changes before createNewSendEvent; EventStatesList keys handlers by state
            // and command, and TERMINATING with ACKOK maps to TerminatingAckOkEvent.
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        }

    }

}
