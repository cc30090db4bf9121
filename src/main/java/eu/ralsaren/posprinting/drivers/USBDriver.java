/*
 * Sends a print job to a USB printer through Android's UsbManager. print(byte[]) finds the device
 * by name in the enumerated device list and opens it; print(UsbDevice, byte[]) then sends the data
 * at once if permission is already granted. Otherwise it registers a receiver, requests permission
 * with a broadcast PendingIntent, and blocks on a latch until the receiver reports the answer.
 * After permission it opens the device, claims interface 0, bulk-transfers the whole job to that
 * interface's first OUT endpoint, and releases and closes the connection. connect() sets device,
 * connection, intf and endpoint, and send() depends on them.
 */
package eu.ralsaren.posprinting.drivers;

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

import eu.ralsaren.posprinting.Config;
import eu.ralsaren.posprinting.USBUtils;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

public class USBDriver {

    /**
     * For bulkTransfer a timeout of 0 means wait with no limit.
     */
    private static final int TIMEOUT = 0;
    private static final String ACTION_USB_PERMISSION = "eu.ralsaren.posprinting.USB_PERMISSION";
    private static final String EXTRA_DATA_TO_SEND = "dataToSend";
    /**
     * latch and printException pass the permission result from the receiver, which runs on the
     * main thread, to the thread blocked in print(); volatile makes the writes visible across
     * threads.
     */
    private volatile CountDownLatch latch = null;
    volatile Exception printException = null;

    private String printerName;
    /**
     * Passed to claimInterface so that a kernel driver holding the interface is detached.
     */
    private boolean forceClaim = true;
    private UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbInterface intf;
    private UsbEndpoint endpoint;
    private USBUtils printerUtils;
    private Context ctx;

    public USBDriver(Context ctx, String printerName) {
        this.printerUtils = new USBUtils();
        this.ctx = ctx;
        this.printerName = printerName;
    }

    /**
     * Uses interface 0 only and takes its first endpoint with direction OUT, host to device.
     * device must already be set, by connectTo or by print(UsbDevice, byte[]).
     */
    private void connect() throws NoPrinterException {
        UsbManager mUsbManager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);

        intf = device.getInterface(0);
        endpoint = null;
        for (int i = 0; i < intf.getEndpointCount(); i++) {
            if (intf.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_OUT) {
                endpoint = intf.getEndpoint(i);
                break;
            }
        }

        int device_address = endpoint.getAddress();
        connection = mUsbManager.openDevice(device);
    }

    public void disconnect() {
        if (connection != null) {
            connection.releaseInterface(intf);
            connection.close();
        }
    }

    /**
     * The boolean result of connectTo is not checked, so the send that follows uses whatever
     * device field is then set.
     */
    public void print(byte[] data) throws NoPrinterException {
        connectTo(this.printerName);
        print(device, data);
    }

    /**
     * Every failure, including permission denial and a short transfer, is wrapped as
     * NoPrinterException. This must not be called on the main thread: the receiver runs there, so
     * awaiting the latch on it would never return.
     */
    public void print(UsbDevice usbDevice, byte[] data) throws NoPrinterException {

        try {
            UsbManager mUsbManager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
            // Check for permission
            if (mUsbManager.hasPermission(usbDevice)) {
                // we have permission, go ahead and print!
                sendDataToDevice(usbDevice, data);
            } else {
                // A new latch and a cleared error for each request, so a previous job's result
                // cannot release or fail this one.
                latch = new CountDownLatch(1);
                printException = null;
                // From Android 13 the receiver is registered as not exported, so only broadcasts
                // from inside the app reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ctx.registerReceiver(mUsbReceiver, new IntentFilter(ACTION_USB_PERMISSION), Context.RECEIVER_NOT_EXPORTED);
                } else {
                    ctx.registerReceiver(mUsbReceiver, new IntentFilter(ACTION_USB_PERMISSION));
                }
                try {
                    requestUSBPermissionAndSend(usbDevice, data);
                    // Waits with no time limit; the receiver always counts down, even when it
                    // fails to read the intent.
                    latch.await();
                } finally {
                    ctx.unregisterReceiver(mUsbReceiver);
                }
                // The receiver's error is checked first; permission is then checked again in case
                // the reply said granted but UsbManager disagrees.
                if (printException != null) throw printException;
                if (!mUsbManager.hasPermission(usbDevice)) {
                    throw new Exception("USB permission denied for device " + usbDevice);
                }
                // The data is sent here, on the calling thread, once permission is confirmed.
                device = usbDevice;
                connect();
                sendDataToDevice(usbDevice, data);
            }
        } catch (Exception e) {
            throw new NoPrinterException("No USB printers detected", e);
        }
    }

    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    try {
                        UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                        // On a denied permission printException is set, so print() throws.
                        // A granted reply only releases print(), which sends the data itself.
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            Timber.d("permission granted for device " + device);
                        } else {
                            Timber.d("permission denied for device " + device);
                            printException = new Exception("USB permission denied for device " + device);
                        }
                    } catch (Exception e) {
                        printException = e;
                    }

                    // Runs on every permission broadcast, whatever its outcome, so print() is
                    // never left waiting after a reply.
                    latch.countDown();
                }
            }
        }
    };

    /**
     * The finally block releases the interface and closes the connection even when send throws.
     */
    private void sendDataToDevice(UsbDevice device, byte[] data) {
        this.device = device;
        try {
            send(data);
        } finally {
            disconnect();
        }
    }

    private void requestUSBPermissionAndSend(UsbDevice usbDevice, byte[] data) {
        UsbManager mUsbManager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
        Intent intent = new Intent();
        intent.setAction(ACTION_USB_PERMISSION);
        // The bytes also travel in the broadcast; print() sends its own copy. FLAG_UPDATE_CURRENT
        // replaces the extras of a pending request, so only the latest job's bytes are delivered.
        intent.putExtra(EXTRA_DATA_TO_SEND, data);
        intent.setPackage(ctx.getPackageName());
        // From Android 12 a PendingIntent must declare its mutability; it must be mutable here so
        // the system can add the device and granted extras to the broadcast.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        PendingIntent permissionIntent =
                PendingIntent.getBroadcast(ctx, 0, intent, flags);
        mUsbManager.requestPermission(usbDevice, permissionIntent);
    }

    private void send(byte[] data) {

        // Ask for permission if not already granted
        UsbManager mUsbManager = (UsbManager) ctx.getSystemService(Context.USB_SERVICE);
        // This second request passes no PendingIntent, so no reply is expected here; the transfer
        // below is tried anyway.
        if (!mUsbManager.hasPermission(device)) {
            mUsbManager.requestPermission(device, null);
        }

        if (!connection.claimInterface(intf, forceClaim)) {
            throw new IllegalStateException("Could not claim the printer interface");
        }
        // A failed or short transfer is reported as an error
        int sent = connection.bulkTransfer(endpoint, data, data.length, TIMEOUT);
        // Example: a 512-byte job for which bulkTransfer returns 300, or -1 on error, throws here,
        // and print() reports it as NoPrinterException.
        if (sent != data.length) {
            throw new IllegalStateException("Printer accepted " + sent + " of " + data.length + " bytes");
        }

        if (Config.isDebug()) {
            // In debug builds an extra 10-byte text line is sent after the job; the result of this
            // transfer is not checked.
            connection.bulkTransfer(endpoint, "NATIVE\r\n\r\n".getBytes(), 10, TIMEOUT);
        }
    }

    /**
     * Returns false when the bus is empty or no device has this key; it opens the device only when
     * one is found.
     */
    private boolean connectTo(String usbPath) throws NoPrinterException {
        HashMap<String, UsbDevice> deviceList = printerUtils.enumerateUSBStandardLib(this.ctx);
        if (deviceList.isEmpty()) return false;

        this.device = deviceList.get(usbPath);
        if (device == null) return false;

        connect();
        return true;
    }

    /**
     * True when any USB device is attached, not only the configured printer.
     */
    public boolean isAnyOnUSBBus() {
        HashMap<String, UsbDevice> deviceList = printerUtils.enumerateUSBStandardLib(this.ctx);
        if (deviceList == null || deviceList.isEmpty()) return false;

        return true;
    }

}
