/*
 * Returns the UsbManager's map of attached devices, logging its size and keys while debugging is
 * on. Any exception, such as one caused by a null service, yields a new empty map instead.
 */
package printer;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import app.logging.Logger;

import java.util.HashMap;

public class UsbDeviceLister {

    public HashMap listUsbDevices(final Context context) {
        try {
            final UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            final HashMap<String, UsbDevice> devices = usbManager.getDeviceList();
            if (Debug.isEnabled()) {
                Logger.verbose("Enumerated devices: " + devices.size());
                if (devices.size() > 0) {
                    Logger.verbose("Enumerated devices: " + devices.keySet());
                }
            }
            return devices;
        } catch (Exception ex) {
            return new HashMap();
        }
    }
}
