/*
 * Sends a hook command that starts connecting a monitor session. The handler sets the state to
 * CONNECTING, builds a line-based SDP with initSdp, arms timer A with 10000 and sends the SDP. The
 * send result is only logged.
 */
package com.telvozo.cloud.intercom.statevent;

import android.text.TextUtils;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class MonitorHookEvent implements EventListener {
    private final String TAG = "MonitorHookEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        // The state is set before sending, so it reads CONNECTING even when the send fails.
        CallManager.getInstance().setCurrentState(CallState.CONNECTING);
        
        String sdp = initSdp(eventInfo);
        IntercomLogUtils.i(TAG, "eventHandle(): sdp = " + sdp);
        CallManager.getInstance().startTimerA(10000);
        int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_HOOK, sdp);
        IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
    }

    /**
     * Builds newline-terminated key=value lines in this order: From, To, RID, then three audio
     * offers at 8000 (AMR, PCMA, PCMU), then AudioBackChannel, and optionally GroupID. Fields are
     * concatenated as they are, so a null field appears as the text "null".
     */
    private String initSdp(EventInfo eventInfo) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("From=" + eventInfo.from);
        buffer.append("\n");
        buffer.append("To=" + eventInfo.to);
        buffer.append("\n");
        buffer.append("RID=" + eventInfo.rid);
        buffer.append("\n");
        buffer.append("Audio=AMR/8000");
        buffer.append("\n");
        buffer.append("Audio=PCMA/8000");
        buffer.append("\n");
        buffer.append("Audio=PCMU/8000");
        buffer.append("\n");
        buffer.append("AudioBackChannel=" + eventInfo.channel);
        buffer.append("\n");
        // GroupID is added only when both the group id and the group device number are non-empty,
        // although only the id is written into the SDP.
        if (!TextUtils.isEmpty(CallManager.getInstance().getGroupId()) && !TextUtils.isEmpty(CallManager.getInstance().getGroupDevNo())) {
            buffer.append("GroupID=").append(CallManager.getInstance().getGroupId()).append("\n");
        }

        return buffer.toString();
    }
}
