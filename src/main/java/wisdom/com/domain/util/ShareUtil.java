/*
 * Shares a bitmap in one of two ways: to a WeChat chat through the WeChat SDK, or to QQ by writing
 * a PNG and sending it with an Android share intent limited to the QQ package. Each path checks
 * for the target app and shows a toast instead of sharing when the app is missing.
 */
package wisdom.com.domain.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享图片：发给微信好友，或经系统分享发给QQ好友
 */
public class ShareUtil {

    /**
     * 分享图片给微信好友，带一张小缩略图（微信限制在64KB以内）
     */
    public static void imageShare(Activity activity, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(activity, "请安装微信客户端");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        ByteArrayOutputStream thumb = new ByteArrayOutputStream();
        // The thumbnail is scaled to 120 by 120 pixels, 14,400 in all, and stored as JPEG at
        // quality 80 to keep it small.
        Bitmap.createScaledBitmap(bitmap, 120, 120, true).compress(Bitmap.CompressFormat.JPEG, 80, thumb);
        msg.thumbData = thumb.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction string differ from one call to the next.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the image to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 分享图片给QQ好友：图片先存为文件，再经系统分享（FileProvider给出的content地址）交给QQ
     */
    public static void qqImageShare(Activity activity, Bitmap bitmap) {
        // The file name is the same every time, so each share overwrites the previous image.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "invite_code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtil.showToast(activity, "图片保存失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "wisdom.com.domain.fileprovider", file));
        // Lets QQ read the content URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With the package set, a missing QQ install throws ActivityNotFoundException instead of
        // opening a chooser.
        intent.setPackage("com.tencent.mobileqq");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, "请安装QQ客户端");
        }
    }
}
