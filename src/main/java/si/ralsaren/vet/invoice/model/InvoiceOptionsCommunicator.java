/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package si.ralsaren.vet.invoice.model;

public interface InvoiceOptionsCommunicator {
}
