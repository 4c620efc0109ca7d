package com.telvozo.cloud.intercom.utils;

import com.telvozo.cloud.intercom.entity.FrameData;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * 视频缓存队列
 */

public class VideoQueue {

    /**
     * Unbounded and thread-safe; nothing caps the number of buffered frames.
     */
    private LinkedBlockingDeque<FrameData> mVideoQueue;

    private VideoQueue() {
        mVideoQueue = new LinkedBlockingDeque<>();
    }

    public static synchronized VideoQueue getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class creates the single queue lazily, on first getInstance.
     */
    private static class SingletonHolder {
        private static final VideoQueue INSTANCE = new VideoQueue();
    }

    /**
     * 帧添加到队列
     */
    public void pushFrameDataHead(FrameData data){
        // The frame is placed ahead of all queued frames. Frames with null or empty data
        // are dropped, and a null data argument throws.
        if (data.frameData != null && data.frameData.length != 0) {
            mVideoQueue.offerFirst(data);
        }
    }

    /**
     * 帧添加到集合尾
     *
     * @param data 帧数据
     */
    public void pushFrameData(FrameData data) {
        if (data.frameData != null && data.frameData.length != 0) {
            mVideoQueue.offer(data);
        }
    }

    /**
     * 从集合头获取帧数据
     *
     * @return 返回帧数据，如果为空返回null
     */
    public FrameData pullFrameData() {
        // Never blocks; returns null when empty.
        return mVideoQueue.poll();
    }


    /**
     * 获取当前缓冲队列长度
     */
    public int getFrameDataSize(){
        return mVideoQueue.size();
    }

    /**
     * 清空队列
     */
    public void cleanFrameData(){
        mVideoQueue.clear();
    }


}
