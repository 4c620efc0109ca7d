/*
 * Sends each log call to Android's Log and, independently, to a log4j file logger; one static flag
 * controls each destination. A message can therefore go to both, either or neither. init sets both
 * flags and configures log4j's rolling file. Until init or a setter runs, both flags are false and
 * every call does nothing. setDebug and setSaveToFile change the destinations later without
 * reconfiguring the file.
 */
package com.telvozo.cloud.intercom.utils;

import android.util.Log;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class IntercomLogUtils {

    private static final Level LOG_LEVEL_RELEASE = Level.INFO;
    /**
     * The root level ALL lets every message through to the file; only loggers under org.apache are
     * raised to ERROR.
     */
    private static final Level LOG_LEVEL_PRODUCE = Level.ALL;
    /**
     * Each file entry spans two lines: the time to the millisecond and the logger name, which is
     * the tag; then the level padded to five characters and the message.
     */
    private static final String LOG_FILE_PATTERN = "[%-d{yyyy-MM-dd HH:mm:ss SSS}][Class: %c] %n[Level: %-5p] - Msg: %m%n";

    private static boolean useLogcat;
    private static boolean saveToFile;

    public static void init(boolean showLog, boolean saveLog, String path) {
        useLogcat = showLog;
        saveToFile = saveLog;

        // The directory tree is created if missing, and the result of mkdirs is not checked.
        File destDir = new File(path);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        // Writes to path/log. Each file rolls over at 1024*1024*5 = 5,242,880 bytes, with up to
        // 240 backups kept, so the files together can grow to about 241 × 5 MB, roughly 1.2 GB.
        final LogConfigurator logConfigurator = new LogConfigurator();
        logConfigurator.setRootLevel(LOG_LEVEL_PRODUCE);
        // 设置日志文件名称
        logConfigurator.setFileName(path + File.separator + "log");
        // 设置日志屏幕/文件显示级别
        logConfigurator.setLevel("org.apache", Level.ERROR);
        // 设置日志输出文件格式
        logConfigurator.setFilePattern(LOG_FILE_PATTERN);
        // 设置日志单个文件大小
        logConfigurator.setMaxFileSize(1024 * 1024 * 5);
        // 设置日志备份文件总个数
        logConfigurator.setMaxBackupSize(240);
        // 设置日志信息是否立即输出
        logConfigurator.setImmediateFlush(true);
        // Logcat output comes from the direct Log calls below, so log4j's own logcat appender
        // stays off to avoid duplicate lines.
        logConfigurator.setUseLogCatAppender(false);
        // 开始配置LOG工具
        try {
            // Configuration errors are ignored, so init does not throw from this step, and logcat
            // output does not depend on it.
            logConfigurator.configure();
        } catch (Exception e) {
        }
    }

    public static void setDebug(boolean isDebug) {
        useLogcat = isDebug;
    }

    public static void setSaveToFile(boolean isSave) {
        saveToFile = isSave;
    }

    /**
     * Unlike the other methods, this ignores both flags and asks Android's Log directly.
     */
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void v(String tag, String msg) {
        if (useLogcat) {
            Log.v(tag, msg);
        }
        if (saveToFile) {
            // log4j returns the same named logger for the same tag; verbose messages are written
            // at log4j's TRACE level.
            Logger log = Logger.getLogger(tag);
            log.trace(msg);
        }
    }

    public static void d(String tag, String msg) {
        if (useLogcat) {
            Log.d(tag, msg);
        }
        if (saveToFile) {
            Logger log = Logger.getLogger(tag);
            log.debug(msg);
        }
    }

    public static void i(String tag, String msg) {
        if (useLogcat) {
            Log.i(tag, msg);
        }
        if (saveToFile) {
            Logger log = Logger.getLogger(tag);
            log.info(msg);
        }
    }

    public static void w(String tag, String msg) {
        if (useLogcat) {
            Log.w(tag, msg);
        }
        if (saveToFile) {
            Logger log = Logger.getLogger(tag);
            log.warn(msg);
        }
    }

    public static void w(String tag, Throwable tr) {
        if (useLogcat) {
            Log.w(tag, tr);
        }
        if (saveToFile) {
            Logger log = Logger.getLogger(tag);
            // log4j's warn takes a message, so the throwable is passed with an empty one.
            log.warn("", tr);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (useLogcat) {
            Log.w(tag, msg, tr);
        }
        if (saveToFile) {
            Logger log = Logger.getLogger(tag);
            log.warn(msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (useLogcat) {
            Log.e(tag, msg);
        }
        if (saveToFile) {
            Logger log = Logger.getLogger(tag);
            log.error(msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (useLogcat) {
            Log.e(tag, msg, tr);
        }
        if (saveToFile) {
            Logger log = Logger.getLogger(tag);
            log.error(msg, tr);
        }
    }

}
