package printer2;

/**
 * The builders decode these strings with ByteString.decodeHex, so each needs an even number of hex
 * digits.
 */
public class PrinterSettings {

    public boolean useCroatianCodepage = true;

    // TODO: make this bytestrings for repetitive escpos commands
    public String initSequence = "1b401b2100";
    public String pulseSequence = "1b70003232";
    public String cutSequence = "1b69";
    public String codepageSequence = "1b7412"; // Croatian codepage, TODO: handle more languages
}
