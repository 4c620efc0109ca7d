/*
 * Reacts to a hook notification by reading the current hook status from CallManager and passing it
 * straight to rcvHookNotify. The event's own fields are only logged and are never used.
 */
package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.EventListener;
import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.IOException;

public class MonitorHookNotifyEvent implements EventListener {
    private final String TAG = "MonitorHookNotifyEvent";

    @Override
    public void eventHandle(EventInfo eventInfo) throws IOException {

        IntercomLogUtils.i(TAG, "eventHandle(): event info -> " + eventInfo);

        String state = CallManager.getInstance().getHookStatus();
        IntercomLogUtils.i(TAG, "eventHandle(): hook state: " + state);
        CallManager.getInstance().rcvHookNotify(state);
    }
}
