/*
 * Handles a reconnect event while the stream is running. Any pending TimerA is stopped first, and
 * only request events go further: they build a reconnect SDP that also carries cid and deviceMark,
 * then re-arm TimerA. parseSDP scans that outgoing SDP. If its AudioBackChannel line holds -14,
 * the reconnect is answered locally through reconnectAck(2); otherwise the SDP is sent with the
 * reconnect command.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class StreamRunningReconnectEvent implements EventListener {
    private final String TAG = StreamRunningReconnectEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);
        // TimerA is stopped for every event, including non-request ones, and those then do nothing
        // further.
        CallManager.getInstance().stopTimerA();
        if (info.isRequest) {
            String sdpToSend = CallManager.getInstance().wrapReconnectSdp(info.from, info.to, info.rid, info.cid, info.deviceMark);
            CallManager.getInstance().startTimerA(10 * 1000);
            // The check runs on the SDP this handler just built, not on a received one, so the
            // value comes from whatever wrapReconnectSdp wrote.
            if (parseSDP(sdpToSend)) {
                CallManager.getInstance().reconnectAck(2);
            } else {
                int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_RECONNECT, sdpToSend);
                IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
            }
        }
    }

    /**
     * Returns true only when a line containing AudioBackChannel= has -14 between its first '=' and
     * any next '='. For example, AudioBackChannel=-14 splits into [AudioBackChannel, -14] and
     * matches. Any exception ends the scan and yields false. That includes a null SDP, or a line
     * ending in '=' whose split leaves no second element.
     */
    private boolean parseSDP(String rcvSdp) {
        IntercomLogUtils.i(TAG, "parseSDP(): " + "\n" + rcvSdp);

        try {
            String[] rcvPara = rcvSdp.split("\n");
            for (int i = 0; i < rcvPara.length; i++) {
                if (rcvPara[i].contains("AudioBackChannel=")) {
                    String[] tempPara = rcvPara[i].split("=");
                    String tempValue = tempPara[1];
                    if ("-14".equals(tempValue)) {
                        IntercomLogUtils.i(TAG, "通道异常" + tempValue);
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }
}
