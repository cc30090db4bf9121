/*
 * Lists the supported countries, each with a two-letter VAT prefix and a local display name.
 */
package si.ralsaren.vet.utils

import java.io.Serializable

enum class CountryCode(val vatCodePrefix: String, val countryName: String): Serializable {
    SLOVENIA("SI", "SLOVENSKA"),
    CROATIA("HR", "HRVAŠKA"),
    ITALY("IT", "ITALIJA"),
    AUSTIRA("AT", "AVSTRIJA"),
    HUNGARY("HU", "MADŽARSKA");

    fun getName(): String {
        return countryName
    }

    fun getCode(): String {
        return vatCodePrefix
    }

    fun getOIBCode(): String {
        return vatCodePrefix
    }

    /**
     * String conversion yields the prefix, so CROATIA prints as "HR", the same as getCode and
     * getOIBCode.
     */
    override fun toString(): String {
        return vatCodePrefix
    }
}
