/*
 * Handles ACKNO in the MONITORING state, with the same shape as MonitorAckBusyEvent: stop timer A,
 * answer a request with ACKNO, otherwise act on eventType. CANCEL still leads to TERMINATING, the
 * video and reconnect callbacks get 2, and the door result comes from the event's reason. A
 * rejected KEEP_LIVE is explicitly ignored, with no state change.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.common.IntercomType.EventType;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import com.telvozo.cloud.intercom.utils.Utils;

import java.io.IOException;

/**
 * <p/>
 * 状态事件:   监视状态时, 应答结果no
 */
public class MonitorAckNoEvent implements EventListener {

    private final String TAG = "MonitorAckNoEvent";

    /**
     * 作用:     监视状态时, 应答结果no
     *
     * @param event 应答事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);
        CallManager.getInstance().stopTimerA();   // 收到应答 停止 定时器.
        // Timer A is stopped before the branch, so a rejected request also ends any pending wait
        // on it.
        if (event.isRequest) {
            String sdpAnswer = CallManager.getInstance().wrapNormalSdp(event.from, event.to, event.rid);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKNO, sdpAnswer);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
        } else {
            if (event.eventType == EventType.CANCEL) {
                // As in the busy case, a rejection of the cancel still moves to TERMINATING before
                // the local ACKOK event is raised.
                CallManager.getInstance().setCurrentState(CallState.TERMINATING);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);

            } else if (event.eventType == EventType.OPEN_DOOR) {

                // Utils.openError combines event.reason with 2 into the code handed to openAck;
                // MonitorAckOkEvent calls it with 1 instead.
                CallManager.getInstance().openAck(Utils.openError(event.reason, 2));  // 开锁  根据错误码, 进行 不同弹窗

            } else if (event.eventType == EventType.OPEN_VIDEO) {

                CallManager.getInstance().openVideoAck(2); // 开视频失败

            } else if (event.eventType == EventType.CLOSE_VIDEO) {

                CallManager.getInstance().closeVideoAck(2); // 关视频失败

            } else if (event.eventType == EventType.KEEP_LIVE) {

                //  开锁不应答, 不用处理

            } else if (event.eventType == EventType.RECONNECT) {

                CallManager.getInstance().reconnectAck(2); // 重连失败
            }

        }
    }
}
