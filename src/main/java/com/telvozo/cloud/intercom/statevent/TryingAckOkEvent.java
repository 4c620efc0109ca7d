/*
 * Handles a successful reply to a call, monitor or media request. After stopping TimerA, it sets
 * the next state by event type and reports success with code 1 to CallManager: RING for device and
 * app calls, MONITORING for monitor, PLAY_MEDIA for playback. Whatever the type, it then starts
 * the rate timer at 5000 and the heartbeat timer at 15 * 1000 and queues the first keep-alive
 * send. An unlisted event type therefore still gets the timers and keep-alive, but no state
 * change.
 */
package com.telvozo.cloud.intercom.statevent;

import android.text.TextUtils;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.common.IntercomType.EventType;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.manager.ClientManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

/**
 * 呼叫请求成功回应
 */

public class TryingAckOkEvent implements EventListener {
    private final String TAG = TryingAckOkEvent.class.getSimpleName();

    @Override
    public void eventHandle(EventInfo info) throws IOException {
        IntercomLogUtils.i(TAG, "eventHandle(): " + "event info -> " + info);
        // 结束TimerA计时
        CallManager.getInstance().stopTimerA();

        if (info.eventType == EventType.DEVICE_CALL) {
            IntercomLogUtils.i(TAG, "eventHandle(): device call success");
            CallManager.getInstance().setCurrentState(CallState.RING);

            // cameraOnline is overwritten with CallManager's current value before the event object
            // is handed to the success callback.
            info.cameraOnline = CallManager.getInstance().isCameraOnline();//重置
            CallManager.getInstance().deviceCallSuccess(info);
        } else if (info.eventType == EventType.APP_CALL) {
            IntercomLogUtils.i(TAG, "eventHandle(): app call success");
            CallManager.getInstance().setCurrentState(CallState.RING);
            info.cameraOnline = CallManager.getInstance().isCameraOnline();//重置
            CallManager.getInstance().appCallSuccess(1, info);
        } else if (info.eventType == EventType.MONITOR) {
            IntercomLogUtils.i(TAG, "eventHandle(): monitor success");
            CallManager.getInstance().setCurrentState(CallState.MONITORING);
            // Monitor success passes the hook-support flag and camera status as separate arguments
            // instead of through the event object.
            CallManager.getInstance().monitorSuccess(1, CallManager.getInstance().getMonitorHookSupport(),
                    CallManager.getInstance().isCameraOnline(), info);
        } else if (info.eventType == EventType.PLAY_MEDIA) {
            IntercomLogUtils.i(TAG, "eventHandle(): play media");
            CallManager.getInstance().setCurrentState(CallState.PLAY_MEDIA);
            CallManager.getInstance().monitorSuccess(1, CallManager.getInstance().getMonitorHookSupport(),
                    CallManager.getInstance().isCameraOnline(), info);
            // Playback reuses the monitor success callback. It then always opens video, and opens
            // audio only when the event's audio field is non-empty.
            ClientManager.getInstance().openVideoLabialSound(info);
            if (!TextUtils.isEmpty(info.audio)) {
                ClientManager.getInstance().openAudioLabialSound(false, info);
            }
        }

        // These timers are started after the type-specific branch, so the success callbacks run
        // before any heartbeat activity begins.
        IntercomLogUtils.i(TAG, "eventHandle(): send heart beat");
        CallManager.getInstance().startRateTimer(5000);
        CallManager.getInstance().startHeartBeatTimer(15 * 1000);
        CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE);

    }
}
