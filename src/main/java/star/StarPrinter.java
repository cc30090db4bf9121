package star;

import eu.ralsaren.posprinting.PrintException;

import okio.Buffer;
import okio.ByteString;

import printer.Printer;
import printer2.CodepageCommandBuilder;
import printer2.PrinterSettings;

/**
 * Star Micronics printers in Star Line Mode. Text goes through CodepageCommandBuilder (code page
 * 852 letters) with Star's own code page command; cut() adds Star's cut and sends the buffer.
 */
public class StarPrinter implements Printer {

    protected Buffer buffer;
    private StarUsbConnection connection;
    private CodepageCommandBuilder commands;

    public StarPrinter(StarUsbConnection connection) {
        this.connection = connection;

        PrinterSettings settings = new PrinterSettings();
        // ESC @, then ESC GS t 5: code page 852.
        settings.initSequence = "1b40";
        settings.codepageSequence = "1b1d7405";
        commands = new CodepageCommandBuilder(settings);

        buffer = new Buffer();
        buffer.write(commands.initialize());
    }

    @Override
    public void initialize() {
        buffer.clear();
        buffer.write(commands.initialize());
    }

    @Override
    public void feedLines(int lines) {
        buffer.write(commands.feed(lines));
    }

    @Override
    public void printText(String text) {
        buffer.write(commands.text(text));
    }

    /**
     * ESC b: CODE128 (6), text below (2), narrow bars (2), 64 dots high, then the data and RS.
     * The type is not used: Star prints the whole code as one barcode.
     */
    @Override
    public void printBarcode(String content, int type) {
        buffer.write(ByteString.decodeHex("1b1d6101"));
        buffer.write(ByteString.decodeHex("1b6206020240"));
        buffer.write(ByteString.encodeUtf8(content));
        buffer.write(ByteString.decodeHex("1e"));
        buffer.write(ByteString.decodeHex("1b1d6100"));
    }

    /**
     * ESC d 3: feed to the cutter and cut partly. The buffer is sent and the next job starts with
     * the init sequence.
     */
    @Override
    public void cut() throws PrintException {
        buffer.write(ByteString.decodeHex("1b6403"));
        connection.write(buffer.readByteArray());
        initialize();
    }

    @Override
    public void closeConnection() {
        if (connection != null) connection.release();
    }
}
