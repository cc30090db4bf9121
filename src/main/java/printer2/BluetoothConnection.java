/*
 * Keeps one Bluetooth socket to the device at a fixed address and pushes byte arrays through it.
 * connect() first tears down anything open, resolves the device once, gets a socket from
 * BluetoothConnector and opens its output stream. write() connects on demand and turns any IO
 * failure into a BusyPrinterException after dropping the connection. The socket, stream and
 * connected flag are shared state that disconnect() resets together, and isConnected() can call
 * disconnect() as a side effect.
 */
package printer2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import app.logging.Logger;

import eu.ralsaren.posprinting.drivers.BusyPrinterException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import printer.BluetoothConnector;

public class BluetoothConnection {

    final private static UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothDevice device;
    private BluetoothSocket socket = null;
    private OutputStream outputStream = null;
    private boolean connected = false;
    private String address;

    public BluetoothConnection(String address) {
        this.address = address;
    }

    public void disconnect() {

        Logger.verbose("close connection");

        // Set only if a stream existed or the socket was still connected, so the 500 ms pause
        // below is skipped when nothing was open.
        boolean was = false;

        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                Logger.verbose("OutputStream wont close!");
                e.printStackTrace();
            }
            outputStream = null;
            was = true;
        }
        if (socket != null) {
            if (socket.isConnected()) {
                was = true;
            }
            try {
                socket.close();
            } catch (IOException e) {
                Logger.verbose("Socket wont close!");
            }
            socket = null;
        }

        if (was) {
            try {
                Logger.verbose("Sleeping to give OS time to free BT radio");
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching InterruptedException cleared, so
                // callers can still see it.
                Thread.currentThread().interrupt();
            }
        }

        connected = false;

    }

    public void connect() throws IOException {

        BluetoothConnector connector = new BluetoothConnector();
        connector.releaseRadio();

        Logger.verbose("connect to: " + address);

        // Closes any previous stream and socket first, including the 500 ms pause if something was
        // open.
        disconnect();

        // The device is looked up from the address once and kept for later connects.
        if (device == null) {
            BluetoothAdapter btAdapter = BluetoothAdapter
                    .getDefaultAdapter();
            device = btAdapter.getRemoteDevice(address);
        }
        // Try to use it if it exists
        if (socket != null && !socket.isConnected()) {
            try {
                socket.connect();
            } catch (IOException e) {
                Logger.debug("Cannot connect to the existing socket", e);
                // if it's broken, then recreate it
                socket = null;
            }
        }
        // one more chance...
        if (socket == null) {
            socket = connector.connect(device);
        }
       
        // The connector may return null or a socket that did not connect; either case becomes an
        // IOException with connected still false.
        if (socket == null || !socket.isConnected()) {
            throw new IOException("Can't connect to Bluetooth device");
        }

        connected = true;

        Logger.verbose("Socket connected: " + (socket != null ? socket.isConnected() : null));

        Logger.verbose("Opening OutputStream");

        outputStream = socket.getOutputStream();

    }

    public String getAddress() {
        return this.address;
    }

    public boolean isConnected() {

        // All three must hold; otherwise disconnect() clears any half-open state, so merely asking
        // can close the stream.
        if (device != null && socket != null && connected) {
            return true;
        }
        disconnect();
        return false;
    }

    public void write(byte[] data) throws BusyPrinterException {

        Logger.verbose("print");
        try {
            // A failed connect throws IOException, which the catch below turns into
            // BusyPrinterException.
            if (!isConnected()) connect();
            if (isConnected() && outputStream != null) {
                outputStream.write(data);
                outputStream.flush();
            } else {
                throw new BusyPrinterException("Bluetooth device busy");
            }
        } catch (IOException e) {
            Logger.error(e, "Error sending data to printer: " + e.getMessage());
            // Drops the socket so the next write starts with a fresh connect.
            disconnect();
            throw new BusyPrinterException("Bluetooth device busy");
        }

    }

}
