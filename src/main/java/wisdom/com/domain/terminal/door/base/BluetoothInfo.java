/*
 * Holds a Bluetooth device's name and serial number, both starting as empty strings.
 */
package wisdom.com.domain.terminal.door.base;

public class BluetoothInfo {
    public BluetoothInfo(){
        deviceName = "";
        deviceSn = "";
    }
    public String deviceName;
    public String deviceSn;
}
