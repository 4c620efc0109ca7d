/*
 * Handles the acknowledgement that arrives while the call is terminating, and can run several
 * times on one instance before the call ends. Each pass stops the connect, A, B, heartbeat and
 * rate timers. Then, in priority order: a retry allowed by TimeOutAgainUtil re-arms TimerA with
 * its timeout; a blocked send triggers one flush-and-cancel attempt; otherwise a short final wait
 * is taken before moving to END and queuing an ACKOK send.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.manager.TimerManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import com.telvozo.cloud.intercom.utils.SdpQueue;
import com.telvozo.cloud.intercom.utils.TimeOutAgainUtil;

import java.io.IOException;

/**
 * 呼叫结束时成功收到应答
 */

public class TerminatingAckOkEvent implements EventListener {
    private final String TAG = TerminatingAckOkEvent.class.getSimpleName();
    /**
     * Stays true until the final 200 wait has been taken once. It is set back to true when the
     * call reaches END.
     */
    private boolean isWait = true;
    /**
     * Allows the send-blocked branch once per termination. It is cleared after that branch runs
     * and restored on reaching END, so a second blocked pass falls through to the final wait.
     */
    private boolean isCheck = true;

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);

        CallManager.getInstance().willHangUp();
        // 停止ConnectTimer计时器
        CallManager.getInstance().stopTimerConnect();
        // 停止TimerA计时器
        CallManager.getInstance().stopTimerA();
        // 停止TimerB计时器
        CallManager.getInstance().stopTimerB();
        //停止Heart计时器
        CallManager.getInstance().stopHeartBeatTimer();
        CallManager.getInstance().stopRateTimer();
        // Each branch that does not end the call leaves the state at TERMINATING with TimerA
        // running again.
        if (TimeOutAgainUtil.isCanAgain()) {
            CallManager.getInstance().stopTimerA();
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().startTimerA(TimeOutAgainUtil.getOutTime());
            IntercomLogUtils.i(TAG, "Try again ");
        } else if (isCheck && TimeOutAgainUtil.isSendBlocking()) {
            IntercomLogUtils.i(TAG, "SendBlock Try again ");
            // Before the resend, queued SDP data and pending timer events are cleared and the IO
            // control channel is exited. TimerA is then armed with 1 * 1000, and a cancel SDP
            // carrying an extra "0" argument is sent.
            SdpQueue.getInstance().cleanSdpData();
            TimerManager.getInstance().eventInfoListClear();
            ClientManager.getInstance().avSendIOCtrlExit();
            CallManager.getInstance().stopTimerA();
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().startTimerA(1 * 1000);
            String sdpToSends = CallManager.getInstance().wrapNormalSdp(info.from, info.to, info.rid, "0");
            IntercomLogUtils.i(TAG, "eventHandle(): sdp = " + sdpToSends);
            int results = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_CANCEL, sdpToSends);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + results);
            isCheck = false;
        } else {
            // Trace of two plain passes: the first sets isWait false and arms TimerA at 200. The
            // next finds isWait false, resets both flags, sets END and queues ACKOK.
            if (isWait) {
                CallManager.getInstance().stopTimerA();
                CallManager.getInstance().setCurrentState(CallState.TERMINATING);
                CallManager.getInstance().startTimerA(200);
                IntercomLogUtils.i(TAG, "last wait ");
                isWait = false;
            } else {
                isCheck = true;
                isWait = true;
                CallManager.getInstance().setCurrentState(CallState.END);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
            }
        }
    }
}
