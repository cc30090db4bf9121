package ocpp;

import java.util.ArrayList;

import okio.Buffer;
import okio.ByteString;

import printer2.CodepageCommandBuilder;
import printer2.PrinterSettings;

/**
 * The OCPP-M05 takes CodepageCommandBuilder's text and feeds. Its CODE128 (GS k 73) needs the
 * code set chosen in the data, so each barcode part starts with "{B".
 */
public class OcppM05CommandBuilder extends CodepageCommandBuilder {

    public OcppM05CommandBuilder(PrinterSettings settings) {
        super(settings);
    }

    /**
     * Parts are cut like CodepageCommandBuilder's ("4" plus the 1-based index, then up to 12, 20
     * or 30 characters by the width header), each printed 64 dots high with its text below.
     */
    @Override
    public ByteString barcode(String message, int barcodeWidthHeader) {
        int codeSize = 30;
        if (barcodeWidthHeader >= 32 && barcodeWidthHeader < 48) codeSize = 20;
        else if (barcodeWidthHeader < 32) codeSize = 12;
        ArrayList<String> parts = new ArrayList<String>();
        for (int pos = 0; pos < message.length(); pos += codeSize) {
            parts.add("4" + (parts.size() + 1) + message.substring(pos, Math.min(message.length(), pos + codeSize)));
        }
        Buffer b = new Buffer();
        b.write(ByteString.decodeHex("1b6101"));
        b.write(ByteString.decodeHex("0a"));
        // Height 64 dots, text below the bars.
        b.write(ByteString.decodeHex("1d6840"));
        b.write(ByteString.decodeHex("1d4802"));
        for (String part : parts) {
            ByteString output = ByteString.encodeUtf8("{B" + part);
            b.write(ByteString.decodeHex("1d6b49"));
            b.writeByte(output.size());
            b.write(output);
            b.write(ByteString.decodeHex("0a"));
        }
        b.write(ByteString.decodeHex("1b6100"));
        return b.readByteString();
    }
}
