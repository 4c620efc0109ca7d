/*
 * Builds and parses framed binary packets. Each packet has a 33-byte head, a body, and a 3-byte
 * tail. The head holds the sync header, version, command, session id, action type, encryption
 * flag, little-endian total length, and 8-byte source and destination. The tail holds two reserved
 * bytes and a checksum. getRequestData runs buildBody, buildHead, then buildTail, because the
 * head's length needs the body size and the checksum covers head and body. buildBody and buildHead
 * are protected, so a subclass can supply the command and body. The static parse reverses this
 * layout into a new instance, and mRequestCallback turns a string reply into a ProtocolCallback
 * result. Session ids come from one static counter shared by all instances.
 */
package com.telvozo.cloud.intercom.base;

import com.telvozo.cloud.intercom.common.IntercomDemoType;
import com.telvozo.cloud.intercom.net.RequestCallback;
import com.telvozo.cloud.intercom.utils.ConvertUtils;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 协议-基类
 */
@SuppressWarnings("unused")
public class BaseProtocol {
    public static final String TAG = "BaseProtocol";
    /**
     * Only a reply whose byte right after the 33-byte head equals this value reaches onSuccess;
     * any other code goes to onFail.
     */
    public static final int RESPONSE_CODE_SUCC = 1;
    /**
     * May stay null; each notification in this class checks it first, so with no callback set the
     * results are simply dropped.
     */
    protected ProtocolCallback mProtocolCallback;
    /**
     * 整包数据最小长度（36） = 同步头（3） + 协议版本号（2） + 命令（2） + 会话ID（4） + 动作类型（1） + 加密标志（1） + 数据长度（4） + 源地址（8） + 目的地址（8）
     * + 预留字节（2） + 校验字节（1）
     * 仅用于判断应用层数据
     */
    public static final int LENGTH_MIN = 36;

    /**
     * 同步头
     */
    public static final byte[] SYNC_HEADER = {(byte) 0xD1, (byte) 0xD2, (byte) 0xD5};
    /**
     * 协议版本号
     */
    public byte[] protocolVer;
    /**
     * 预留字节
     */
    public byte[] reservedBytes;
    /**
     * 命令
     */
    public byte[] cmd;
    /**
     * 会话ID
     */
    public byte[] sessionId;
    /**
     * 动作类型
     */
    public byte actionType;
    /**
     * 加密标志
     */
    public byte encrypted;
    /**
     * 响应代码
     */
    public byte responseCode;
    /**
     * 数据长度（包括数据头、数据体、数据尾部）
     */
    public int length;
    /**
     * 源地址
     */
    public byte[] source;
    /**
     * 目的地址
     */
    public byte[] dest;
    /**
     * 校验字节
     */
    public byte checksum;
    /**
     * 应用层数据体长度
     */
    public int bodyLength;
    public byte[] requestData;
    public byte[] requestDataHead;
    public byte[] requestDataBody;
    public byte[] requestDataTail;
    /**
     * 33 = 3 sync + 2 version + 2 command + 4 session id + 1 action + 1 encryption + 4 length + 8
     * source + 8 destination.
     */
    protected int headLength = 33;
    protected int tailLength = 3;
    /**
     * Smallest reply onSuccess accepts: head, tail and one response-code byte, 33 + 3 + 1 = 37.
     */
    protected int responseDataMinLength;
    private static int iSessionId = 1;

    public BaseProtocol() {
        protocolVer = IntercomDemoType.PROTOCOL_VER;
        // A fresh array per instance; parse fills it in place from the received tail, so it must
        // stay exactly 2 bytes.
        reservedBytes = new byte[]{(byte) 0xFF, (byte) 0xFF};
        actionType = 0x00;
        encrypted = 0x00;

        responseDataMinLength = headLength + tailLength + 1;
    }

    /**
     * Post-increment under the class lock hands out 1, 2, 3 and so on with no repeats across
     * threads and instances; past Integer.MAX_VALUE the counter wraps negative.
     */
    protected static synchronized int getSessionId() {
        return iSessionId++;
    }

    public byte[] getRequestData(byte[] source, byte[] dest) {
        IntercomLogUtils.v(TAG, "getRequestData");
        // On either build failure the callback, if set, gets -1 and the caller gets null instead
        // of a packet.
        if (!buildBody()) {
            IntercomLogUtils.e(TAG, "buildBody failed.");
            if (mProtocolCallback != null) {
                mProtocolCallback.onFail(-1);
            }
            return null;
        }
        if (!buildHead(source, dest)) {
            IntercomLogUtils.e(TAG, "buildHead failed.");
            if (mProtocolCallback != null) {
                mProtocolCallback.onFail(-1);
            }
            return null;
        }
        buildTail();

        // The total equals the length value buildHead wrote: headLength + body + tailLength.
        ByteBuffer byteBuffer = ByteBuffer.allocate(
                requestDataHead.length + requestDataBody.length + requestDataTail.length
        );
        byteBuffer.put(requestDataHead);
        byteBuffer.put(requestDataBody);
        byteBuffer.put(requestDataTail);
        return byteBuffer.array();
    }

    /**
     * Needs requestDataBody built and cmd set first; protocolVer and cmd must be 2 bytes and
     * source and dest 8 each, or put overflows the 33-byte buffer.
     */
    protected synchronized boolean buildHead(byte[] source, byte[] dest) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(headLength);
        this.source = source;
        this.dest = dest;

        length = headLength + tailLength + requestDataBody.length;
        byteBuffer.put(SYNC_HEADER);
        byteBuffer.put(protocolVer);
        byteBuffer.put(cmd);
        // Each call draws a new id, so building the same request twice sends two different ids.
        byteBuffer.put(ConvertUtils.toBytes(getSessionId()));
        byteBuffer.put(actionType);
        byteBuffer.put(encrypted);
        byteBuffer.put(ConvertUtils.toBytes(length, ByteOrder.LITTLE_ENDIAN));
        byteBuffer.put(this.source);
        byteBuffer.put(this.dest);

        requestDataHead = byteBuffer.array();
        return true;
    }

    protected synchronized boolean buildBody() {
        requestDataBody = new byte[0];
        return true;
    }

    private void buildTail() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(tailLength);
        // The checksum covers head, body and the two reserved bytes, so buildHead must already
        // have run.
        checksum = getCheckByte(requestDataHead, requestDataBody, reservedBytes);
        byteBuffer.put(reservedBytes);
        byteBuffer.put(checksum);
        requestDataTail = byteBuffer.array();
    }

    private byte getCheckByte(byte[]... requestData) {
        byte addByte = 0;
        for (byte[] bytes : requestData) {
            for (byte aByte : bytes) {
                addByte += aByte;
            }
        }
        // -1 - addByte + 1 is -addByte, so all summed bytes plus the checksum make 0 modulo 256: a
        // sum of 0x35 gives 0xCB, and 0x35 + 0xCB = 0x100.
        return (byte) (-1 - addByte + 1);
    }

    public byte[] getProtocolVer() {
        return protocolVer;
    }

    public byte[] getReservedBytes() {
        return reservedBytes;
    }

    public byte[] getCmd() {
        return cmd;
    }

    public byte getActionType() {
        return actionType;
    }

    public byte getEncrypted() {
        return encrypted;
    }

    public byte getResponseCode() {
        return responseCode;
    }

    public byte[] getRequestDataHead() {
        return requestDataHead;
    }

    public byte[] getRequestDataBody() {
        return requestDataBody;
    }

    public byte[] getRequestDataTail() {
        return requestDataTail;
    }

    /**
     * 解析应用层数据
     * data.length 为0 或者 小于 最小数据长度，返回null
     *
     * @param data 应用层数据
     */
    public static final BaseProtocol parse(byte[] data) {
        IntercomLogUtils.v(TAG, "parse");
        if (data == null) {
            IntercomLogUtils.e(TAG, "data == null");
            return null;
        }
        if (data.length == 0) {
            IntercomLogUtils.e(TAG, "data length = 0");
            return null;
        }
        IntercomLogUtils.i(TAG, "data length = " + data.length);
        if (data.length < LENGTH_MIN) {
            IntercomLogUtils.e(TAG, "data length = " + data.length + ", < " + LENGTH_MIN + " , invalid.");
            return null;
        }

        try {
            byte[] mSyncHeader = new byte[3];
            byte[] mProtocolVer = new byte[2];
            byte[] mCommand = new byte[2];
            byte[] mSessionId = new byte[4];
            byte[] mActionType = new byte[1];
            byte[] mEncrypted = new byte[1];
            byte[] mLength = new byte[4];
            byte[] mSource = new byte[8];
            byte[] mDest = new byte[8];
            byte[] mResponseCode = new byte[1];

            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            BaseProtocol baseProtocol = new BaseProtocol();

            baseProtocol.requestDataHead = new byte[baseProtocol.headLength];
            // The head is copied out and re-read field by field through a second buffer, leaving
            // byteBuffer positioned at offset 33 for the rest.
            byteBuffer.get(baseProtocol.requestDataHead);
            ByteBuffer bufferHead = ByteBuffer.wrap(baseProtocol.requestDataHead);
            bufferHead.get(mSyncHeader);
            bufferHead.get(mProtocolVer);
            bufferHead.get(mCommand);
            bufferHead.get(mSessionId);
            bufferHead.get(mActionType);
            bufferHead.get(mEncrypted);
            bufferHead.get(mLength);
            bufferHead.get(mSource);
            bufferHead.get(mDest);

            baseProtocol.protocolVer = mProtocolVer;
            baseProtocol.cmd = mCommand;
            baseProtocol.sessionId = mSessionId;
            baseProtocol.actionType = mActionType[0];
            baseProtocol.encrypted = mEncrypted[0];
            baseProtocol.length = ConvertUtils.toInt(mLength);
            baseProtocol.source = mSource;
            baseProtocol.dest = mDest;

            // The decoded length must equal the array size exactly, so a packet with extra or
            // missing bytes is rejected.
            if (data.length != baseProtocol.length) {
                IntercomLogUtils.e(TAG, "data length " + data.length + ", parse length " + baseProtocol.length + ", not equal.");
                return null;
            }

            baseProtocol.bodyLength = baseProtocol.length - baseProtocol.headLength - baseProtocol.tailLength;

            // Action type 0x01 puts one response-code byte before the body; for a 40-byte packet
            // the body shrinks from 40 - 33 - 3 = 4 to 3 bytes, at offsets 34 to 36.
            if (mActionType[0] == (byte) 0x01) {
                byteBuffer.get(mResponseCode);
                baseProtocol.responseCode = mResponseCode[0];
                baseProtocol.bodyLength = baseProtocol.bodyLength - 1;
            }

            // A 36-byte reply makes bodyLength -1 here; new byte[-1] throws
            // NegativeArraySizeException, which the catch below turns into null, as it does any
            // buffer underflow.
            baseProtocol.requestDataBody = new byte[baseProtocol.bodyLength];
            byteBuffer.get(baseProtocol.requestDataBody);

            baseProtocol.requestDataTail = new byte[baseProtocol.tailLength];
            byteBuffer.get(baseProtocol.requestDataTail);
            ByteBuffer bufferTail = ByteBuffer.wrap(baseProtocol.requestDataTail);
            bufferTail.get(baseProtocol.reservedBytes);
            baseProtocol.checksum = bufferTail.get();

            baseProtocol.requestData = data;
            return baseProtocol;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the decoded code into this instance's responseCode field before notifying.
     */
    protected RequestCallback mRequestCallback = new RequestCallback() {
        @Override
        public void onSuccess(String responseData) {
            try {
                // ISO-8859-1 maps chars 0 to 255 one-to-one onto bytes, so binary reply data
                // carried in the string comes back byte for byte.
                byte[] responseBytes = responseData.getBytes(IntercomDemoType.GETBYTES_CHARSETNAME);
                if (responseBytes == null) {
                    IntercomLogUtils.e(TAG, "responseData = null.");
                    if (mProtocolCallback != null) {
                        mProtocolCallback.onFail(-1);
                    }
                    return;
                }
                if (responseBytes.length < responseDataMinLength) {
                    IntercomLogUtils.e(TAG, "responseData length = " + responseBytes.length + ", should be " + responseDataMinLength + " at least.");
                    if (mProtocolCallback != null) {
                        mProtocolCallback.onFail(-1);
                    }
                    return;
                }

                // 响应代码紧跟在33字节的数据头之后，数据体之后是3字节的数据尾
                responseCode = responseBytes[33];
                // The byte is sign-extended when passed on as an int, so a code of 0xFE reaches
                // onFail as -2.
                if (responseCode == (byte) RESPONSE_CODE_SUCC) {
                    if (mProtocolCallback != null) {
                        // A 45-byte reply yields 45 - 33 - 3 - 1 = 8 payload bytes, copied from
                        // offset 34.
                        byte[] data = new byte[responseBytes.length - 33 - 3 - 1];
                        System.arraycopy(responseBytes, 33 + 1, data, 0, data.length);
                        mProtocolCallback.onSuccess(data);
                    }
                } else {
                    if (mProtocolCallback != null) {
                        mProtocolCallback.onFail(responseCode);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                if (mProtocolCallback != null) {
                    mProtocolCallback.onFail(-1);
                }
            }
        }

        @Override
        public void onFail(int responseCode) {
            if (mProtocolCallback != null) {
                mProtocolCallback.onFail(responseCode);
            }
        }

        @Override
        public void onCookieExpired() {
            if (mProtocolCallback != null) {
                // Cookie expiry is reported as failure code 1001.
                mProtocolCallback.onFail(1001);
            }
        }
    };
}
