/*
 * Reassembles protocol packets from a byte stream that arrives in arbitrary chunks, using a fixed
 * 2000-byte static buffer. pushWan appends each chunk at usedWan. pullSingleWan finds the sync
 * header, drops the bytes before it, and reads the packet length. When the whole packet is
 * present, it cuts it off, parses it and shifts the remaining bytes to the front. pullWan repeats
 * pullSingleWan until it returns null, so the buffer and usedWan are the shared state between
 * pushes and pulls.
 */
package com.telvozo.cloud.intercom.utils;

import com.telvozo.cloud.intercom.base.BaseProtocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 协议数据拆包处理
 *
 *  wan、lan 各使用一个 byteBuf
 */
public class DataPkgUtils {
    private static final String TAG = "DataPkgUtils";

    /**
     * 缓存大小 2000 bytes
     */
    public static final int BYTEBUFFER_SIZE = 2000;

    /**
     * 缓存，wan、lan 各建立一个
     */
    static byte[] byteBufWan = new byte[BYTEBUFFER_SIZE];
    static byte[] byteBufLan = new byte[BYTEBUFFER_SIZE];

    /**
     * 记录每次 push 数据后存到 byteBuf 的位置
     */
    static int usedWan;
    static int usedLan;

    /**
     * 从外网数据池中尝试取出 Protocol 数据
     *
     * @return List #BaseProtocol  protocol data list
     */
    public static final List<BaseProtocol> pullWan() {
        IntercomLogUtils.v(TAG, "pullWan");

        List<BaseProtocol> protocolList = new ArrayList<>();
        BaseProtocol protocol;
        // pullSingleWan also returns null when parsing fails, so that ends the loop too, and any
        // later packets wait for the next call.
        while ((protocol = pullSingleWan()) != null) {
            protocolList.add(protocol);
        }

        IntercomLogUtils.i(TAG, "pull get protocol list size = " + protocolList.size());
        return protocolList;
    }

    /**
     * 从外网数据池中尝试取出一个单独的 BaseProtocol 数据
     *
     * 如果缓存中没有找到协议头或长度不够不做处理
     *
     * @return BaseProtocol
     */
    public static final BaseProtocol pullSingleWan() {
        IntercomLogUtils.v(TAG, "pullSingleWan");
        IntercomLogUtils.v(TAG, "used " + usedWan);

        try {
            // 获取缓存中的 bytes 数据
            if (usedWan <= 0) {
                IntercomLogUtils.w(TAG, "usedWan <=0 return pull.");
                // A non-positive count is treated as an empty buffer and reset to 0.
                usedWan = 0;
                return null;
            }

            // This copy is only used for logging.
            byte[] usedData = new byte[usedWan];
            System.arraycopy(byteBufWan, 0, usedData, 0, usedWan);
            Utils.printByteArr(TAG, "usedData", usedData);

            // 基础协议大小为 36，判断长度
            if (usedWan < 36) {
                IntercomLogUtils.w(TAG, "used = " + usedWan + ", < 36 not enough to pull.");
                return null;
            }

            // 查找协议头
            // 1、找到协议头;
            // 2、截取数据，保留协议头到末尾内容
            int syncHeaderIndex = 0;
            byte[] syncHeaderBytes = new byte[3];
            // syncHeaderIndex is post-incremented, so after a match it points one past the header
            // start. If the header starts at offset 2, the loop ends with 3, and the decrement
            // below restores 2.
            while (!Arrays.equals(BaseProtocol.SYNC_HEADER, syncHeaderBytes) && syncHeaderIndex <= (usedWan - 3)) {
                System.arraycopy(byteBufWan, syncHeaderIndex++, syncHeaderBytes, 0, 3);
            }
            if (!Arrays.equals(BaseProtocol.SYNC_HEADER, syncHeaderBytes)) {
                IntercomLogUtils.w(TAG, "SYNC_HEADER not found");
                // When no header is found, all buffered bytes are discarded.
                usedWan = 0;
                return null;
            } else {
                syncHeaderIndex--;
            }

            // 移除头部 无效的数据
            int remainedSize = usedWan - syncHeaderIndex;
            byte[] remained  = new byte[remainedSize];
            System.arraycopy(byteBufWan, syncHeaderIndex, remained, 0, remainedSize);
            // The buffer is compacted only when junk bytes came before the header, which moves the
            // header to offset 0; the later offsets depend on that.
            if (syncHeaderIndex > 0) {
                System.arraycopy(remained, 0, byteBufWan, 0, remainedSize);
                usedWan = remainedSize;
            }

            // 剩余需超过一个基础协议的长度
            if (remainedSize < 36) {
                IntercomLogUtils.w(TAG, "remained = " + remainedSize + ", < 36 not enough to pull.");
                return null;
            }

            // 看看协议长度，是否够截取
            // 截取数据，解析成协议
            byte[] protocolDataLengthBytes = new byte[4];
            // The packet length is a little-endian int at offset 13 and covers the whole packet
            // from offset 0. Example: a length of 50 with usedWan 80 cuts bytes 0..49 and moves
            // the other 30 bytes to the front.
            System.arraycopy(byteBufWan, 13, protocolDataLengthBytes, 0, 4);
            int protocolDataLength = ConvertUtils.toInt(protocolDataLengthBytes);
            IntercomLogUtils.i(TAG, "protocolDataLength " + protocolDataLength);
            if (protocolDataLength < 0) {
                IntercomLogUtils.w(TAG, "protocolDataLength " + protocolDataLength + " < 0");
                // A negative length drops 36 bytes, and the next call rescans for a header after
                // them.
                usedWan -= 36;
                System.arraycopy(byteBufWan, 36, byteBufWan, 0, usedWan);
                return null;
            }

            // 协议长度超过剩余有效长度，则不进行处理
            if (protocolDataLength > usedWan) {
                IntercomLogUtils.w(TAG, "protocol.length " + protocolDataLength + ", remained " + usedWan + ", not enough.");
                return null;
            }

            // 构建协议数据
            byte[] protocolBytes = new byte[protocolDataLength];
            IntercomLogUtils.i(TAG, "protocol.length " + protocolDataLength);
            System.arraycopy(byteBufWan, 0, protocolBytes, 0, protocolDataLength);

            // 解析协议
            BaseProtocol protocol = BaseProtocol.parse(protocolBytes);
            // If parsing fails, only 36 bytes are skipped instead of the stated length, and the
            // call still returns null.
            if (protocol == null) {
                IntercomLogUtils.w(TAG, "BaseProtocol.parse get null");
                protocolDataLength = 36;
            }

            // 移除已截取部分的 bytes 数据
            // 计算长度，截取剩余数据保存
            int remainedLength = usedWan - protocolDataLength;
            IntercomLogUtils.i(TAG, "remainedLength " + remainedLength);
            if (remainedLength > 0) {
                byte[] remainData = new byte[remainedLength];
                System.arraycopy(byteBufWan, protocolDataLength, remainData, 0, remainedLength);
                System.arraycopy(remainData, 0, byteBufWan, 0, remainedLength);
                usedWan = remainedLength;
            } else {
                usedWan = 0;
            }

            return protocol;
        } catch (Exception e) {
            // Any exception returns null, and the buffer keeps whatever state it had reached.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 存入外网数据
     *
     * @param data byte[]
     */
    public static final void pushWan(byte[] data) {
        IntercomLogUtils.v(TAG, "pushWan");
        if (data == null) {
            IntercomLogUtils.w(TAG, "no data to push.");
            return;
        }
        Utils.printByteArr(TAG, "pushData", data);

        // 数据要小于缓存长度
        if (data.length > BYTEBUFFER_SIZE) {
            IntercomLogUtils.v(TAG, "data.length > BYTEBUFFER_SIZE");
            return;
        }

        // 超过存储容量直接清空数据，重新写
        if (data.length > (BYTEBUFFER_SIZE - usedWan)) {
            IntercomLogUtils.v(TAG, "data.length > BYTEBUFFER_SIZE - usedWan");
            usedWan = 0;
        }

        // 存入新的数据到 byteBuf 中
        System.arraycopy(data, 0, byteBufWan, usedWan, data.length);

        IntercomLogUtils.v(TAG, "usedWan before " + usedWan);
        usedWan += data.length;
        IntercomLogUtils.v(TAG, "usedWan after " + usedWan);
    }
}
