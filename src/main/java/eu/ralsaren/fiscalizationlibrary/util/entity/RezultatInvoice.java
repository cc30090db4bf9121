/*
 * Extends Rezultat with an invoice id, jir and zki values, and request and response text.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

public class RezultatInvoice extends Rezultat {
    public Long invoice_id;
    public String jir;
    public String zki;

    public String request;
    public String response;
}
