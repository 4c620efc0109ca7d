/*
 * Starts a monitoring session from IDLE. It sets TRYING and opens the client connection with
 * IOTYPE_USER_VOIP_MONITOR and an SDP from initSdp. The offer carries the same fixed media lines
 * as the invite, but has no CID and no TalktimeLimit, and it may add DstNo and DstDid lines.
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
 * 状态事件:   空闲状态时, app监视
 */
public class IdleMonitorEvent implements EventListener {

    private final String TAG = "IdleMonitorEvent";

    /**
     * 作用:    上层在   空闲状态时, app监视
     *
     * @param event 监视的事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);
        CallManager.getInstance().setCurrentState(CallState.TRYING);  // 进入试呼状态
        ClientManager.getInstance().startConnect(CallCmd.IOTYPE_USER_VOIP_MONITOR, initSdp(event));

    }


    /**
     * 初始化  sdp 信息
     *
     * @param event
     * @return
     */
    public static String initSdp(EventInfo event) {

        // Example: from "a", to "b", empty dstNo, rid "r", videoOpen 1, deviceMark "d", dstDid "x"
        // and no group give "From=a\nTo=b\nRID=r\nVideoOpen=1\nDID=d\nDstDid=x\n" followed by the
        // five fixed media lines.
        StringBuffer stringBuffer = new StringBuffer();
        String from = "From=" + event.from;
        stringBuffer.append(from);
        stringBuffer.append("\n");
        String to = "To=" + event.to;
        stringBuffer.append(to);
        stringBuffer.append("\n");
        // DstNo is written only when non-null and non-empty, so a blank value drops the line
        // rather than sending "DstNo="; DstDid below follows the same rule.
        if (!TextUtils.isEmpty(event.dstNo)) {
            String dstNo = "DstNo=" + event.dstNo;
            stringBuffer.append(dstNo);
            stringBuffer.append("\n");
        }
        String rid = "RID=" + event.rid;
        stringBuffer.append(rid);
        stringBuffer.append("\n");
        String open = "VideoOpen=" + event.videoOpen;
        stringBuffer.append(open);
        stringBuffer.append("\n");
        String did = "DID=" +event.deviceMark;
        stringBuffer.append(did);
        stringBuffer.append("\n");
        if (!TextUtils.isEmpty(event.dstDid)) {
            String dstDid = "DstDid=" + event.dstDid;
            stringBuffer.append(dstDid);
            stringBuffer.append("\n");
        }
        stringBuffer.append("Video=H264/90000");
        stringBuffer.append("\n");
        stringBuffer.append("Video=JPEG/90000");
        stringBuffer.append("\n");
        stringBuffer.append("Audio=AMR/8000");
        stringBuffer.append("\n");
        stringBuffer.append("Audio=PCMA/8000");
        stringBuffer.append("\n");
        stringBuffer.append("Resolution=720P,VGA,CIF,RVGA");
        stringBuffer.append("\n");

        // GroupID, when present, is the last line here, since this builder writes no
        // TalktimeLimit.
        if (!TextUtils.isEmpty(CallManager.getInstance().getGroupId()) && !TextUtils.isEmpty(CallManager.getInstance().getGroupDevNo())) {
            stringBuffer.append("GroupID=").append(CallManager.getInstance().getGroupId()).append("\n");
        }

        return stringBuffer.toString();
    }


}
