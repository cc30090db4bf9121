package app.pdf.layout;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

public abstract class ParseResults {
    public static final Option<Integer> parse(final String input) {
        return tryParse(input);
    }

    /**
     * Null, empty, non-numeric or out-of-int-range input all end as None instead
     * of an exception.
     */
    private static final Option<Integer> tryParse(final String input) {
            try {
                return new Some<>(Integer.parseInt(input));
            } catch (final NumberFormatException e) {
                return None.INSTANCE;
            }
    }

}
