/*
 * Builds printer byte sequences through PosPrinterDriver's hooks. Each prepare method fills a
 * fresh okio Buffer, mostly with ESCUtil command bytes, and returns its contents as an immutable
 * ByteString. The init, cutter and drawer hooks produce no bytes, so this driver contributes
 * output only for text and the QR code.
 */
package eu.ralsaren.posprinting.drivers.sunmi;

import eu.ralsaren.posprinting.drivers.Driver;
import eu.ralsaren.posprinting.drivers.PosPrinterConfig;
import eu.ralsaren.posprinting.drivers.PosPrinterDriver;
import eu.ralsaren.posprinting.drivers.sunmi.utils.ESCUtil;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

public class SunmiDriver extends PosPrinterDriver implements Driver {

    public SunmiDriver(PosPrinterConfig config) {
        super(config);
    }

    @Override
    public ByteString prepareInit() {
        // Reading an empty Buffer gives an empty ByteString, so initialisation sends nothing.
        return new Buffer().readByteString();
    }

    @Override
    public ByteString prepareText(String text) {
        Buffer outputbuffer = new Buffer();
        // The flags are fixed locals, so every call writes bold-on and underline-off ahead of the
        // text, and the else branches are never taken.
        boolean isBold = true;
        boolean isUnderLine = false;
        byte codeSystem = (byte) 0xff;
        String encoding = "utf-8";
        try {
            if (isBold) {
                outputbuffer.write(ESCUtil.boldOn());
            } else {
                outputbuffer.write(ESCUtil.boldOff());
            }
            if (isUnderLine) {
                outputbuffer.write(ESCUtil.underlineWithOneDotWidthOn());
            } else {
                outputbuffer.write(ESCUtil.underlineOff());
            }
            outputbuffer.write(ESCUtil.singleByteOff());
            outputbuffer.write(ESCUtil.setCodeSystem(codeSystem));
            // The text is written as UTF-8 bytes. If encoding throws, the stack trace is printed
            // and the bytes already buffered are still returned.
            outputbuffer.write(text.getBytes(encoding));
            outputbuffer.write(ESCUtil.nextLine(3));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputbuffer.readByteString();
    }

    @Override
    public ByteString prepareObvimexBarcode(String zki, int printAreaSize) {
        Buffer outputbuffer = new Buffer();
        outputbuffer.write(ESCUtil.alignCenter());
        outputbuffer.write(ESCUtil.getPrintQRCode(zki, 5, 0));
        return outputbuffer.readByteString();
    }

    @Override
    public ByteString prepareCutter() {
        // An empty ByteString means the driver emits nothing for cutting or for opening the
        // drawer.
        return ByteString.EMPTY;
    }

    @Override
    public ByteString prepareOpenDrawer() {
        return ByteString.EMPTY;
    }
}
