/*
 * Spells an amount in Croatian words, followed by a currency name and the cents as a fraction of
 * 100. convert splits the whole part into three-digit groups from the left and builds words for
 * each group's hundreds, tens and units. It then appends a scale word from prtNumStrISPower,
 * chosen by the group's last digits, and joins everything without spaces. roundAmount supplies the
 * rounded cents, and no state is kept between calls.
 */
package si.ralsaren.vet.utils

import java.math.BigDecimal

class NumberToWordUtilsHR {

    private val numNames = arrayOf("nula", "jedan", "dva", "tri", "četiri", "pet", "šest", "sedam", "osam", "devet")

    /**
     * Convert number to word/string based on Croatian grammar rules.
     *
     * @param number number which need to be converted
     * @param currency name for a currency
     *
     * @return String based on Croatian grammar rules
     */
    fun convert(number: Double, currency: String): String {

        var cCifra: String = ""
        var cPotenca: String = ""
        var cStotica: String = ""
        var cDesetica: String = ""


        var iOstanek: Int
        var nNumberA: Double = number;
        if (number < 0) {
            nNumberA = Math.abs(nNumberA)
        }
        // A whole part beyond the Int range is clamped by toInt, so at most ten digits, in four
        // groups, are spelled.
        var iNumber: Int = Math.floor(nNumberA).toInt()
        var nNumber: Double = ((nNumberA) - iNumber) * 100
        // Cents are rounded half-up to two places and then rounded up to a whole number; for 3.25
        // the fraction gives 25.00, so iOstanek is 25.
        iOstanek = Math.ceil(roundAmount(nNumber).toDouble()).toInt()

        val cStevilka = iNumber.toString()

        val nDolStev = cStevilka.length
        // j is the exclusive end index of the current group, starting with the short leading
        // group: for "1234567" the groups read are "1", "234" and "567".
        var j = if (nDolStev % 3 > 0) nDolStev % 3 else 3

        // i / 3 gives the current group's power: 2 for millions, 1 for thousands, 0 for units.
        // Digits before the start of a short leading group are read as '0'.
        var i = nDolStev - 1
        while (i >= 0) {
            // tens of the previous group must not carry over
            cDesetica = ""
            val s = if (j - 2 >= 1) cStevilka.get(j - 3) else '0'
            val d = if (j - 1 >= 1) cStevilka.get(j - 2) else '0'
            val e = cStevilka.get(j - 1)
            when (s) {
                '0' -> cStotica = ""
                '1' -> cStotica = "sto"
                '2' -> cStotica = "dvjesto"
                '4' -> cStotica = "četristo"
                '6' -> cStotica = "šesto"
                else -> {
                    // Char codes are compared here: '3' is 51, so digits 3, 5, 7, 8 and 9 reach
                    // this branch and build tristo, petsto and so on.
                    if (s.toInt() > 50) {
                        var iTemp = s.toString().toInt()
                        cStotica = numNames[iTemp] + "sto"
                    }
                }
            }
            var iTemp = e.toString().toInt()
            when {
                d.toString().toInt() == 0 -> {
                    // Code 49 is '1', so this covers a units digit of 0 or 1 with no hundreds.
                    // Zero becomes nula only when the whole number is 0, and 1 becomes jedan only
                    // in the units group, so higher groups rely on the scale word alone.
                    if (s == '0' && e.toInt() <= 49) {

                        if (s == '0' && e == '0' && i == nDolStev - 1) {
                            cDesetica = numNames[0]
                        } else if (s == '0' && e == '1' && i < 3) {
                            cDesetica = numNames[1]

                        }
                    } else if (e == '2' && i / 3 == 3) {
                        cDesetica = "dvije";

                    } else if ((e.toInt()) > 48 || i < nDolStev - 1 && (e.toInt()) > 48) {
                        cDesetica = numNames[iTemp]
                    }
                }
                d == '1' -> {
                    cDesetica = if (e == '0') {
                        "deset";
                    } else if (e == '1') {
                        "jedanaest";
                    } else if (e == '4') {
                        "četrnaest";
                    } else {
                        numNames[iTemp] + "naest"
                    }
                }

                d == '2' -> {
                    cDesetica = "dvadeset";
                    if (e != '0') {
                        cDesetica += numNames[iTemp];
                    }
                }
                d == '4' -> {
                    cDesetica = "četrdeset";
                    if (e != '0') {
                        cDesetica += numNames[iTemp];
                    }
                }
                d == '5' -> {
                    cDesetica = "pedeset";
                    if (e != '0') {
                        cDesetica += numNames[iTemp];
                    }
                }
                d == '6' -> {
                    cDesetica = "šezdeset";
                    if (e != '0') {
                        cDesetica += numNames[iTemp];
                    }
                }
                d == '9' -> {
                    cDesetica = "devedeset";
                    if (e != '0') {
                        cDesetica += numNames[iTemp];
                    }
                }
                else -> {
                    // regular tens: trideset, sedamdeset, osamdeset
                    cDesetica = numNames[d.toString().toInt()] + "deset"
                    if (e != '0') {
                        cDesetica += numNames[iTemp];
                    }
                }
            }
            // The scale word follows the units digit only when the tens digit is zero: 1, 2, and 3
            // or 4 pick their own forms, and an all-zero group gets none. Anything else, such as
            // 25 thousand, uses form 5.
            iTemp = i / 3
            cPotenca = if (e == '1' && d == '0') {
                prtNumStrISPower(1, iTemp)
            } else if (e == '2' && d == '0') {
                prtNumStrISPower(2, iTemp)
            } else if ((e == '3' || e == '4') && d == '0') {
                prtNumStrISPower(4, iTemp)
            } else if (e == '0' && d == '0' && s == '0') {
                ""

            } else {
                prtNumStrISPower(5, iTemp)
            }
            // Worked case 2000: group "2" gives dva plus tisuća and group "000" adds nothing, so
            // cCifra is dvatisuća.
            cCifra += cStotica + cDesetica + cPotenca;

            i -= 3
            j += 3
        }

        // cPotenca is reused for the cents, zero-padded to two digits, so 5 cents prints as
        // 05/100.
        cPotenca = if (iOstanek < 10) "0" + iOstanek else iOstanek.toString()

        if (nNumber < 0) {
            cCifra = "-" + nNumber
        }
        cCifra += " " + currency

        cCifra += " " + cPotenca + "/100"
        return cCifra
    }

    /**
     * Returns the scale word for group power i, from 1 (thousands) to 4. Power 0, or an iPot other
     * than 1, 2, 4 or 5, gives an empty string.
     */
    private fun prtNumStrISPower(iPot: Int, i: Int): String {
        var s = ""
        if (iPot == 1) {
            s = ""
            if (i == 1) s = "tisuća"
            if (i == 2) s = "milijuna"
            if (i == 3) s = "milijarde"
            if (i == 4) s = "bilion"
        }
        if (iPot == 2) {
            if (i == 0) s = ""
            if (i == 1) s = "tisuća"
            if (i == 2) s = "milijuni"
            if (i == 3) s = "milijarde"
            if (i == 4) s = "biliona"
        }
        if (iPot == 4) {
            if (i == 0) s = ""
            if (i == 1) s = "tisuća"
            if (i == 2) s = "milijuni"
            if (i == 3) s = "milijarde"
            if (i == 4) s = "bilione"
        }
        if (iPot == 5) {
            if (i == 0) s = ""
            if (i == 1) s = "tisuća"
            if (i == 2) s = "milijuna"
            if (i == 3) s = "milijarde"
            if (i == 4) s = "bilionov"
        }
        return s
    }

    /**
     * The BigDecimal holds the exact binary value of the double, rounded half-up to two decimals,
     * so 34.49999... becomes 34.50.
     */
    private fun roundAmount(amount: Double): BigDecimal {
        var scale = BigDecimal(amount)
        scale = scale.setScale(2, BigDecimal.ROUND_HALF_UP);
        return scale;
    }
}
