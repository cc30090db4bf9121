package eu.ralsaren.posprinting.drivers;

import eu.ralsaren.posprinting.PrintException;

/**
 * The printer's connection is open elsewhere or dropped while sending.
 */
public class BusyPrinterException extends PrintException {

    public BusyPrinterException(String message) {
        super(message);
    }
}
