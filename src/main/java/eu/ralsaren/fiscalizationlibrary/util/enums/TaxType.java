/*
 * Lists tax types, each with a one-letter code, a prescribed code and a display name. Only the
 * one-letter code is indexed for fromCode, and toString gives the display name.
 */
package eu.ralsaren.fiscalizationlibrary.util.enums;

import java.util.HashMap;

public enum TaxType implements INamed {
    PDV("V", "PDV", "PDV"),
    PNP("P", "PNP", "Porez na promet"),
    OSTALO("O", "O", "Ostali porez");

    private String code;
    private String name;
    private String prescribedCode;

    private static HashMap<String, TaxType> map = new HashMap<>();

    /**
     * The prescribed code comes second and the name third; for PNP this gives code "P",
     * prescribedCode "PNP" and name "Porez na promet".
     */
    TaxType(String code,String prescribedCode, String name) {
        this.code = code;
        this.prescribedCode = prescribedCode;

        this.name = name;
    }

    /**
     * Looks up by the one-letter code only: "V" gives PDV, while "PDV" or "O " give null.
     */
    public static TaxType fromCode(String code) {
        return map.get(code);
    }

    static {
        for (int i = 0; i < TaxType.values().length; i++) {
            TaxType type = TaxType.values()[i];
            map.put(type.code, type);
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

    public String getPrescribedCode() {
        return prescribedCode;
    }

    @Override
    public String toString() {
        return name;
    }
}
