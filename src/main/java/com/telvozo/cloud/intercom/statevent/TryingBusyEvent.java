/*
 * Handles a busy outcome in the trying phase, with TimerA stopped first. A busy request is
 * answered with an ACKBUSY SDP, TimerB is started at 90 * 1000, and the state is left unchanged. A
 * non-request busy reports code 5 through the matching callback, or tries a transfer for app calls
 * with reason 12 or 13. In every non-request case it then moves to TERMINATING and queues an ACKOK
 * send.
 */
package com.telvozo.cloud.intercom.statevent;

import android.text.TextUtils;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.common.IntercomType.EventType;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

/**
 * 回接忙状态
 */

public class TryingBusyEvent implements EventListener {
    private final String TAG = TryingBusyEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);

        // 停止TimerA计时
        CallManager.getInstance().stopTimerA();

        // 请求时发送忙应答，否则按事件类型回调忙状态并结束呼叫
        if (info.isRequest) {
            String sdpToSend = CallManager.getInstance().wrapNormalSdp(info.from, info.to, info.rid);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKBUSY, sdpToSend);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
            // After the busy reply, TimerB rather than TimerA is left running.
            CallManager.getInstance().startTimerB(90 * 1000);
        } else {
            if (info.eventType == EventType.APP_CALL) {
                IntercomLogUtils.i(TAG, "eventHandle(): app call busy");
                // If the reason is 12 or 13 and the transfer field is empty, nothing is reported
                // to the app-call callback, though the call still proceeds to termination below.
                if ("12".equals(info.reason) || "13".equals(info.reason)) { //忙原因为12或13时，有转接号码则转接
                    if (!TextUtils.isEmpty(info.transfer)) {
                        CallManager.getInstance().transferCall(info.transfer);
                    }
                } else {
                    CallManager.getInstance().appCallSuccess(5, info);
                }
            } else if (info.eventType == EventType.MONITOR) {
                // Monitor and playback share the monitor callback. Any other event type falls back
                // to the app-call callback with code 5.
                CallManager.getInstance().monitorSuccess(5, CallManager.getInstance().getMonitorHookSupport(),
                        CallManager.getInstance().isCameraOnline(), info);
            } else if (info.eventType == EventType.PLAY_MEDIA) {
                CallManager.getInstance().monitorSuccess(5, CallManager.getInstance().getMonitorHookSupport(),
                        CallManager.getInstance().isCameraOnline(), info);
            } else {
                CallManager.getInstance().appCallSuccess(5, info);
            }
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);

        }
    }
}
