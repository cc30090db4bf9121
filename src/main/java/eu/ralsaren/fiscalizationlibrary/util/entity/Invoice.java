/*
 * Holds one invoice's data and has no logic of its own. The scalar fields are public, so they can
 * be set one by one after the no-argument constructor. The insurance, the canceled invoice, the
 * items, the taxes, the number and the payment types are private and are set only by the full
 * constructor. Their getters return the stored references themselves, so a change to a returned
 * list changes the invoice. A storno points to the invoice it cancels through a second Invoice
 * instance.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

import android.util.SparseArray;

import eu.ralsaren.fiscalizationlibrary.util.BDecimal;

import java.util.ArrayList;
import java.util.Date;

/**
 * An invoice as the library fiscalizes it: time, protective code and unique id, tax regime,
 * totals, partner, insurance, the canceled original for a storno, items, taxes, number and
 * payment types. The VKR fields carry the pre-numbered invoice book data (Slovenia).
 */
public class Invoice {

    public Date invoice_uts;
    public String zki_code;
    public String jir_code;
    public boolean is_in_pdv;
    /**
     * Set for an invoice fiscalized after it was issued (subsequent submit).
     */
    public boolean is_paid;
    public boolean is_canceled;
    public String paragon_invoice_number;
    public BDecimal total_amount_with_tax;
    public BDecimal total_amount_fee;

    public Date adVKRInvoiceDate;
    public String acVKRInvoiceNumber;
    public String acVKRSetNumber;
    public String acVKRSerialNumber;

    public Partner partner;

    private InvoiceVetInsurance invoiceVetInsurance;
    private Invoice canceled;
    /**
     * The no-argument constructor leaves these three collections empty but not null. The full
     * constructor replaces them with whatever it is given, and that may be null.
     */
    private ArrayList<InvoiceItem> invoiceItems = new ArrayList<>();
    /**
     * SparseArray maps int keys to values, and the keys need not be contiguous. For example,
     * entries at keys 0 and 2 give a size of 2, and keyAt(1) returns 2.
     */
    private SparseArray<InvoiceTax> invoiceTaxes = new SparseArray<>();
    private InvoiceNumber invoiceNumber;
    private ArrayList<InvoicePaymentType> paymentTypes = new ArrayList<>();

    public Invoice() {
    }

    /**
     * Stores each argument as given, with no copying or checks. The lists and the tax array
     * therefore stay shared with the caller, and later changes on either side show in both.
     */
    public Invoice(Date invoice_uts, String zki_code, String jir_code, boolean is_in_pdv, boolean is_paid, boolean is_canceled,
                   String paragon_invoice_number, BDecimal total_amount_with_tax, BDecimal total_amount_fee,
                   Date adVKRInvoiceDate, String acVKRInvoiceNumber, String acVKRSetNumber, String acVKRSerialNumber,
                   Partner partner, InvoiceVetInsurance invoiceVetInsurance, Invoice canceled,
                   ArrayList<InvoiceItem> invoiceItems, SparseArray<InvoiceTax> invoiceTaxes, InvoiceNumber invoiceNumber,
                   ArrayList<InvoicePaymentType> paymentTypes) {
        this.invoice_uts = invoice_uts;
        this.zki_code = zki_code;
        this.jir_code = jir_code;
        this.is_in_pdv = is_in_pdv;
        this.is_paid = is_paid;
        this.is_canceled = is_canceled;
        this.paragon_invoice_number = paragon_invoice_number;
        this.total_amount_with_tax = total_amount_with_tax;
        this.total_amount_fee = total_amount_fee;
        this.adVKRInvoiceDate = adVKRInvoiceDate;
        this.acVKRInvoiceNumber = acVKRInvoiceNumber;
        this.acVKRSetNumber = acVKRSetNumber;
        this.acVKRSerialNumber = acVKRSerialNumber;
        this.partner = partner;
        this.invoiceVetInsurance = invoiceVetInsurance;
        this.canceled = canceled;
        this.invoiceItems = invoiceItems;
        this.invoiceTaxes = invoiceTaxes;
        this.invoiceNumber = invoiceNumber;
        this.paymentTypes = paymentTypes;
    }

    public InvoiceVetInsurance getInvoiceVetInsurance() {
        return invoiceVetInsurance;
    }

    /**
     * For a storno, the original invoice it cancels.
     */
    public Invoice getCanceled() {
        return canceled;
    }

    public ArrayList<InvoiceItem> getInvoiceItems() {
        return invoiceItems;
    }

    /**
     * Tax entries keyed by their position.
     */
    public SparseArray<InvoiceTax> getInvoiceTaxes() {
        return invoiceTaxes;
    }

    public InvoiceNumber getInvoiceNumber() {
        return invoiceNumber;
    }

    public ArrayList<InvoicePaymentType> getPaymentTypes() {
        return paymentTypes;
    }
}
