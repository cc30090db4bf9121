/*
 * Lists payment methods, each with a one-letter code and a Croatian display name. A static block
 * maps each code to its constant so fromCode can find it, and toString gives the name.
 */
package eu.ralsaren.fiscalizationlibrary.util.enums;

import java.util.HashMap;

public enum PaymentMethod implements INamed{
    CASH("G", "Novčanice"),
    CARD("K", "Kartica"),
    CHECK("C", "Ček"),
    ACCOUNT("T", "Transakcijski račun"),
    OTHER("O", "Ostalo");

    private String code;
    private String name;
    private static HashMap<String, PaymentMethod> map = new HashMap<>();

    PaymentMethod(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Exact, case-sensitive lookup: "G" gives CASH and "K" gives CARD, while "g", "X" or null give
     * null.
     */
    public static PaymentMethod fromCode(String code) {
        return map.get(code);
    }

    static {
        for (int i = 0; i < PaymentMethod.values().length; i++) {
            PaymentMethod paymentMethod = PaymentMethod.values()[i];
            map.put(paymentMethod.code, paymentMethod);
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
