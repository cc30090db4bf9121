package app.pdf.layout;

import peltatra.c_2;
import peltatra.d;
import peltatra.e_2;

public abstract class ParseResults {
    public static final d parse(final String input) {
        return tryParse(input);
    }

    /**
     * Null, empty, non-numeric or out-of-int-range input all end as the shared c_2.b value instead
     * of an exception.
     */
    private static final d tryParse(final String input) {
            try {
                return new e_2(Integer.parseInt(input));
            } catch (final NumberFormatException e) {
                return c_2.b;
            }
    }

}
