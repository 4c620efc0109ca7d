package org.linphone.core;

/**
 * A call of the native engine, known by its native pointer.
 */
class LinphoneCallImpl implements LinphoneCall {
	protected final long nativePtr;

	LinphoneCallImpl(long nativePtr) {
		this.nativePtr = nativePtr;
	}
}
