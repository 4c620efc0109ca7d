package com.telvozo.cloud.intercom.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述：线程池. BaseConnect runs its blocking receive loop here beside the heartbeat sends, so
 * the pool grows a thread for each task that finds the others busy.
 */

public class DefaultThreadPool {
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private static class SingletonHolder {
        private static final DefaultThreadPool INSTANCE = new DefaultThreadPool();
    }

    public static DefaultThreadPool getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
