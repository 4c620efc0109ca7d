/*
 * Builds the repair request screen. It loads repair categories and lets the user pick a
 * three-level category through chained dialogs. The user also writes a description, picks up to
 * three photos and holds a button to record an MP3 voice note, and the screen then passes
 * everything to MaintainCommitActivity. Category data comes in through onSuccess into cList;
 * typeLinear opens the first dialog, and dialogHandler steps through levels 1, 2 and 3, clearing
 * deeper choices whenever a higher level changes. Recording runs from touch down to touch up on
 * voiceImage, while a Timer posts once a second to handle for the on-screen clock.
 */
package wisdom.com.domain.maintain.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.czt.mp3recorder.MP3Recorder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.base.ContentBase;
import wisdom.com.domain.maintain.base.MaintainDataBase;
import wisdom.com.domain.maintain.presenter.MaintainPresenter;
import wisdom.com.domain.maintain.view.MaintainClassDialog;
import wisdom.com.domain.permiss.EasyPermissions;
import wisdom.com.domain.util.GlideEngine;
import wisdom.com.domain.util.ToolsUtil;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.JsonUtil;
import wisdom.com.util.LogUtil;

public class NewMaintainActivity extends BaseActivity<MaintainPresenter> {

    private Timer voicpTimerTack = null;// 录音进度

    /**
     * Rebuilt on every timer tick; it only holds the most recent label text.
     */
    StringBuffer timeBuffer;

    /**
     * Seconds counted in the current recording. handle raises it on each tick, and it is reset to
     * 0 on stop or on failure; stopVodce reads it before resetting.
     */
    private int voicpTimer = 0;

    /**
     * Absolute path of the last kept recording. An empty string means there is no voice note, and
     * commit only attaches it when it is non-empty.
     */
    private String voicpFileUrl = "";

    /**
     * The same name is used for every recording, so creatVoicpFile deletes the earlier file and a
     * new press replaces the old note.
     */
    private String VOICP_File_NAME = "recorder.mp3";

    private String VOICP_File_URL = "";

    private MaintainDataBase maintainDataBase = null;

    /**
     * Photos picked so far. It stays null until the add-photo button is first tapped, which is how
     * onClick tells a first pick (ask for 3) from later ones (3 minus the count).
     */
    ArrayList<LocalMedia> images = null;

    /**
     * Both must be granted before startVodce will record.
     */
    private String[] requestPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Both must be granted before setShowDialog opens the picker.
     */
    private String cameraPerssiom[] = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @BindView(R.id.leftImage)
    ImageView leftImage;

    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.typeText)
    TextView typeText;

    @BindView(R.id.contextEdit)
    EditText contextEdit;

    @BindView(R.id.voicpImage)
    ImageView voicpImage;

    @BindView(R.id.groupImage)
    ImageView groupImage;

    @BindView(R.id.groupImage1)
    ImageView groupImage1;

    @BindView(R.id.groupImage2)
    ImageView groupImage2;

    @BindView(R.id.groupImage3)
    ImageView groupImage3;

    @BindView(R.id.typeLinear)
    LinearLayout typeLinear;

    @BindView(R.id.voiceTimeText)
    TextView voiceTimeText;

    @BindView(R.id.voiceImage)
    ImageView voiceImage;

    @BindView(R.id.voiceRelative)
    RelativeLayout voiceRelative;

    @BindView(R.id.commitMaintainBu)
    Button commitMaintainBu;

    private ArrayList<ContentBase> cList;//问题分类列表

    private MP3Recorder mp3Recorder;

    /**
     * The chosen category levels: compara from dialog 1, subCompara from compara.subTypeList in
     * dialog 2, and contentBase from subCompara.contentList in dialog 3. Commit requires all three
     * to be non-null.
     */
    private ContentBase compara;
    private ContentBase subCompara;
    private ContentBase contentBase;

    @Override
    protected MaintainPresenter createPresenter() {
        return new MaintainPresenter(NewMaintainActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintain_new_layout;
    }

    @Override
    public void initView() {
        titleText.setText("申请报修");
        // Returning true consumes the whole gesture so the up and cancel events reach this
        // listener. Cancel is handled like a release, so the recorder and the timer also stop when
        // the gesture is interrupted.
        voiceImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtil.logDubug("开始");
                        startVodce();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        LogUtil.logDubug("结束");
                        stopVodce();
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void initData() {
        HashMap<String,Object> map = new HashMap<>();
        // The map is sent empty. The reply arrives in onSuccess with model "getRepairRegion".
        presenter.getRepairRegion(this,map);
    }

    @Override
    public void onSuccess(String model, String result) {
        super.onSuccess(model, result);
        // Other models go only to the base class. The list is cleared before it is refilled, so a
        // repeated reply replaces the old list instead of appending to it. A null parse result
        // leaves cList empty, which keeps the category dialog from opening.
        if(model.equals("getRepairRegion")){
            String jsonArray = JsonUtil.getStringData(result,"repairRegionList");
            if(cList == null){
                cList = new ArrayList<>();
            }
            cList.clear();
            ArrayList<ContentBase> conList = new Gson().fromJson(jsonArray,new TypeToken<ArrayList<ContentBase>>(){}.getType());
            if(conList != null){
                cList.addAll(conList);
            }
        }
    }

    @OnClick({R.id.leftImage, R.id.voicpImage, R.id.groupImage, R.id.groupImage1, R.id.groupImage2,R.id.groupImage3, R.id.typeLinear, R.id.voiceRelative, R.id.commitMaintainBu})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.voicpImage:
                voiceRelative.setVisibility(View.VISIBLE);
                break;
            case R.id.groupImage:
                // For example, the first tap asks for up to 3; after 2 are picked, the next tap
                // asks for 1.
                if (images == null) {
                    images = new ArrayList<>();
                    setShowDialog(3);
                } else {
                    setShowDialog(3 - images.size());
                }
                break;

            case R.id.typeLinear:
                // With no categories loaded the tap does nothing. The 1 marks the dialog as level
                // 1, and its choice returns to dialogHandler with that level in arg1.
                if(cList != null && cList.size()>0) {
                    new MaintainClassDialog(NewMaintainActivity.this, dialogHandler,1, "选择报修选项", cList);
                }
                break;
            case R.id.voiceRelative:
                voiceRelative.setVisibility(View.GONE);
                break;
            case R.id.commitMaintainBu:
                String context = contextEdit.getText().toString().trim();
                if(context.length() <=0){
                    Toast.makeText(NewMaintainActivity.this,"请填写问题描述",Toast.LENGTH_SHORT).show();
                    return;
                }
                // All three levels must be set. A parent with an empty child list ends the dialog
                // chain, so such a choice can never pass this check.
                if(compara == null || subCompara == null || contentBase==null) {
                    Toast.makeText(NewMaintainActivity.this,"选择报修选项",Toast.LENGTH_SHORT).show();
                    return;
                }
                maintainDataBase = new MaintainDataBase();
                maintainDataBase.reportEdit = context;
                maintainDataBase.typeCommpara = compara;
                maintainDataBase.subTypeCommpara = subCompara;
                maintainDataBase.contextCommpara = contentBase;
                // Photos and voice are optional and are only set on the data when present.
                if(images != null){
                    maintainDataBase.urlArray = getImages(images);
                }
                if(voicpFileUrl !=null && voicpFileUrl.length()>0){
                    maintainDataBase.reportVoide = voicpFileUrl;
                }
                Intent intent = new Intent(this,MaintainCommitActivity.class);
                // putExtra accepts this object, so MaintainDataBase must be Serializable or
                // Parcelable.
                intent.putExtra("data",maintainDataBase);
                startActivity(intent);
                break;
        }
    }
    Handler dialogHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each dialog reports its level in arg1 and the chosen item in obj. Choosing a level
            // clears every deeper level, so a sub-choice from an old parent cannot survive. Level
            // 3 writes the label as parent desc, sub desc and content joined by dashes, for
            // example "A-B-C".
            switch (msg.arg1){
                case 1:
                    compara = (ContentBase) msg.obj;
                    subCompara = null;
                    contentBase = null;
                    if(compara.subTypeList != null && compara.subTypeList.size()>0) {
                        new MaintainClassDialog(NewMaintainActivity.this, dialogHandler, 2, "选择报修选项", compara.subTypeList);
                    }
                    break;
                case 2:
                    subCompara = (ContentBase) msg.obj;
                    contentBase = null;
                    if(subCompara.contentList != null && subCompara.contentList.size()>0) {
                        new MaintainClassDialog(NewMaintainActivity.this, dialogHandler,3, "选择报修选项", subCompara.contentList);
                    }
                    break;
                case 3:
                    contentBase = (ContentBase) msg.obj;
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(compara.codedesc)
                            .append("-")
                            .append(subCompara.codedesc)
                            .append("-")
                            .append(contentBase.content);
                    typeText.setText(buffer.toString());
                    break;
            }
        }
    };

    /**
     * Delegates to analyticalSelectPathResults to turn the picked media into a list of path
     * strings.
     */
    private ArrayList<String> getImages(ArrayList<LocalMedia> images) {
        return analyticalSelectPathResults(images);
    }

    /**
     * 更新录音计时
     */
    Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs once per timer tick, and the label is built digit by digit as mm:ss. At 75 the
            // digits are 75/60/10=0, 75/60%10=1, 75%60/10=1 and 75%10=5, which gives "01:15". At
            // 6000 seconds the first append gives 10, so the label grows to "100:00".
            voicpTimer++;
            timeBuffer = new StringBuffer();
            timeBuffer.append(voicpTimer / 60 / 10);
            timeBuffer.append(voicpTimer / 60 % 10);
            timeBuffer.append(":");
            timeBuffer.append(voicpTimer % 60 / 10);
            // This gives the same units digit as % 60 % 10 because 60 is a multiple of 10.
            timeBuffer.append(voicpTimer % 10);
            voiceTimeText.setText(timeBuffer.toString());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the code passed to forResult in setShowDialog. New picks are added to
        // images, and the previews are redrawn from the whole list, so items 0, 1 and 2 go to
        // groupImage1, groupImage2 and groupImage3. Once 3 are held the add button is hidden.
        if (resultCode == RESULT_OK && requestCode == 188) {
            ArrayList<LocalMedia> arrayList = PictureSelector.obtainSelectorList(data);
            images.addAll(arrayList);
            ArrayList<String> filePahts = analyticalSelectPathResults(images);
            if (images.size() == 3) {
                groupImage.setVisibility(View.GONE);
            }
            for (int i = 0; i < filePahts.size(); i++) {
                if (i == 0) {
                    Glide.with(context).load(Uri.fromFile(new File(filePahts.get(i)))).into(groupImage1);
                    groupImage1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    Glide.with(context).load(Uri.fromFile(new File(filePahts.get(i)))).into(groupImage2);
                    groupImage2.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(context).load(Uri.fromFile(new File(filePahts.get(i)))).into(groupImage3);
                    groupImage3.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //调用相机相册的权限
    public void setShowDialog(int selectNum) {
        // Without camera and storage permission it shows an explanation dialog, requests both with
        // code 1, and returns without opening the picker.
        if (!EasyPermissions.hasPermissions(this, cameraPerssiom)) {
            ToolsUtil.showTopDialog(this, "使用【相机、存储】权限说明：", "为了实现添加报修照片功能，需要访问您的【相机、存储】权限，您如果拒绝开启，将无法使用上述功能。");
            EasyPermissions.requestPermissions(this, "请允许使用摄像头和存储权限，以便使用添加报修照片功能",
                    1, cameraPerssiom);
            return;
        }
        // Opens an image-only gallery with a camera entry, allowing at most selectNum picks. The
        // result arrives in onActivityResult with code 188.
        PictureSelector.create(NewMaintainActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(selectNum)// 最大图片选择数量
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewImage(true)// 是否可预览图片
                .isDisplayCamera(true)// 是否显示拍照按钮
                .forResult(188);
    }

    /**
     * 录音
     */
    private void startVodce() {
        // Without permission it returns before starting the timer. The matching release still
        // calls stopVodce.
        if (!EasyPermissions.hasPermissions(this, requestPermissions)) {
            // Do not have permissions, request them now
            ToolsUtil.showTopDialog(this, "使用【麦克风、存储】权限说明：", "为了实现录入报修语音功能，需要访问您的【麦克风、存储】权限，您如果拒绝开启，将无法使用上述功能。");
            EasyPermissions.requestPermissions(this, "请允许使用麦克风和存储权限，以便使用录入报修语音功能",
                    1, requestPermissions);
            return;
        }

        // The timer starts before the file exists so the count covers the whole press. The catch
        // below stops it and resets the count, the label and the path if the file can't be made
        // or the recorder can't start.
        startVoicpTimer();
        voiceImage.setImageResource(R.drawable.open_voide_icon);
        // 录制语音
        String VODCE_SDPATH = getSDPath(NewMaintainActivity.this);
        try {

            LogUtil.logDubug("访问主目录：" + VODCE_SDPATH);
            File file = creatVoicpFile(VODCE_SDPATH, VOICP_File_NAME);
            LogUtil.logDubug("SD_AbsolutePath" + file.getAbsolutePath());
            // The path is set before the recorder starts, so the catch below must clear it again
            // on failure.
            voicpFileUrl = file.getAbsolutePath();
            LogUtil.logDubug("文件夹是否存在：" + file.exists());
            startMP3Recorder(file);

        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.logDubug(e.getMessage());
            stopTimerTack();
            deleteVoieFile(VODCE_SDPATH + VOICP_File_NAME);
            voiceImage.setImageResource(R.drawable.not_voide_icon);
            voicpTimer = 0;
            voiceRelative.setVisibility(View.GONE);
            voiceTimeText.setText("00:00");
            voicpFileUrl = "";
        }
    }

    /**
     * 开始录音
     */
    private void startMP3Recorder(File file) throws IOException {
        // A new recorder is made for every press. A start failure goes to startVodce's catch.
        mp3Recorder = new MP3Recorder(file);
        mp3Recorder.start();
    }

    /**
     * 停止录音
     */
    private void stopMP3Recorder() {
        // A release can arrive before any recorder was ever made, for example when permission was
        // missing on the press, so this null check is needed.
        if (mp3Recorder != null) {
            mp3Recorder.stop();
        }
    }

    /**
     * 停止录音
     */
    private void stopVodce() {
        voiceImage.setImageResource(R.drawable.not_voide_icon);
        // Recordings under 4 ticks are dropped by clearing the path, so commit will not attach
        // them. The first tick comes after one second, so a press lasting under about four seconds
        // is dropped. This check must run before the reset below, because the reset zeroes the
        // count it reads.
        if (voicpTimer < 4) {
            voicpFileUrl = "";
            voiceRelative.setVisibility(View.GONE);
        }
        stopTimerTack();
        stopMP3Recorder();
        voicpTimer = 0;
        voiceRelative.setVisibility(View.GONE);
        voiceTimeText.setText("00:00");
    }

    /**
     * 开始录音计时器
     */
    private void startVoicpTimer() {
        // Each start makes a new Timer. The first tick comes after 1000 ms and then one every 1000
        // ms, on the Timer's own thread. The tick only sends a message, so the view update runs on
        // the thread that handle was created on.
        voicpTimerTack = new Timer();
        voicpTimerTack.schedule(new TimerTask() {

            @Override
            public void run() {
                handle.sendEmptyMessage(0);
            }
        }, 1000, 1000);
    }

    /**
     * 停止录音计时器
     */
    private void stopTimerTack() {
        // Setting the field to null makes repeated calls harmless, and both the failure path and
        // the release path call this method.
        if (voicpTimerTack != null) {
            voicpTimerTack.cancel();
            voicpTimerTack = null;
        }
    }

    /**
     * 创建语音文件
     */
    private File creatVoicpFile(String SDPATH, String path) throws FileNotFoundException {
        // If a file with this name exists, it is deleted so the new recording starts empty.
        // Otherwise its parent folders are created first.
        File file = new File(SDPATH + "/" + path);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        } else {
            deleteVoieFile(SDPATH + "/" + path);
        }
        return file;
    }

    /**
     * 删除录音文件
     */
    public void deleteVoieFile(String filePhate) {
        // Does nothing when the file does not exist.
        File file = new File(filePhate);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 获取SD卡路径
     *
     * @param mContext 上下文
     * @return 文件夹路径
     */
    public static String getSDPath(Context mContext) {
        File sdDir = null;
        // When external storage is mounted, Android Q (API 29) and later use the app-specific
        // external files directory, and older versions use the shared external storage root. In
        // any other state it falls back to the system root directory. The returned path has no
        // trailing separator, so creatVoicpFile joins it to the name with "/".
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            // MOUNTED：SD卡存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sdDir = mContext.getExternalFilesDir(null);
            } else {
                sdDir = Environment.getExternalStorageDirectory();
            }
        } else {
            sdDir = Environment.getRootDirectory();
        }
        return sdDir.toString();
    }
}
