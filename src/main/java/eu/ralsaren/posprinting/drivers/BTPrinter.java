/*
 * Collects a print job in an in-memory buffer and sends it over Bluetooth when print() is called.
 * Each add method asks the Driver for the bytes of one command and appends them, so commands reach
 * the printer in call order. The buffer starts with the driver's init bytes. print() checks that
 * the device has a Bluetooth adapter, enables the radio if it is off, connects through
 * BluetoothDriver if needed, and then writes the whole buffer in one call.
 */
package eu.ralsaren.posprinting.drivers;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.Printer;

import java.io.IOException;

import okio.Buffer;

import timber.log.Timber;

public class BTPrinter implements Printer {
    protected Buffer outputBuffer = new Buffer();

    private Driver driver;
    private BluetoothDriver bluetoothDriver;

    public BTPrinter(BluetoothDriver bluetoothDriver, Driver driver) {
        this.driver = driver;
        this.bluetoothDriver = bluetoothDriver;
        // The init sequence goes first so that every job starts from the printer's reset state.
        outputBuffer.write(driver.prepareInit());
    }

    public void print() throws PrintException {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter == null) {
            Timber.d("BluetoothAdapter.getDefaultAdapter() returned null. Aborting.");
            throw new NotSupportedPrinterException("Bluetooth not supported.");
        } else {
            Timber.d("BT radio present");
            // BT is present on this device
            if (!btAdapter.isEnabled()) {
                Timber.d("Enabling BT");
                // enable BT if not already enabled
                btAdapter.enable();
            }

            Timber.d("BT enabled");

            // When isConnected() returns false it also closes any half-open socket, so connect()
            // starts from a clean state. A failed connect is reported as a PrintException.
            if (!bluetoothDriver.isConnected()) {
                // BT Socket not connected! Try to connect
                try {
                    Timber.d("BT device disconnected - connecting to: " + bluetoothDriver.getAddress());
                    bluetoothDriver.connect();
                } catch (IOException e) {
                    Timber.e(e, "Error connecting to printer: " + e.getMessage());
                    throw new PrintException("Error connecting to Bluetooth device");
                }
            }
            // send buffer to printer
            Timber.d("BT printer connected: " + bluetoothDriver.isConnected());
            if (bluetoothDriver.isConnected()) {
                // readByteArray() empties outputBuffer, so after this call the buffer holds
                // nothing, not even the init bytes, until clearPrintBuffer() refills it.
                bluetoothDriver.print(outputBuffer.readByteArray());
            } else {
                throw new BusyPrinterException("Bluetooth device busy or not connected");
            }
        }
    }

    @Override
    public void addText(String text)
    {
        outputBuffer.write(driver.prepareText(text));
    }

    @Override
    public void addObvimexBarcode(String fiscalNumber, int barcodeMaxWidth)
    {
        outputBuffer.write(driver.prepareObvimexBarcode(fiscalNumber, barcodeMaxWidth));
    }

    public void openDrawer()
    {
        outputBuffer.write(driver.prepareOpenDrawer());
    }

    public void feed(int lines)
    {
        outputBuffer.write(driver.prepareFeed(lines));
    }

    public void cutter()
    {
        outputBuffer.write(driver.prepareCutter());
    }

    public void closeConnection()
    {
        if (bluetoothDriver != null)
            bluetoothDriver.closeConnection();
    }


    @Override
    public void addImage(Bitmap bitmap, boolean inCenter) {
        outputBuffer.write(driver.prepareImage(bitmap, inCenter));
    }

    public void clearPrintBuffer() {
        outputBuffer.clear();

        // The init bytes are written again so the next job starts like a new printer's job.
        outputBuffer.write(driver.prepareInit());
    }
}
