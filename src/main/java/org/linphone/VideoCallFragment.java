/*
 * Shows call video in a fragment: it inflates a surface, wraps it in an AndroidVideoWindowImpl and
 * hands that window to the LinphoneCore when the surface becomes ready, and takes it back when the
 * surface is destroyed. onResume and onPause repeat that attach and detach and also resume and
 * pause the GL view, while onDestroy releases the window. Every core access goes through
 * LinphoneManager.getLc() and is skipped when it returns null, so the fragment still works with no
 * manager running. A press on the surface is passed to an optional click listener.
 */
package org.linphone;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvozo.cloud.intercom.R;
import org.linphone.core.LinphoneCore;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;

public class VideoCallFragment extends Fragment {
    private static final String TAG = VideoCallFragment.class.getSimpleName();

    private SurfaceView mVideoView;
    private OnSurfaceViewClickListener mOnSurfaceViewClickListener;
    private AndroidVideoWindowImpl androidVideoWindowImpl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video, container, false);
        mVideoView = view.findViewById(R.id.videoSurface);
        androidVideoWindowImpl = new AndroidVideoWindowImpl(mVideoView);
        androidVideoWindowImpl.setListener(new AndroidVideoWindowImpl.VideoWindowListener() {
            @Override
            public void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface) {
                // Null here means no manager exists, so the window is not attached; a later
                // onResume can still attach it.
                LinphoneCore lc =LinphoneManager.getLc();
                if (lc!=null){
                    lc.setVideoWindow(vw);
                }
                // The rendering surface handed back by the window replaces the inflated view for
                // later lifecycle calls.
                mVideoView = surface;
            }

            @Override
            public void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw) {
                // Detaching on surface loss stops the core from drawing to a surface that no
                // longer exists.
                LinphoneCore lc =LinphoneManager.getLc();
                if (lc!=null){
                    lc.setVideoWindow(null);
                }
            }
        });
        androidVideoWindowImpl.init();
        // Only ACTION_DOWN fires the click; returning true for every event consumes the whole
        // gesture, so a single tap notifies once.
        mVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mOnSurfaceViewClickListener != null) {
                        mOnSurfaceViewClickListener.onSurfaceViewClick();
                    }
                }
                return true;
            }
        });
        return view;
    }

    /**
     * Passing null turns the click callback off; taps are then consumed silently.
     */
    public void setOnSurfaceViewClickListener(OnSurfaceViewClickListener onSurfaceViewClickListener) {
        mOnSurfaceViewClickListener = onSurfaceViewClickListener;
    }

    private void fixZOrder(SurfaceView video, SurfaceView preview) {
        video.setZOrderOnTop(false);
        preview.setZOrderOnTop(true);
        preview.setZOrderMediaOverlay(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The GL view resumes before the core gets the window, the reverse of onPause.
        if (mVideoView != null) {
            ((GLSurfaceView) mVideoView).onResume();
        }
        if (androidVideoWindowImpl!=null){
            // Locking on the window object serializes attach and detach with other code that locks
            // it.
            synchronized(androidVideoWindowImpl){
                // Same null rule as the callbacks: without a manager, resuming only restarts the
                // GL view.
                LinphoneCore lc =LinphoneManager.getLc();
                if (lc!=null){
                    lc.setVideoWindow(androidVideoWindowImpl);
                }
            }
        }
    }

    @Override
    public void onPause() {
        // The core drops the window before the GL view pauses, so it does not render into a paused
        // surface.
        if (androidVideoWindowImpl!=null){
            synchronized(androidVideoWindowImpl){
                LinphoneCore lc =LinphoneManager.getLc();
                if (lc!=null){
                    lc.setVideoWindow(null);
                }
            }
        }
        // The cast requires the inflated videoSurface, or the surface given by the ready callback,
        // to be a GLSurfaceView; any other view throws ClassCastException here and in onResume.
        if (mVideoView != null) {
            ((GLSurfaceView) mVideoView).onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mVideoView != null) {
            // Removing the touch listener drops the view's reference to this fragment's anonymous
            // listener before the view is let go.
            mVideoView.setOnTouchListener(null);
            mVideoView = null;
        }
        // release frees the window's resources; the field is nulled so the lifecycle methods skip
        // it afterwards.
        if (androidVideoWindowImpl!=null) {
            androidVideoWindowImpl.release();
            androidVideoWindowImpl = null;
        }
        super.onDestroy();
    }

    /**
     * <pre>Surfaceview点击监听</pre>
     */
    public interface OnSurfaceViewClickListener {
        /**
         * <pre>Surfaceview点击</pre>
         */
        void onSurfaceViewClick();
    }
}
