/*
 * Copies an image file into the system photo library through MediaStore, using the file name as
 * the title; a file that cannot be opened is only logged and is not reported to the caller.
 */
package wisdom.com.domain.util;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class SaveUtils {

    /**
     * 把图片文件保存到系统相册
     */
    public static void saveImgFileToAlbum(Context context, String path) {
        File file = new File(path);
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
