/*
 * Holds a payment type's code and name, beside constants naming its table and id; both fields are
 * public and can be changed freely.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

public class PaymentType {

    public static final String TABLE = "tRA_SetPayMet";
    public static final String ID = "payment_type_id";

    public PaymentType() {
    }

    public PaymentType(String code, String name) {
        this.code = code;
        this.name = name;
    }


    public String code;
    public String name;
}
