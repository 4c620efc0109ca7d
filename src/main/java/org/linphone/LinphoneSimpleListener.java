/*
 * Callback interfaces for call state changes. The service interface adds nothing beyond that one
 * callback.
 */
package org.linphone;

import org.linphone.core.LinphoneCall;

public interface LinphoneSimpleListener {

    public interface LinphoneOnCallStateChangedListener extends LinphoneSimpleListener {

        void onCallStateChanged(LinphoneCall call, LinphoneCall.State state, String message);

    }

    public interface LinphoneServiceListener extends LinphoneOnCallStateChangedListener {
    }
}
