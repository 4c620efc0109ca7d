package com.telvozo.cloud.intercom.listener;

import com.telvozo.cloud.intercom.entity.EventInfo;

import java.io.IOException;

/**
 * 描述：事件处理接口
 */
public interface EventListener {
	/**
	 * 事件处理
	 * @param info 数据实体类
	 */
	void eventHandle(EventInfo info) throws IOException;
}
