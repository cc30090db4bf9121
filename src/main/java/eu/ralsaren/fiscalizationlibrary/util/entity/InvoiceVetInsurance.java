/*
 * Holds one insurance entry linked to an invoice id: policy number, insurer name, amount and
 * factor, beside table, id and uid name constants. It can be built empty, from full values, as a
 * copy of another entry, or for a given invoice id with both numbers zeroed.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

import eu.ralsaren.fiscalizationlibrary.util.BDecimal;

public class InvoiceVetInsurance {

    public static final String TABLE = "tRA_MoveVetInsurance";
    public static final String ID = "move_vet_insurance_id";
    public static final String UID = "move_vet_insurance_uid";

    public Long invoice_id;
    public String insurance_policy_number;
    public String insurance_name;

    public BDecimal insurance_amount;
    public BDecimal insurance_factor;

    /**
     * The parameters take the name before the policy number, which is not the order of the field
     * declarations.
     */
    public InvoiceVetInsurance(Long invoice_id, String insurance_name, String insurance_policy_number, BDecimal insurance_amount, BDecimal insurance_factor) {
        this.invoice_id = invoice_id;
        this.insurance_name = insurance_name;
        this.insurance_policy_number = insurance_policy_number;
        this.insurance_amount = insurance_amount;
        this.insurance_factor=insurance_factor;
    }


    /**
     * Leaves every field null, including both BDecimal values.
     */
    public InvoiceVetInsurance() {

    }

    /**
     * Copies field by field, so the copy refers to the same Long and BDecimal objects as the
     * source; a null source throws NullPointerException.
     */
    public InvoiceVetInsurance(InvoiceVetInsurance insurance) {
        this.invoice_id = insurance.invoice_id;
        this.insurance_name = insurance.insurance_name;
        this.insurance_policy_number = insurance.insurance_policy_number;
        this.insurance_amount = insurance.insurance_amount;
        this.insurance_factor=insurance.insurance_factor;
    }

    /**
     * The chained assignment gives both the factor and the amount BDecimal.ZERO, and move_id is
     * boxed into the Long invoice_id.
     */
    public InvoiceVetInsurance(long move_id) {
        this.insurance_factor=this.insurance_amount =BDecimal.ZERO;
        this.invoice_id=move_id;
    }
}
