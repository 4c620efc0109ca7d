/*
 * Heartbeat request with no body or header code of its own; its single shared instance only sets
 * the command to HEARTBEAT and relies on BaseProtocol for the rest.
 */
package com.telvozo.cloud.intercom.protocol;

import com.telvozo.cloud.intercom.base.BaseProtocol;
import com.telvozo.cloud.intercom.common.IntercomDemoType;

public class HeartbeatProtocol extends BaseProtocol {
    private HeartbeatProtocol() {
        this.cmd = IntercomDemoType.HEARTBEAT;
    }

    private static class SingletonHolder {
        private static final HeartbeatProtocol INSTANCE = new
                HeartbeatProtocol();
    }

    public static synchronized HeartbeatProtocol getInstance() {
        return HeartbeatProtocol.SingletonHolder.INSTANCE;
    }
}
