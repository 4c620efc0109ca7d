/*
 * Implements LinphoneCore by forwarding calls to native methods keyed by nativePtr, a handle that
 * newLinphoneCore returns in the constructor and destroy clears to 0. The second constructor also
 * tries to load the telvozo library, whose natives back the intercom video, audio and recording
 * methods. Speaker routing goes through the Android AudioManager, so setContext must be called
 * before enableSpeaker has any effect. Helper methods convert images between JPEG, NV21 and a
 * packed YCbCr 4:2:0 layout using Android Bitmap and YuvImage. The public core methods are
 * synchronized on this object, and destroy must be the last call on the core.
 */
package org.linphone.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.AudioManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class LinphoneCoreImpl implements LinphoneCore {
	/**
	 * Handle to the native core; it is 0 after destroy, and isValid treats 0 as destroyed.
	 */
	private long nativePtr = 0;
	private final LinphoneCoreListener mListener;
	private Context mContext = null;
	private AudioManager mAudioManager = null;
	/**
	 * True only once telvozoInit has returned; destroy checks it so telvozoExit runs only for a
	 * library that was initialized.
	 */
	private boolean mTelvozoInit = false;


	/**
	 * This constructor neither loads the telvozo library nor calls telvozoInit.
	 */
	LinphoneCoreImpl(final LinphoneCoreListener listener) throws IOException {
		mListener = listener;
		nativePtr = newLinphoneCore(listener, null, null, null);
	}

	LinphoneCoreImpl(LinphoneCoreListener listener, File userConfig, File factoryConfig, Object userdata) throws IOException {
		mListener=listener;
		// Null config files become null paths; getCanonicalPath can throw IOException, which the
		// constructor passes on before any native core is created.
		String userConfigPath = userConfig == null ? null : userConfig.getCanonicalPath();
		String factoryConfigPath = factoryConfig == null ? null : factoryConfig.getCanonicalPath();
		nativePtr = newLinphoneCore(listener, userConfigPath, factoryConfigPath,userdata);
		try {
			Log.w("LinphoneCoreImpl", "loadLibrary telvozo");
			// Catching Throwable also covers UnsatisfiedLinkError, so a missing library is only
			// logged and the core stays usable; telvozoInit runs only if the load succeeded.
			System.loadLibrary("telvozo");
			telvozoInit(nativePtr);
			mTelvozoInit = true;
		} catch (Throwable e) {
			Log.w("LinphoneCoreImpl", "Unable to load library lib telvozo");
		}
	}
	private static final String TAG="LinphoneCoreImpl";

	/**
	 * Returns false and logs when setContext has not been called, so context-dependent helpers
	 * skip their work instead of using a null AudioManager.
	 */
	private boolean contextInitialized() {
		if (mContext == null) {
			Log.e(TAG, "Context of LinphoneCore has not been initialized, call setContext() after creating LinphoneCore.");
			return false;
		}
		return true;
	}
	/**
	 * The argument must be an Android Context, else the cast throws ClassCastException; the
	 * AudioManager is fetched once here and reused by routeAudioToSpeakerHelper.
	 */
	public void setContext(Object o) {
		mContext = (Context) o;
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
	}

    private native void terminateCall(long nativePtrLc, long call);
	public  synchronized void terminateCall(LinphoneCall call){
		isValid();
	}
    private native void acceptCall(long nativePtrLc, long call);

    public  synchronized  void acceptCall(LinphoneCall call) {
		isValid();
	}

    private native void telvozoExit();
    private native void telvozoInit(long nativePtrLc);

    private native void delete(long nativePtrLc);
	public  synchronized void destroy() {
		// The pointer is captured first and then checked, so a second destroy finds nativePtr at 0
		// and throws "object already destroyed".
		long pointer = nativePtr;
		isValid();
		// The telvozo side, initialized with this core's pointer, is shut down before the core
		// itself is deleted.
		if (mTelvozoInit) telvozoExit();
		delete(pointer);

		// Clearing the handle makes later isValid checks fail instead of passing a deleted core to
		// native code.
		nativePtr = 0;
	}
	/**
	 * Throws RuntimeException when the handle is 0; isIncall, getCurrentCall and destroy call it
	 * before their native calls.
	 */
	private void isValid(){
		if (nativePtr==0){
			throw new RuntimeException("object already destroyed");
		}
	}
    private native long newLinphoneCore(LinphoneCoreListener listener, String userConfig, String factoryConfig,Object userdata);

    private native void enableVideo(long nativePtrLc, boolean vcap_enabled, boolean display_enabled);
    private native void muteMic(long nativePtrLc, boolean muted);

	public  synchronized void muteMic(boolean onoff) {
		muteMic(nativePtr,onoff);
	}


	private native boolean isInCall(long nativePtrLc);

	public  synchronized boolean isIncall() {
		long pointer = nativePtr;
		isValid();
		return isInCall(pointer);
	}
    private native Object getCurrentCall(long nativePtrLc);

	public  synchronized LinphoneCall getCurrentCall(){
		long pointer = nativePtr;
		isValid();
		// The native side returns a plain Object, which is cast here to LinphoneCall.
		return (LinphoneCall) getCurrentCall(pointer);
	}
	/**
		     * enable or disable speaker out routing.
		     */
	public void routeAudioToSpeakerHelper(boolean speakerOn) {
		// Without a context this returns silently and speaker routing stays unchanged.
		if (!contextInitialized()) return;

		mAudioManager.setSpeakerphoneOn(speakerOn);

    }
    private native void setPreviewWindowId(long nativePtrLc, Object wid);

	public  synchronized void setPreviewWindow(Object w) {
		long pointer = nativePtr;
		setPreviewWindowId(pointer, w);
	}
	public  synchronized void setVideoWindow(Object w) {
		long pointer = nativePtr;
		setVideoWindowId(pointer,  w);
	}
	public synchronized void enableVideo(boolean vcap_enabled, boolean display_enabled) {
		long pointer = nativePtr;

		enableVideo(pointer,vcap_enabled,display_enabled);
	}
    private native void setVideoWindowId(long nativePtrLc, Object wid);
	
    private native void iterate(long nativePtrLc);
   
    private native int getCallsNb(long nativePtrLc);
     private native Object getCall(long nativePtrLc, int n);

    private native String getVersion(long nativePtrLc);

    private native void setPreferredVideoSize(long nativePtrLc, int width, int height);

	public  synchronized int getCallsNb() {
		long pointer = nativePtr;
		return getCallsNb(pointer);
	}
	public void enableSpeaker(boolean value) {
		// The returned call is discarded, but getCurrentCall still runs isValid, so enableSpeaker
		// throws after destroy even though the routing itself needs only the AudioManager.
		getCurrentCall();
		routeAudioToSpeakerHelper(value);
	}

	public  synchronized void terminateAllCalls() {
		long pointer = nativePtr;


		terminateAllCalls(pointer);

	}

    private native void terminateAllCalls(long nativePtrLc);

	public  synchronized LinphoneCall[] getCalls() {
		long nativePtrLc = nativePtr;
		int i;
		// The array length comes from the native call count; when n is 0 the result is an empty
		// array and getCall is never invoked.
		int n = getCallsNb(nativePtrLc);

		LinphoneCall[] calls = new LinphoneCall[n];
		for (i = 0; i < n; i++) {

			calls[i] = (LinphoneCall) getCall(nativePtrLc, i);
		}
		return calls;
	}
    private long getCallPtr(LinphoneCall call){
		// Works only for LinphoneCallImpl instances; any other LinphoneCall implementation makes
		// the cast throw ClassCastException.
		return ((LinphoneCallImpl)call).nativePtr;
	}
    

   
	/**
	 * The intercom methods below forward straight to telvozo natives without the core handle,
	 * except the audio data calls, which pass nativePtr.
	 */
	public boolean intercomVideoStart(String url, String peer) {
		return telvozoIntercomVideoStart( url,  peer);
	}
	public boolean intercomVideoStart1(String url, String peer, String path) {
		return telvozoIntercomVideoStart1( url,  peer,  path);

	}
	public void intercomVideoStop(){
		telvozoIntercomVideoStop();
	}
	public void intercomSnapShot(String file){
		telvozoIntercomSnapShot(file);
	}
	public void intercomVideoDecode(byte[] data) {
		telvozoIntercomVideoDecode(data);
	}
	public boolean intercomAudioStart(String mode) {
		return telvozoIntercomAudioStart(mode);
	}
	/**
	 * Starts audio with the last native parameter fixed at 16.
	 */
	public boolean intercomAudioStart(String mode, int samplerate, int channels) {
		return telvozoIntercomAudioStart1(mode, samplerate, channels, 16);
	}
	/**
	 * Uses the same native entry point as the three-argument form, but with the caller's value in
	 * place of the fixed 16.
	 */
	public boolean intercomAudioStart(String mode, int samplerate, int channels, int bitrate) {
		return telvozoIntercomAudioStart1(mode, samplerate, channels, bitrate);
	}
	public void intercomAudioStop() {
		telvozoIntercomAudioStop();
	}
	public void intercomSetAudioData(byte[] data) {
		telvozoIntercomSetAudioData(nativePtr, data);
	}
	/**
	 * Passes the caller's buffer to native code and returns the native int result unchanged.
	 */
	public int intercomGetAudioData(byte[] data) {
		return telvozoIntercomGetAudioData(nativePtr,data);

	}
	public void intercomAdjustSpeaker(float volume){
		telvozoIntercomAdjustSpeaker(volume);
	}
	public void intercomAdjustMicro(float volume){
		telvozoIntercomAdjustMicro(volume);
	}
	public boolean intercomStartMediaRecord(String path,int rate) {
		return telvozoIntercomStartMediaRecord(path,rate);
	}
	public boolean intercomStopMediaRecord() {
		return telvozoIntercomStopMediaRecord();
	}

	private native boolean  telvozoIntercomVideoStart(String url, String peer);
	private native boolean  telvozoIntercomVideoStart1(String url, String peer, String path);
	private native void  telvozoIntercomVideoStop();
	private native void  telvozoIntercomSnapShot(String file);
	private native void telvozoIntercomVideoDecode(byte[] data);
	private native boolean  telvozoIntercomAudioStart(String mode);
	private native boolean  telvozoIntercomAudioStart1(String mode, int samplerate, int channels, int bitrate);
	private native void  telvozoIntercomAudioStop();
	private native  void telvozoIntercomSetAudioData(long nativePtrLc, byte[] data);
	private native int telvozoIntercomGetAudioData(long nativePtrLc, byte[] data);
	private native void  telvozoIntercomAdjustSpeaker(float volume);
	private native void  telvozoIntercomAdjustMicro(float volume);
	private native boolean  telvozoIntercomStartMediaRecord(String path,int rate);
	private native boolean  telvozoIntercomStopMediaRecord();

	/*
	    * input ： packed 0xRRGGBB pixels
	    * output： YCbCr(YUV) 4:2:0, full Y plane followed by interleaved chroma pairs
	    */
	private byte[] rgb2YCbCr420(int[] pixels, int width, int height) {
		int y;
		int u;
		int v;
		int r, g, b;
		int index = 0;
		// The Y plane takes width*height bytes and the chroma area half that again; for a 4x2
		// image that is 8 + 4 = 12 bytes.
		byte[] yuv420sp = new byte[width * height * 3 / 2];
		for (int j = 0; j < height; j++) {

			for (int i = 0; i < width; i++) {

				// The alpha byte is masked off, then red, green and blue are split out of the
				// packed int by masking and shifting.
				r = pixels[index] & 0x00ffffff;
				g = r;
				b = r;
				r &= 0x00ff0000;
				g &= 0x0000ff00;
				g >>= 8;
				b &= 0x000000ff;
				r >>= 16;

                 // Fixed-point conversion rounded with +128 and >>8; white (255,255,255) gives y =
                 // 235, u = 128 and v = 128, while black gives y = 16.
                 y=((66 * r + 129 * g + 25 *b + 128)  >> 8)  + 16;
				u=((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;

				 v=(((112 * r - 94 * g - 18 * b + 128) >> 8)) + 128;

				// The clamps keep every value within one unsigned byte, and y never drops below
				// 16.
				y = y < 16 ? 16 : (y > 255 ? 255 : y);

				u = u < 0 ? 0 : (u > 255 ? 255 : u);

				v = v < 0 ? 0 : (v > 255 ? 255 : v);

				yuv420sp[index] = (byte) y;

				// Each 2x2 pixel block shares one u,v pair at chroma row j/2 and even column i&~1;
				// every pixel of the block rewrites it, so the last one scanned, at bottom right,
				// wins. For width 4, pixel (3,1) writes u at 8+0+2 = 10 and v at 11.
				yuv420sp[width * height +(j >>1) * width + (i& ~1) + 0] = (byte) u;

				yuv420sp[width * height + (j>>1) * width + (i& ~1) + 1] = (byte) v;
				index ++;
			}

		}

		return yuv420sp;

	}


	private byte[] getYUVByBitmap(Bitmap bitmap) {


		if(bitmap==null){
			Log.i(TAG,"getYUVByBitmap null");
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int []pixels=new int[width*height];

		// Copies all pixels with a stride equal to width, so index in the converter equals
		// row*width + column.
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

		return rgb2YCbCr420(pixels,width,height);


	}

	private byte[] jpeg2yuv(byte[] jpegdata,int width,int height){

		// decodeByteArray returns null for data it cannot decode, and that is reported as a null
		// result.
		Bitmap  bitmap = BitmapFactory.decodeByteArray(jpegdata,0,jpegdata.length);
		if(bitmap==null){
			Log.i(TAG,"bitmap err null");
			return null;
		}
		// Both sizes are rounded down to even numbers, but they serve only to reject images under
		// 2 pixels wide or tall and for logging; a 1x480 image gives newWidth 0 and a null result.
		int newWidth=bitmap.getWidth()/2*2;
		int newHight=bitmap.getHeight()/2*2;

		if(newWidth==0|| newHight==0){
			Log.i(TAG,"size err");
			return null;
		}

		Log.i(TAG,"WxH="+bitmap.getWidth()+ bitmap.getHeight()+" wxh="+newWidth+newHight);

		// A crop to the requested size is made only when it differs from the decoded size.
		if(bitmap.getWidth()!=width|| bitmap.getHeight()!=height){
			// Bitmap.createBitmap throws IllegalArgumentException when the requested width or
			// height exceeds the decoded image, so the caller's size must fit inside it.
			bitmap=Bitmap.createBitmap(bitmap,0,0,width,height);
		}
		byte[] yuv420sp=getYUVByBitmap(bitmap);
		// The pixels have already been copied into the YUV array, so the bitmap is no longer
		// needed once the conversion returns.
		bitmap.recycle();
		return yuv420sp;
	}

	public void setDisplayData(byte[] data, int w, int h,String file)
	{

		Log.i(TAG,"setDisplayData ");
		if(data==null){
			return;
		}

		Log.i(TAG,"setDisplayData "+data.length+" w="+w+" h="+h + " file="+file);

		try {
			Rect rect = new Rect(0, 0, w, h);
			// The input is read as NV21 with default row strides, and the rectangle covers the
			// whole frame.
			YuvImage image = new android.graphics.YuvImage(data, ImageFormat.NV21, w, h, null);

			File file1 = new File(file);
			// Try-with-resources closes the file even when compression fails; any exception,
			// including a bad path, is caught below, logged and not rethrown, so the caller gets
			// no sign of failure.
			try (OutputStream outputStream = new FileOutputStream(file1)) {
				// 85 is the JPEG quality on the 0 to 100 scale.
				image.compressToJpeg(rect, 85, outputStream);
			}

		} catch(Exception ex)
		{
			ex.printStackTrace();
			Log.i(TAG, "Exception "+ ex.getMessage());


		}

	}

	/**
	 * Performs the same NV21-to-JPEG encoding as setDisplayData but in memory; exceptions here are
	 * not caught and reach the caller.
	 */
	public byte[] yuvTojpeg(byte[] data, int w, int h){
		if(data==null){
			return null;
		}
		Log.i(TAG,"setDisplayData "+data.length+" w="+w+" h="+h );

		YuvImage image = new android.graphics.YuvImage(data, ImageFormat.NV21, w, h, null);

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		image.compressToJpeg(new Rect(0, 0, w, h), 85, outputStream);

		return outputStream.toByteArray();
	}

	/**
	 * Returns null for null input; otherwise it decodes the JPEG and crops it to width x hight
	 * through jpeg2yuv.
	 */
	public byte[] jpegToYuv(byte[] data, int width, int hight) {
		if(data==null){
			return null;
		}
		Log.i(TAG,"jpegToYuv "+data.length+" w="+width+" h="+hight);

		return jpeg2yuv(data,width,hight);

	}

	@Override
	protected void finalize() throws Throwable {
	}

}
