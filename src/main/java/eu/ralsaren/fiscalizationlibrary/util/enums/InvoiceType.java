/*
 * Lists invoice and document types, each with a one-letter code and a Croatian display name. A
 * static block maps codes to constants for fromCode, and isNotIncomming groups the types.
 */
package eu.ralsaren.fiscalizationlibrary.util.enums;

import java.util.HashMap;

public enum InvoiceType implements INamed {
    INVOICE("I", "Izlazni račun"),//Izlazni račun
    INCOMING_INVOICE("U", "Ulazni račun"),//Ulazni račun
    INCOMING_RETURN("P", "Povrat dobavljaču"),//Povrat dobavljaču
    ISSUE_SLIP("Z", "Interna Izdatnica"),//Interna Izdatnica
    INTERNAL("D", "Izdatnica"),//Izdatnica
    CASH_RECEIPT("B", "Blagajnički prejemek"); //Blagajnički prejemek

    private String code;
    private String name;
    private static HashMap<String, InvoiceType> map = new HashMap<>();

    InvoiceType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null for an unknown code or a lowercase code; for example, "U" gives
     * INCOMING_INVOICE.
     */
    public static InvoiceType fromCode(String code) {
        return map.get(code);
    }


    /**
     * True only for INTERNAL, INCOMING_RETURN and INVOICE; null, INCOMING_INVOICE, ISSUE_SLIP and
     * CASH_RECEIPT all give false.
     */
    public static boolean isNotIncomming(InvoiceType type) {
        if (type == null)
            return false;
        switch (type) {
            case INTERNAL:
            case INCOMING_RETURN:
            case INVOICE:
                return true;
            default:
                return false;
        }
    }

    static {
        // Runs after every constant and the map exist, and registers each constant under its code.
        for (int i = 0; i < InvoiceType.values().length; i++) {
            InvoiceType invoiceType = InvoiceType.values()[i];
            map.put(invoiceType.code, invoiceType);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
