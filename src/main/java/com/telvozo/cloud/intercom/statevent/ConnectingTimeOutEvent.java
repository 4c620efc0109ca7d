/*
 * Handles IOTYPE_USER_VOIP_TIME_OUT in the CONNECTING state. It ends the io-control thread through
 * exitIoCtrl, stops timer A and reports result code 3 through answerAck; the call state is not
 * changed here.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

/**
 * <p/>
 * 状态事件:  请求连接, 超时的事件. 收到超时事件
 */
public class ConnectingTimeOutEvent implements EventListener {

    private final String TAG = "ConnectingTimeOutEvent";

    /**
     * 作用: 当在请求连接时   超时事件,  要做的处理事件
     *
     * @param event 超时对应的事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);

        ClientManager.getInstance().exitIoCtrl();  // 取消ioctrl线程
        CallManager.getInstance().stopTimerA();  // 停止 定时器.
        CallManager.getInstance().answerAck(3, event);  // 发出结果

    }

}
