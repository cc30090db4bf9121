package printer2;

/**
 * Settings of PlainCommandBuilder, for printers that take plain ASCII text. The builder decodes
 * the sequences with ByteString.decodeHex, so each needs an even number of hex digits; an empty
 * sequence sends nothing.
 */
public class CommandSettings {

    // Plain text printers print Croatian letters as ASCII, so no codepage is selected.
    public boolean useCroatianCodepage = false;

    public String initSequence = "";
    public String codepageSequence = "1b7412";
}
