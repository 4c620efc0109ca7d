/*
 * Starts an app-initiated call from IDLE. The state moves to TRYING, then the client connection
 * opens with IOTYPE_USER_VOIP_APP_INVITE and a key=value SDP from initAppInviteSdp. Because the
 * state changes first, the peer's ACKOK, ACKNO, ACKBUSY, CANCEL and TIME_OUT answers match the
 * TRYING entries of EventStatesList.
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
 * 状态事件:   空闲状态时, app的邀请事件
 */
public class IdleAppInviteEvent implements EventListener {

    private final String TAG = "IdleAppInviteEvent";

    /**
     * 作用:    上层在   空闲状态时, app的邀请事件
     *
     * @param event app 邀请的事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);
        CallManager.getInstance().setCurrentState(CallState.TRYING);  // 进入试呼状态
        ClientManager.getInstance().startConnect(CallCmd.IOTYPE_USER_VOIP_APP_INVITE, IdleAppInviteEvent.initAppInviteSdp(event));

    }


    /**
     * 初始化  sdp 信息
     *
     * @param event
     * @return
     */
    public static String initAppInviteSdp(EventInfo event) {

        // Builds newline-terminated lines in a fixed order: From, To, CID, RID, DID (taken from
        // deviceMark), an optional GroupID, then TalktimeLimit. For from "a", to "b", cid "c", rid
        // "r", deviceMark "d", talkTimeLimit 60 and no group, the result is
        // "From=a\nTo=b\nCID=c\nRID=r\nDID=d\nTalktimeLimit=60\n". A null field is written as the
        // text null.
        StringBuffer StringBuffer = new StringBuffer();
        String from = "From=" + event.from;
        StringBuffer.append(from);
        StringBuffer.append("\n");
        String to = "To=" + event.to;
        StringBuffer.append(to);
        StringBuffer.append("\n");
        String cid = "CID=" + event.cid;
        StringBuffer.append(cid);
        StringBuffer.append("\n");
        String rid = "RID=" + event.rid;
        StringBuffer.append(rid);
        StringBuffer.append("\n");
        String did = "DID=" +event.deviceMark;
        StringBuffer.append(did);
        StringBuffer.append("\n");

        // GroupID is added only when both the group id and the group device number are non-null
        // and non-empty; the device number itself is never written.
        if (!TextUtils.isEmpty(CallManager.getInstance().getGroupId()) && !TextUtils.isEmpty(CallManager.getInstance().getGroupDevNo())) {
            StringBuffer.append("GroupID=").append(CallManager.getInstance().getGroupId()).append("\n");
        }
        String talkTime = "TalktimeLimit=" + event.talkTimeLimit;
        StringBuffer.append(talkTime);
        StringBuffer.append("\n");

        return StringBuffer.toString();
    }


}
