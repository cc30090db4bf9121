/*
 * Builds a numeric barcode string from a hexadecimal business unit code, a sequence number and an
 * issue timestamp. The first two overloads only turn their arguments into strings, formatting the
 * Date as yyMMddHHmmss in the default time zone, and pass them to the third. The third pads the
 * unit code's decimal form to 39 digits and the sequence number to 8, appends the timestamp, and
 * adds one check digit.
 */
package eu.ralsaren.fiscalizationlibrary.util;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BarCodeDataCreator {

    public static String getData(String businessUnitKod, int sequenceNumber, Date issueDate) {
        return getData(businessUnitKod, String.valueOf(sequenceNumber), issueDate);
    }

    public static String getData(String businessUnitKod, String sequenceNumber, Date issueDate) {
        return getData(businessUnitKod,
                sequenceNumber,
                new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(issueDate));
    }

    public static String getData(String businessUnitKod, String sequenceNumber, String issueDateTime) {
        int total = 39;
        int sequenceNumberLen = 8;
        // Reads the unit code as hexadecimal, so "1F" becomes 31; text that is not hexadecimal
        // throws NumberFormatException.
        BigInteger buKoda = new BigInteger(businessUnitKod, 16);

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < total; i++) {
            builder.append("0");
        }
        // Prepends 39 zeros, then cuts off as many leading characters as the number has digits,
        // leaving exactly 39: 31 becomes 37 zeros followed by 31, and a number longer than 39
        // digits keeps only its last 39.
        String buKodString = (builder.toString() + buKoda.toString()).substring(buKoda.toString().length());

        builder = new StringBuilder();
        for (int i = 0; i < sequenceNumberLen; i++) {
            builder.append("0");
        }
        // Same padding to 8 characters: "42" becomes "00000042", and a longer value keeps only its
        // last 8.
        sequenceNumber = (builder.toString() + sequenceNumber).substring(sequenceNumber.length());

        StringBuilder barCodeBuilder = new StringBuilder();
        barCodeBuilder.append(buKodString)
                .append(sequenceNumber)
                .append(issueDateTime);

        String barCodeDataBeforeCheckSum = barCodeBuilder.toString();

        long checksum = 0;
        for (char c : barCodeDataBeforeCheckSum.toCharArray()) {
            // getNumericValue maps the characters '0' to '9' to 0 to 9; the String overload passes
            // issueDateTime through unchecked, so any other character there also changes the sum.
            checksum += Character.getNumericValue(c);
        }

        // The check digit is the digit sum modulo 10, so a sum of 123 appends 3.
        checksum = checksum % 10;

        return barCodeDataBeforeCheckSum + String.valueOf(checksum);
    }
}
