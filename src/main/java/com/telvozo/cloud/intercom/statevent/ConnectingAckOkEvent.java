/*
 * Handles an accept answer (IOTYPE_USER_VOIP_ACKOK) in the CONNECTING state. It stops timer A,
 * switches the call to STREAMRUNING and reports result code 1 through answerAck.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

/**
 * <p/>
 * 状态事件:  请求连接, 同意应答的事件
 */
public class ConnectingAckOkEvent implements EventListener {

    private final String TAG = "ConnectingAckOkEvent";

    /**
     * 作用: 当在请求连接时收到  同意应答,  要做的处理事件
     *
     * @param event 请求连接对应的应答事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);

        CallManager.getInstance().stopTimerA();  // 收到应答 停止 定时器.
        // Set before answerAck, so later ACKOK, CANCEL, TIME_OUT or KEEP_ALIVE events match the
        // STREAMRUNING entries of EventStatesList instead of the CONNECTING ones.
        CallManager.getInstance().setCurrentState(CallState.STREAMRUNING);  // 进入收发流状态
        CallManager.getInstance().answerAck(1, event);  // 发出结果

    }

}
