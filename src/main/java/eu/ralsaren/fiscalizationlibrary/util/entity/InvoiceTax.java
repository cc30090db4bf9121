/*
 * Holds one tax line of an invoice: base amount, tax amount and the Tax applied, beside table and
 * id name constants; getTax returns the object held in the public _tax field.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

import eu.ralsaren.fiscalizationlibrary.util.BDecimal;

public class InvoiceTax {


    public static final String TABLE = "tRA_MoveTax";
    public static final String ID = "invoice_tax_id";
    public Tax _tax;

    public Tax getTax() {
        return _tax;
    }

    public InvoiceTax(BDecimal base_amount, BDecimal tax_amount, Tax tax) {
        this.base_amount=base_amount;
        this.tax_amount=tax_amount;
        this._tax= tax;
    }

    /**
     * Leaves _tax and both amounts null, so callers must set them before use.
     */
    public InvoiceTax() {
    }

    public BDecimal base_amount;
    public BDecimal tax_amount;


}
