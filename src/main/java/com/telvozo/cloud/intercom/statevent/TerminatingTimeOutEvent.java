/*
 * Handles TimerA expiring while terminating. It stops TimerA, keeps the state at TERMINATING and
 * queues an ACKOK send, with no branching on the event type or on isRequest.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

/**
 * 呼叫结束时超时
 */

public class TerminatingTimeOutEvent implements EventListener {
    private final String TAG = TerminatingTimeOutEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);
        // 停止TimerA计时器
        CallManager.getInstance().stopTimerA();
        CallManager.getInstance().setCurrentState(CallState.TERMINATING);
        CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
    }
}
