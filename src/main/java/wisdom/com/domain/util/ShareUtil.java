package wisdom.com.domain.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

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
        Bitmap.createScaledBitmap(bitmap, 120, 120, true).compress(Bitmap.CompressFormat.JPEG, 80, thumb);
        msg.thumbData = thumb.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 分享图片给QQ好友：图片先存入系统相册（需要存储权限），再经系统分享交给QQ
     */
    public static void qqImageShare(Activity activity, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "邀请二维码", null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        intent.setPackage("com.tencent.mobileqq");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, "请安装QQ客户端");
        }
    }
}
