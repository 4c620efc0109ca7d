// Stands in for the Telvozo Bluetooth door SDK (com.telvozo.access), which can't be had here.
package com.telvozo.access;

import android.app.Activity;

import com.telvozo.access.interfaces.TelvozoBluetoothAccessListener;

import java.util.List;

/**
 * The door SDK's entry points that the app calls. No Bluetooth door can be reached here, so an
 * open attempt ends in onFailure.
 */
public class TelvoZoAccess {

    /**
     * The QR payload a door reader takes for this card: the card id as UTF-8 text.
     */
    public static String getThirdQRUTF8Code(String cardId) {
        return cardId;
    }

    /**
     * Looks for the named doors within timeout seconds and opens the first found; with no door in
     * reach the listener gets onFailure.
     */
    public static void bluetoothOpenDoor2(Activity activity, String key, List<String> deviceNames, boolean isSilent,
                                          int timeout, TelvozoBluetoothAccessListener listener) {
        listener.onFailure(false, "未找到门禁设备");
    }

    /**
     * Ends the search started by bluetoothOpenDoor2 for this activity; nothing is running here.
     */
    public static void bluetoothOpenDoorDestroy2(Activity activity) {
    }
}
