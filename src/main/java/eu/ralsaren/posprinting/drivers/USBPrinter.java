/*
 * Collects a print job in a buffer and sends it through a USBDriver when print() is called. Each
 * add method appends the driver's bytes for one command, starting after the init bytes. print()
 * first checks that some USB device is attached, then sends a copy of the buffer. On success it
 * starts a new buffer with the init bytes.
 */
package eu.ralsaren.posprinting.drivers;

import android.graphics.Bitmap;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.Printer;

import okio.Buffer;

/*
  USB printer.
 */
public class USBPrinter implements Printer {
    protected Buffer outputBuffer = new Buffer();

    private Driver driver;
    private USBDriver usbDriver;

    public USBPrinter(USBDriver usbDriver, Driver driver) {
        this.usbDriver = usbDriver;
        this.driver = driver;
        outputBuffer.write(driver.prepareInit());
    }

    public void print() throws PrintException {
        if (!usbDriver.isAnyOnUSBBus()) {
            throw new NoPrinterException("USB printer not detected");
        }

        // A snapshot leaves the buffer intact, so if print throws the job is kept for a retry.
        usbDriver.print(outputBuffer.snapshot().toByteArray());
        // Runs only when usbDriver.print returned normally; a failed job stays in the old buffer
        // and is sent again in full on the next print().
        outputBuffer = new Buffer();
        outputBuffer.write(driver.prepareInit());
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
        // Only releases a USB connection left open; USBDriver already closes its connection after
        // each transfer.
        if (usbDriver != null)
            usbDriver.disconnect();
    }


    @Override
    public void addImage(Bitmap bitmap, boolean inCenter) {
        outputBuffer.write(driver.prepareImage(bitmap, inCenter));
    }

    public void clearPrintBuffer() {
        outputBuffer.clear();

        outputBuffer.write(driver.prepareInit());
    }
}
