/*
 * Opens an RFCOMM BluetoothSocket to a device by trying four socket factories in turn. The first
 * two are secure and insecure sockets on channel 1, obtained through reflection; the last two are
 * secure and insecure sockets for a fixed service UUID. Each attempt both creates and connects its
 * socket, and a failed connect closes that socket before the next attempt. The first socket that
 * connects is returned still open, for the caller to use and close. Helper methods also check
 * adapter state, cancel discovery and build the enable request.
 */
package printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import app.logging.Logger;
import eu.ralsaren.posprinting.NoBluetoothException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.UUID;

public class BluetoothConnector {
    /**
     * Fixed service UUID used by both UUID-based socket factories.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Looks up the device's createRfcommSocket(int) method by reflection and calls it with channel
     * 1; every failure, including the null-result IOException thrown inside the try, is caught and
     * rewrapped in a single IOException with the cause attached.
     */
    private BluetoothSocket createReflectionSocket(final BluetoothDevice device) throws IOException {
        BluetoothSocket socket;
        try {
            Logger.verbose("Trying to instantiate socket through reflection");

            Method method = device.getClass().getMethod("createRfcommSocket", int.class);

            socket = (BluetoothSocket) method.invoke(device, 1);

            if (socket == null) {
                throw new IOException("Reflection returned null");
            } else {
                return socket;
            }
        } catch (Exception e) {
            throw new IOException("Cannot instantiate socket through reflection", e);
        }
    }

    /**
     * Same reflective approach as createReflectionSocket, using createInsecureRfcommSocket on
     * channel 1.
     */
    private BluetoothSocket createInsecureReflectionSocket(final BluetoothDevice device) throws IOException {
        BluetoothSocket socket;
        try {
            Logger.verbose("Trying to instantiate socket 2 through reflection");

            Method method = device.getClass().getMethod("createInsecureRfcommSocket", int.class);

            socket = (BluetoothSocket) method.invoke(device, 1);

            if (socket == null) {
                throw new IOException("Reflection returned null");
            } else {
                return socket;
            }
        } catch (Exception e) {
            throw new IOException("Cannot instantiate socket through reflection 2", e);
        }
    }


    private BluetoothSocket createUuidSocket(final BluetoothDevice device) throws IOException {
        BluetoothSocket socket;

        Logger.verbose("Trying to instantiate socket through well known uuid");

        // Unlike the reflective paths, an exception from this call is not wrapped and reaches
        // connect unchanged.
        socket = device.createRfcommSocketToServiceRecord(SPP_UUID);

        if (socket == null) {
            throw new IOException("Reflection returned null");
        } else {
            return socket;
        }

    }


    private BluetoothSocket createInsecureUuidSocket(final BluetoothDevice device) throws IOException {
        BluetoothSocket socket;

        Logger.verbose("Trying to instantiate socket 4 through well known uuid insecure");

        socket = device.createInsecureRfcommSocketToServiceRecord(SPP_UUID);

        if (socket == null) {
            throw new IOException("Reflection returned null");
        } else {
            return socket;
        }
    }


    /**
     * On a failed connect the socket is closed so the attempt leaves nothing open; a failure while
     * closing is dropped so the caller sees the original connect exception.
     */
    private static void connectOrClose(final BluetoothSocket socket) throws IOException {
        try {
            socket.connect();
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException closeError) {
                //IGNORE
            }
            throw e;
        }
    }

    public boolean checkBluetoothEnabled() throws NoBluetoothException {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No adapter, or one with no address, counts as no Bluetooth support and throws; an
        // adapter that exists but is switched off only returns false.
        if (adapter == null || adapter.getAddress() == null) {
            Logger.verbose("Bluetooth not supported");
            throw new NoBluetoothException("Bluetooth not supported on device");
        }
        if (!adapter.isEnabled()) {
            Logger.verbose("Bluetooth disabled");
            return false;
        } else {
            Logger.verbose("Bluetooth enabled");
            return true;
        }
    }

    /**
     * Cancels discovery to free the radio
     */
    public void releaseRadio() {
        Logger.verbose("free BT radio");
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
            // The pause runs only when discovery was active; an interrupt ends it early and sets
            // the interrupt flag again so code further up can still see it.
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Creates the request to enable Bluetooth
     *
     * @return Intent to enable bluetooth
     */
    public Intent createEnableIntent() {
        return new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    }


    /**
     * Connect to device.
     *
     * @param device device to connect to
     * @return Socket
     * @throws IOException when connection cant be created
     */
    public BluetoothSocket connect(final BluetoothDevice device) throws IOException {
        // Each block catches Exception, not just IOException, so a runtime failure in one strategy
        // is logged and the next strategy is still tried.
        try {
            BluetoothSocket socket;

            socket = createReflectionSocket(device);
            connectOrClose(socket);

            return socket;
        } catch (Exception e) {
            Logger.error(e, "Cannot instantiate socket through reflection");
        }

        try {
            BluetoothSocket socket;

            socket = createInsecureReflectionSocket(device);
            connectOrClose(socket);

            return socket;
        } catch (Exception e) {
            Logger.error(e, "Cannot instantiate socket through reflection 2");
        }

        try {
            BluetoothSocket socket;

            socket = createUuidSocket(device);
            connectOrClose(socket);

            return socket;
        } catch (Exception e) {
            Logger.error(e, "Cannot instantiate socket through Well Known UUID");
        }

        try {
            BluetoothSocket socket;

            socket = createInsecureUuidSocket(device);
            connectOrClose(socket);

            return socket;
        } catch (Exception e) {
            Logger.error(e, "Cannot instantiate socket through Well Known UUID Insecure");
        }

        // Reached only after all four strategies have failed; their individual errors are in the
        // log only and are not attached here.
        throw new IOException("Can't instantiate Bluetooth Socket");
    }


}
