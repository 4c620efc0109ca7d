/*
 * Builds push message packets whose header carries a caller-supplied session id plus the app's
 * push IP and port. buildHead lays out the sync header, version, command, 4-byte session id,
 * action flag, encrypted flag, little-endian total length, IP and port. The body is a single
 * reserved byte. getResponseData marks the packet as a response before delegating to
 * getRequestData.
 */
package com.telvozo.cloud.intercom.protocol;

import com.telvozo.cloud.intercom.base.BaseProtocol;
import com.telvozo.cloud.intercom.common.IntercomDemoType;
import com.telvozo.cloud.intercom.utils.ConvertUtils;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PushMsgProtocol extends BaseProtocol {
    private static final String TAG = "PushMsgProtocol";
    private byte[] bSessionId;

    private PushMsgProtocol() {
        this.cmd = IntercomDemoType.PUSH_MSG;
    }

    private static class SingletonHolder {
        private static final PushMsgProtocol INSTANCE = new
                PushMsgProtocol();
    }

    public static synchronized PushMsgProtocol getInstance() {
        return PushMsgProtocol.SingletonHolder.INSTANCE;
    }


    @Override
    protected synchronized boolean buildHead(byte[] appIP, byte[] appPort) {
        // The session id must be exactly 4 bytes and set through setSessionId before building.
        if (this.bSessionId == null || this.bSessionId.length != 4) {
            IntercomLogUtils.e(TAG, "bSessionId invalid, cancel.");
            return false;
        }

        // headLength must equal the sum of all fields written below, including the IP and port
        // lengths, or ByteBuffer.put throws BufferOverflowException.
        ByteBuffer buffer = ByteBuffer.allocate(super.headLength);

        /* 同步头 */
        buffer.put(SYNC_HEADER);
        /* int8, 协议版本号 */
        buffer.put(super.protocolVer);
        /* int8, 命令 */
        buffer.put(super.cmd);
        /* int32, 会话识别号 */
        buffer.put(this.bSessionId);
        /* 请求/响应标志 */
        buffer.put(super.actionType);
        /* int8，是否加密 */
        buffer.put(super.encrypted);
        /* int32，消息包长度 */
        int length = super.headLength + super.tailLength +
                super.requestDataBody.length;
        // This reads requestDataBody, so the body must already be built; with the 1-byte body the
        // total is headLength + tailLength + 1.
        byte[] lengthArray = ConvertUtils.toBytes(length,
                ByteOrder.LITTLE_ENDIAN);
        buffer.put(lengthArray);
        /* app推送ip */
        buffer.put(appIP);
        /* app推送port */
        buffer.put(appPort);

        super.requestDataHead = buffer.array();

        return true;
    }

    @Override
    protected boolean buildBody() {
        byte[] body = new byte[1];

        /* reserved, 保留项 */
        body[0] = 0x01;

        super.requestDataBody = body;

        return true;
    }

    public byte[] getResponseData(byte[] appIP, byte[] appPort) {
        // The flag stays 0x01 on the shared instance for later calls.
        super.actionType = 0x01;

        return super.getRequestData(appIP, appPort);
    }

    public void setSessionId(byte[] bSessionId) {
        this.bSessionId = bSessionId;
    }
}
