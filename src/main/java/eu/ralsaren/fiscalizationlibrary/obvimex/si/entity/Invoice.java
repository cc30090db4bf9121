/*
 * Invoice data for a fiscalization message, made of public fields with no logic. The wrapper types
 * Integer, Boolean and BigDecimal can stay null when unset, while the int fields TaxNumber and
 * OperatorTaxNumber default to 0. InvoiceIdentifier groups the premise ID, device ID and invoice
 * number, and the two reference lists point to earlier invoices or sales-book entries.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si.entity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class Invoice {

    public int TaxNumber;

    public static class InvoiceIdentifier {
        public String BusinessPremiseID;
        public String ElectronicDeviceID;
        public String InvoiceNumber;
    }

    public InvoiceIdentifier InvoiceIdentifier;

    public int OperatorTaxNumber;

    public Date IssueDateTime;

    public String CustomerVATNumber;

    public Integer ForeignOperator;

    public ArrayList<TaxesPerSeller> TaxesPerSeller;

    public BigDecimal PaymentAmount;

    public String SpecialNotes;

    public BigDecimal InvoiceAmount;

    public BigDecimal ReturnsAmount;

    public String ProtectedID;

    public Boolean SubsequentSubmit;

    public enum NumberingStructureEnum {
        C, B
    }

    public NumberingStructureEnum NumberingStructure;

    public ArrayList<ReferenceInvoice> ReferenceInvoice;

    public ArrayList<ReferenceSalesBook> ReferenceSalesBook;
}
