/*
 * Plays back a recorded voice clip passed in by Intent extras and lets the user delete it.
 * initView reads the extras once. The STATIC extra then decides whether the delete action shows
 * and which playback path a tap on the image takes. At zero the local file at fileUrl plays with a
 * per-second counter; above zero, picUrl is prepared asynchronously. Both play methods share
 * mPlayer as a toggle, so a tap while a player exists stops and releases it instead of starting
 * again. Leaving the screen returns the launching Intent as the result, with STATIC set to 1 after
 * a delete.
 */
package wisdom.com.domain.maintain.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.presenter.MaintainPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;

/**
 * 语音预览
 */

public class VoiedActivity extends BaseActivity<MaintainPresenter> implements View.OnClickListener{

    private ImageView head_Back, head_image_right, record_voied_img;

    private TextView head_title, head_right_text;


    private LinearLayout head_right_menu_layout;

    private Intent intent;

    private String voide_time_str;

    private TextView record_voied_time_text;

    private int mSeconds = 0;


    //播放语音的对象
    private MediaPlayer mPlayer = null;

    /**
     * Elapsed playback seconds shown in record_voied_time_text; reset to 0 whenever stopPlayTimer
     * runs or local playback completes.
     */
    int playSeconds = 0;


    //播放语音的Timer
    private Timer playTimer = null;




    /**
     * Mode read from the launching Intent, defaulting to 0 when the extra is absent; 0 shows the
     * delete action and any value above 0 routes playback to startPlay(int).
     */
    int STATIC = 0;

    /**
     * Path of the recording; startPlay() plays it and deleteFile() removes it.
     */
    String fileUrl = "";
    String picUrl;
    @Override
    protected MaintainPresenter createPresenter() {
        return new MaintainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voide_layout;
    }

    @Override
    public void initView() {


        intent = getIntent();

        STATIC = intent.getIntExtra("STATIC",0);
        if (STATIC == 1){
            // Only STATIC 1 reads the URL extra that startPlay(int) later hands to the player.
            picUrl = intent.getStringExtra("URL");
        }

        mSeconds = intent.getIntExtra("voide_time",0);

        voide_time_str = intent.getStringExtra("voide_time_str");

        fileUrl = intent.getStringExtra("fileUrl");

        head_Back = findViewById(R.id.leftImage);

        head_Back.setOnClickListener(this);

        head_title = findViewById(R.id.titleText);

        head_title.setText("语音预览");


        head_right_text = findViewById(R.id.rightText);

        head_right_text.setText("删除");

        head_right_text.setVisibility(View.VISIBLE);

        head_right_text.setOnClickListener(this);


        // This overrides the visibility set just above, so the delete text shows only when STATIC
        // is 0.
        if (STATIC == 0){
            head_right_text.setVisibility(View.VISIBLE);
        }else{
            head_right_text.setVisibility(View.GONE);
        }


        record_voied_img  = findViewById(R.id.record_voied_img);

        record_voied_img.setOnClickListener(this);


        record_voied_time_text = findViewById(R.id.record_voied_time_text);

        // Shows the duration string supplied by the caller until local playback starts overwriting
        // it with the elapsed counter.
        record_voied_time_text.setText(voide_time_str);
    }

    /**
     * 播放语音
     */
    void startPlay() {
        // A non-null player means a clip is loaded or playing, so this call acts as stop: halt,
        // release, null the field and reset the counter, so the next call starts fresh.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()){
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
            stopPlayTimer();
        } else {

            // TimerTask runs on a background thread, so each tick is posted to this Handler,
            // created here on the calling UI thread, which is allowed to update the TextView.
            @SuppressLint("HandlerLeak") final Handler handle = new Handler() {
                @SuppressWarnings("deprecation")
                public void handleMessage(Message msg) {
                    playSeconds++;

                    // Builds mm:ss digit by digit: tens of minutes, minutes, tens of seconds,
                    // seconds; for 75 seconds: 75/600=0, 75%600/60=1, 75%60/10=1, 75%10=5, giving
                    // 01:15″.
                    StringBuffer timeStr = new StringBuffer();
                    timeStr.append(playSeconds / 600);
                    timeStr.append(playSeconds % 600 / 60);
                    timeStr.append(":");
                    timeStr.append(playSeconds % 60 / 10);
                    timeStr.append(playSeconds % 10);
                    record_voied_time_text.setText(timeStr.toString() + "″");
                }
            };
            // Ticks every second after a one-second delay, so the first value shown is 00:01.
            playTimer = new Timer();
            playTimer.schedule(new TimerTask() {
                public void run() {
                    handle.sendEmptyMessage(0);
                }
            }, 1000, 1000);

            mPlayer = new MediaPlayer();
            try {

                mPlayer.setDataSource(fileUrl);
                // Synchronous prepare blocks until the source is ready, which lets start() follow
                // directly below.
                mPlayer.prepare();

                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Releasing and nulling the player on completion sends the next tap down
                        // the start branch, so playback restarts from the beginning.
                        if (playTimer != null) {
                            playTimer.cancel();
                            playTimer = null;
                        }
                        playSeconds = 0;
                        mPlayer.release();
                        mPlayer = null;
                    }
                });

                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        stopPlayTimer();
                        mPlayer.reset();
                        mPlayer.release();
                        mPlayer = null;
                        Toast.makeText(VoiedActivity.this, "播放失败", Toast.LENGTH_LONG).show();
                        return true;
                    }
                });
                mPlayer.start();
            } catch (IOException e) {
                // The timer was scheduled before prepare, so it is cancelled here or the counter
                // would keep ticking with no audio.
                stopPlayTimer();
                mPlayer.release();
                mPlayer = null;
                Toast.makeText(this, "播放失败", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * 播放语音
     */
    void startPlay(int p) {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()){
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        } else {


            // Unlike startPlay(), no elapsed-time timer is started on this path, so the time text
            // keeps its initial value.
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                mPlayer.setDataSource(picUrl);
                /*
                 * 异步准备，prepareAsync()不会阻塞，准备完成后在回调中开始播放
                 */
                mPlayer.prepareAsync();



                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (playTimer != null) {
                            playTimer.cancel();
                            playTimer = null;
                        }
                        playSeconds = 0;
                        mPlayer.release();
                        mPlayer = null;
                    }
                });

                // Playback begins only in this callback because prepareAsync returns before the
                // source is ready.
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });

                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        mp.release();
                        mPlayer = null;
                        Toast.makeText(VoiedActivity.this, "播放失败", Toast.LENGTH_LONG).show();
                        return true;
                    }
                });

            } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
                Toast.makeText(this, "播放失败", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Cancels the tick timer if one runs and always resets the counter; with no timer only the
     * reset happens.
     */
    private void stopPlayTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
        playSeconds = 0;
    }

    /**
     * Removes the recording at fileUrl; a file that no longer exists is skipped.
     */
    public void deleteFile(){

        File file = new File(fileUrl);

        if(file.exists()){

            file.delete();
        }
    }
    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.leftImage:
                // Returns the launching Intent unchanged with result code 0, so the caller sees
                // its original STATIC value.
                setResult(0, getIntent());
                finish();
                break;

            case R.id.rightText:

                deleteFile();

                Intent it = getIntent();

                // The result code is 0 on both exits, so STATIC 1 in the returned Intent is what
                // tells the caller the recording was deleted.
                it.putExtra("STATIC",1);

                setResult(0, it);

                finish();
                break;

            case R.id.record_voied_img:

                // Values above 0 prepare picUrl asynchronously; 0 or less plays the local fileUrl.
                if(STATIC > 0){
                    startPlay(STATIC);
                }else{

                    startPlay();
                }


                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback but keeps the player object; onDestroy is where it is released.
        if(mPlayer != null){
            mPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(mPlayer != null){

            mPlayer.release();
            mPlayer = null;
        }
        // Also cancels the tick timer so it stops posting to the Handler after the screen is gone.
        stopPlayTimer();
    }
}
