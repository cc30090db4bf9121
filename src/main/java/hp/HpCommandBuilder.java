package hp;

import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;

import printer2.CommandBuilder;

/**
 * Text for HP page printers in PCL: a reset, line termination and the Latin 2 symbol set, then
 * the text in that charset. The page is ejected when the job ends.
 */
public class HpCommandBuilder implements CommandBuilder {

    private HpSettings settings;

    public HpCommandBuilder(HpSettings settings) {
        this.settings = settings;
    }

    @Override
    public ByteString text(String text) {
        return ByteString.of(text.getBytes(Charset.forName(settings.charset)));
    }

    @Override
    public ByteString feed(int numLines) {
        if (numLines < 0) numLines = 0;
        if (numLines > 10) numLines = 10; // At most 10 lines
        Buffer buf = new Buffer();
        for (int i = 0; i < numLines; i++) {
            buf.writeByte('\n');
        }
        return buf.readByteString();
    }

    @Override
    public ByteString initialize() {
        return new Buffer()
                .write(ByteString.decodeHex(settings.initSequence))
                .write(ByteString.decodeHex(settings.lineTerminationSequence))
                .write(ByteString.decodeHex(settings.symbolSetSequence))
                .readByteString();
    }

    /**
     * PCL has no barcode command without a barcode font, so the code is printed as its text on a
     * line of its own.
     */
    @Override
    public ByteString barcode(String barcode, int headerPatternT) {
        return new Buffer()
                .writeByte('\n')
                .write(text(barcode))
                .writeByte('\n')
                .readByteString();
    }
}
