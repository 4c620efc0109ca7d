/*
 * Gives the snapshot folder under the app's external pictures directory, creating it on demand,
 * and empties a folder of its direct entries.
 */
package wisdom.com.domain.util;

import android.os.Environment;

import java.io.File;

import wisdom.com.domain.application.WisdomApplication;

public class FileUtils {

    /**
     * 对讲截图的存放目录
     */
    public static File getDir() {
        File dir = new File(WisdomApplication.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "snapshot");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 删除目录下的所有文件
     */
    public static void deleteFilesByDirectory(File directory) {
        if (directory.isDirectory()) {
            // Only direct entries are deleted, and an argument that is not a directory does
            // nothing.
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }
}
