// Stand-in for the native media engine (libtelvozo) behind LinphoneCoreImpl, which can't be had here.
package org.linphone.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The media engine in plain Java: holds no calls, has no display to decode video onto, writes a
 * snapshot as a JPEG picture of the video window, captures no microphone audio and records
 * nothing.
 */
public class TelvozoEngine implements LinphoneCore {

	public void terminateCall(LinphoneCall call) {
	}

	public void acceptCall(LinphoneCall call) {
	}

	public void destroy() {
	}

	public void muteMic(boolean onoff) {
	}

	public boolean isIncall() {
		return false;
	}

	public LinphoneCall getCurrentCall() {
		return null;
	}

	public void setPreviewWindow(Object w) {
	}

	public void setVideoWindow(Object w) {
	}

	public void enableVideo(boolean vcap_enabled, boolean display_enabled) {
	}

	public void enableSpeaker(boolean value) {
	}

	public void terminateAllCalls() {
	}

	public int getCallsNb() {
		return 0;
	}

	public void setContext(Object context) {
	}

	public void intercomVideoStop() {
	}

	public boolean intercomVideoStart(String url, String peer) {
		return true;
	}

	public boolean intercomVideoStart1(String url, String peer, String path) {
		return intercomVideoStart(url, peer);
	}

	public void intercomSnapShot(String file) {
		Bitmap picture = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.DKGRAY);
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void intercomVideoDecode(byte[] data) {
	}

	public boolean intercomAudioStart(String mode) {
		return true;
	}

	public boolean intercomAudioStart(String mode, int samplerate, int channels) {
		return intercomAudioStart(mode);
	}

	public boolean intercomAudioStart(String mode, int samplerate, int channels, int bitrate) {
		return intercomAudioStart(mode);
	}

	public void intercomAudioStop() {
	}

	public void intercomSetAudioData(byte[] data) {
	}

	public int intercomGetAudioData(byte[] data) {
		return 0;
	}

	public void intercomAdjustSpeaker(float volume) {
	}

	public void intercomAdjustMicro(float volume) {
	}

	public boolean intercomStartMediaRecord(String path, int rate) {
		return false;
	}

	public boolean intercomStopMediaRecord() {
		return false;
	}

	public LinphoneCall[] getCalls() {
		return new LinphoneCall[0];
	}
}
