package printer2;

import app.logging.Logger;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.drivers.NoPrinterException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okio.Buffer;

import printer.Printer;

/**
 * Commands are buffered. Each cut() opens a fresh TCP socket, sends the whole buffer, waits for
 * the printer to close, then closes.
 */
public class EthernetPrinter implements Printer {

    protected String address;
    protected Buffer buffer;
    private CommandBuilder commands;

    // TODO: make these configurable
    private final int connectTimeout = 2500; // msec.
    private final int readTimeout = 1000; // msec.
    private final int chunkSize = 100; // bytes

    public EthernetPrinter(String address, CommandBuilder commands) {

        buffer = new Buffer();

        this.address = address;
        this.commands = commands;

        buffer.write(commands.initialize());

    }

    /**
     * Integer.parseInt accepts signs, so "-1" passes. Values outside int range fail.
     */
    private boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);

        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    @Override
    public void printText(String text) {
        buffer.write(commands.text(text));
    }

    @Override
    public void feedLines(int numLines) {
        buffer.write(commands.feed(numLines));
    }

    @Override
    public void printBarcode(String barcode, int headerPatternT) {
        buffer.write(commands.barcode(barcode, headerPatternT));
    }

    /**
     * Nothing to close, because cut() closes its own socket every time.
     */
    @Override
    public void closeConnection() {

    }

    @Override
    public void cut() throws PrintException {

        Logger.verbose("Printing on Ethernet");

        // Address is expected as IP:PORT
        String addressWithPort[] = address.split(":");
        // The address must be "host:port", e.g. "host:9100" gives port 9100, and anything after a
        // second colon is ignored. A port that passes this check but is out of range is
        // rejected below, before InetSocketAddress would throw IllegalArgumentException.
        if (addressWithPort.length < 2 || !isNumeric(addressWithPort[1])) {
            throw new NoPrinterException("Invalid Ethernet address.");
        }

        String ip = addressWithPort[0];
        int port = Integer.parseInt(addressWithPort[1]);
        if (port < 0 || port > 65535) {
            throw new NoPrinterException("Invalid Ethernet address.");
        }

        Socket providerSocket = null;
        OutputStream out = null;
        InputStream in = null;
        try {
            // 1. creating a socket to connect to the server
            providerSocket = new Socket();
            // The connect attempt is bounded by connectTimeout (2500 ms).
            providerSocket.connect(new InetSocketAddress(ip, port), connectTimeout);

            // 2. get Input and Output streams
            out = providerSocket.getOutputStream();
            in = providerSocket.getInputStream();

            // 3: Communicating with the server
            byte[] b = new byte[chunkSize];

            int n;

            Buffer print = new Buffer();
            // readByteString drains the job buffer, so it is empty afterwards whether or not
            // sending succeeds.
            print.write(buffer.readByteString());

            InputStream oin = print.inputStream();

            while ((n = oin.read(b)) != -1) {
                out.write(b, 0, n);
            }

            // Send End Of Transmission string
            out.write((int) 0x04);
            out.flush();

            // Waiting for input acknowledge, then closing the streams
            try {
                try {
                    // Reads until the printer closes its side. Silence longer than readTimeout
                    // (1000 ms) is treated as sent, since all data was already written.
                    providerSocket.setSoTimeout(readTimeout);
                    while (in.read() != -1) {
                        // Just wait
                    }
                } catch (SocketTimeoutException stoe) {
                    Logger.debug("Ethernet printer kept the connection open after the job was sent", stoe);
                }
            } finally {
                out.close();
                in.close();
            }

        } catch (SocketException se) {
            // SocketException is a subclass of IOException, so it must be caught first to keep its
            // own message.
            Logger.debug("LAN printing socket error", se);
            throw new PrintException("LAN printing socket error.", se);

        } catch (IOException e) {
            Logger.debug("LAN printing IO error", e);
            throw new PrintException("LAN printing IO error.", e);

        } finally {
            // 4: Closing connection
            if (providerSocket != null) {
                try {
                    providerSocket.close();
                } catch (IOException ioException) {
                    // Just ignore it at this point
                }
            }
        }
    }

    @Override
    public void initialize() {

        buffer.clear();
        buffer.write(commands.initialize());

    }
}
