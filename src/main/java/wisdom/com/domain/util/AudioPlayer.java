/*
 * Wraps one shared MediaPlayer behind a lazily created singleton so the app plays one sound at a
 * time. getInstance builds the player once and attaches listeners that log completion and reset
 * the player on error. Each start overload stops and resets whatever is playing, loads the new
 * source, prepares it synchronously on the calling thread and starts it. stop halts playback and
 * keeps the player reusable, while relase ends its use for good.
 */
package wisdom.com.domain.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class AudioPlayer {

    /**
     * Set once by getInstance; every caller shares this object and the static player below.
     */
    private  static AudioPlayer mInstance;

    private static MediaPlayer mMediaPlayer;
    private static MediaPlayer.OnErrorListener mErrorListener;
    private  static MediaPlayer.OnCompletionListener mCompletionListener;
    private long mLastClock = 0L;

    /**
     * Synchronized so two threads calling at the same time cannot both see null and build two
     * players; init runs only with the first creation.
     */
    public final static synchronized AudioPlayer getInstance() {
        if (mInstance == null) {
            mInstance = new AudioPlayer();
            init();
        }
        return mInstance;
    }

    private AudioPlayer() {
    }

    private static void init() {
        mCompletionListener=new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mplay) {
                Log.d("audioplayer","MediaPlayer onCompletion");
            }
        };
        mErrorListener = new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int arg1, int arg2) {
                Log.d("audioplayer","MediaPlayer "+"mp arg1="+arg1+"; arg2="+arg2);
                // Resets the shared player to idle so the next start can reuse it, since
                // getInstance keeps returning the same instance.
                mp.reset();
                return false;
            }
        };
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnCompletionListener(mCompletionListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
    }

    public boolean isPlaying() {
        if (mMediaPlayer.isPlaying()){
            return true;
        }
        return false;
    }

    public void stop() {
        // Stops only while playing, so a paused or idle player is left alone; any exception from
        // stop is swallowed.
        if (mMediaPlayer.isPlaying()) {
            try{
                mMediaPlayer.stop();
            }catch (Exception e){

            }

        }
    }

    /**
     * Meant as the final call: after release, getInstance keeps returning the same instance and
     * does not build a new player, because mInstance stays set.
     */
    public void relase(){
        mMediaPlayer.stop();
        mMediaPlayer.release();
    }

    public void start(Context context, int resid,int typeStream) {
        AssetFileDescriptor assetFileDescriptor=null;
        try {
            // The descriptor points at the raw resource inside the package with a start offset and
            // length, which setDataSource below receives so that only that slice is played.
            assetFileDescriptor=context.getResources().openRawResourceFd(resid);
            if (assetFileDescriptor != null) {
                try {
                    // Wrapped because stop is not valid in every player state; reset then returns
                    // the player to Idle, which setDataSource requires.
                    mMediaPlayer.stop();
                }catch (Exception e){
                    Log.e("audioplayer","stop "+e.toString());
                }
                mMediaPlayer.reset();
                mMediaPlayer.setAudioStreamType(typeStream);
                mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                // prepare blocks the calling thread until the source is decoded and ready.
                mMediaPlayer.prepare();
                mMediaPlayer.setLooping(false);
                mMediaPlayer.start();

            }
        } catch (Exception e) {
            // Any failure while loading or starting is only logged; the caller gets no signal.
            Log.e("audioplayer",e.toString());
        }finally {
            // Closed on every path, success or failure, once the player has been given the
            // descriptor.
            if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    public void start(Context context, String path,int typeStream,boolean isloop) {

        // A null path returns early, leaving any current playback running.
        if(path==null){
           return;
        }
            try {
                try{
                    mMediaPlayer.stop();
                }catch (Exception e){
                    Log.e("audioplayer","stop "+e.toString());
                }
                // The path is parsed as a Uri, so it can be a content or file Uri, and the player
                // resolves it through the context.
                Uri alert = Uri.parse(path);
                mMediaPlayer.reset();
                mMediaPlayer.setAudioStreamType(typeStream);
                mMediaPlayer.setDataSource(context, alert);
                mMediaPlayer.prepare();
                mMediaPlayer.setLooping(isloop);
                mMediaPlayer.start();
            }catch (Exception e){
                Log.e("audioplayer",e.toString());
                // fall back to the default ringtone
                Uri uri = RingtoneManager.getValidRingtoneUri(context);
                mMediaPlayer.reset();
                mMediaPlayer.setAudioStreamType(typeStream);
                try {
                    mMediaPlayer.setDataSource(context, uri);
                    mMediaPlayer.prepare();
                    mMediaPlayer.setLooping(isloop);
                    mMediaPlayer.start();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }



        }

}
