/*
 * Handles a reconnect for a ringing call. Timer A is stopped on entry. For requests only, a
 * reconnect body is built from the call and device identifiers and timer A is armed again. Before
 * sending, parseSDP checks the body's AudioBackChannel value; when it is flagged, the send is
 * skipped and reconnectAck(2) is reported instead. Events that are not requests do nothing after
 * the timer is stopped.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class RingReconnectEvent implements EventListener {
    private final String TAG = RingReconnectEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        CallManager.getInstance().stopTimerA();
        if (eventInfo.isRequest) {
            String sdp = CallManager.getInstance().wrapReconnectSdp(eventInfo.from, eventInfo.to, eventInfo.rid, eventInfo.cid, eventInfo.deviceMark);
            // Timer A is re-armed before the channel check, so it is running on both the send path
            // and the reconnectAck(2) path.
            CallManager.getInstance().startTimerA(10 * 1000);

            boolean isReconnectFailed = parseSDP(sdp);
            if (!isReconnectFailed) {
                int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_RECONNECT, sdp);
                IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
            } else {
                //重连出现异常
                CallManager.getInstance().reconnectAck(2);
            }
        }
    }

    /**
     * Returns true only when a line containing "AudioBackChannel=" has "-14" as its second
     * '='-separated piece. For example, "AudioBackChannel=-14" gives true and "AudioBackChannel=3"
     * gives false. A line with nothing after '=' throws inside the try, as does a null body, and
     * the method then returns false, so the reconnect is still sent.
     */
    private boolean parseSDP(String sdp) {
        IntercomLogUtils.i(TAG, "parseSDP(): \n" + sdp);
        try {
            String[] lines = sdp.split("\n");
            String line;
            String value;
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].contains("AudioBackChannel=")) {
                    line = lines[i];
                    value = line.split("=")[1];
                    if ("-14".equals(value)) {
                        IntercomLogUtils.i(TAG, "通道异常" + value);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
