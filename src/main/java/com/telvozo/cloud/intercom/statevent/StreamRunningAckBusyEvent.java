/*
 * Handles a busy acknowledgement while the stream is running. A request sends an ACKBUSY body
 * built from From/To/RID. Otherwise the event type selects which pending operation is answered:
 * cancel moves to TERMINATING and queues an ACKOK, while door, video-open, video-close and
 * reconnect report fixed codes to their ack callbacks. Other event types, keep-alive included, are
 * ignored after the timer stops.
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

import java.io.IOException;

/**
 * 通话有忙
 */

public class StreamRunningAckBusyEvent implements EventListener {

    private final String TAG = StreamRunningAckBusyEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        // Timer A is stopped before branching, so any pending timeout is cleared whichever branch
        // runs. The second call repeats the first.
        CallManager.getInstance().stopTimerA();
        CallManager.getInstance().stopTimerA();
        String sdp;
        if (eventInfo.isRequest) {
            sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to, eventInfo.rid);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKBUSY, sdp);
            IntercomLogUtils.i(TAG, "eventHandle() result = " + result);
        } else if (eventInfo.eventType == EventType.CANCEL) {//延时发送信息
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        } else if (eventInfo.eventType == EventType.OPEN_DOOR) {//开锁信息超时
            // The door answer uses a fixed code 5 here, not Utils.openError as the no-busy and ok
            // handlers do.
            CallManager.getInstance().openAck(5);
        } else if (eventInfo.eventType == EventType.OPEN_VIDEO) {//开启可视超时
            // Video-open, video-close and reconnect all report code 2, the same codes
            // StreamRunningAckNoEvent uses.
            CallManager.getInstance().openVideoAck(2);
        } else if (eventInfo.eventType == EventType.CLOSE_VIDEO) {//关闭可视超时
            CallManager.getInstance().closeVideoAck(2);
        } else if (eventInfo.eventType == EventType.RECONNECT) {//重连超时
            CallManager.getInstance().reconnectAck(2);
        }
    }

}
