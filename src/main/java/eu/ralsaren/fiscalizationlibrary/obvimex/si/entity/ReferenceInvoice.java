/*
 * Refers to an earlier invoice by its issue time and a nested identifier made of premise ID,
 * device ID and invoice number, the same three parts as Invoice.InvoiceIdentifier but declared as
 * its own type.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

import java.util.Date;

public class ReferenceInvoice {

    public Date ReferenceInvoiceIssueDateTime;

    public static class ReferenceInvoiceIdentifier {
        public String BusinessPremiseID;
        public String ElectronicDeviceID;
        public String InvoiceNumber;
    }

    public ReferenceInvoiceIdentifier ReferenceInvoiceIdentifier;
}
