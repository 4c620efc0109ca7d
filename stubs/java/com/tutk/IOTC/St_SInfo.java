// Stand-in for the TUTK P2P SDK (com.tutk.IOTC), which the package registry does not serve.
package com.tutk.IOTC;

/**
 * A session's state as IOTC_Session_Check fills it. Mode: 0 P2P, 1 relay, 2 LAN.
 */
public class St_SInfo {
    public byte Mode;
}
