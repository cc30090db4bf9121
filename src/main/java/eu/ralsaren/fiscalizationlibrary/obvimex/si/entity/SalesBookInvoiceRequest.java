/*
 * Pairs one SalesBookInvoice with the inherited Header; the no-argument constructor leaves both
 * null so the fields can be set afterwards.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

public class SalesBookInvoiceRequest extends ObvimexRequest {
    public SalesBookInvoice SalesBookInvoice;

    public SalesBookInvoiceRequest() {

    }

    public SalesBookInvoiceRequest(SalesBookInvoice salesBookInvoice, Header header) {
        this.SalesBookInvoice = salesBookInvoice;
        this.Header = header;
    }
}
