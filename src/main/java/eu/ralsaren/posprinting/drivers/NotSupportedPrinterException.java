package eu.ralsaren.posprinting.drivers;

import eu.ralsaren.posprinting.PrintException;

/**
 * The device lacks the transport the printer needs (no Bluetooth radio).
 */
public class NotSupportedPrinterException extends PrintException {

    public NotSupportedPrinterException(String message) {
        super(message);
    }
}
