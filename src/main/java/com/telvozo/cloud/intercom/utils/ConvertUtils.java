/*
 * Converts between primitives and byte arrays through ByteBuffer, using little-endian order unless
 * a ByteOrder is passed in. It also provides hex and ASCII string helpers, some of which treat a
 * 0xFF byte as the end or padding marker. The G.711 A-law and μ-law encoders and decoders at the
 * end are instance methods, so they need a ConvertUtils object, while every other member is
 * static. Bytes2Shorts and getShort follow the CPU's native byte order rather than the default
 * order.
 */
package com.telvozo.cloud.intercom.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ConvertUtils {
    /**
     * All one-argument overloads use this order, and hexToBytes compares against it to choose its
     * reversed layout.
     */
    private static final ByteOrder DEFAULT_BYTEORDER = ByteOrder.LITTLE_ENDIAN;

    /**
     * short 转成 byte[]
     *
     * @param s short 数据
     * @param byteOrder 字节顺序
     * @return byte[]
     */
    public static byte[] toBytes(short s, ByteOrder byteOrder) {
        final ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(byteOrder);
        buffer.putShort(s);
        return buffer.array();
    }

    public static byte[] toBytes(short s) {
        return toBytes(s, DEFAULT_BYTEORDER);
    }

    /**
     * byte[] 转成 short
     *
     * @param s byte[] 数据
     * @param byteOrder 字节顺序
     * @return short
     */
    public static short toShort(byte[] s, ByteOrder byteOrder) {
        // getShort reads only the first two bytes and ignores the rest. An array shorter than two
        // bytes makes ByteBuffer throw BufferUnderflowException; toInt and toLong behave the same
        // way with 4 and 8 bytes.
        final ByteBuffer buffer = ByteBuffer.wrap(s);
        buffer.order(byteOrder);
        return buffer.getShort();
    }

    public static short toShort(byte[] s) {
        return toShort(s, DEFAULT_BYTEORDER);
    }

    /**
     * int 转成 byte[]
     *
     * @param i int 数据
     * @param byteOrder 字节顺序
     * @return byte[]
     */
    public static byte[] toBytes(int i, ByteOrder byteOrder) {
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(byteOrder);
        buffer.putInt(i);
        return buffer.array();
    }

    public static byte[] toBytes(int i) {
        return toBytes(i, DEFAULT_BYTEORDER);
    }

    /**
     * byte[] 转成 int
     *
     * @param i byte[] 数据
     * @param byteOrder 字节顺序
     * @return int
     */
    public static int toInt(byte[] i, ByteOrder byteOrder) {
        final ByteBuffer buffer = ByteBuffer.wrap(i);
        buffer.order(byteOrder);
        return buffer.getInt();
    }

    public static int toInt(byte[] i) {
        return toInt(i, DEFAULT_BYTEORDER);
    }

    /**
     * long 转成 byte[]
     *
     * @param l long 数据
     * @param byteOrder 字节顺序
     * @return byte[]
     */
    public static byte[] toBytes(long l, ByteOrder byteOrder) {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(byteOrder);
        buffer.putLong(l);
        return buffer.array();
    }

    public static byte[] toBytes(long l) {
        return toBytes(l, DEFAULT_BYTEORDER);
    }

    /**
     * byte[] 转成 long
     *
     * @param l byte[] 数据
     * @param byteOrder 字节顺序
     * @return long
     */
    public static long toLong(byte[] l, ByteOrder byteOrder) {
        final ByteBuffer buffer = ByteBuffer.wrap(l);
        buffer.order(byteOrder);
        return buffer.getLong();
    }

    public static long toLong(byte[] l) {
        return toLong(l, DEFAULT_BYTEORDER);
    }

    /**
     * NodeId 转成 byte[]
     *
     * @param nodeType 节点类型
     * @param nodeId 节点 Id
     * @param byteOrder 字节顺序
     * @return byte[]
     */
    public static byte[] getAddressByType(String nodeType, long nodeId, ByteOrder byteOrder) {
        // nodeType must be exactly four hex digits. Short.parseShort with radix 16 also throws
        // NumberFormatException for values above 7FFF.
        if (nodeType == null || nodeType.length() != 4) {
            throw new IllegalArgumentException("parameter 'deviceType' invalid.");
        }

        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(byteOrder);
        buffer.putLong(nodeId);
        // Overwrites bytes 6 and 7 of the 8-byte id with the type. In little-endian order, nodeId
        // 0x0102 with type "00A1" gives 02 01 00 00 00 00 A1 00, so the top 16 bits of the id are
        // replaced.
        buffer.position(6);
        buffer.putShort(Short.parseShort(nodeType, 16));
        buffer.flip();
        return buffer.array();
    }

    public static byte[] getAddressByType(String nodeType, long nodeId) {
        return getAddressByType(nodeType, nodeId, DEFAULT_BYTEORDER);
    }

    /**
     * 16 进制字符串转成 byte[]
     * 采用小端顺序处理
     * 字符串长度请保证偶数
     *
     * @param hexString 16 进制字符串
     * @return byte[]
     */
    public static byte[] hexToBytes(String hexString) {
        return hexToBytes(hexString, ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * 16 进制字符串转成 byte[]
     * 字符串长度请保证偶数，否则返回 null
     *
     * @param hexString 16 进制字符串
     * @param byteOrder 字节顺序
     * @return byte[]
     */
    public static byte[] hexToBytes(String hexString, ByteOrder byteOrder) {
        // An odd-length string returns null, and an empty string gives an empty array.
        if (hexString.length() % 2 == 1) {
            return null;
        }

        final ByteBuffer buffer = ByteBuffer.allocate(hexString.length() / 2);
        // Example: "0A1B2C" becomes 2C 1B 0A in little-endian order and 0A 1B 2C in any other
        // order.
        if (DEFAULT_BYTEORDER.equals(byteOrder)) {
            // little 小端处理，从字符串的后面位置往前存
            for (int i = 0; i < hexString.length() / 2; i++) {
                String subStr = hexString.substring(hexString.length() - i * 2 - 2, hexString.length() - i * 2);
                // Each two-digit pair parses to 0..255, and the cast maps values above 127 to
                // negative bytes.
                buffer.put((byte)Integer.parseInt(subStr, 16));
            }
        } else {
            for (int i = 0; i < hexString.length() / 2; i++) {
                String hs = hexString.substring(i * 2, i * 2 + 2);
                buffer.put((byte)Integer.parseInt(hs, 16));
            }
        }
        return buffer.array();
    }

    /**
     * byte[] 转成 16 进制字符串
     *
     * @param bytes byte[]
     * @return 16 进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (byte b : bytes) {
            // Uppercase with no separator, so {0x0A, 0xFF} gives "0AFF".
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * byte[] 转成 16 进制字符串
     *
     * @param bytes byte[]
     * @param ch 区间符
     * @return 16 进制字符串
     */
    public static String bytesToHex(byte[] bytes, char ch) {
        StringBuffer sb = new StringBuffer();
        for (byte b : bytes) {
            // Lowercase, with the separator written after every byte including the last: {0x0A,
            // 0xFF} with ':' gives "0a:ff:".
            sb.append(String.format("%02x", b));
            sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * 截取 0xFF 之前的字节，反转顺序后转成字符串
     *
     * @param data       source data
     * @param startIndex start
     * @param byteCount  count of bytes
     * @return string
     */
    public static String LittleBytesToString(byte[] data, int startIndex, int byteCount) {
        // 先获取字节数量
        int bytes = 0;
        // Counts bytes from startIndex until the first 0xFF or until byteCount is reached. Those
        // bytes are then reversed and decoded with the platform default charset, so 41 42 FF with
        // a count of 4 gives "BA".
        for (int i = 0; i < byteCount; i++) {
            if (data[startIndex + i] != (byte)0xFF)
                bytes++;
            else
                break;
        }
        byte[] newData = new byte[bytes];
        System.arraycopy(data, startIndex, newData, 0, bytes);

        byte[] newDataLittle = ConvertUtils.reverse(newData);

        return new String(newDataLittle);
    }

    /**
     * 字符串转换成每个字符 ASCII 码，
     * 每个字符 1 字节
     *
     * @param str 字符串
     * @return 字符串的数字 byte[]
     */
    public static byte[] getIntStringBytes(String str) {
        final ByteBuffer buffer = ByteBuffer.allocate(str.length());
        buffer.order(DEFAULT_BYTEORDER);
        for (int i = 0; i < str.length(); i++) {
            // Keeps only the low 8 bits of each char, so "12" gives 0x31 0x32, and characters
            // above 0xFF lose their high byte.
            buffer.put(Integer.valueOf(str.charAt(i)).byteValue());
        }
        return buffer.array();
    }

    /**
     * 将字节数组转换方向。
     * 头部变尾部或相反
     *
     * @param bytes 字节数组
     * @return 转换方向后的字节数组
     */
    public static byte[] reverse(byte[] bytes) {
        int length = bytes.length;
        byte[] reversed = new byte[length];
        for (int i = 0; i < length; i++) {
            reversed[i] = bytes[length - i - 1];
        }

        return reversed;
    }

    public static byte[] putAscii(String str) {
        byte[] valued = str.getBytes();
        int size = valued.length;
        byte[] data = new byte[size];
        // Fills the array from its end with the string's default-charset bytes, so the result is
        // the bytes in reverse order: "AB" becomes 'B','A'.
        for (int i = size, j = 0; i > 0; i--) {
            if (i <= (size - valued.length)) {
                data[i - 1] = (byte) 0xFF;
            } else {
                data[i - 1] = valued[j];
                j++;
            }
        }
        return data;
    }

    public static String asciiToString(byte[] bytes, boolean isOrder) {
        StringBuilder sb = new StringBuilder();
        // True reads forward and false reads from the last byte backward; either way the read
        // stops at the first 0xFF. The backward read restores the order reversed by putAscii. Each
        // byte is cast to char, so only 0x00..0x7F map to ASCII.
        if (isOrder) {
            for (int i = 0; i < bytes.length; i++) {
                // 遇到 0xFF 结束
                if (bytes[i] != (byte) 0xff)
                    sb.append((char)bytes[i]);
                else
                    break;
            }
        } else {
            for (int i = bytes.length - 1; i >= 0; i--) {
                // 遇到 0xFF 结束
                if (bytes[i] != (byte) 0xff)
                    sb.append((char)bytes[i]);
                else
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * 将 bytes 转换成 short，并返回 short[]
     *
     * 需要注意的是，short 是 2 个字节，如果 bytes.length 不是偶数，最后一个 bytes 就被丢弃掉
     *
     * @param bytes 需要转换的 bytes
     * @return short[]
     */
    public static short[] Bytes2Shorts(byte[] bytes) {
        // Each two-byte pair is decoded by getShort in native CPU order. On a little-endian CPU,
        // {0x01, 0x02} gives 0x0201.
        short[] shorts = new short[bytes.length / 2];
        for (int i = 0; i < shorts.length; i++) {
            byte[] bytes2= new byte[2];
            for(int k=0; k<2; k++){
                bytes2[k]=bytes[2*i+k];
            }
            shorts[i]=getShort(bytes2);
        }
        return shorts;
    }

    /**
     * data 转化成short类型
     * @param data 需要转换的bytes
     * @return short
     */
    public static short getShort(byte[] data) {
        return getShort(data, testCPU());
    }

    /**
     * data 转化成short类型
     * @param data 需要转换的bytes
     * @param bBig true:big模式 false:little模式
     * @return short
     */
    public static short getShort(byte[] data, boolean bBig) {
        // Arrays of up to two bytes are accepted: one byte gives its unsigned value and an empty
        // array gives 0. Example: {0x12, 0x34} gives 0x1234 when big and 0x3412 when little.
        if (null == data) { throw new IllegalArgumentException("byte array is null!"); }
        if (data.length > 2) { throw new IllegalArgumentException("byte array size > 2 !"); }
        short r = 0;
        if (bBig) {
            for (int i = 0; i < data.length; i++) {
                r <<= 8;
                r |= (data[i] & 0x00ff);
            }
        } else {
            for (int i = data.length - 1; i >= 0; i--) {
                r <<= 8;
                r |= (data[i] & 0x00ff);
            }
        }
        return r;
    }

    //测试该cpu的模式是否为Big
    public static boolean testCPU() {
        // Returns true only when the JVM's native byte order is big-endian, which makes
        // getShort(byte[]) read the first byte as the high byte.
        return ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    }

    /**
     * 标准G.711 编解码常量
     */
    private static final int SIGN_BIT = 0x80;
    /**
     * In a G.711 code byte, bit 7 is the sign, bits 4 to 6 hold the segment, and bits 0 to 3 hold
     * the mantissa; these masks pick out those fields.
     */
    private static final int QUANT_MASK = 0xf;
    private static final int SEG_SHIFT = 4;
    private static final int SEG_MASK = 0x70;

    public byte s16ToAlaw(int pcm) {
        int mask;
        byte aval;

        // Positive samples use mask 0xD5 and negative samples use 0x55. Negating -32768 would
        // exceed the 16-bit range, so the magnitude is clamped to 0x7FFF.
        if (pcm >= 0) {
            mask = 0xD5;
        } else {
            mask = 0x55;
            pcm = -pcm;
            if (pcm > 0x7fff) {
                pcm = 0x7fff;
            }
        }

        // Magnitudes below 256 are in segment 0. Example for 1000: valSeg gives 2, the mantissa is
        // (1000 >> 5) & 0xF = 15, so aval is 0x2F, and XOR with 0xD5 gives 0xFA.
        if (pcm < 256) {
            aval = (byte) (pcm >> 4);
        } else {
            int seg1 = valSeg(pcm);
            aval = (byte) ((seg1 << SEG_SHIFT) | ((pcm >> (seg1 + 3)) & QUANT_MASK));
        }
        return (byte) (aval ^ mask);
    }

    public byte s16ToUlaw(int pcm16) {
        int mask;
        int pcm;
        if (pcm16 < 0) {
            // Adds the μ-law bias of 132 to the magnitude. Mask 0x7F leaves the sign bit clear for
            // negative samples, and 0xFF sets it for the rest. Example: 0 becomes 132, segment 0,
            // mantissa 0, and the result is 0xFF.
            pcm = 132 - pcm16;
            mask = 0x7f;
        } else {
            pcm = pcm16 + 132;
            mask = 0xff;
        }

        if (pcm > 0x7fff) {
            pcm = 0x7fff;
        }

        int seg = valSeg(pcm);
        byte uval = (byte) (((pcm >> (seg + 3)) & QUANT_MASK) | (seg << SEG_SHIFT));

        return (byte) (uval ^ mask);
    }

    private int valSeg(int val) {
        // Finds the position of the highest set bit of val >> 7 by halving the range, giving 0..7.
        // Example: 1000 >> 7 = 7 gives segment 2, and any value below 256 gives 0.
        int v = val >> 7;
        int seg;

        if ((v & 0xf0) != 0) {
            v >>= 4;
            seg = 4;
        } else {
            seg = 0;
        }
        if ((v & 0x0c) != 0) {
            v >>= 2;
            seg += 2;
        }
        return (v & 0x02) != 0 ? seg + 1 : seg;
    }

    public short alawToLinear(byte alaw) {
        // Undoes the XOR with 0x55 applied at encoding time. The mantissa is shifted into place
        // plus a half step; segments of 1 or more also add the leading 0x100 bit and shift by seg
        // - 1. Example: 0xFA gives 0xAF, mantissa 240, segment 2, (240 + 0x108) << 1 = 1008.
        alaw ^= 0x55;

        int i = (alaw & 0x0f) << 4;
        short seg = (short) ((alaw & SEG_MASK) >> SEG_SHIFT);

        if (seg == 0) {
            i += 0x08;
        } else if (seg == 1) {
            i += 0x108;
        } else {
            i += 0x108;
            i = i << (seg - 1);
        }

        return (alaw & SIGN_BIT) == 0 ? (short) -i : (short) i;
    }

    public short ulawToS16(byte ulaw) {
        // Complements the byte and rebuilds ((mantissa << 3) + 132) << segment, because + binds
        // tighter than <<; then the 132 bias is removed with the sign applied. Example: 0xFF
        // becomes 0x00, t = 132, and the result is 0.
        ulaw = (byte) ~ulaw;
        int t = ((ulaw & 0x0F) << 3) + 132 << ((ulaw & SEG_MASK) >> SEG_SHIFT);
        if ((ulaw & SIGN_BIT) != 0)
            return (short) (132 - t);
        else
            return (short) (t - 132);
    }
}
