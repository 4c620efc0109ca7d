// Stand-in for the TUTK P2P SDK (com.tutk.IOTC), which the package registry does not serve.
package com.tutk.IOTC;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sessions to door devices by UID. Here every device is a Door played in this process, reached
 * over the LAN. Nothing works before IOTC_Initialize2, which needs an accepted licence key.
 */
public class IOTCAPIs {
    public static final int IOTC_ER_NoERROR = 0;
    public static final int IOTC_ER_NOT_INITIALIZED = -12;
    public static final int IOTC_ER_INVALID_SID = -14;

    static volatile boolean initialized;
    static final Map<Integer, Door> sessions = new ConcurrentHashMap<>();
    private static final AtomicInteger lastSid = new AtomicInteger();

    public static int IOTC_Initialize2(int udpPort) {
        if (!TUTKGlobalAPIs.licensed) {
            return IOTC_ER_NOT_INITIALIZED;
        }
        initialized = true;
        return IOTC_ER_NoERROR;
    }

    public static int IOTC_DeInitialize() {
        initialized = false;
        sessions.clear();
        return IOTC_ER_NoERROR;
    }

    public static int IOTC_Get_Version(int[] version) {
        version[0] = 0x04000000;
        return IOTC_ER_NoERROR;
    }

    public static int IOTC_Get_SessionID() {
        if (!initialized) {
            return IOTC_ER_NOT_INITIALIZED;
        }
        return lastSid.incrementAndGet();
    }

    /** Connects session sid to the door with this UID. */
    public static int IOTC_Connect_ByUID_Parallel(String uid, int sid) {
        if (!initialized) {
            return IOTC_ER_NOT_INITIALIZED;
        }
        sessions.put(sid, new Door(uid));
        return sid;
    }

    public static int IOTC_Connect_Stop_BySID(int sid) {
        return IOTC_ER_NoERROR;
    }

    public static void IOTC_Session_Close(int sid) {
        sessions.remove(sid);
    }

    public static int IOTC_Session_Check(int sid, St_SInfo info) {
        if (!sessions.containsKey(sid)) {
            return IOTC_ER_INVALID_SID;
        }
        info.Mode = 2;
        return IOTC_ER_NoERROR;
    }

    public static int IOTC_Session_Check_Ex(int sid, St_SInfoEx info) {
        if (!sessions.containsKey(sid)) {
            return IOTC_ER_INVALID_SID;
        }
        info.LocalNatType = 1;
        info.RemoteNatType = 1;
        return IOTC_ER_NoERROR;
    }

    /** The door listens for the app's audio on channel 1. */
    public static int IOTC_Session_Get_Free_Channel(int sid) {
        if (!sessions.containsKey(sid)) {
            return IOTC_ER_INVALID_SID;
        }
        return 1;
    }
}
