/*
 * Handles the hook step of a call in two directions. For a request it moves the call to CONNECTING
 * and sends a hook body that offers AMR and PCMA audio. For a reply it sends an ACKOK body that
 * also describes H264 video; on success it stops timer A, enters STREAMRUNING and reports the
 * frame size through deviceHookSuccess. In both branches a negative send result is fed back
 * through CallManager.createNewRcvEvent as an ACKNO event carrying the same body. Both bodies add
 * a GroupID line only when the group id and the group device number are both set.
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

@SuppressWarnings("ALL")
public class RingHookEvent implements EventListener {
    private final String TAG = RingHookEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        // Timer A is armed for both branches before anything is sent, and only the successful
        // reply branch stops it again.
        CallManager.getInstance().startTimerA(10 * 1000);
        String sdp;
        int result;
        if (eventInfo.isRequest) {
            // The state becomes CONNECTING before the send, so it is already set when a failed
            // send produces the ACKNO event below.
            CallManager.getInstance().setCurrentState(CallState.CONNECTING);
            sdp = initInviteHookSdp(eventInfo);
            result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_HOOK, sdp);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
            if (result < 0) {//发送失败创建延时失败事件
                // sdp.getBytes() is called twice with the same default charset, so the length
                // passed always matches the byte array passed.
                CallManager.getInstance().createNewRcvEvent(CallCmd.IOTYPE_USER_VOIP_ACKNO, sdp.getBytes(), sdp.getBytes().length);
            }
        } else {
            sdp = initAppInviteHookAckOkSdp(eventInfo);
            result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_ACKOK, sdp);
            IntercomLogUtils.i(TAG, "manager eventHandle(): result = " + result);
            if (result < 0) {
                CallManager.getInstance().createNewRcvEvent(CallCmd.IOTYPE_USER_VOIP_ACKNO, sdp.getBytes(), sdp.getBytes().length);
            } else {
                // The timeout armed above is cleared before the state moves to STREAMRUNING and
                // the hook success is reported.
                CallManager.getInstance().stopTimerA();
                CallManager.getInstance().setCurrentState(CallState.STREAMRUNING);
                // A null or empty frame size falls back to "4*3". For example, "" gives "4*3",
                // while "16*9" is passed through unchanged.
                String frameSize = "4*3";
                if (!TextUtils.isEmpty(eventInfo.frameSize)) {
                    frameSize = eventInfo.frameSize;
                }
                CallManager.getInstance().deviceHookSuccess(frameSize);
            }
        }
    }

    /**
     * Builds the hook request body as newline-terminated key=value lines: From, To and RID as
     * given, two Audio offers, AudioBackChannel, then an optional GroupID. Null fields are
     * appended as the text "null" by string concatenation.
     */
    private String initInviteHookSdp(EventInfo eventInfo) {
        IntercomLogUtils.i(TAG, "initInviteHookSdp()");
        StringBuffer sdp = new StringBuffer();
        sdp.append("From=" + eventInfo.from).append("\n");
        sdp.append("To=" + eventInfo.to).append("\n");
        sdp.append("RID=" + eventInfo.rid).append("\n");
        sdp.append("Audio=AMR/8000").append("\n");
        sdp.append("Audio=PCMA/8000").append("\n");
        sdp.append("AudioBackChannel=" + eventInfo.channel).append("\n");
        IntercomLogUtils.e(TAG,sdp.toString());
        // GroupID is written only when getGroupId and getGroupDevNo are both non-empty. The group
        // device number itself never appears in the body.
        if (!TextUtils.isEmpty(CallManager.getInstance().getGroupId())&&!TextUtils.isEmpty(CallManager.getInstance().getGroupDevNo())) {
            sdp.append("GroupID=").append(CallManager.getInstance().getGroupId()).append("\n");
        }
        return sdp.toString();
    }

    /**
     * 用户按键接受呼叫，回复 HookAck
     */
    private String initAppInviteHookAckOkSdp(EventInfo eventInfo) {
        IntercomLogUtils.i(TAG, "initAppInviteHookAckOkSdp()");
        StringBuffer sdp = new StringBuffer();
        // From and To are swapped relative to the incoming event because this body answers it. An
        // event from A to B yields From=B, To=A.
        sdp.append("From=" + eventInfo.to).append("\n");
        sdp.append("To=" + eventInfo.from).append("\n");
        sdp.append("RID=" + eventInfo.rid).append("\n");
        // Reason is left out when null. VideoOpen, AudioBackChannel and the fixed video,
        // resolution and audio lines are written unconditionally.
        if (eventInfo.reason != null) {
            sdp.append("Reason=" + eventInfo.reason).append("\n");
        }

        sdp.append("VideoOpen=" + eventInfo.videoOpen).append("\n");
        sdp.append("Video=H264/90000").append("\n");
        sdp.append("Resolution=VGA").append("\n");//视频分辨率
        sdp.append("AudioBackChannel=" + eventInfo.channel).append("\n");
        sdp.append("Audio=AMR/8000").append("\n");

        if (!TextUtils.isEmpty(CallManager.getInstance().getGroupId())&&!TextUtils.isEmpty(CallManager.getInstance().getGroupDevNo())) {
            sdp.append("GroupID=").append(CallManager.getInstance().getGroupId()).append("\n");
        }
        IntercomLogUtils.e(TAG,sdp.toString());
        return sdp.toString();
    }
}
