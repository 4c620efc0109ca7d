package org.linphone.core;

/**
 * A call held by the media engine.
 */
public interface LinphoneCall {

	/**
	 * A call state, told apart by its code; toString gives its name.
	 */
	class State {
		private final int mValue;
		private final String mStringValue;

		public State(int value, String stringValue) {
			mValue = value;
			mStringValue = stringValue;
		}

		public int value() {
			return mValue;
		}

		public String toString() {
			return mStringValue;
		}
	}
}
