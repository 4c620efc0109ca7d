/*
 * Handles TimerA expiring while a call, monitor or playback request is still unanswered. The
 * connect timer and TimerA are stopped, then the AV index and TimeOutAgainUtil choose one of three
 * paths: resend the original request, cancel the call, or reset to idle. A resend rebuilds the SDP
 * through the matching Idle handler's static builder and arms TimerA with 1000 * 3. A cancel moves
 * the call to TERMINATING. A reset clears timers and retry state and reports an error.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.common.IntercomType.EventType;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.manager.TimerManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import com.telvozo.cloud.intercom.utils.TimeOutAgainUtil;

import java.io.IOException;

/**
 * 呼叫过程中超时
 */

public class TryingTimeOutEvent implements EventListener {
    private final String TAG = TryingTimeOutEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);

        // 停止ConnectTimer计时器
        CallManager.getInstance().stopTimerConnect();
        // 停止TimerA计时器
        CallManager.getInstance().stopTimerA();

        // cmdType is assigned in each resend case before it is used; the cancel paths pass their
        // command directly.
        short cmdType;
        // A resend needs both a non-negative AV index and isIsOnce true. For example, index 0 with
        // isIsOnce true resends, index 0 with it false cancels, and index -1 resets whatever
        // isIsOnce returns.
        if (ClientManager.getInstance().getAvIndex() >= 0 && TimeOutAgainUtil.isIsOnce()) {
            int ret;
            switch (info.eventType) {
                case EventType.DEVICE_CALL:
                    // The SDP is rebuilt from the same event info with the static builder that
                    // IdleInviteEvent exposes. Each later case does the same with its own idle
                    // handler.
                    String sdpToSend = IdleInviteEvent.initInviteSdp(info);
                    cmdType = CallCmd.IOTYPE_USER_VOIP_INVITE;
                    ret = ClientManager.getInstance().sendSdpInfo(cmdType, sdpToSend);
                    IntercomLogUtils.i(TAG, "sendIoCtrlType again=" + info.cmdType + ",ret=" + ret);
                    // Each resend re-arms TimerA with 1000 * 3 and leaves the current state
                    // unchanged.
                    CallManager.getInstance().startTimerA(1000 * 3);
                    break;
                case EventType.APP_CALL:

                    sdpToSend = IdleAppInviteEvent.initAppInviteSdp(info);
                    cmdType = CallCmd.IOTYPE_USER_VOIP_APP_INVITE;
                    ret = ClientManager.getInstance().sendSdpInfo(cmdType, sdpToSend);
                    IntercomLogUtils.i(TAG, "sendIoCtrlType again" + info.cmdType + ",ret=" + ret);
                    CallManager.getInstance().startTimerA(1000 * 3);
                    break;
                case EventType.MONITOR:
                    //主动监视
                    sdpToSend = IdleMonitorEvent.initSdp(info);
                    cmdType = CallCmd.IOTYPE_USER_VOIP_MONITOR;
                    ret = ClientManager.getInstance().sendSdpInfo(cmdType, sdpToSend);
                    IntercomLogUtils.i(TAG, "sendIoCtrlType again" + info.cmdType + ",ret=" + ret);
                    CallManager.getInstance().startTimerA(1000 * 3);
                    break;
                case EventType.PLAY_MEDIA:
                    //远程播放录像
                    sdpToSend = IdlePlayMediaEvent.initSdp(info);
                    cmdType = CallCmd.IOTYPE_USER_VOIP_PLAY_MEDIA;
                    ret = ClientManager.getInstance().sendSdpInfo(cmdType, sdpToSend);
                    IntercomLogUtils.i(TAG, "sendIoCtrlType again" + info.cmdType + ",ret=" + ret);
                    CallManager.getInstance().startTimerA(1000 * 3);
                    break;
                // Other event types are not resent. A CANCEL goes out, the state becomes
                // TERMINATING, and TimerA is armed at 200, where the cancel path below queues an
                // ACKOK instead.
                default:
                    IntercomLogUtils.i(TAG, "cancel");
                    String sdp = CallManager.getInstance().wrapNormalSdp(info.to, info.from, info.rid);
                    ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_CANCEL, sdp);
                    CallManager.getInstance().setCurrentState(CallState.TERMINATING);
                    CallManager.getInstance().startTimerA(200);
                    break;
            }
        } else if (ClientManager.getInstance().getAvIndex() >= 0) {
            IntercomLogUtils.i(TAG, "cancel");
            String sdpToSend = CallManager.getInstance().wrapNormalSdp(info.to, info.from, info.rid);
            ClientManager.getInstance().sendSdpInfo(CallCmd.IOTYPE_USER_VOIP_CANCEL, sdpToSend);
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
        } else {
            IntercomLogUtils.i(TAG, "reset");
            // 状态重置为空闲状态
            CallManager.getInstance().setCurrentState(CallState.IDLE);
            CallManager.getInstance().onError("0");
            // 清除定时器
            TimerManager.getInstance().releaseTimer();
            //重置还原
            TimeOutAgainUtil.reset();
            // Retry tracking in TimeOutAgainUtil and the connect timeout are both reset only after
            // the timers have been released.
            CallManager.getInstance().connectTimeOutReset();

        }
    }
}
