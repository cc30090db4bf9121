/*
 * Singleton that exposes the Android build ID and a device name made of the manufacturer and model
 * joined by a space.
 */
package app.pdf.layout;

import android.os.Build;

public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    // prevent external instantiation
    private DeviceInfo() {}

    public final String getBuildId() {
        return Build.ID;
    }

    public final String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
