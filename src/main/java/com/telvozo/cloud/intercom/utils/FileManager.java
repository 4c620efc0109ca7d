/*
 * Provides static file helpers: creating a file together with its missing parent directories,
 * deleting a file, checking whether a file exists, and appending a String or bytes. Both writeFile
 * overloads create the file when it is missing and then open it in append mode. IOExceptions are
 * printed and never reach the caller.
 */
package com.telvozo.cloud.intercom.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Description: 文件Util
 */
public class FileManager {

    /**
     * The private constructor means no instance can be created from outside the class.
     */
    private FileManager(Context context) {
    }

    /**
     * 创建一个新文件并返回
     *
     * @param path 文件路径
     * @return File
     */
    public static File createNewFile(String path) {
        File file = new File(path);
        // The path needs a parent directory component, because getParentFile returns null for a
        // bare file name.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs(); // 如果上一层目录不存在，创建其目录
        try {
            // If the file already exists this does nothing. A failure is only printed, and the
            // File is still returned.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 删除文件
     * @param path 文件路径
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 判断文件是否存在
     * @param path 文件路径
     * @return true: 文件存在; false: 文件不存在
     */
    public static boolean fileIsExist(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

    /**
     * 往文件末尾追加内容
     * @param path 文件路径
     * @param message 文件内容
     */
    public static void writeFile(String path, String message) {
        if (!fileIsExist(path)) {
            // Creating the file first makes sure its parent directories exist, which
            // FileOutputStream would not do.
            createNewFile(path);
        }
        try {
            // Opening with true appends instead of truncating, and the finally block closes the
            // stream even when the write throws. The String is encoded with the platform default
            // charset.
            FileOutputStream  outputStream = new FileOutputStream(path, true);
            try {
                outputStream.write(message.getBytes());
            } finally {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 往文件末尾追加内容
     * @param path 文件路径
     * @param message 文件内容
     */
    public static void writeFile(String path, byte[] message) {
        if (!fileIsExist(path)) {
            createNewFile(path);
        }
        try {
            FileOutputStream  outputStream = new FileOutputStream(path, true);
            try {
                outputStream.write(message);
            } finally {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
