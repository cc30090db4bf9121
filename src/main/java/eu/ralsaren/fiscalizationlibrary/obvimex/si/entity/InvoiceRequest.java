/*
 * Pairs one Invoice with the inherited Header; the empty constructor leaves both null so they can
 * be filled in afterwards.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

public class InvoiceRequest extends ObvimexRequest {
    public Invoice Invoice;

    public InvoiceRequest() {

    }

    public InvoiceRequest(Invoice invoice, Header header) {
        this.Invoice = invoice;
        this.Header = header;
    }
}
