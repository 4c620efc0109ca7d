package org.linphone.core;

import java.util.Vector;

public interface LinphoneCore {
	/**
	 * Enum-like type: each constant pairs an int code with its display name, and fromInt maps a
	 * code back to the shared instance, so states can be compared by identity.
	 */
	public class GlobalState {

		/**
		 * Must stay declared above the constants: static fields initialize in textual order and
		 * each constructor appends to this list, so a later declaration would still be null there.
		 */
		private static Vector<GlobalState> values=new Vector<GlobalState>();
		/** off */
		public static GlobalState GlobalOff		=  new GlobalState(0,"GlobalOff");
		/** starting up */
		public static GlobalState GlobalStartup	=  new GlobalState(1,"GlobalStartup");
		/** on */
		public static GlobalState GlobalOn	=  new GlobalState(2,"GlobalOn");
		/** shutting down */
		public static GlobalState GlobalShutdown	=  new GlobalState(3,"GlobalShutdown");
		/** configuring */
		public static GlobalState GlobalConfiguring	=  new GlobalState(4,"GlobalConfiguring");

		private final int mValue;
		private final String mStringValue;
		private GlobalState(int value,String stringValue){
			mValue=value;
			// Registration order follows declaration order, codes 0 through 4.
			values.addElement(this);
			mStringValue=stringValue;
		}
		/**
		 * Linear scan of the registered states; an unknown code such as 5 throws RuntimeException
		 * rather than returning null.
		 */
		public static GlobalState fromInt(int value) {
			for (int i = 0; i < values.size(); i++) {
				GlobalState state = values.elementAt(i);
				if (state.mValue==value){
					return state;
				}
			}
			throw  new RuntimeException("state not found ["+value+"]");
		}
		public String toString() {
			return mStringValue;
		}
	}

	/**
	 * Terminate a call.
	 */

	 void terminateCall(LinphoneCall call);
	 void acceptCall(LinphoneCall call)	throws LinphoneCoreException;

	 void destroy();

	 void muteMic(boolean onoff);

	 boolean isIncall();


	 LinphoneCall getCurrentCall() ;


	 /**
	 *
	 * Set the preview window id.
	 * @param w a windows id for the Android windowing system (may in fact be a jobject).
	 */
	 void setPreviewWindow(Object w);

	 /**
	 *
	 * Set the video  window id where the video will be displayed.
	 * @param w a windows id for the Android windowing system (may in fact be a jobject).
	 */
	 void setVideoWindow(Object w);

	 /**
	  * Capture and display are switched by separate flags.
	  */
	 void enableVideo(boolean vcap_enabled, boolean display_enabled);
	 void enableSpeaker(boolean value) ;
	/**
	 * Terminate all running calls
	 */
	 void terminateAllCalls();

	 int getCallsNb();
	 void setContext(Object context);
	 void intercomVideoStop();
	 boolean intercomVideoStart(String url, String peer) ;
	 boolean intercomVideoStart1(String url, String peer, String path) ;
	 void intercomSnapShot(String file) ;
	 void intercomVideoDecode(byte[] data) ;

	 boolean intercomAudioStart(String mode) ;

	 boolean intercomAudioStart(String mode, int samplerate, int channels) ;

	 boolean intercomAudioStart(String mode, int samplerate, int channels, int bitrate);

	 void intercomAudioStop();

	 void intercomSetAudioData(byte[] data) ;

	 int intercomGetAudioData(byte[] data) ;
	 void intercomAdjustSpeaker(float volume) ;
	 void intercomAdjustMicro(float volume) ;

	 boolean intercomStartMediaRecord(String path, int rate);

	 boolean intercomStopMediaRecord();
	 LinphoneCall[] getCalls();
}
