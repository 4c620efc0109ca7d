/*
 * Shows an invite QR code handed over by EquipmentActivity and shares a snapshot of it. initView
 * reads the "data", "startDate" and "endDate" intent extras and shows the validity range. initData
 * then encodes the data string into a bitmap sized from the screen width. Each share button
 * snapshots the codeLinear view and passes it to ShareUtil; the QQ route first requires storage
 * permission.
 */
package wisdom.com.domain.terminal.door.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.ActivityDoorInviteLayoutBinding;
import wisdom.com.domain.permiss.EasyPermissions;
import wisdom.com.domain.terminal.door.presenter.DoorPresenter;
import wisdom.com.domain.util.ShareUtil;
import wisdom.com.domain.util.ToolsUtil;
import wisdom.com.mvp.baseimp.BaseBindingActivity;

public class DoorInviteActivity extends BaseBindingActivity<DoorPresenter> {

    private ActivityDoorInviteLayoutBinding binding = null;
    /**
     * The QR payload from the "data" extra. If the extra is absent this becomes null, createQrCode
     * returns null, and the image stays empty.
     */
    private String codeData = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * Kept after being set on the image view; the shares use a fresh view snapshot instead.
     */
    private Bitmap codeBitmap;

    @Override
    protected DoorPresenter createPresenter() {
        return new DoorPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityDoorInviteLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerView.titleText.setText("邀请");
        codeData = getIntent().getStringExtra("data");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // 至 joins the two strings exactly as EquipmentActivity read them from its date fields.
        binding.dateText.setText("当前二维码有效期\n"+startDate+"至"+endDate);
        binding.invxteWXLinear.setOnClickListener(this);
        binding.invxteQQLinear.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        // Same sizing as the door screen: the integer half plus the integer fifth of the screen
        // width, so 1080 gives 756 pixels square.
        int codeWidth = width / 2 + width / 5;
        // Depends on codeData having been read from the intent in initView.
        codeBitmap = createQrCode(codeData, codeWidth, codeWidth, null);
        binding.codeImage.setImageBitmap(codeBitmap);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.invxteWXLinear:
                // Shares a snapshot of the whole codeLinear container, not codeBitmap alone, so
                // whatever that layout holds around the code is included.
                ShareUtil.imageShare(this,convertViewToBitmap(binding.codeLinear));
                break;
            case R.id.invxteQQLinear:
                boolean isSotrge = EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Without storage permission, this tap only explains the need and requests the
                // permission with request code 1; nothing is shared. Sharing needs another tap
                // once the permission is granted.
                if (!isSotrge) {
                    ToolsUtil.showTopDialog(this, "使用【存储】权限说明：", "为了实现邀请QQ好友功能，需要访问您的【存储】权限，您如果拒绝开启，将无法使用上述功能。");
                    EasyPermissions.requestPermissions(this, "请允许使用存储权限，以便使用邀请QQ好友功能", 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }else{
                    ShareUtil.qqImageShare(this,convertViewToBitmap(binding.codeLinear));
                }
                break;
        }
    }

    /**
     * 将view转成bitmap
     */
    public static Bitmap convertViewToBitmap(View v) {
        // UNSPECIFIED with size 0 lets the view measure itself to the size it wants.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        // The result is read from the view's drawing cache right after it is built from the view's
        // current state.
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    /**
     * Empty text or a WriterException gives null. A non-null logo is scaled to at most a fifth of
     * each side and centred, and its transparent pixels let the QR modules beneath show through.
     */
    private Bitmap createQrCode(String text, int QR_WIDTH, int QR_HEIGHT , Bitmap mBitmap) {
        //内容为空时不生成
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Matrix m = new Matrix();
        if(mBitmap != null)
        {
            //logo缩放到二维码尺寸的五分之一以内
            float scale = Math.min(QR_WIDTH * 1.0F / 5.0F / mBitmap.getWidth(),
                    QR_HEIGHT * 1.0F / 5.0F / mBitmap.getHeight());

            // The scale is the smaller of the two fifth-size ratios, so the logo keeps its aspect
            // ratio. For example, 756/5 = 151.2 against a 300×200 logo gives 0.504.
            m.postScale(scale, scale);// 设置缩放信息
            //将logo图片按martix设置的信息缩放
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0,
                    mBitmap.getWidth(), mBitmap.getHeight(), m, true);
        }
        Bitmap bitmap = null;
        int logoHalfW = 0;
        int logoHalfH = 0;
        int offsetX = 0;
        int offsetY = 0;
        if(mBitmap != null)
        {
            bitmap = mBitmap;
            logoHalfW = mBitmap.getWidth();
            logoHalfH = mBitmap.getHeight();
            // Integer halving centres the logo, and any odd leftover pixel goes to the right and
            // bottom. A 151-pixel logo in 756 sits 302 from the left and 303 from the right.
            offsetX = (QR_WIDTH - logoHalfW) / 2; // 起始X轴坐标
            offsetY = (QR_HEIGHT - logoHalfH) / 2;
        }

        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            //字符转码格式设置
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错率设置
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            //空白边距设置
            hints.put(EncodeHintType.MARGIN, 1);
            //生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    int pixColor = Color.BLACK;
                    // True only inside the logo rectangle. With a null logo both sizes are 0, so
                    // every pixel takes the plain module branch.
                    if (x >= offsetX && x < offsetX + logoHalfW && y >= offsetY && y < offsetY + logoHalfH) {
                        int pixel = bitmap.getPixel(x - offsetX, y - offsetY);
                        // A value of 0 is fully transparent black; there the QR module is drawn
                        // instead of the logo.
                        if (pixel == 0) {
                            if (matrix.get(x, y)) {
                                pixColor = Color.BLACK;
                            }else{
                                pixColor = Color.WHITE;
                            }
                        } else {
                            pixColor = pixel;
                        }
                        pixels[y * QR_WIDTH + x] = pixColor;

                    } else {
                        //如果有黑块点，取位于当前行列的一维像素数组中的对应值
                        if (matrix.get(x, y)) {
                            pixColor = Color.BLACK;
                        } else {
                            pixColor = Color.WHITE;
                        }
                        // Row-major: pixel (x, y) is stored at y * QR_WIDTH + x, matching the
                        // QR_WIDTH stride passed to setPixels.
                        pixels[y * QR_WIDTH + x] = pixColor;
                    }
                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmapResult = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            bitmapResult.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            return bitmapResult;
        } catch (WriterException e) {
            // The encoding failure is logged, and the method falls through to return null.
            e.printStackTrace();
        }

        return null;
    }
}
