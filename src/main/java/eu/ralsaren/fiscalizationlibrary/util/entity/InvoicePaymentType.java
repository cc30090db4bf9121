/*
 * Ties an invoice payment to its PaymentMethod, beside constants naming its table and id; the
 * no-argument constructor leaves payment_method null until it is assigned.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

import eu.ralsaren.fiscalizationlibrary.util.enums.PaymentMethod;

public class InvoicePaymentType {

    public static final String TABLE = "tRA_MoveCash";
    public static final String ID = "invoice_payment_type_id";

    //Vrsta naplate (tip podatka: PaymentMethod).
    public PaymentMethod payment_method;

    public InvoicePaymentType() {
    }



    public InvoicePaymentType(PaymentMethod payment_method) {
        this.payment_method = payment_method;
    }
}
