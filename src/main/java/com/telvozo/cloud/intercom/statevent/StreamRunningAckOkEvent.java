/*
 * Handles a positive acknowledgement during a running stream by event type, after stopping timer
 * A. Cancel ends the call through TERMINATING and a queued ACKOK, and door, video-open and
 * video-close report code 1. A reconnect restarts media: openVideoLabialSound runs only when
 * getVideoOpen() is 1, and openAudioLabialSound always runs. A 15000 heartbeat timer and a
 * keep-alive send then follow before reconnectAck(1). Unlisted types do nothing beyond stopping
 * the timer.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.common.IntercomType.EventType;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import com.telvozo.cloud.intercom.utils.Utils;

import java.io.IOException;

/**
 * 注意无忙和有忙时，接收的消息报文结构相同
 */

public class StreamRunningAckOkEvent implements EventListener {

    private final String TAG = StreamRunningAckOkEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);
        CallManager.getInstance().stopTimerA();
        //回复信息
        switch (eventInfo.eventType){
            case EventType.CANCEL://延时发送信息
                CallManager.getInstance().setCurrentState(CallState.TERMINATING);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_ACKOK);
                break;
            case EventType.OPEN_DOOR://开锁信息超时
                // When Utils.isOpenCloseVideo is set, the heartbeat timer is stopped and timer A
                // is re-armed with 5000 before the door result is reported. Otherwise the
                // heartbeat keeps running.
                if(Utils.isOpenCloseVideo){
                    CallManager.getInstance().stopHeartBeatTimer();
                    CallManager.getInstance().startTimerA(5000);
                }
                CallManager.getInstance().openAck(Utils.openError(eventInfo.reason,1));
                break;
            case EventType.OPEN_VIDEO://开启可视超时
                CallManager.getInstance().openVideoAck(1);
                break;
            case EventType.CLOSE_VIDEO://关闭可视超时
                CallManager.getInstance().closeVideoAck(1);
                break;
            case EventType.RECONNECT://重连超时
                // Any value other than 1, such as 0, skips openVideoLabialSound and restarts audio
                // alone.
                if(CallManager.getInstance().getVideoOpen()==1){//开启视频
                    ClientManager.getInstance().openVideoLabialSound(eventInfo);
                }
                ClientManager.getInstance().openAudioLabialSound(true,eventInfo);
                // The heartbeat starts and a KEEP_ALIVE send is queued before reconnectAck is
                // reported, so keep-alive traffic is already resumed at that point.
                CallManager.getInstance().startHeartBeatTimer(15000);
                CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE);
                CallManager.getInstance().reconnectAck(1);
                break;
        }
    }

}
