/*
 * Holds incoming audio frames in one process-wide FIFO queue and hands them out either as whole
 * frames or as fixed-length byte chunks that may span several frames. mRemainDataIndex is the read
 * offset inside the head frame: pullData advances it and removes each frame it drains completely,
 * while pullFrameData and cleanFrameData set it back to 0.
 */
package com.telvozo.cloud.intercom.utils;

import com.telvozo.cloud.intercom.entity.FrameData;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Description: AudioQueue Utils
 */
public class AudioQueue {
    /**
     * The queue is unbounded, so offer never rejects a frame; a frame stays at the head until
     * pullData has consumed all of its bytes.
     */
    private LinkedBlockingQueue<FrameData> mAudioQueue = new LinkedBlockingQueue<FrameData>();
    // 队首 FrameData 中下一次开始读取的位置
    private int mRemainDataIndex = 0;

    // 单例模式，私有化构造方法
    private AudioQueue() {
    }

    /**
     * 返回单例对象
     * @return AudioQueue
     */
    public static synchronized AudioQueue getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 静态内部类实现单例模式，线程安全
     */
    private static class SingletonHolder {
        private static final AudioQueue INSTANCE = new AudioQueue();
    }

    /**
     * 存入一条 frame 数据
     * @param data FrameData 数据
     */
    public void pushFrameData(FrameData data) {
        // A frame with a null or empty payload is dropped, so every queued frame holds at least
        // one byte.
        if (data.frameData == null || data.frameData.length == 0)
            return;
        mAudioQueue.offer(data);
    }

    /**
     * 取出前一条 FrameData 数据
     * @return FrameData
     */
    public FrameData pullFrameData() {
        // Resets the partial-read offset and returns the head frame whole, or null when the queue
        // is empty.
        mRemainDataIndex = 0;
        return mAudioQueue.poll();
    }

    /**
     * 从 FrameData 中截取需要长度的 bytes[]，不足部分补 0
     *
     * @param needPullLength 需要截取的长度
     */
    public byte[] pullData(int needPullLength) {
        // An empty queue gives null rather than silence; otherwise the result always has exactly
        // needPullLength bytes, padded with zeros.
        if (mAudioQueue.peek() == null)
            return null;

        ByteBuffer byteBuffer = ByteBuffer.allocate(needPullLength);

        while (true) {
            FrameData frameData = mAudioQueue.peek();
            if (frameData == null)
                break;
            int dataLength = frameData.frameData.length;
            int remainLength = dataLength - mRemainDataIndex;
            byte[] itemData;
            // Example with two queued 320-byte frames, offset 0, and a request for 480: the first
            // frame takes the last branch (320 < 480), is copied whole and polled, and 160 bytes
            // are still needed. The second frame takes this branch (320 > 160): 160 bytes are
            // copied and the offset becomes 160.
            if (remainLength > needPullLength) {
                itemData = new byte[needPullLength];
                System.arraycopy(frameData.frameData, mRemainDataIndex, itemData, 0, needPullLength);
                byteBuffer.put(itemData);

                mRemainDataIndex += needPullLength;
                needPullLength = 0;
                break;
            } else if (remainLength == needPullLength) {
                itemData = new byte[needPullLength];
                System.arraycopy(frameData.frameData, mRemainDataIndex, itemData, 0, needPullLength);
                byteBuffer.put(itemData);

                // length 一致，可以直接 poll 掉这个
                mRemainDataIndex = 0;
                mAudioQueue.poll();

                needPullLength = 0;
                break;
            } else {
                itemData = new byte[remainLength];
                System.arraycopy(frameData.frameData, mRemainDataIndex, itemData, 0, remainLength);
                byteBuffer.put(itemData);

                mRemainDataIndex = 0;
                mAudioQueue.poll();

                needPullLength -= remainLength;
            }
        }

        // The frames ran out before the request was filled. In the example above, a second
        // 480-byte request gets the remaining 160 bytes plus 320 zero bytes.
        if (needPullLength != 0) {
            byte[] bytes = new byte[needPullLength];
            byteBuffer.put(bytes);
        }

        return byteBuffer.array();
    }

    /**
     * 获取 AudioQueue 队列被占的大小
     * @return int
     */
    public int getFrameDataSize() {
        return mAudioQueue.size();
    }

    /**
     * 清空 AudioQueue
     */
    public void cleanFrameData() {
        mAudioQueue.clear();
        mRemainDataIndex = 0;
    }
}
