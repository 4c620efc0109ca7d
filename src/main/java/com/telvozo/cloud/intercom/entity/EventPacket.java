/*
 * Pairs a state type and a command type with the EventListener meant to handle them. The
 * constructor sets all three, and setters can replace any of them later.
 */
package com.telvozo.cloud.intercom.entity;

import com.telvozo.cloud.intercom.listener.EventListener;

/**
 * 描述：事件数据包
 */

public class EventPacket {

    /**
     * 事件类型
     */
    private int stateType;
    /**
     * 指令类型
     */
    private int cmdType;
    /**
     * 监听
     */
    private EventListener eventListener;

    /**
     * The listener is stored as given; a null listener is not rejected here.
     */
    public EventPacket(int stateType, int cmdType, EventListener eventListener) {
        this.stateType = stateType;
        this.cmdType = cmdType;
        this.eventListener = eventListener;
    }

    public int getStateType() {
        return stateType;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public int getCmdType() {
        return cmdType;
    }

    public void setCmdType(int cmdType) {
        this.cmdType = cmdType;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The listener is left out of the text, so only the two type numbers show.
     */
    @Override
    public String toString() {
        return "EventPacket [stateType=" + stateType + ", cmdType=" + cmdType + "]";
    }
}
