package org.linphone.core;

/**
 * Hears the media engine's state changes.
 */
public interface LinphoneCoreListener {

	void globalState(LinphoneCore lc, LinphoneCore.GlobalState state, String message);

	void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State cstate, String message);
}
