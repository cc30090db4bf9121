/*
 * Queues printer command bytes from a CommandBuilder in an okio Buffer and sends them over a
 * BluetoothConnection only when cut() is called. The buffer starts with the builder's initialize()
 * bytes, both at construction and after initialize(). cut() checks for an adapter, requests the
 * radio on, connects if needed, then writes the whole buffer in one call.
 */
package printer2;

import android.bluetooth.BluetoothAdapter;

import app.logging.Logger;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.drivers.BusyPrinterException;
import eu.ralsaren.posprinting.drivers.NotSupportedPrinterException;

import java.io.IOException;

import okio.Buffer;

import printer.Printer;

public class BluetoothPrinter implements Printer {

    protected Buffer buffer;
    private BluetoothConnection connection;
    private CommandBuilder commands;

    public BluetoothPrinter(BluetoothConnection conn, CommandBuilder commands) {
        buffer = new Buffer();

        this.commands = commands;
        connection = conn;

        // Seeds the buffer so the first job begins with the init sequence.
        buffer.write(commands.initialize());
    }

    @Override
    public void printText(String text) {
        buffer.write(this.commands.text(text));
    }

    @Override
    public void feedLines(int numLines) {
        buffer.write(commands.feed(numLines));
    }

    @Override
    public void printBarcode(String barcode, int headerPatternT) {
        buffer.write(commands.barcode(barcode, headerPatternT));
    }

    @Override
    public void closeConnection() {
        if (connection != null) connection.disconnect();
    }

    @Override
    public void cut() throws PrintException {

        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();

        if (btAdapter == null) {
            Logger.verbose("BluetoothAdapter.getDefaultAdapter() returned null. Aborting.");
            throw new NotSupportedPrinterException("Bluetooth not supported.");
        }

        Logger.verbose("BT radio present");

        if (!btAdapter.isEnabled()) {
            Logger.verbose("Enabling BT");
            // enable() on Android returns before the radio is on, and the code goes on without
            // waiting for it.
            btAdapter.enable();
        }

        Logger.verbose("BT enabled");

        // isConnected() may itself call disconnect() when the state is incomplete.
        if (!connection.isConnected()) {
            Logger.verbose("BT device disconnected - connecting to: " + connection.getAddress());

            try {
                connection.connect();
            } catch (IOException e) {
                Logger.error(e, "Error connecting to printer: " + e.getMessage());
                throw new PrintException("Error connecting to Bluetooth device");
            }
        }

        Logger.verbose("BT printer connected: " + connection.isConnected());

        if (!connection.isConnected()) throw new BusyPrinterException("Bluetooth device busy or not connected");
        // readByteArray() drains the buffer before write runs, so the queued bytes are gone even
        // if the write fails, and the init bytes are not queued again until initialize() is
        // called.
        connection.write(buffer.readByteArray());

    }

    @Override
    public void initialize() {

        // Discards anything queued so far before adding the init bytes again.
        buffer.clear();
        buffer.write(commands.initialize());
    }
}
