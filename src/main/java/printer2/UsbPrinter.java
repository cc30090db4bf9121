/*
 * Sends a byte array to a USB device found by name, asking the user for permission first when the
 * app lacks it. printTo registers a broadcast receiver, sends a permission request whose
 * PendingIntent fires the custom action, and blocks on a CountDownLatch until the receiver counts
 * it down. The receiver and printTo share permissionLatch and permissionError, both volatile
 * because they are written and read on different threads. Data goes by bulk transfer to the first
 * OUT endpoint of interface 0, and the connection is released after each send.
 */
package printer2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;

import app.logging.Logger;

import eu.ralsaren.posprinting.drivers.NoPrinterException;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import printer.Debug;
import printer.UsbDeviceLister;

public class UsbPrinter {

    private Context context;
    private String deviceName;
    private UsbDevice device;
    private UsbInterface usbInterface;
    private UsbEndpoint outEndpoint;
    private UsbDeviceConnection connection;
    private boolean forceClaim = true;
    private UsbDeviceLister deviceFinder;
    /**
     * A new latch is created for each permission request, so only the reply to that request
     * releases the waiting thread.
     */
    private volatile CountDownLatch permissionLatch = null;
    volatile Exception permissionError = null;


    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Must match the action set in requestPermission and the IntentFilter in printTo.
            final String ACTION_USB_PERMISSION = "eu.ralsaren.posprinting.USB_PERMISSION";

            if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                synchronized (this) {
                    try {
                        UsbDevice device = (UsbDevice) intent
                                .getParcelableExtra(UsbManager.EXTRA_DEVICE);

                        if (intent.getBooleanExtra(
                                UsbManager.EXTRA_PERMISSION_GRANTED, false)) {

                            // A granted reply only releases printTo, which sends the data on
                            // its own thread.
                            Logger.verbose("permission granted for device " + device);
                        } else {
                            Logger.verbose("permission denied for device " + device);
                            // The denial is recorded so printTo throws after the latch opens.
                            permissionError = new Exception("USB permission denied for device " + device);
                        }


                    } catch (Exception e) {
                        // Any failure while reading the reply is also handed back to printTo.
                        permissionError = e;
                    }

                    // Released for granted, denied and failed replies alike. A denial sets an
                    // error, so printTo rethrows it.
                    permissionLatch.countDown();
                }
            }
        }
    };

    public UsbPrinter(Context context, String deviceName) {
        this.context = context;
        this.deviceName = deviceName;

        deviceFinder = new UsbDeviceLister();
    }

    /**
     * Uses interface 0 and the first endpoint whose direction is OUT. If the interface has no such
     * endpoint, outEndpoint stays null and the getAddress call throws NullPointerException.
     */
    private void openConnection() {
        UsbManager usbManager = (UsbManager) context
                .getSystemService(Context.USB_SERVICE);
        // FIXME: make this work for multiple interfaces
        usbInterface = device.getInterface(0);
        outEndpoint = null;

        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            // Get the output endpoint of the device
            if (usbInterface.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_OUT) {
                outEndpoint = usbInterface.getEndpoint(i);
                break;
            }
        }

        int outEndpointAddress = outEndpoint.getAddress();

        this.connection = usbManager.openDevice(device);
    }

    private boolean findDevice(String deviceName) {
        HashMap<String, UsbDevice> deviceList = deviceFinder.listUsbDevices(context);

        if (deviceList.isEmpty()) {
            return false;
        }

        // The lister's map is keyed by device name, so deviceName must match one of its keys
        // exactly.
        device = deviceList.get(deviceName);
        if (device == null) {
            return false;
        }

        this.openConnection();
        return true;
    }

    private void requestPermission(UsbDevice device, byte[] data) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        final Intent usbRequestIntent = new Intent();
        usbRequestIntent.setAction("eu.ralsaren.posprinting.USB_PERMISSION");
        usbRequestIntent.putExtra("dataToSend", data);
        usbRequestIntent.setPackage(context.getPackageName());
        // FLAG_MUTABLE is needed from Android 12 on, because the system fills the device and
        // permission-granted extras into this intent.
        int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            piFlags |= PendingIntent.FLAG_MUTABLE;
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means a repeated request reuses the same
        // PendingIntent and replaces its extras.
        PendingIntent pi = PendingIntent.getBroadcast(this.context, 0, usbRequestIntent, piFlags);

        //ask permission for usb device
        usbManager.requestPermission(device, pi);
    }

    private void transfer(byte[] data) {

        UsbManager usbManager = (UsbManager) context
                .getSystemService(Context.USB_SERVICE);
        if (!usbManager.hasPermission(device)) {
            // No reply is waited for here; the transfer below proceeds either way.
            usbManager.requestPermission(device, null);
        }

        // forceClaim is true, so Android detaches a kernel driver from the interface if one holds
        // it.
        if (!connection.claimInterface(this.usbInterface, forceClaim)) {
            throw new IllegalStateException("Could not claim USB interface");
        }
        // The whole array goes in one bulk transfer, and a negative return counts as failure.
        if (connection.bulkTransfer(this.outEndpoint, data, data.length, 0) < 0) {
            throw new IllegalStateException("USB bulk transfer failed");
        }


        if (Debug.isEnabled()) {
            // In debug mode also sends the 10-byte marker string, so its full length is written.
            connection.bulkTransfer(this.outEndpoint, ("NATIVE\r\n\r\n").getBytes(), 10, 0);
        }

    }

    /**
     * release() runs even when transfer throws, so the interface is never left claimed.
     */
    private void sendToDevice(UsbDevice device, byte[] data) {
        this.device = device;
        try {
            this.transfer(data);
        } finally {
            release();
        }
    }

    public void release() {
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
        }
    }

    /**
     * True when any USB device is listed, not only the one named deviceName.
     */
    public boolean isAvailable() {
        HashMap<String, UsbDevice> deviceList = deviceFinder
                .listUsbDevices(this.context);

        return (deviceList != null && !deviceList.isEmpty());
    }

    public void printTo(UsbDevice device, byte[] data) throws NoPrinterException {

        try {
            UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            // With permission already granted, the data is sent at once without the broadcast
            // round trip.
            if (usbManager.hasPermission(device)) {
                sendToDevice(device, data);
                return;
            }

            // Fresh latch and cleared error before registering, so an earlier reply cannot affect
            // this request.
            permissionLatch = new CountDownLatch(1);
            permissionError = null;
            // From Android 13 on a receiver must state whether it is exported; this one is
            // registered as not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(permissionReceiver, new IntentFilter("eu.ralsaren.posprinting.USB_PERMISSION"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(permissionReceiver, new IntentFilter("eu.ralsaren.posprinting.USB_PERMISSION"));
            }

            // onReceive runs on the main thread for receivers registered without a Handler, so
            // printTo must be called from another thread or await() never returns.
            try {
                // Permission Request Time for USB device. Add the data to send as extra intent data
                requestPermission(device, data);

                // Now we wait for the reply
                permissionLatch.await();
            } finally {
                // Unregisters even if await() is interrupted, so the receiver is never left
                // registered.
                context.unregisterReceiver(permissionReceiver);
            }

            if (permissionError != null) {
                throw permissionError;
            }
            this.device = device;
            // Reopens the connection now that permission exists, since sendToDevice uses the
            // connection field as it is.
            openConnection();
            sendToDevice(device, data);


        } catch (Exception e) {
            // Every failure, including a denial, an interrupt or a transfer error, becomes
            // NoPrinterException with the original as cause.
            throw new NoPrinterException("No USB printers detected", e);
        }

    }


    public void print(byte[] data) throws NoPrinterException {

        // The result is ignored; if the name is not found, device keeps its previous value, or
        // null on first use, and printTo works with that.
        this.findDevice(this.deviceName);
        printTo(device, data);

    }
}
