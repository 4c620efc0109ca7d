// Stand-in for the TUTK P2P SDK (com.tutk.IOTC), which the package registry does not serve.
package com.tutk.IOTC;

/**
 * The NAT types of both ends of a session, as IOTC_Session_Check_Ex fills them.
 */
public class St_SInfoEx {
    public byte LocalNatType;
    public byte RemoteNatType;
}
