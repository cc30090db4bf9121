/*
 * Builds the printer bytes for a barcode by placing the given text between fixed hex command
 * sequences that are always written in the same order.
 */
package printing;

import okio.Buffer;
import okio.ByteString;
import printer2.CodepageCommandBuilder;
import printer2.CommandBuilder;
import printer2.PrinterSettings;

public class EscPosBarcodeBuilder extends CodepageCommandBuilder implements CommandBuilder {

    public EscPosBarcodeBuilder(PrinterSettings settings) {
        super(settings);
    }

    @Override
    public ByteString barcode(String code, int type) {
        // The type argument is ignored, so every barcode is built with the same fixed commands
        // whatever type is asked for.
        return buildBarcode(code);
    }

    // Wraps the UTF-8 encoded payload in fixed ESC/POS command bytes
    private ByteString buildBarcode(final String val) {
        Buffer buffer = new Buffer();
        // Text is UTF-8 encoded, so a non-ASCII character adds more than one byte to the payload
        // between the fixed sequences.
        ByteString data = ByteString.encodeUtf8(val);
        buffer.write(ByteString.decodeHex("0a"));

        buffer.write(ByteString.decodeHex("1b6101"));
        buffer.write(ByteString.decodeHex("1d68a8"));
        buffer.write(ByteString.decodeHex("1d6b0300314304"));

        buffer.write(ByteString.decodeHex("1d6b"));
        buffer.write(ByteString.decodeHex("20"));
        buffer.write(ByteString.decodeHex("05"));

        buffer.write(ByteString.decodeHex("02"));
        buffer.write(data);
        buffer.write(ByteString.decodeHex("00"));

        buffer.write(ByteString.decodeHex("0a"));
        // readByteString drains the buffer, returning everything written as one immutable
        // ByteString.
        return buffer.readByteString();
    }
}
