// Stand-in for the TUTK P2P SDK (com.tutk.IOTC), which the package registry does not serve.
package com.tutk.IOTC;

import java.util.Collections;
import java.util.Set;

/**
 * The SDK's licence check. A key is accepted only if it was issued for this SDK; no key has been
 * issued for the stand-in, so every key is refused and the SDK stays unusable (IOTC_Initialize2
 * refuses to start without an accepted key).
 */
public class TUTKGlobalAPIs {
    public static final int TUTK_ER_NoERROR = 0;
    public static final int TUTK_ER_INVALID_LICENSE_KEY = -10000;

    private static final Set<String> ISSUED_KEYS = Collections.emptySet();

    static volatile boolean licensed;

    public static int TUTK_SDK_Set_License_Key(String key) {
        if (!ISSUED_KEYS.contains(key)) {
            return TUTK_ER_INVALID_LICENSE_KEY;
        }
        licensed = true;
        return TUTK_ER_NoERROR;
    }
}
