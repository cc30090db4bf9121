package eu.ralsaren.posprinting;

/**
 * A print job that could not reach the printer. Printer.cut() throws it; the transport failures
 * in drivers.* are its subclasses.
 */
public class PrintException extends Exception {

    public PrintException(String message) {
        super(message);
    }

    public PrintException(String message, Throwable cause) {
        super(message, cause);
    }
}
