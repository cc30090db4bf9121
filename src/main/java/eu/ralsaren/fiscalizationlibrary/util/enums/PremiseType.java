/*
 * Lists business premise types, each with a one-letter code and an English description. A static
 * block maps each code to its constant for fromCode, and toString gives the description.
 */
package eu.ralsaren.fiscalizationlibrary.util.enums;

import java.util.HashMap;

public enum PremiseType implements INamed {
    PREMISE_TYPE_A("A", "Movable object"),
    PREMISE_TYPE_B("B", "Object at a permanent location"),
    PREMISE_TYPE_C("C", "Electronic device or pre-numbered invoice book");

    private String code;
    private String name;
    private static HashMap<String, PremiseType> map = new HashMap<>();

    PremiseType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Exact, case-sensitive lookup: "B" gives PREMISE_TYPE_B, while "b", "D" or null give null.
     */
    public static PremiseType fromCode(String code) {
        return map.get(code);
    }

    static {
        for (int i = 0; i < PremiseType.values().length; i++) {
            PremiseType type= PremiseType.values()[i];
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

    @Override
    public String toString() {
        return name;
    }
}
