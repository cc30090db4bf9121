/*
 * Builds a Printer for a given PrinterModel by pairing a transport with a command builder and its
 * settings. Bluetooth models wrap a BluetoothConnection in BluetoothPrinter, USB models wrap a
 * UsbPrinter in UsbBasedPrinter, and Ethernet models give EthernetPrinter the connection string
 * directly. STAR_USB instead uses StarPrinter over a StarUsbConnection. Every call creates new
 * settings, builder and connection objects, so no instance built here is shared between returned
 * printers.
 */
package printer;

import android.content.Context;

import printer2.BluetoothConnection;
import printer2.BluetoothPrinter;
import printer2.CodepageCommandBuilder;
import printer2.CommandSettings;
import printer2.EthernetPrinter;
import printer2.PlainCommandBuilder;
import printer2.PrinterSettings;
import printer2.UsbBasedPrinter;
import printer2.UsbPrinter;

import printing.EscPosBarcodeBuilder;
import ocpp.OcppM05CommandBuilder;
import star.StarPrinter;
import star.StarUsbConnection;
import hp.HpCommandBuilder;
import hp.HpSettings;
import sunmi.SunmiCommandBuilder;

public class PrinterFactory {

    /**
     * connection is passed on unchanged and is read as a Bluetooth, USB or network target
     * depending on the model; context is used only by the USB models, and STAR_USB ignores
     * connection altogether.
     */
    public Printer createPrinter(PrinterModel printerModel, Context context, String connection) {

        switch (printerModel) {

            // POS_BT and RONGTA_BT_NEW build identical printers; RONGTA_BT differs only by using
            // EscPosBarcodeBuilder.
            case POS_BT:
                return new BluetoothPrinter(
                        new BluetoothConnection(connection),
                        new CodepageCommandBuilder(new PrinterSettings())
                );

            case POS_USB:
                return new UsbBasedPrinter(
                        new UsbPrinter(context, connection),
                        new CodepageCommandBuilder(new PrinterSettings())
                );

            case RONGTA_BT:
                return new BluetoothPrinter(
                        new BluetoothConnection(connection),
                        new EscPosBarcodeBuilder(new PrinterSettings())
                );

            case RONGTA_BT_NEW:
                return new BluetoothPrinter(
                        new BluetoothConnection(connection),
                        new CodepageCommandBuilder(new PrinterSettings())
                );

            case HP_BT:
                return new BluetoothPrinter(
                        new BluetoothConnection(connection),
                        new HpCommandBuilder(new HpSettings())
                );
            case SUNMI_BT:
                return new BluetoothPrinter(
                        new BluetoothConnection(connection),
                        new SunmiCommandBuilder(new PrinterSettings())
                );
            case RONGTA_USB:
                return new UsbBasedPrinter(
                        new UsbPrinter(context, connection),
                        new EscPosBarcodeBuilder(new PrinterSettings())
                );

            case RONGTA_USB_NEW:
                return new UsbBasedPrinter(
                        new UsbPrinter(context, connection),
                        new CodepageCommandBuilder(new PrinterSettings())
                );

            case OCPP_M05_BT:
                return new BluetoothPrinter(
                        new BluetoothConnection(connection),
                        new OcppM05CommandBuilder(new PrinterSettings())
                );

            case OCPP_M05_USB:
                return new UsbBasedPrinter(
                        new UsbPrinter(context, connection),
                        new OcppM05CommandBuilder(new PrinterSettings())
                );
            // The plain builder takes CommandSettings rather than PrinterSettings, just as the HP
            // builder takes HpSettings.
            case PLAIN_BT:
                return new BluetoothPrinter(
                        new BluetoothConnection(connection),
                        new PlainCommandBuilder(new CommandSettings())
                );

            // The only model that takes neither the connection string nor a separate command
            // builder.
            case STAR_USB:
                return new StarPrinter(
                        new StarUsbConnection(context)
                );
            case POS_ETH:
                return new EthernetPrinter(
                        connection,
                        new CodepageCommandBuilder(new PrinterSettings())
                );
            case PLAIN_ETH:
                return new EthernetPrinter(
                        connection,
                        new PlainCommandBuilder(new CommandSettings())
                );
            case HP_ETH:
                return new EthernetPrinter(
                        connection,
                        new HpCommandBuilder(new HpSettings())
                );
            // Every current PrinterModel constant has a case, so null comes back only for a
            // constant added without one; a null printerModel throws NullPointerException at the
            // switch instead.
            default:
                return null;
        }
    }
}
