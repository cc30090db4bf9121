/*
 * Lists countries, each with a short code and a display name. A static block indexes them by code
 * so fromCode can find one, and toString gives the display name.
 */
package eu.ralsaren.fiscalizationlibrary.util.enums;

import java.util.HashMap;

public enum  Country implements INamed {
    CROATIA("HR", "Croatia"),
    SLOVENIA("SI", "Slovenia"),
    SERBIA("RS","Serbia"),
    KOSOVO("XK","Kosovo"),
    UNKNOWN("xxx","Unknown");

    private String code;
    private String name;
    /**
     * Filled in the static block, not in the constructor, because the constants are built before
     * this static field is initialized.
     */
    private static HashMap<String, Country> map = new HashMap<>();
    Country(String code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * The match is exact and case-sensitive: "HR" gives CROATIA, "xxx" gives UNKNOWN, while "hr",
     * "DE" or null give null.
     */
    public static Country fromCode(String code){
        return map.get(code);
    }

    static{
        for(int i=0;i<Country.values().length;i++){
            Country country = Country.values()[i];
            map.put(country.code, country);
        }
    }

    @Override
    public String getName(){
        return name;
    }

    @Override
    public String getCode(){
        return code;
    }

    @Override
    public String toString(){
        return name;
    }
}
