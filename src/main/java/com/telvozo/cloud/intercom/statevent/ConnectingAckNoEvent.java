/*
 * Handles a reject answer (IOTYPE_USER_VOIP_ACKNO) that EventStatesList routes here in the
 * CONNECTING state. It stops timer A and reports the outcome through answerAck with code 2; the
 * accept and timeout handlers pass 1 and 3.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

/**
 * <p/>
 * 状态事件:  请求连接, 拒绝应答的事件
 */
public class ConnectingAckNoEvent implements EventListener {

    private final String TAG = "ConnectingAckNoEvent";

    /**
     * 作用: 当在请求连接时收到  拒绝应答,  要做的处理事件
     *
     * @param event 请求连接对应的应答事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);

        CallManager.getInstance().stopTimerA();   // 收到应答 停止 定时器.

        // The call state is left as it is here, while ConnectingAckOkEvent moves to STREAMRUNING
        // before its answerAck.
        CallManager.getInstance().answerAck(2, event);  // 发出结果


    }

}
