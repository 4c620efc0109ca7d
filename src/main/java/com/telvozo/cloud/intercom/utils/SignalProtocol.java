/*
 * Builds outgoing signalling packets and parses one incoming packet, each with an AES-encrypted
 * body and a session id. Sending must call buildBody, then buildHead, then buildTail. The head's
 * length field reads the stored body, and the tail checksum covers the stored head and body, so
 * any other order reads null or stale arrays. Receiving uses pushSignal to store one raw packet,
 * then pullSdpInfo to locate the sync header, adopt the packet's session id, derive the same key
 * and decrypt. The session id and all buffers are fields of one singleton shared by both
 * directions.
 */
package com.telvozo.cloud.intercom.utils;

import com.telvozo.cloud.intercom.base.BaseProtocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Description: Sdp、ComEvent信令协议处理工具
 */
public class SignalProtocol {
    private static final String TAG = "SignalProtocol";
    private static class SingletonHolder {
        private static final SignalProtocol INSTANCE = new SignalProtocol();
    }

    private SignalProtocol() {
    }

    public static synchronized SignalProtocol getInstance() {
        return SingletonHolder.INSTANCE;
    }
    /**
     * 缓存字节编码
     */
    private final static int BYTE_BUFFER_SIZE = 2000;

    private static final String VERSION_ONE = "1";
    private static final String ENCRYPT = "1";
    /**
     * 同步头
     */
    private final static byte[] SYNC_HEADER = new byte[]{};
    /**
     * 保存接收到的事件缓存信息
     */
    private int rcvDataLength = 0;
    /**
     * pushSignal replaces this with an array of exactly the pushed length, so after a push
     * rcvData.length equals rcvDataLength.
     */
    private byte[] rcvData = new byte[BYTE_BUFFER_SIZE];
    /**
     * 协议版本
     */
    private byte[] protocolVer = new byte[]{3, 0};
    /**
     * 操作类型
     */
    private byte actionType = 0x00;
    /**
     * 头部长度
     */
    private static final int headLength = 17;
    /**
     * 包长
     */
    private int length;
    /**
     * session id
     */
    private int iSessionId = 1;
    /**
     * Encryption flag byte written into every head.
     */
    private byte encrypted = 0x11;
    /**
     * 校验码包长
     */
    protected int tailLength = 1;
    /**
     * 校验码
     */
    private byte checksum;
    /**
     * 本地重组SDP字节编码
     */
    private byte[] requestDataHead;
    private byte[] requestDataBody;
    private byte[] requestDataTail;

    /**
     * Writes, in this order, the sync header, two version bytes, the command, the current session
     * id, the request or response action byte, the encryption flag, and the total packet length.
     */
    public byte[] buildHead(short command, boolean isRequest) {
        if (isRequest) {
            actionType = 0x01;
        } else {
            actionType = 0x00;
        }

        byte[] result = ConvertUtils.toBytes(command);

        // The buffer is exactly headLength bytes. Pieces longer than that in total make put throw
        // BufferOverflowException, and any unfilled tail stays zero.
        ByteBuffer bb = ByteBuffer.allocate(headLength);
        // Needs buildBody to have run first. Example: a 32-byte encrypted body gives 17 + 1 + 32 =
        // 50.
        length = headLength + tailLength + requestDataBody.length;
        IntercomLogUtils.i(TAG, "length:" + length);

        bb.put(SYNC_HEADER);
        bb.put(protocolVer);
        bb.put(result);
        IntercomLogUtils.i(TAG, iSessionId + "");
        bb.put(ConvertUtils.toBytes(iSessionId));
        bb.put(actionType);
        bb.put(encrypted);
        // Only this length field is written in explicit little-endian order. The other fields use
        // ConvertUtils' default byte order.
        bb.put(ConvertUtils.toBytes(length, ByteOrder.LITTLE_ENDIAN));

        requestDataHead = bb.array();
        return requestDataHead;
    }

    /**
     * 生成原始密钥
     *
     * @return
     */
    private byte[] combineKey() {
        // Both buildBody and pullSdpInfo start key derivation from this 16-byte array, so both
        // sides derive the same key for the same session id.
        ByteBuffer bb = ByteBuffer.allocate(16);
        byte[] i = new byte[]{};
        byte[] j = new byte[]{};
        byte[] k = new byte[]{};
        byte[] l = new byte[]{};

        bb.put(i);
        bb.put(j);
        bb.put(k);
        bb.put(l);
        return bb.array();
    }

    /**
     * With sessionFlag false a new session id is taken by incrementing. With true, the current id
     * is reused, for example one adopted from the last packet parsed by pullSdpInfo.
     */
    public byte[] buildBody(byte[] protocolData, boolean sessionFlag) throws Exception {
        if (!sessionFlag) {
            iSessionId = getSessionId();
        }
        IntercomLogUtils.i(TAG, "BodyISessionId:" + iSessionId);
        byte[] i = combineKey();    //  原始密钥4组
        // 用会话ID的各字节与原始密钥各组做位运算，得到AES密钥
        byte[] key = ConvertUtils.toBytes(iSessionId);
        ByteBuffer bb = ByteBuffer.allocate(i.length);
        byte[] dx = new byte[]{(byte) (i[8] & key[1]), (byte) (i[9] & key[1]), (byte) (i[10] & key[1]), (byte) (i[11] & key[1])};
        byte[] dy = new byte[]{(byte) (i[0] ^ key[3]), (byte) (i[1] ^ key[3]), (byte) (i[2] ^ key[3]), (byte) (i[3] ^ key[3])};
        byte[] dz = new byte[]{(byte) (i[12] | key[0]), (byte) (i[13] | key[0]), (byte) (i[14] | key[0]), (byte) (i[15] | key[0])};
        byte[] dw = new byte[]{(byte) (i[4] + key[2]), (byte) (i[5] + key[2]), (byte) (i[6] + key[2]), (byte) (i[7] + key[2])};

        bb.put(dx);
        bb.put(dy);
        bb.put(dz);
        bb.put(dw);

        // Stored because buildHead reads its length and buildTail checksums it.
        requestDataBody = encrypt(bb.array(), protocolData);
        return requestDataBody;
    }

    /**
     * A new Cipher is made on every call, so no cipher instance is shared between callers of the
     * singleton.
     */
    private byte[] encrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec spk = new SecretKeySpec(key, "AES");
        IntercomLogUtils.i("cipher", spk.getAlgorithm() + " format=" + spk.getFormat());

        Cipher cphr = Cipher.getInstance("/AES/ECB/PKCS5Padding");
        IntercomLogUtils.i("cipher", cphr.getAlgorithm() + " Provider=" + cphr.getProvider().getName() + " " + cphr.getProvider
                ().getInfo());

        cphr.init(Cipher.ENCRYPT_MODE, spk);
        byte[] result = cphr.doFinal(data);
        return result;
    }

    public byte[] buildTail() {
        ByteBuffer bb = ByteBuffer.allocate(tailLength);

        // Needs both buildHead and buildBody to have run first.
        checksum = getCheckByte(requestDataHead, requestDataBody);
        bb.put(checksum);
        requestDataTail = bb.array();
        return requestDataTail;
    }

    /**
     * Adds every byte with 8-bit wraparound, then negates, so head, body and checksum together sum
     * to zero modulo 256. Example: bytes summing to 0x05 give a checksum of 0xFB.
     */
    private byte getCheckByte(byte[]... data) {
        byte checkFlag = 0x00;
        for (byte[] b : data) {
            for (byte by : b) {
                checkFlag += by;
            }
        }
        checkFlag = (byte) (0 - checkFlag);
        return checkFlag;
    }

    /**
     * Pre-increments, so from the initial value 1 the first new session id is 2.
     */
    private synchronized int getSessionId() {
        return ++iSessionId;
    }

    /**
     * 解析接收到的信令，返回解密后的Sdp数据
     *
     * @return
     */
    public byte[] pullSdpInfo() {
        // Returns the decrypted payload when the type byte's hex text starts "11". It returns
        // rcvData unchanged when the first hex character is not "1". It returns null when the
        // buffer is empty, no sync header is found, the packet is too short, the request digit is
        // not "1", the length check fails, or anything throws.
        IntercomLogUtils.i(TAG, "pullSdpInfo()");
        byte[] sdpBodyByte = null;
        try {
            // Several failure paths reset rcvDataLength to 0, so the same stored packet is not
            // parsed again.
            if (rcvDataLength <= 0) {
                IntercomLogUtils.w(TAG, "pullSdpInfo() -- rcvDataLength <=0 return pull.");
                rcvDataLength = 0;
                return null;
            }
            IntercomLogUtils.i(TAG, "pullSdpInfo() -- rcv data(" + rcvData.length + ") " + ConvertUtils.bytesToHex(rcvData, ' '));
            byte[] pullSdpInfoHeader = new byte[3];
            byte[] pullSdpInfoBody = null;
            // Slides a three-byte window across the stored data until it matches the sync header
            // or reaches the last full position. Example: 20 stored bytes allow window starts 0
            // through 17.
            for (int headerIndex = 0; !Arrays.equals(BaseProtocol.SYNC_HEADER, pullSdpInfoHeader)
                    && headerIndex <= rcvDataLength - pullSdpInfoHeader.length; headerIndex++) {
                System.arraycopy(rcvData, headerIndex, pullSdpInfoHeader, 0, pullSdpInfoHeader.length);
            }
            if (!Arrays.equals(BaseProtocol.SYNC_HEADER, pullSdpInfoHeader)) {
                IntercomLogUtils.w(TAG, "pullSdpInfo() -- SYNC_HEADER not found");
                rcvDataLength = 0;
                return null;
            } else if (rcvData.length <= tailLength + headLength) {
                rcvDataLength = 0;
                return null;
            } else {
                // 事件类型
                byte type[] = new byte[1];
                // The byte at offset 12 is turned into hex text. Its first character is treated as
                // the event type and its second as the request flag. If 0x11 renders as "11",
                // parsing goes on to decryption.
                System.arraycopy(rcvData, 12, type, 0, type.length);
                String typeString = ConvertUtils.bytesToHex(type, ' ');
                if (typeString.length() >= 2) {
                    String eventType = typeString.substring(0, 1);
                    String request = typeString.substring(1, 2);

                    if (!VERSION_ONE.equals(eventType)) {
                        return rcvData;
                    }
                    if (VERSION_ONE.equals(request)) {
                        byte[] r1Byte = new byte[1];
                        System.arraycopy(rcvData, 11, r1Byte, 0, r1Byte.length);
                        IntercomLogUtils.i(TAG, "request(1) " + ConvertUtils.bytesToHex(r1Byte, ' '));

                        byte[] sessionIdByte = new byte[4];
                        System.arraycopy(rcvData, 7, sessionIdByte, 0, sessionIdByte.length);
                        IntercomLogUtils.i(TAG, "sessionIdByte(4) " + ConvertUtils.bytesToHex(sessionIdByte, ' '));

                        // Adopting the sender's session id from offsets 7–10 lets a later
                        // buildBody with sessionFlag true reply under the same key.
                        iSessionId = ConvertUtils.toInt(sessionIdByte);
                        IntercomLogUtils.i(TAG, "sessionIdByte(4) " + ConvertUtils.bytesToHex(sessionIdByte, ' '));

                        // The body is everything after the 17-byte head except the final checksum
                        // byte. Example: a 50-byte packet yields a 32-byte body.
                        pullSdpInfoBody = new byte[rcvData.length - headLength - 1];
                        System.arraycopy(rcvData, headLength, pullSdpInfoBody, 0, pullSdpInfoBody.length);

                        byte[] i = combineKey();    //  原始密钥4组
                        // 用会话ID的各字节与原始密钥各组做位运算，得到AES密钥
                        byte[] key = ConvertUtils.toBytes(iSessionId);
                        ByteBuffer bb = ByteBuffer.allocate(i.length);
                        byte[] dx = new byte[]{(byte) (i[8] & key[1]), (byte) (i[9] & key[1]), (byte) (i[10] & key[1]), (byte) (i[11] &
                                key[1])};
                        byte[] dy = new byte[]{(byte) (i[0] ^ key[3]), (byte) (i[1] ^ key[3]), (byte) (i[2] ^ key[3]), (byte) (i[3] ^
                                key[3])};
                        byte[] dz = new byte[]{(byte) (i[12] | key[0]), (byte) (i[13] | key[0]), (byte) (i[14] | key[0]), (byte) (i[15] |
                                key[0])};
                        byte[] dw = new byte[]{(byte) (i[4] + key[2]), (byte) (i[5] + key[2]), (byte) (i[6] + key[2]), (byte) (i[7] +
                                key[2])};

                        bb.put(dx);
                        bb.put(dy);
                        bb.put(dz);
                        bb.put(dw);

                        byte[] sdpDataEncode = decrypt(bb.array(), pullSdpInfoBody);
                        IntercomLogUtils.i(TAG, "sdpBodyByte(" + sdpDataEncode.length + ") " + ConvertUtils.bytesToHex(sdpDataEncode,
                                ' '));

                        byte[] sdpHeadByte = new byte[4];
                        System.arraycopy(sdpDataEncode, 0, sdpHeadByte, 0, sdpHeadByte.length);
                        // 前4字节为后续内容长度
                        IntercomLogUtils.i(TAG, ConvertUtils.bytesToHex(sdpHeadByte, ' '));
                        // The first four decrypted bytes give a length, and the payload copied out
                        // is one byte shorter. Example: 10 yields 9 bytes taken from offsets 4–12.
                        // A value of 0, or one longer than the decrypted data, throws and is
                        // caught, giving null.
                        int sdpHeadInt = ConvertUtils.toInt(sdpHeadByte);

                        IntercomLogUtils.i(TAG, "sdpHeadInt:" + sdpHeadInt);
                        if (sdpHeadInt > rcvData.length) {
                            return null;
                        }

                        sdpBodyByte = new byte[sdpHeadInt - 1];
                        System.arraycopy(sdpDataEncode, 4, sdpBodyByte, 0, sdpBodyByte.length);
                        IntercomLogUtils.i(TAG, "sdpBodyByte(" + sdpBodyByte.length + ") " + ConvertUtils.bytesToHex(sdpBodyByte, ' '));
                        return sdpBodyByte;
                    }
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            // Any parsing or cipher failure ends in a null result rather than an exception.
            e.printStackTrace();
            return null;
        }
        return sdpBodyByte;
    }

    /**
     * Like encrypt, this builds a fresh Cipher on each call.
     */
    private byte[] decrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec spk = new SecretKeySpec(key, "AES");
        Cipher cphr = Cipher.getInstance("AES/ECB/ZeroBytePadding");
        cphr.init(Cipher.DECRYPT_MODE, spk);
        byte[] result = cphr.doFinal(data);
        return result;
    }

    /**
     * 推送信令
     *
     * @param responseData
     * @param pullLength
     */
    public void pushSignal(byte[] responseData, int pullLength) {
        // Rejects null data, a non-positive length, and any length above BYTE_BUFFER_SIZE. In
        // those cases the previously stored packet stays in place.
        if (responseData != null && pullLength > 0) {
            if (pullLength > BYTE_BUFFER_SIZE) {
                IntercomLogUtils.w(TAG, "pushSignal() -- data.length > BYTE_BUFFER_SIZE");
                return;
            }
            IntercomLogUtils.i(TAG, "pushSignal() -- start");
            // Each push replaces the stored packet rather than appending to it. If responseData is
            // shorter than pullLength, arraycopy throws here and nothing catches it in this
            // method.
            rcvData = new byte[pullLength];
            System.arraycopy(responseData, 0, rcvData, 0, rcvData.length);
            int length = 0;
            rcvDataLength = 0;
            // Since length is 0, this just sets rcvDataLength to pullLength.
            rcvDataLength += length + pullLength;
            IntercomLogUtils.i(TAG, "pushSignal() -- end,responseData(" + rcvDataLength + ") " + ConvertUtils.bytesToHex(rcvData, ' '));
        } else {
            IntercomLogUtils.w(TAG, "pushSignal() -- no data to push.");
        }
    }
}
