// Stand-in for the TUTK P2P SDK (com.tutk.IOTC), which the package registry does not serve.
package com.tutk.IOTC;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A door device at the other end of a session. Each request the app sends over IO control
 * (17-byte header, body AES-encrypted with a key made from the request's session number, checksum)
 * is acknowledged with a 272 whose From/To are the request's swapped and whose RID is the
 * request's. Once a monitor (257) or call (256) is acknowledged the door sends video at 15 frames a
 * second; once the app answers (258) it also sends audio at 25 frames a second.
 */
class Door {
    private static final int ACK = 272;
    private static final byte[] SYNC = {(byte) 0xD1, (byte) 0xD2, (byte) 0xD5};

    final String uid;
    private final BlockingQueue<byte[]> replies = new LinkedBlockingQueue<>();
    private volatile long videoSince = -1;
    private volatile long audioSince = -1;
    private int videoFrames;
    private int audioFrames;

    Door(String uid) {
        this.uid = uid;
    }

    void request(int ioType, byte[] data, int size) {
        String sdp = decrypt(data, size);
        String from = field(sdp, "From");
        String to = field(sdp, "To");
        String rid = field(sdp, "RID");
        if (ioType == ACK || rid == null) {
            return;
        }
        StringBuilder answer = new StringBuilder("\nFrom=" + to + "\nTo=" + from + "\nRID=" + rid + "\n");
        if (ioType == 256 || ioType == 257) {
            answer.append("HookStatus=0\nMonitorHookSupport=1\nVideoDevice=1\n");
            videoSince = System.currentTimeMillis();
        } else if (ioType == 258) {
            audioSince = System.currentTimeMillis();
        } else if (ioType == 261) {
            videoSince = -1;
            audioSince = -1;
        }
        byte[] text = answer.toString().getBytes(StandardCharsets.ISO_8859_1);
        ByteBuffer reply = ByteBuffer.allocate(17 + text.length).order(ByteOrder.LITTLE_ENDIAN);
        reply.put(SYNC).put(new byte[]{1, 0}).putShort((short) ACK).putInt(0).put((byte) 1).put((byte) 0)
                .putInt(17 + text.length).put(text);
        replies.add(reply.array());
    }

    int reply(int[] ioType, byte[] buf, int maxSize, int timeoutMs) {
        try {
            byte[] reply = replies.poll(timeoutMs, TimeUnit.MILLISECONDS);
            if (reply == null || reply.length > maxSize) {
                return AVAPIs.AV_ER_TIMEOUT;
            }
            ioType[0] = ACK;
            System.arraycopy(reply, 0, buf, 0, reply.length);
            return reply.length;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return AVAPIs.AV_ER_TIMEOUT;
        }
    }

    /** The next H.264 frame if one is due (every 5th an I-frame), else -1. */
    synchronized int videoFrame(byte[] buf, byte[] frameInfo, int[] frameNumber) {
        if (videoSince < 0 || videoFrames >= (System.currentTimeMillis() - videoSince) * 15 / 1000) {
            return -1;
        }
        byte[] frame = {0, 0, 0, 1, (byte) (videoFrames % 5 == 0 ? 0x67 : 0x41), 1, 2, 3};
        System.arraycopy(frame, 0, buf, 0, frame.length);
        header(frameInfo, 0x4E, videoFrames * 1000 / 15);
        frameNumber[0] = videoFrames++;
        return frame.length;
    }

    /** The next 32-byte AMR frame if one is due, else -1. */
    synchronized int audioFrame(byte[] buf, byte[] frameInfo, int[] frameNumber) {
        if (audioSince < 0 || audioFrames >= (System.currentTimeMillis() - audioSince) * 25 / 1000) {
            return -1;
        }
        buf[0] = 0x3C;
        header(frameInfo, 0x81, audioFrames * 40);
        frameNumber[0] = audioFrames++;
        return 32;
    }

    private static void header(byte[] frameInfo, int codec, int timestamp) {
        ByteBuffer info = ByteBuffer.wrap(frameInfo).order(ByteOrder.LITTLE_ENDIAN);
        info.putShort(0, (short) codec);
        info.putInt(12, timestamp);
    }

    /** The SDP text of a request; the key comes from the session number at bytes 4-7. */
    private static String decrypt(byte[] data, int size) {
        try {
            ByteBuffer packet = ByteBuffer.wrap(data, 0, size).order(ByteOrder.LITTLE_ENDIAN);
            byte[] k = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(packet.getInt(4)).array();
            byte[] key = new byte[16];
            for (int i = 0; i < 4; i++) {
                key[4 + i] = k[3];
                key[8 + i] = k[0];
                key[12 + i] = k[2];
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] body = cipher.doFinal(data, 17, size - 18);
            int length = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN).getInt();
            return new String(body, 4, length - 1, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static String field(String sdp, String name) {
        for (String line : sdp.split("\n")) {
            if (line.startsWith(name + "=")) {
                return line.substring(name.length() + 1);
            }
        }
        return null;
    }
}
