/*
 * Starts an outgoing call from IDLE. The state becomes TRYING before the client connection opens
 * with IOTYPE_USER_VOIP_INVITE, so replies are handled by the TRYING entries of EventStatesList.
 * initInviteSdp builds the offer; it extends the app-invite format with VideoOpen and fixed media
 * capability lines.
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
 * 状态事件:   空闲状态时, 邀请事件
 */
public class IdleInviteEvent implements EventListener {

    private final String TAG = "IdleInviteEvent";

    /**
     * 作用:    上层在   空闲状态时, 所做的处理事件
     *
     * @param event 邀请的事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);
        CallManager.getInstance().setCurrentState(CallState.TRYING);  // 进入试呼状态
        ClientManager.getInstance().startConnect(CallCmd.IOTYPE_USER_VOIP_INVITE, initInviteSdp(event));

    }


    /**
     * 初始化  sdp 信息
     *
     * @param event
     * @return
     */
    public static String initInviteSdp(EventInfo event) {

        // Lines are newline-terminated key=value pairs in this order: From, To, RID, CID (RID
        // before CID here, the reverse of initAppInviteSdp), VideoOpen, DID from deviceMark, four
        // codec lines, a resolution list, an optional GroupID and TalktimeLimit. That gives twelve
        // lines, or thirteen when GroupID is present.
        StringBuffer StringBuffer = new StringBuffer();
        String from = "From=" + event.from;
        StringBuffer.append(from);
        StringBuffer.append("\n");
        String to = "To=" + event.to;
        StringBuffer.append(to);
        StringBuffer.append("\n");
        String rid = "RID=" + event.rid;
        StringBuffer.append(rid);
        StringBuffer.append("\n");
        String cid = "CID=" + event.cid;
        StringBuffer.append(cid);
        StringBuffer.append("\n");
        String open = "VideoOpen=" + event.videoOpen;
        StringBuffer.append(open);
        StringBuffer.append("\n");
        String did = "DID=" +event.deviceMark;
        StringBuffer.append(did);
        StringBuffer.append("\n");
        // The offered codecs and resolutions are constant; only the identity lines, VideoOpen and
        // TalktimeLimit vary per call.
        StringBuffer.append("Video=H264/90000");
        StringBuffer.append("\n");
        StringBuffer.append("Video=JPEG/90000");
        StringBuffer.append("\n");
        StringBuffer.append("Audio=AMR/8000");
        StringBuffer.append("\n");
        StringBuffer.append("Audio=PCMA/8000");
        StringBuffer.append("\n");
        StringBuffer.append("Resolution=720P,VGA,CIF,RVGA");
        StringBuffer.append("\n");

        // Same condition as the other Idle builders: both group values must be non-empty, and only
        // the group id is written.
        if (!TextUtils.isEmpty(CallManager.getInstance().getGroupId()) && !TextUtils.isEmpty(CallManager.getInstance().getGroupDevNo())) {
            StringBuffer.append("GroupID=").append(CallManager.getInstance().getGroupId()).append("\n");
        }
        String talkTime = "TalktimeLimit=" + event.talkTimeLimit;
        StringBuffer.append(talkTime);
        StringBuffer.append("\n");

        return StringBuffer.toString();
    }


}
