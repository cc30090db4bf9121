/*
 * Builds the same init bytes as CodepageCommandBuilder from its settings, but encodes text as
 * plain ASCII, yields no bytes for barcodes and emits newline feeds.
 */
package printer2;

import app.logging.Logger;

import java.io.UnsupportedEncodingException;

import okio.Buffer;
import okio.ByteString;

public class PlainCommandBuilder implements CommandBuilder {

    protected CommandSettings settings;

    public PlainCommandBuilder(CommandSettings settings) {
        this.settings = settings;
    }

    @Override
    public ByteString text(String text) {

        try {
            // getBytes replaces each char that has no ASCII mapping with '?', so accented letters
            // become '?'.
            return ByteString.of(text.getBytes("ASCII"));
        } catch (UnsupportedEncodingException e) {
            Logger.error(e, "" + "ASCII" + " not supported when adding text to printer buffer");
            // Fallback that keeps the text as UTF-8 if the ASCII charset is missing.
            return ByteString.encodeUtf8(text);
        }
    }

    @Override
    public ByteString initialize() {

        if (settings.useCroatianCodepage) {
            return new Buffer()
                    .write(ByteString.decodeHex(settings.initSequence))
                    .write(ByteString.decodeHex(settings.codepageSequence))
                    .readByteString();
        }
        return ByteString.decodeHex(settings.initSequence);
    }

    @Override
    public ByteString barcode(String text, int headerPatternT) {
        // Returns no bytes, so printBarcode adds nothing to a printer using this builder.
        return ByteString.EMPTY;
    }

    @Override
    public ByteString feed(int numLines) {
        // Clamps to 0..10 lines; zero or negative counts give an empty ByteString.
        if (numLines < 0) numLines = 0;
        if (numLines > 10) numLines = 10; // At most 10 lines
        Buffer buf = new Buffer();
        for (int i = 0; i < numLines; i++) {
            buf.writeUtf8("\n");
        }
        return buf.readByteString();
    }

}
