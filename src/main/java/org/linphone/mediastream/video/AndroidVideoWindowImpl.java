/*
 * Ties a SurfaceView's surface lifecycle to a VideoWindowListener. init registers this object as
 * the holder's callback and release removes it; in between, each surface size or format change
 * reports the view as ready, and each destruction reports it gone. Events that arrive while no
 * listener is set are dropped, so set the listener before init.
 */
package org.linphone.mediastream.video;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The window the media engine draws decoded video into: tells its listener when the view's surface
 * is ready and when it is gone.
 */
public class AndroidVideoWindowImpl implements SurfaceHolder.Callback {
	private final SurfaceView mView;
	private VideoWindowListener mListener;

	public interface VideoWindowListener {
		void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

		void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw);
	}

	public AndroidVideoWindowImpl(SurfaceView view) {
		mView = view;
	}

	public void setListener(VideoWindowListener listener) {
		mListener = listener;
	}

	public void init() {
		mView.getHolder().addCallback(this);
	}

	public void release() {
		mView.getHolder().removeCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (mListener != null) {
			// This can fire several times for one surface, once for each size or format change.
			mListener.onVideoRenderingSurfaceReady(this, mView);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mListener != null) {
			mListener.onVideoRenderingSurfaceDestroyed(this);
		}
	}
}
