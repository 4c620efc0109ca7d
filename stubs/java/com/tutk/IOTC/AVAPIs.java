// Stand-in for the TUTK P2P SDK (com.tutk.IOTC), which the package registry does not serve.
package com.tutk.IOTC;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The AV channels over a session: IO control (signalling), the door's video and audio, and the
 * app's audio back to the door. An AV index is the number of its session.
 */
public class AVAPIs {
    public static final int AV_ER_NoERROR = 0;
    public static final int AV_ER_INVALID_SID = -20010;
    public static final int AV_ER_TIMEOUT = -20011;
    public static final int AV_ER_DATA_NOREADY = -20012;

    private static final Map<Integer, Door> clients = new ConcurrentHashMap<>();
    private static final Map<Integer, Door> servers = new ConcurrentHashMap<>();

    public static int avInitialize(int maxChannels) {
        return IOTCAPIs.initialized ? maxChannels : IOTCAPIs.IOTC_ER_NOT_INITIALIZED;
    }

    public static int avDeInitialize() {
        clients.clear();
        servers.clear();
        return AV_ER_NoERROR;
    }

    /**
     * Account, password and timeout are ignored and the call returns at once with the session
     * number, unlike the SDK, which checks the credentials with the device and can fail or time
     * out.
     */
    public static int avClientStart2(int sid, String account, String password, int timeoutSec,
                                     int[] servType, int channel, int[] resend) {
        Door door = IOTCAPIs.sessions.get(sid);
        if (door == null) {
            return AV_ER_INVALID_SID;
        }
        clients.put(sid, door);
        return sid;
    }

    /**
     * Does nothing here; in the SDK it breaks off an avClientStart2 still waiting.
     */
    public static void avClientExit(int sid, int channel) {
    }

    public static void avClientStop(int avIndex) {
        clients.remove(avIndex);
    }

    public static int avSendIOCtrlExit(int avIndex) {
        return AV_ER_NoERROR;
    }

    /** Starts the channel on which the app sends its audio to the door. */
    public static int avServStart3(int sid, String account, String password, int timeoutSec,
                                   int servType, int channel, int[] resend) {
        Door door = IOTCAPIs.sessions.get(sid);
        if (door == null || channel < 0) {
            return AV_ER_INVALID_SID;
        }
        servers.put(sid, door);
        return sid;
    }

    public static void avServStop(int avIndex) {
        servers.remove(avIndex);
    }

    public static int avSendIOCtrl(int avIndex, int ioType, byte[] data, int size) {
        Door door = clients.get(avIndex);
        if (door == null) {
            return AV_ER_INVALID_SID;
        }
        door.request(ioType, data, size);
        return AV_ER_NoERROR;
    }

    /** Waits up to timeoutMs for the door's next reply; returns its size. */
    public static int avRecvIOCtrl(int avIndex, int[] ioType, byte[] buf, int maxSize, int timeoutMs) {
        Door door = clients.get(avIndex);
        if (door == null) {
            return AV_ER_INVALID_SID;
        }
        return door.reply(ioType, buf, maxSize, timeoutMs);
    }

    public static int avRecvFrameData2(int avIndex, byte[] buf, int bufSize, int[] outBufSize, int[] outFrameSize,
                                       byte[] frameInfo, int frameInfoSize, int[] outFrameInfoSize, int[] frameNumber) {
        Door door = clients.get(avIndex);
        if (door == null) {
            return AV_ER_INVALID_SID;
        }
        int size = door.videoFrame(buf, frameInfo, frameNumber);
        if (size < 0) {
            return AV_ER_DATA_NOREADY;
        }
        outBufSize[0] = size;
        outFrameSize[0] = size;
        outFrameInfoSize[0] = 16;
        return size;
    }

    public static int avRecvAudioData(int avIndex, byte[] buf, int bufSize, byte[] frameInfo, int frameInfoSize,
                                      int[] frameNumber) {
        Door door = clients.get(avIndex);
        if (door == null) {
            return AV_ER_INVALID_SID;
        }
        int size = door.audioFrame(buf, frameInfo, frameNumber);
        return size < 0 ? AV_ER_DATA_NOREADY : size;
    }

    /**
     * The audio is dropped here; the SDK sends it to the device.
     */
    public static int avSendAudioData(int avIndex, byte[] data, int size, byte[] frameInfo, int frameInfoSize) {
        return servers.containsKey(avIndex) ? AV_ER_NoERROR : AV_ER_INVALID_SID;
    }
}
