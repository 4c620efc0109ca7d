/*
 * Plain record of one event: its type, a numeric rid and a lock number, with public fields and a
 * toString for logging.
 */
package com.telvozo.cloud.intercom.entity;

/**
 * 描述：事件
 */
public class EventRecord {
    /**
     * 事件类型
     */
    public int eventType;
    /**
     * rid
     */
    public long rid;
    /**
     * 锁号
     */
    public String lockNo;

    @Override
    public String toString() {
        return "EventRecord [eventType=" + eventType + ", rid=" + rid + ", lockNo=" + lockNo + "]";
    }


}
