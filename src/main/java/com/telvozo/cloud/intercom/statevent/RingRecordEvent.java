/*
 * Sends a record command, but only when the event's device type is DEVICE_TYPE_MGR_TUTK; other
 * device types are logged and otherwise ignored. The body offers three audio codecs and the back
 * channel, plus GroupID when the group id and group device number are both set. A negative send
 * result becomes an ACKNO receive event through CallManager.createNewRcvEvent, the same failure
 * path RingHookEvent uses. Timer A is not touched.
 */
package com.telvozo.cloud.intercom.statevent;

import android.text.TextUtils;

import com.telvozo.cloud.intercom.common.IntercomDeviceType;
import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

@SuppressWarnings("ALL")
public class RingRecordEvent implements EventListener {
    private final String TAG = RingRecordEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        if (eventInfo.deviceType == IntercomDeviceType.DEVICE_TYPE_MGR_TUTK) {
            String sdp = initSdp(eventInfo);
            int result = ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_RECORD, sdp);
            IntercomLogUtils.i(TAG, "eventHandle(): result = " + result);
            if (result < 0) {//发送失败创建延时失败事件
                CallManager.getInstance().createNewRcvEvent(CallCmd.IOTYPE_USER_VOIP_ACKNO, sdp.getBytes(), sdp.getBytes().length);
            }
        }
    }

    /**
     * Lines are newline-terminated key=value pairs in a fixed order: From, To, RID,
     * AudioBackChannel, then AMR, PCMA and PCMU audio offers. A null field prints as "null".
     */
    private String initSdp(EventInfo eventInfo) {
        StringBuffer sdp = new StringBuffer();
        sdp.append("From=" + eventInfo.from).append("\n");
        sdp.append("To=" + eventInfo.to).append("\n");
        sdp.append("RID=" + eventInfo.rid).append("\n");
        sdp.append("AudioBackChannel=" + eventInfo.channel).append("\n");
        sdp.append("Audio=AMR/8000").append("\n");
        sdp.append("Audio=PCMA/8000").append("\n");
        sdp.append("Audio=PCMU/8000").append("\n");
        if (!TextUtils.isEmpty(CallManager.getInstance().getGroupId())&&!TextUtils.isEmpty(CallManager.getInstance().getGroupDevNo())) {
            sdp.append("GroupID=").append(CallManager.getInstance().getGroupId()).append("\n");
        }
        return sdp.toString();
    }

}
