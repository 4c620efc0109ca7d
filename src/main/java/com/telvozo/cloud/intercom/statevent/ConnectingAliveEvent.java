/*
 * Answers a keep-alive from the peer in the CONNECTING state. Only a request is answered: a normal
 * SDP is built from the event's from, to and rid, sent back as IOTYPE_USER_VOIP_KEEP_ALIVE, and
 * the send result is logged. A keep-alive that is itself a reply is only logged.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

/**
 * <p/>
 * 状态事件:  请求连接, 收到对方发过来的 alive 事件
 */
public class ConnectingAliveEvent implements EventListener {

    private final String TAG = "ConnectingAliveEvent";

    /**
     * 作用: 当在请求连接时收到对方发过来的   alive,  要做的处理事件
     *
     * @param event 收到对方 alive 的事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);

        if(event.isRequest){  // 收到请求, 则应答
            // from and to are passed in the order they arrived, as in MonitorAckBusyEvent's
            // request branch, whereas the reply branch of ConnectingCancelEvent swaps them.
            String answerSdp = CallManager.getInstance().wrapNormalSdp(event.from, event.to, event.rid);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE, answerSdp);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
        }

    }

}
