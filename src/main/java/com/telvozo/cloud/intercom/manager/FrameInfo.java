package com.telvozo.cloud.intercom.manager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 描述：音视频帧头. The 16-byte header sent with each frame, laid out as parseFrameInfo in
 * ClientManager reads the device's: codec at bytes 0-1, flags at 2, timestamp at 12-15, all
 * little-endian.
 */

public class FrameInfo {
    /**
     * 编码类型
     */
    public short codec_id;
    /**
     * 帧标志
     */
    public byte flags;

    public byte[] parseContent(short codecId, byte flags) {
        ByteBuffer buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(0, codecId);
        buffer.put(2, flags);
        buffer.putInt(12, (int) System.currentTimeMillis());
        return buffer.array();
    }
}
