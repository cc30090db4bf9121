package sunmi;

import okio.Buffer;
import okio.ByteString;

import printer2.CodepageCommandBuilder;
import printer2.PrinterSettings;

/**
 * Sunmi printers take UTF-8 text once the code system is set to UTF-8, print bold text best, and
 * print the fiscal code as a QR code. Line feeds are CodepageCommandBuilder's.
 */
public class SunmiCommandBuilder extends CodepageCommandBuilder {

    private PrinterSettings settings;

    public SunmiCommandBuilder(PrinterSettings settings) {
        super(settings);
        this.settings = settings;
    }

    /**
     * The init sequence, then FS & (multi-byte mode) and FS C 0xff (UTF-8 code system) in place
     * of the single-byte codepage.
     */
    @Override
    public ByteString initialize() {
        return new Buffer()
                .write(ByteString.decodeHex(settings.initSequence))
                .write(ByteString.decodeHex("1c26"))
                .write(ByteString.decodeHex("1c43ff"))
                .readByteString();
    }

    /**
     * Bold on (ESC E 1) and underline off (ESC - 0) before the UTF-8 text.
     */
    @Override
    public ByteString text(String text) {
        return new Buffer()
                .write(ByteString.decodeHex("1b4501"))
                .write(ByteString.decodeHex("1b2d00"))
                .writeUtf8(text)
                .readByteString();
    }

    /**
     * The whole code in one centered QR code (GS ( k): model 2, module size 5, error level L.
     */
    @Override
    public ByteString barcode(String text, int headerPatternT) {
        ByteString data = ByteString.encodeUtf8(text);
        int storeLength = data.size() + 3;
        Buffer b = new Buffer();
        b.write(ByteString.decodeHex("1b6101"));
        b.write(ByteString.decodeHex("1d286b040031413200"));
        b.write(ByteString.decodeHex("1d286b0300314305"));
        b.write(ByteString.decodeHex("1d286b0300314530"));
        b.write(ByteString.decodeHex("1d286b"));
        b.writeByte(storeLength % 256);
        b.writeByte(storeLength / 256);
        b.write(ByteString.decodeHex("315030"));
        b.write(data);
        b.write(ByteString.decodeHex("1d286b0300315130"));
        b.write(ByteString.decodeHex("0a"));
        b.write(ByteString.decodeHex("1b6100"));
        return b.readByteString();
    }
}
