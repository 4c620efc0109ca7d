/*
 * Sends a keep-alive for a running stream when the event is a request; replies are ignored. Timer
 * A is armed before the send. A failed send ends the call only if ClientManager reports neither
 * video nor audio as working; in that case networkErr(3) is reported and a CANCEL send is queued.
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
 * 心跳包，请求回复包相同
 */

public class StreamRunningAliveEvent implements EventListener {

    private final String TAG = StreamRunningAliveEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        if (eventInfo.isRequest) {
            // Arming before the send leaves a timeout pending even when the send fails but video
            // or audio still reports OK and the call is kept.
            CallManager.getInstance().startTimerA(10 * 1000);
            String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to, eventInfo.rid);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE, sdp);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
            //发送失败且音视频均未连通时取消通话
            if (result < 0 && !ClientManager.getInstance().isVideoOK() && !ClientManager.getInstance().isAudioOK()) {
                CallManager.getInstance().networkErr(3);
                IntercomLogUtils.i(TAG,"eventHandle(): StreamAliveCancel");
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
            }
        }
    }

}
