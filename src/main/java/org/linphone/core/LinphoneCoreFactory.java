package org.linphone.core;

import android.util.Log;

/**
 * Creates the media engine. LinphoneCoreImpl needs the native library libtelvozo, which can't be
 * had here, so the engine handed out is its plain-Java stand-in, TelvozoEngine (stubs/).
 */
public class LinphoneCoreFactory {
	private static LinphoneCoreFactory instance;

	public static synchronized LinphoneCoreFactory instance() {
		if (instance == null) {
			instance = new LinphoneCoreFactory();
		}
		return instance;
	}

	public void setDebugMode(boolean isDebug, String tag) {
		Log.i(tag, "debug mode " + isDebug);
	}

	public LinphoneCore createLinphoneCore(LinphoneCoreListener listener, String userConfig, String factoryConfig,
			Object userdata, Object context) throws LinphoneCoreException {
		return new TelvozoEngine();
	}
}
