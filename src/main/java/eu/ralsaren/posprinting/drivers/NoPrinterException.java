package eu.ralsaren.posprinting.drivers;

import eu.ralsaren.posprinting.PrintException;

/**
 * No printer answers at the configured address or on the USB bus.
 */
public class NoPrinterException extends PrintException {

    public NoPrinterException(String message) {
        super(message);
    }

    public NoPrinterException(String message, Throwable cause) {
        super(message, cause);
    }
}
