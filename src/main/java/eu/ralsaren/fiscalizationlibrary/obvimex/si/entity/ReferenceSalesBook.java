/*
 * Refers to a sales-book entry by set, serial and invoice number; its issue date is a raw String,
 * unlike the Date in ReferenceInvoice, so the caller supplies it already formatted.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

public class ReferenceSalesBook {

    public String ReferenceSalesBookIssueDate;

    public static class ReferenceSalesBookIdentifier {
        public String SetNumber;
        public String SerialNumber;
        public String InvoiceNumber;
    }

    public ReferenceSalesBookIdentifier ReferenceSalesBookIdentifier;
}
