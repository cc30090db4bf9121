/*
 * Sends bytes to a Star Micronics printer on USB. Each write lists the connected devices and picks
 * one by vendor id before passing the data to UsbPrinter; release frees that printer.
 */
package star;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import app.logging.Logger;

import eu.ralsaren.posprinting.drivers.NoPrinterException;

import java.util.HashMap;

import printer.UsbDeviceLister;
import printer2.UsbPrinter;

/**
 * The first Star Micronics device (USB vendor id 0x0519) on the bus. Sending goes through
 * UsbPrinter, which asks for the USB permission when needed.
 */
public class StarUsbConnection {

    private static final int STAR_VENDOR_ID = 0x0519;

    private Context context;
    private UsbDeviceLister deviceLister;
    private UsbPrinter usbPrinter;

    public StarUsbConnection(Context context) {
        this.context = context;
        this.deviceLister = new UsbDeviceLister();
        this.usbPrinter = new UsbPrinter(context, null);
    }

    /**
     * HashMap order decides which device is used when several Star devices are attached.
     */
    private UsbDevice findDevice() {
        HashMap<String, UsbDevice> devices = deviceLister.listUsbDevices(context);
        for (UsbDevice device : devices.values()) {
            if (device.getVendorId() == STAR_VENDOR_ID) return device;
        }
        return null;
    }

    public void write(byte[] data) throws NoPrinterException {
        // The device is looked up again on each write, so a printer plugged in after construction
        // is found.
        UsbDevice device = findDevice();
        // With no Star device attached, nothing is sent and NoPrinterException is thrown.
        if (device == null) {
            throw new NoPrinterException("Star USB printer not detected");
        }
        Logger.verbose("Printing on Star USB: " + device.getDeviceName());
        usbPrinter.printTo(device, data);
    }

    public void release() {
        usbPrinter.release();
    }
}
