/*
 * Turns printer operations into byte sequences that printer classes append to their buffers.
 */
package printer2;

import okio.ByteString;

public interface CommandBuilder {

    public ByteString text(String text);

    public ByteString feed(int numLines);

    public ByteString initialize();

    public ByteString barcode(String barcode, int headerPatternT);

}
