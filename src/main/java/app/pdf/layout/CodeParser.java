package app.pdf.layout;

import kotlin.text.StringsKt;

public final class CodeParser {
    public static final CodeParser INSTANCE = new CodeParser();

    // prevent external instantiation
    private CodeParser() {}

    /**
     * Returns Integer.MAX_VALUE for null input, when the b0 check on it passes, or when k yields
     * null.
     */
    public final int parseCode(String code) {
        if (code != null && ! StringsKt.b0(code)) {
            String string = StringsKt.D(code, " ", "", false, 4, null);
            // Text of four or more characters goes through e1 with 4; shorter text is converted
            // whole.
            Integer value = StringsKt.k(string.length() >= 4 ? StringsKt.e1(string, 4) : string);
            if (value != null) {
                return value;
            }
        }
        return Integer.MAX_VALUE;
    }
}
