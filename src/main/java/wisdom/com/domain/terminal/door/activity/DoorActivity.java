/*
 * Shows the user's own access QR code and lets them open a door remotely or go on to invite setup.
 * initData sends two presenter requests, and onSuccess branches on each reply's type tag. One
 * reply becomes a QR bitmap sized from the screen width; another fills doorList, which the
 * open-door button passes to DoorDialog. DoorDialog is given the handler, and a message whose arg1
 * is 1 carries the chosen DoorInfo back to presenter.openDoorRemote. A Bluetooth path checks the
 * adapter, passes device names to TelvoZoAccess and reports the result through toasts, and
 * onDestroy calls that library's destroy method.
 */
package wisdom.com.domain.terminal.door.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.telvozo.access.TelvoZoAccess;
import com.telvozo.access.entity.TelvozoGateInfo;
import com.telvozo.access.interfaces.TelvozoBluetoothAccessListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.ActivityDoorLayoutBinding;
import wisdom.com.domain.terminal.door.base.BluetoothInfo;
import wisdom.com.domain.terminal.door.base.DoorInfo;
import wisdom.com.domain.terminal.door.presenter.DoorPresenter;
import wisdom.com.domain.terminal.door.view.DoorDialog;
import wisdom.com.domain.util.ToastUtil;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.domain.util.DateUtil;
import wisdom.com.util.JsonUtil;

public class DoorActivity extends BaseBindingActivity<DoorPresenter> {

    private ActivityDoorLayoutBinding binding = null;
    /**
     * Set from the cardId field of a getQrCode reply, then converted by TelvoZoAccess into the
     * string that is drawn as the QR code.
     */
    private String cardId = null;
    /**
     * Null until the first equipment-list reply arrives. openDoorText tests for null, not for
     * size, so a reply with no devices still leaves an empty list that opens the dialog.
     */
    private ArrayList<DoorInfo> doorList = null;
    /**
     * Holds the devices from the latest getBluetooth reply; it is cleared before each refill, so
     * replies never mix.
     */
    private ArrayList<BluetoothInfo> bluetoothInfos = null;

    @Override
    protected DoorPresenter createPresenter() {
        return new DoorPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityDoorLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        setClickListener(R.id.inviteDoorText, R.id.openDoorText);
        binding.headerView.titleText.setText("智能门禁");
    }

    @Override
    public void initData() {
        super.initData();
        // This is the same request EquipmentActivity sends with a device and a time range, here
        // with an empty equipment number and zero times. Its reply is drawn by the getQrCodeStr
        // branch below.
        presenter.getQrCodeStr(this,"", 0, 0);
        presenter.getAuthQrCodeEquipmentInfoList(this);
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if (type.equals("getQrCodeStr")) {
            String qrCode = JsonUtil.getStringData(data, "qrCode");
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = windowManager.getDefaultDisplay().getWidth();
            // The QR side is the integer half plus the integer fifth of the screen width, about
            // 70%. A 1080-pixel screen gives 540 + 216 = 756 pixels square.
            int codeWidth = width / 2 + width / 5;
           // createQrCode returns null for an empty qrCode or an encoding error, which leaves the
           // image view blank.
           Bitmap codeImage2 = createQrCode(qrCode, codeWidth, codeWidth, null);
            binding.codeImage.setImageBitmap(codeImage2);
            binding.hileText.setText("24小时");
        } else if (type.equals("getAuthQrCodeEquipmentInfoList")){
            Gson gson = new Gson();
            ArrayList<DoorInfo> rsultList = null;
            Type rsultType = new TypeToken<ArrayList<DoorInfo>>() {}.getType();
            // Gson returns null for an empty body, hence the null check before addAll.
            rsultList = gson.fromJson(data, rsultType);
            if (doorList == null) {
                doorList = new ArrayList<>();
            }
            if(rsultList != null) {
                // Appends to what is already held rather than replacing it, unlike the
                // getBluetooth branch, which clears first.
                doorList.addAll(rsultList);
            }
        } else if (type.equals("getQrCode")) {
           cardId   = JsonUtil.getStringData(data, "cardId");
            String key = TelvoZoAccess.getThirdQRUTF8Code(cardId);
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = windowManager.getDefaultDisplay().getWidth();
            int codeWidth = width / 2 + width / 5;
            Bitmap codeImage2 = createQrCode(key, codeWidth, codeWidth, null);
            binding.codeImage.setImageBitmap(codeImage2);
            long startTime = JsonUtil.getLongData(data, "startTime");
            long endTime = JsonUtil.getLongData(data, "endTime");
            // The validity window is shown as start 至 end, with each millisecond value from the
            // reply formatted by DateUtil.
            binding.hileText.setText(DateUtil.getStringFromLong(startTime)+"至"
                            +DateUtil.getStringFromLong(endTime)
                    );
        } else if (type.equals("getBluetooth")) {
            Gson gson = new Gson();
            ArrayList<BluetoothInfo> rsultList = null;
            Type rsultType = new TypeToken<ArrayList<BluetoothInfo>>() {}.getType();
            rsultList = gson.fromJson(data, rsultType);
            if (bluetoothInfos == null) {
                bluetoothInfos = new ArrayList<>();
            }
            bluetoothInfos.clear();
            if(rsultList != null && rsultList.size() > 0) {
                bluetoothInfos.addAll(rsultList);
            }
        }  else if (type.equals("openDoorRemote")) {
            showError("操作成功");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.inviteDoorText:
                startActivity(new Intent(this,EquipmentActivity.class));
                break;
            case R.id.openDoorText:
                if (doorList != null) {
                    // The dialog receives the handler and the value 1. The handler below treats
                    // messages whose arg1 is 1 as a door choice carrying a DoorInfo in obj.
                    new DoorDialog(this, handler, 1, "请选择", doorList);

                } else {
                    ToastUtil.showToast(this, "当前暂无绑定门禁");
                }
                break;
        }
    }

    /**
     * 打开门禁
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The no-argument Handler binds to the looper of the thread that builds the activity,
            // so this runs on the UI thread. Only arg1 == 1 is acted on, and obj must be a
            // DoorInfo or the cast throws.
            if (msg.arg1 == 1) {
                DoorInfo doorInfo = (DoorInfo) msg.obj;
                presenter.openDoorRemote(DoorActivity.this, doorInfo.equipmentNo);
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        TelvoZoAccess.bluetoothOpenDoorDestroy2(this);
    }

    /**
     * Goes ahead only when Bluetooth hardware exists and is switched on and bluetoothInfos has at
     * least one entry. Otherwise a toast names the check that stopped it.
     */
    private void openBluetoothDoor() {
        if (!isOpenBluetooh()) {
             return;
        }
        if (bluetoothInfos != null && bluetoothInfos.size() > 0) {
            // The device names from bluetoothInfos go to the library as a list, and the outcome
            // comes back through the listener; a success whose flag is false shows nothing.
            TelvoZoAccess.bluetoothOpenDoor2(this, "", getDoorName(), false, 10, new TelvozoBluetoothAccessListener() {
                @Override
                public void onSuccess(boolean b, List<TelvozoGateInfo> list) {
                    if (b) {
                        Toast.makeText(DoorActivity.this, "开门成功", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(boolean b, String s) {
                    // The failure flag is printed in front of the library's message.
                    Toast.makeText(DoorActivity.this, b + "开门失败：" + s, Toast.LENGTH_SHORT).show();
                }

            });
        } else {
            ToastUtil.showToast(this,"当前暂无绑定门禁");
        }
    }

    /**
     * Needs bluetoothInfos to be non-null, which openBluetoothDoor checks before calling it. The
     * names keep the order of the reply.
     */
    private List<String> getDoorName() {
        List<String> listName = new ArrayList<>();
        for (BluetoothInfo bluetoothInfo: bluetoothInfos) {
            listName.add(bluetoothInfo.deviceName);
        }
        return listName;
    }

    private boolean isOpenBluetooh() {
        //检查蓝牙开关
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on a device without Bluetooth support.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "本机没有找到蓝牙硬件或驱动！", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // 如果本地蓝牙没有开启，则提示用户打开
            if (!mBluetoothAdapter.isEnabled()) {
                Toast.makeText(this, "请打开蓝牙！", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Renders text as a QR_WIDTH × QR_HEIGHT ARGB bitmap, with an optional logo blended into the
     * centre. It returns null for empty text or when ZXing cannot encode it. The one call in this
     * class passes a null logo, so only the plain black-and-white path runs.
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

            // Example: a 300×200 logo on a 756-pixel code gives min(151.2/300, 151.2/200) = 0.504,
            // so the logo becomes about 151×100.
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
            // Centres the logo. With the 151×100 logo above, offsetX = (756-151)/2 = 302 and
            // offsetY = (756-100)/2 = 328.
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
                    // Inside the logo rectangle the logo pixel wins, unless it is exactly 0 (fully
                    // transparent), where the QR module shows through. With no logo both sizes are
                    // 0, so this branch never runs.
                    if (x >= offsetX && x < offsetX + logoHalfW && y >= offsetY && y < offsetY + logoHalfH) {
                        int pixel = bitmap.getPixel(x - offsetX, y - offsetY);
                        if (pixel == 0) {
                            if (matrix.get(x, y)) {
                                pixColor = Color.BLACK;
                            }else{
                                pixColor = Color.WHITE;
                            }
                        } else {
                            pixColor = pixel;
                        }
                        // Row-major index: pixel (x, y) is stored at y * QR_WIDTH + x, matching
                        // the QR_WIDTH stride given to setPixels.
                        pixels[y * QR_WIDTH + x] = pixColor;

                    } else {
                        //如果有黑块点，取位于当前行列的一维像素数组中的对应值
                        if (matrix.get(x, y)) {
                            pixColor = Color.BLACK;
                        } else {
                            pixColor = Color.WHITE;
                        }
                        pixels[y * QR_WIDTH + x] = pixColor;
                    }
                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmapResult = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            bitmapResult.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            return bitmapResult;
        } catch (WriterException e) {
            // The failure is only logged, and the method falls through to return null.
            e.printStackTrace();
        }

        return null;
    }
}
