package app.pdf.layout;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for an EditText that only accepts the entry when the current text
 * with the new input applied parses as a decimal value within a min/max range.
 */
public class DecimalRangeFilter implements InputFilter {
    private double minValue, maxValue;

    public DecimalRangeFilter(double min, double max) {
        this.minValue = min;
        this.maxValue = max;
    }

    /*
     * Limit to intPlaces before the decimal, and decimalPlaces after the decimal
     */
    public static String limitDigits(String input, int intPlaces, int decimalPlaces) {

        // Empty input throws here. A leading '.' gains a '0', so ".456" with 1 and 2 places gives
        // "0.45".
        if (input.charAt(0) == '.') {
            input = "0" + input;
        }
        String verified = "";
        int int_digits = 0;
        int decimal_digits = 0;
        boolean seen_decimal = false;

        int len = input.length();
        for (int i = 0; i < len; i++) {
            char c = input.charAt(i);
            // Any character other than '.' counts as a digit, and a second '.' is kept. Output
            // stops before the first excess digit: "1234.5" with 3 places gives "123".
            if (c != '.' && !seen_decimal) {  // integral part
                int_digits++;
                if (int_digits > intPlaces) {
                    return verified;
                }
            } else { // decimal point or fractional part
                if (c == '.') {
                    seen_decimal = true;
                } else {
                    decimal_digits++;
                    if (decimal_digits > decimalPlaces) {
                        return verified;
                    }
                }
            }
            verified += c;
        }
        return verified;
    }

    /**
     * Bounds may come in either order and both are inclusive.
     */
    private boolean isInRange(double a, double b, double value) {
        return b > a ? value >= a && value <= b : value >= b && value <= a;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Null keeps the edit, "" drops it. Every step must be in range, so with 10..100 a first
        // "5" is refused; a deletion checks the text that remains.
        try {
            String newVal = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            if (isInRange(minValue, maxValue, Double.parseDouble(newVal))) {
                return null;
            }
        } catch(NumberFormatException ignored) {

        }
        // Return empty string to reject entry from being entered into the EditField
        return "";
    }
}
