package printer2;

import app.logging.Logger;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.drivers.NoPrinterException;

import okio.Buffer;

import printer.Printer;

/**
 * Commands accumulate in memory like BluetoothPrinter's. cut() sends the whole buffer to the USB
 * device through UsbPrinter and queues the init sequence again for the next job.
 */
public class UsbBasedPrinter implements Printer {

    protected Buffer buffer;
    private UsbPrinter usbPrinter;
    private CommandBuilder commands;

    public UsbBasedPrinter(UsbPrinter usbPrinter, CommandBuilder commands) {
        buffer = new Buffer();

        this.usbPrinter = usbPrinter;
        this.commands = commands;

        buffer.write(commands.initialize());
    }

    @Override
    public void printText(String text) {
        buffer.write(commands.text(text));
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
        if (usbPrinter != null) usbPrinter.release();
    }

    @Override
    public void cut() throws PrintException {

        Logger.verbose("Printing on USB");

        // isAvailable only tells that some USB device is attached; print() looks up the named one.
        if (!usbPrinter.isAvailable()) {
            throw new NoPrinterException("USB printer not detected");
        }

        usbPrinter.print(buffer.readByteArray());

        initialize();
    }

    @Override
    public void initialize() {
        buffer.clear();
        buffer.write(commands.initialize());
    }
}
