/*
 * Final step of a call: an ACKOK in the END state tears everything down in a fixed order. Timers
 * are released and client connections closed first. The state then returns to IDLE, so the next
 * INVITE, APP_INVITE, MONITOR or PLAY_MEDIA matches the IDLE entries of EventStatesList. Last, the
 * hang-up is reported with code 1 and both timeout counters are reset for the next call.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.manager.TimerManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import com.telvozo.cloud.intercom.utils.TimeOutAgainUtil;

import java.io.IOException;

/**
 * <p/>
 * 状态事件:  结束状态   收到应答
 */
public class EndAckOkEvent implements EventListener {

    private final String TAG = "EndAckOkEvent";

    /**
     * 作用:      结束状态下收到应答时, 所做的处理事件
     *
     * @param event 应答事件信息
     */
    @Override
    public void eventHandle(EventInfo event) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + event);

        TimerManager.getInstance().releaseTimer();
        ClientManager.getInstance().closeAll();
        CallManager.getInstance().setCurrentState(CallState.IDLE);
        CallManager.getInstance().rcvHangUp(1);      // 通知挂断
        TimeOutAgainUtil.reset();                  // 挂断后, 要超时重复计数器清零
        CallManager.getInstance().connectTimeOutReset(); //超时重连计时器

    }

}
