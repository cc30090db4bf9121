/*
 * Five countries, each with a two-letter prefix and an uppercase display name. The getters expose
 * the prefix under three names and the display name under two.
 */
package app.pdf.layout;

import java.io.Serializable;

public enum Country2 implements Serializable {
    SLOVENIA	("SI", "SLOVENSKA"),
    CROATIA		("HR", "HRVAŠKA"),
    ITALY		("IT", "ITALIJA"),
    AUSTIRA		("AT", "AVSTRIJA"),
    HUNGARY		("HU", "MADŽARSKA");

    private final String vatCodePrefix;
    private final String countryName;

    Country2(final String vatCodePrefix, final String countryName) {
        this.vatCodePrefix = vatCodePrefix;
        this.countryName = countryName;
    }

    public final String getName() {
        return countryName;
    }

    public final String getCode() {
        return vatCodePrefix;
    }

    public final String getOIBCode() {
        return vatCodePrefix;
    }

    public final String getCountryName() {
        return countryName;
    }

    public final String getVatCodePrefix() {
        return vatCodePrefix;
    }

    /**
     * toString gives the prefix, so string concatenation and anything else that relies on toString
     * shows "SI", not "SLOVENIA"; name() still gives the constant name.
     */
    @Override
    public String toString() {
        return vatCodePrefix;
    }
}
