/*
 * Spells a money amount out in Slovene words, then appends the currency and the cents as a
 * fraction of 100. convert splits the absolute value into a whole part and hundredths. It walks
 * the whole part in three-digit groups from the most significant, building a hundreds word, a
 * tens-and-units word and a power-of-thousand word for each group, and joins them without spaces.
 * prtNumStrISPower picks the power word in the grammatical form set by the group's last digits,
 * and roundAmount settles the hundredths. For example, convert(47.5, "EUR") returns
 * "sedeminštirideset EUR  50/100".
 */
package si.ralsaren.vet.utils;

import java.math.BigDecimal;

public class NumberToWordUtils {

    /**
     * Digit words indexed by digit value 0 to 9. They also serve as stems for compounds, such as
     * "tri" + "sto".
     */
    private static final String[] numNames = {
        "nič", "ena", "dva", "tri", "štiri", "pet", "šest", "sedem", "osem", "devet"
    };

    public static String convert(double number, String currency) {

        String cStevilka;
        String cOstanek;
        String cPotenca = null;
        String cStotica = "";
        String cDesetica = "";
        String cCifra = "";
        int j;
        int iTemp;

        // The sign is discarded here, so -47.5 and 47.5 produce the same words.
        double nNumberA = Math.abs(number);
        int iNumber = (int) Math.floor(nNumberA);

        // Fraction scaled to hundredths; for example, 12.25 gives exactly 25.0. Binary doubles can
        // leave this value slightly above or below the decimal value.
        double nNumberA1 = (nNumberA - iNumber) * 100;

        // Rounds half-up to two decimals, then takes the ceiling. Any remainder left after that
        // rounding pushes the cent count up by one: 34.004 becomes 34, while 34.006 becomes 34.01
        // and then 35.
        int iOstanek = (int) Math.ceil(roundAmount(nNumberA1).doubleValue());      //zapis decimalk
        cOstanek = Integer.toString(iOstanek);

        cStevilka = Integer.toString(iNumber);
        int nDolStev = cStevilka.length();

        // j is the exclusive end index of the current group in cStevilka. The leading group holds
        // length % 3 digits, or 3 when the length is a multiple of 3. For 12345 the first group is
        // "12" (j = 2) and the next is "345" (j = 5).
        if ((nDolStev % 3) > 0) j = (nDolStev % 3);
        else
            j = 3;

        char s, d, e;
        // i steps down by 3 from length − 1, and i / 3 gives the group's power of thousand. In
        // 12345, the pass with i = 4 handles thousands and the pass with i = 1 handles units.
        for (int i = nDolStev - 1; i >= 0; i -= 3) {
            // Positions before the start of the string read as '0', so a short leading group
            // behaves as if padded with zeros to three digits.
            if ((j - 2) >= 1) s = cStevilka.charAt(j - 3);
            else s = '0';

            if ((j - 1) >= 1) d = cStevilka.charAt(j - 2);
            else d = '0';

            e = cStevilka.charAt(j - 1);

            //--------------------------------------------------------------------------
            //OBDELAJ STOTICNO MESTO
            if (s == '0')
                cStotica = "";
            if (s == '1')
                cStotica = "sto";

            if (s == '2')
                cStotica = "dvesto";
            else if (s > '2') {
                iTemp = Integer.parseInt(String.valueOf(s));
                cStotica = numNames[iTemp] + "sto";
            }
            //--------------------------------------------------------------------------
            //OBDELAJ DESETICNO MESTO

            iTemp = Integer.parseInt(String.valueOf(e));
            cDesetica = "";

            // When the tens digit is zero, the units word stands alone. "ena" is written only in
            // the units group and "nič" only for the number 0, so 1000 reads "tisoč" and 1000000
            // reads "milijon". The milliard group uses "dve" where other groups use "dva".
            if (d == '0') {         //ce je desetica enaka nic

                if ((s == '0') && (e <= '1'))
                {
                    if ((s == '0') && (e == '0') && (i == (nDolStev - 1)))
                        cDesetica = numNames[0];
                    else if ((s == '0') && (e == '1') && (i < 3))
                        cDesetica = numNames[1];
                } else if ((e == '2') && ((((i / 3) == 3)))) cDesetica = "dve";
                else if ((e > '0') || ((i < (nDolStev - 1)) && (e > '0'))) {
                    cDesetica = numNames[iTemp];
                }
            } else if (d == '1') {        //enajst,dvanajst,trinajst...
                if (e == '0') cDesetica = "deset";
                else if (e == '1') cDesetica = "enajst";
                else cDesetica = numNames[iTemp] + "najst";
            } else if (d == '2') { //dvajset,enaindvajset...
                if (e != '0')
                    cDesetica = numNames[iTemp] + "indvajset";
                else cDesetica = "dvajset";
            } else {
                // For tens 30 to 90 the unit comes first, joined by "in". For example, 47 gives
                // "sedem" + "in" + "štiri" + "deset".
                if (e != '0') cDesetica = numNames[iTemp] + "in";
                else cDesetica = "";

                iTemp = Integer.parseInt(String.valueOf(d));
                cDesetica += numNames[iTemp] + "deset";
            }
            //--------------------------------------------------------------------------
            //OBDELAJ, NADZORUJ GRAFICNO IZPISOVANJE POTENCE
            iTemp = (i / 3);

            // The form of the power word depends on the group's last two digits. A group ending 01
            // takes form 1, 02 takes form 2, 03 or 04 takes form 4, an all-zero group gets no
            // power word, and anything else takes form 5. For example, 2000000 gives "dva" +
            // "milijona".
            if ((e == '1') && (d == '0')) cPotenca = prtNumStrISPower(1, iTemp);
            else if ((e == '2') && (d == '0')) cPotenca = prtNumStrISPower(2, iTemp);
            else if (((e == '3') || (e == '4')) && (d == '0')) cPotenca = prtNumStrISPower(4, iTemp);
            else if ((e == '0') && (d == '0') && (s == '0')) cPotenca = "";
            else cPotenca = prtNumStrISPower(5, iTemp);
            //--------------------------------------------------------------------------
            //pisanje rezultata v glavni string
            cCifra = cCifra + cStotica + cDesetica + cPotenca;
            // Moves the end index on to the next three-digit group.
            j += 3;

        }
        // Pads the cents to two digits, so 7 becomes "07".
        if (iOstanek < 10) {
            cOstanek = "0" + iOstanek;
        }
        else {
            cOstanek = String.valueOf(iOstanek);
        }

        if (nNumberA1 < 0)
            cCifra = "-" + nNumberA1;

        // Two spaces separate the currency from the cents fraction.
        cCifra = cCifra + " " + currency + "  " + cOstanek + "/100";
        return cCifra;
    }

    // Word for the power of thousand (level i) in the grammatical form selected by iPot
    private static String prtNumStrISPower(int iPot, int i) {

        // Level 0 always gives "", so the units group gets no power word. A level above 4, or a
        // form other than 1, 2, 4 or 5, also falls through to "".
        String s = "";

        if (iPot == 1) {
            if (i == 0) s = "";
            if (i == 1) s = "tisoč";
            if (i == 2) s = "milijon";
            if (i == 3) s = "milijarda";
            if (i == 4) s = "bilion";
        }
        if (iPot == 2) {
            if (i == 0) s = "";
            if (i == 1) s = "tisoč";
            if (i == 2) s = "milijona";
            if (i == 3) s = "milijardi";
            if (i == 4) s = "biliona";
        }
        if (iPot == 4) {
            if (i == 0) s = "";
            if (i == 1) s = "tisoč";
            if (i == 2) s = "milijone";
            if (i == 3) s = "milijarde";
            if (i == 4) s = "bilione";
        }
        if (iPot == 5) {
            if (i == 0) s = "";
            if (i == 1) s = "tisoč";
            if (i == 2) s = "milijonov";
            if (i == 3) s = "milijard";
            if (i == 4) s = "bilionov";
        }
        return s;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value of the double. HALF_UP at scale 2
     * therefore works on that value, not on the decimal literal.
     */
    private static BigDecimal roundAmount(double amount) {
            return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP);
    }
}
