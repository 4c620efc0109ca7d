// Stands in for the Telvozo Bluetooth door SDK (com.telvozo.access), which can't be had here.
package com.telvozo.access.interfaces;

import com.telvozo.access.entity.TelvozoGateInfo;

import java.util.List;

/**
 * The result of a Bluetooth door open.
 */
public interface TelvozoBluetoothAccessListener {

    void onSuccess(boolean opened, List<TelvozoGateInfo> gates);

    void onFailure(boolean found, String message);
}
