/*
 * Handles TimerA expiring while the stream runs, and chooses a reaction by the event type of the
 * request that was waiting. TimerA is stopped first. Cancel and unlisted types move the call to
 * TERMINATING and queue an ACKOK send. Open-door, open-video and close-video report failure
 * through their ack callbacks with code 3. A keep-alive timeout ends the call only when neither
 * video nor audio is reported OK.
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
 * 呼叫流已建立时超时
 */

public class StreamRunningTimeOutEvent implements EventListener {
    private final String TAG = StreamRunningTimeOutEvent.class.getSimpleName();

    public StreamRunningTimeOutEvent() {
    }

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);

        CallManager.getInstance().stopTimerA();
        switch (info.eventType) {
            case EventType.CANCEL:
                CallManager.getInstance().setCurrentState(CallState.TERMINATING);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
                break;
            case EventType.OPEN_DOOR: //开门
                // Utils.openError combines the event's reason with code 3 into the value openAck
                // receives, while the video acks get 3 directly.
                CallManager.getInstance().openAck(Utils.openError(info.reason, 3));
                break;
            case EventType.OPEN_VIDEO: //开启视频
                CallManager.getInstance().openVideoAck(3);
                break;
            case EventType.CLOSE_VIDEO: //关闭视频
                CallManager.getInstance().closeVideoAck(3);
                break;
            case EventType.KEEP_LIVE:
                // Both checks must fail for the call to be dropped. If either video or audio is
                // still OK, the timeout is ignored and no new timer is started here.
                if (!ClientManager.getInstance().isVideoOK() && !ClientManager.getInstance().isAudioOK()) {
                    CallManager.getInstance().networkErr(3);
                    CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);

                }
                break;
            // Event type 10 restarts TimerA with 0 and queues a cancel send, without changing the
            // state here.
            case 10:
                CallManager.getInstance().startTimerA(0);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
                break;
            // Any event type not listed above gets the same treatment as CANCEL.
            default:
                CallManager.getInstance().setCurrentState(CallState.TERMINATING);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
                break;
        }
    }
}
