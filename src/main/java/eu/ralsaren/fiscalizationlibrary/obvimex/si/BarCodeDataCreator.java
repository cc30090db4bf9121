/*
 * Builds the numeric barcode string for an invoice. It joins the protected ID (read as hex,
 * written in decimal and left-padded to 39 digits), the tax number padded to 8 characters, the
 * 12-digit issue date and time, and one check digit. The int, Date and Invoice overloads all end
 * in the string-only version.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.si;

import eu.ralsaren.fiscalizationlibrary.obvimex.si.entity.Invoice;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BarCodeDataCreator {

    public static String getData(String protectedId, int taxNumber, Date datetime) {
        return getData(protectedId, String.valueOf(taxNumber), datetime);
    }

    public static String getData(String protectedId, String taxNumber, Date datetime) {
        // Uses the device's default time zone and gives 12 digits, so 5 March 2016 14:07:09
        // becomes 160305140709.
        SimpleDateFormat df = new SimpleDateFormat("yyMMddHHmmss", Locale.US);
        String ins_datetime = df.format(datetime);
        return getData(protectedId, taxNumber, ins_datetime);
    }

    /**
     * Parametri:
     * <p>
     * Zaščiteni ID zavezanca                         0-9A-F
     * Davčna številka zavezanca        8 znakov            0-9
     * Datum in čas izstavitve računa   12 znakov           0-9
     * Varnostna koda                            1 znak              0-9
     */

    public static String getData(String protectedId, String taxNumber, String datetime) {

        BigInteger bi = new BigInteger(protectedId, 16);
        StringBuilder protectedIdPadding = new StringBuilder();
        for (int i = 0; i < 39; i++) {
            protectedIdPadding.append("0");
        }
        // Keeps the last 39 characters of the zero-padded decimal form, so a longer value loses
        // its leading digits.
        protectedId = (protectedIdPadding.toString() + bi.toString()).substring(bi.toString().length());

        StringBuilder taxNumberPadding = new StringBuilder();
        int max = 8;
        for (int i = 0; i < max; i++) {
            taxNumberPadding.append("0");
        }

        // A tax number longer than 8 characters keeps only its last 8.
        taxNumber = (taxNumberPadding.toString() + taxNumber).substring(taxNumber.length());


        String dataString = protectedId +
                taxNumber +
                datetime;

        char[] chars = dataString.toCharArray();
        long suma = 0;
        for (char c : chars) {
            int nextNumeric = Character.getNumericValue(c);
            suma += nextNumeric;
        }
        // The check digit is the digit sum modulo 10, so digits summing to 47 give 7.
        suma = suma % 10;

        dataString += String.valueOf(suma);
        return dataString;
    }

    public static String getData(Invoice invoice) {
        return getData(invoice.ProtectedID, invoice.TaxNumber, invoice.IssueDateTime);
    }
}
