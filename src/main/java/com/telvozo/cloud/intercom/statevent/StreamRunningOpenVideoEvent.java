/*
 * Handles an open-video request while the stream is running. It follows the same steps as the
 * open-door handler: build a normal SDP from from, to and rid, arm TimerA, then send it with the
 * open-video command.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class StreamRunningOpenVideoEvent implements EventListener {
    private final String TAG = StreamRunningOpenVideoEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);

        String sdpToSend = CallManager.getInstance().wrapNormalSdp(info.from, info.to, info.rid);
        // TimerA is started before sendSdpInfo runs. The open-door handler uses the same 10 * 1000
        // value, so changing one without the other makes the two requests time out differently.
        CallManager.getInstance().startTimerA(10 * 1000);
        int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_OPEN_VIDEO, sdpToSend);
        IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
    }
}
