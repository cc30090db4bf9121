package app.pdf.layout;

import kotlin.text.StringsKt;

public final class CodeParser {
    public static final CodeParser INSTANCE = new CodeParser();

    // prevent external instantiation
    private CodeParser() {}

    /**
     * Returns Integer.MAX_VALUE for null input, when it is blank, or when toIntOrNull yields
     * null.
     */
    public final int parseCode(String code) {
        if (code != null && ! StringsKt.isBlank(code)) {
            String string = code.replace(" ", "");
            // Text of four or more characters goes through takeLast with 4; shorter text is converted
            // whole.
            Integer value = StringsKt.toIntOrNull(string.length() >= 4 ? StringsKt.takeLast(string, 4) : string);
            if (value != null) {
                return value;
            }
        }
        return Integer.MAX_VALUE;
    }
}
