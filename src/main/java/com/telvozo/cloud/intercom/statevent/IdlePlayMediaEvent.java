/*
 * Starts recorded-media playback from IDLE. The state is set to TRYING, then the client connection
 * opens with IOTYPE_USER_VOIP_PLAY_MEDIA and an SDP from initSdp. That SDP names the recording
 * through RecordID and carries no codec or resolution lines.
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

/**
 * <p/>
 * 状态事件:   空闲状态时, app播放录像
 */
public class IdlePlayMediaEvent implements EventListener {

    private final String TAG = "IdlePlayMediaEvent";

    /**
     * 作用:    上层在   空闲状态时, app播放录像
     *
     * @param event 播放录像的事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);
        CallManager.getInstance().setCurrentState(CallState.TRYING);  // 进入试呼状态
        ClientManager.getInstance().startConnect(CallCmd.IOTYPE_USER_VOIP_PLAY_MEDIA, initSdp(event));

    }


    /**
     * 初始化  sdp 信息
     *
     * @param event
     * @return
     */
    public static String initSdp(EventInfo event) {

        StringBuffer stringBuffer = new StringBuffer();

        // Same newline-terminated key=value format as the other Idle builders, in the order From,
        // To, RID, DID, RecordID. For from "a", to "b", rid "r", deviceMark "d" and recordID "m",
        // the output is "From=a\nTo=b\nRID=r\nDID=d\nRecordID=m\n".
        stringBuffer.append("From=").append(event.from).append("\n");
        stringBuffer.append("To=").append(event.to).append("\n");
        stringBuffer.append("RID=").append(event.rid).append("\n");
        stringBuffer.append("DID=").append(event.deviceMark).append("\n");
        stringBuffer.append("RecordID=").append(event.recordID).append("\n");

        // GroupID is appended only when both the group id and the group device number are
        // non-empty.
        if (!TextUtils.isEmpty(CallManager.getInstance().getGroupId()) && !TextUtils.isEmpty(CallManager.getInstance().getGroupDevNo())) {
            stringBuffer.append("GroupID=").append(CallManager.getInstance().getGroupId()).append("\n");
        }

        return stringBuffer.toString();
    }


}
