/*
 * Wraps an integer printer error code by passing it unchanged to PantheonError.
 */
package si.ralsaren.vet.printer;

import eu.ralsaren.fiscalizationlibrary.PantheonError;

public final class PrinterError extends PantheonError {
    public PrinterError(final int error) {
        super(error);
    }
}
