/*
 * Turns text, line feeds and barcodes into raw printer bytes, with PrinterSettings deciding the
 * character mapping and the init bytes. When useCroatianCodepage is set, ten accented letters map
 * to single bytes of the selected codepage and initialize() appends the codepage sequence after
 * the init sequence. Otherwise those letters fall back to their plain ASCII letter. Barcode text
 * is split into numbered chunks whose length depends on the width header.
 */
package printer2;

import java.util.ArrayList;

import okio.Buffer;
import okio.ByteString;

public class CodepageCommandBuilder implements CommandBuilder {

    private PrinterSettings settings;

    public CodepageCommandBuilder(PrinterSettings settings) {
        this.settings = settings;
    }

    @Override
    public ByteString text(String text) {

        // Read once per call, so a settings change only affects later calls.
        boolean croatianCodepage = settings.useCroatianCodepage;
        Buffer buf = new Buffer();

        // Emits exactly one byte per char; a surrogate pair is two chars above 0x7f and so becomes
        // two '?' bytes.
        for (int i = 0, len = text.length(); i < len; i++) {

            // TODO: make this configurable for different languages
            // TODO: make this or use a char lookup table
            byte output;
            char c = text.charAt(i);
            // Without the codepage flag each letter drops its mark, e.g. 'Š' becomes 0x53 ('S')
            // and 'ž' becomes 0x7A ('z').
            if ('Š' == c)
                output = croatianCodepage ? (byte) 230 : (byte) 0x53;
            else if ('š' == c)
                output = croatianCodepage ? (byte) 231 : (byte) 0x73;
            else if ('Đ' == c)
                output = croatianCodepage ? (byte) 209 : (byte) 0x44;
            else if ('đ' == c)
                output = croatianCodepage ? (byte) 208 : (byte) 0x64;
            else if ('Č' == c)
                output = croatianCodepage ? (byte) 172 : (byte) 0x43;
            else if ('č' == c)
                output = croatianCodepage ? (byte) 159 : (byte) 0x63;
            else if ('Ć' == c)
                output = croatianCodepage ? (byte) 143 : (byte) 0x43;
            else if ('ć' == c)
                output = croatianCodepage ? (byte) 134 : (byte) 0x63;
            else if ('Ž' == c)
                output = croatianCodepage ? (byte) 166 : (byte) 0x5A;
            else if ('ž' == c)
                output = croatianCodepage ? (byte) 167 : (byte) 0x7A;
            else if (c > 0x07f)
                output = 0x3f; // TODO: add more chars
            else
                output = (byte) c;

            // ASCII chars up to 0x7f are cast straight to their byte value.
            buf.writeByte(output);
        }

        return buf.readByteString();
    }

    @Override
    public ByteString initialize() {

        // Init bytes always come first, then the codepage selection.
        if (settings.useCroatianCodepage) {
            return new Buffer()
                    .write(ByteString.decodeHex(settings.initSequence))
                    .write(ByteString.decodeHex(settings.codepageSequence))
                    .readByteString();
        }
        // decodeHex throws IllegalArgumentException if the settings string has an odd length or
        // non-hex characters.
        return ByteString.decodeHex(settings.initSequence);
    }

    @Override
    public ByteString barcode(String text, int headerPatternT) {
        return encodeBarcode(text, headerPatternT);
    }

    @Override
    public ByteString feed(int numLines) {
        // Clamps the count to 0..10, e.g. feed(15) gives ten 0x0a bytes and feed(-3) or feed(0)
        // gives ByteString.EMPTY.
        if (numLines < 0) numLines = 0;
        if (numLines > 10) numLines = 10; // At most 10 lines
        if (numLines > 0) {
            Buffer buf = new Buffer();
            for (int i = 0; i < numLines; i++) {
                buf.write(ByteString.decodeHex("0a"));
            }
            return buf.readByteString();

        }
        return ByteString.EMPTY;

    }


    protected ByteString encodeBarcode(String message, int barcodeWidthHeader) {

        // Chunk length by header: 48 to 79 gives 30, 32 to 47 gives 20, below 32 gives 12, and 80
        // or more keeps the default 30.
        int codeSize = 30;
        if (barcodeWidthHeader >= 48 && barcodeWidthHeader < 80) codeSize = 30;
        else if (barcodeWidthHeader >= 32 && barcodeWidthHeader < 48) codeSize = 20;
        else if (barcodeWidthHeader < 32) codeSize = 12;
        ArrayList<String> barcodes = new ArrayList<String>();
        // E.g. 45 chars with header 40 gives codeSize 20 and parts of 20, 20 and 5 chars. An empty
        // message yields no parts, only the justification and feed bytes.
        for (int pos = 0; pos < message.length(); pos += codeSize) {
            String barcodePart;
            if (message.length() > pos + codeSize)
                barcodePart = message.substring(pos, pos + codeSize);
            else
                barcodePart = message.substring(pos, message.length());
            // Each part is prefixed with "4" and its 1-based index, e.g. "41", "42", and from the
            // tenth part the index has two digits.
            barcodes.add("4" + String.valueOf(barcodes.size() + 1) + barcodePart);
        }
        Buffer b = new Buffer();
        // Center justification
        b.write(ByteString.decodeHex("1b6101"));
        b.write(ByteString.decodeHex("0a"));
        for (String barcodePart : barcodes) {

            b.write(ByteString.decodeHex("1d6828"));
            b.write(ByteString.decodeHex("1d6b49"));
            ByteString output = ByteString.encodeUtf8(barcodePart);
            // writeByte keeps only the low 8 bits. ASCII parts of at most 30 chars plus the prefix
            // give at most 33, so the length fits in one byte.
            b.writeByte(output.size());
            b.write(output);
        }
        b.write(ByteString.decodeHex("0a"));
        // Reset to left just in case
        b.write(ByteString.decodeHex("1b6100"));
        return b.readByteString();

    }
}
