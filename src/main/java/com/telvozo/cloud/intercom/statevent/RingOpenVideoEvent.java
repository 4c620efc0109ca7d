/*
 * Sends an open-video command for a ringing call. It builds the basic From/To/RID body with
 * CallManager.wrapNormalSdp, arms timer A, and sends it through ClientManager as
 * IOTYPE_USER_VOIP_OPEN_VIDEO. A negative result is logged and nothing else happens here.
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
 * 发送开启视频请求
 */

public class RingOpenVideoEvent implements EventListener {

    private final String TAG = RingOpenVideoEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        String sdp = CallManager.getInstance().wrapNormalSdp(eventInfo.from, eventInfo.to, eventInfo.rid);
        // Timer A is armed before sending, so the timeout runs even when the send returns a
        // failure.
        CallManager.getInstance().startTimerA(10 * 1000);
        int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_OPEN_VIDEO, sdp);
        IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
    }
}
