/*
 * Builds a ready-to-use Printer by pairing a transport (Bluetooth, USB or Ethernet) with a driver
 * that turns text, images and commands into the printer's byte format. Each call creates new
 * transport, driver and config objects, so printers made by separate calls share no state. The
 * meaning of printerIdentifier depends on the transport: a Bluetooth address, a key for the USB
 * device list, or a "host:port" string for Ethernet. Types without a case yield null, so callers
 * must check the result.
 */
package eu.ralsaren.posprinting;

import android.content.Context;

import eu.ralsaren.posprinting.drivers.BTPrinter;
import eu.ralsaren.posprinting.drivers.BluetoothDriver;
import eu.ralsaren.posprinting.drivers.ETHPrinter;
import eu.ralsaren.posprinting.drivers.PlainDriver;
import eu.ralsaren.posprinting.drivers.PosPrinterConfig;
import eu.ralsaren.posprinting.drivers.PosPrinterDriver;
import eu.ralsaren.posprinting.drivers.PrinterConfig;
import eu.ralsaren.posprinting.drivers.USBDriver;
import eu.ralsaren.posprinting.drivers.USBPrinter;
import eu.ralsaren.posprinting.drivers.hp.HPPrinterConfig;
import eu.ralsaren.posprinting.drivers.hp.HPPrinterDriver;
import eu.ralsaren.posprinting.drivers.ocpp.OCPPM05Driver;
import eu.ralsaren.posprinting.drivers.rongta.RongtaDriver;
import eu.ralsaren.posprinting.drivers.star.StarPosPrinter;
import eu.ralsaren.posprinting.drivers.star.StarUSBDriver;
import eu.ralsaren.posprinting.drivers.sunmi.SunmiDriver;

public class PrinterFactory {

  /**
   * ctx is passed only to the USB cases; the Bluetooth and Ethernet cases ignore it, and STAR_USB
   * ignores printerIdentifier.
   */
  public Printer createPrinter(PrinterType type, Context ctx, String printerIdentifier) {
    switch (type) {

      case POS_BT:
        return new BTPrinter(new BluetoothDriver(printerIdentifier), new PosPrinterDriver(new PosPrinterConfig()));
      case POS_USB:
        return new USBPrinter(new USBDriver(ctx, printerIdentifier), new PosPrinterDriver(new PosPrinterConfig()));
      case RONGTA_BT:
        return new BTPrinter(new BluetoothDriver(printerIdentifier), new RongtaDriver(new PosPrinterConfig()));
      // RONGTA_BT_NEW and RONGTA_USB_NEW use the generic PosPrinterDriver, while the plain RONGTA
      // types use RongtaDriver.
      case RONGTA_BT_NEW:
        return new BTPrinter(new BluetoothDriver(printerIdentifier), new PosPrinterDriver(new PosPrinterConfig()));
      case RONGTA_USB:
        return new USBPrinter(new USBDriver(ctx, printerIdentifier), new RongtaDriver(new PosPrinterConfig()));
      case RONGTA_USB_NEW:
        return new USBPrinter(new USBDriver(ctx, printerIdentifier), new PosPrinterDriver(new PosPrinterConfig()));
      case OCPP_M05_BT:
        return new BTPrinter(new BluetoothDriver(printerIdentifier), new OCPPM05Driver(new PosPrinterConfig()));
      case OCPP_M05_USB:
        return new USBPrinter(new USBDriver(ctx, printerIdentifier), new OCPPM05Driver(new PosPrinterConfig()));
      case STAR_USB:
        // Star printers get their own printer class and USB driver instead of the USBPrinter and
        // Driver pairing.
        return new StarPosPrinter(new StarUSBDriver(ctx));
      case POS_ETH:
        // ETHPrinter takes the raw identifier and parses it as "host:port" only when print() runs,
        // so a bad address fails there and not here.
        return new ETHPrinter(printerIdentifier, new PosPrinterDriver(new PosPrinterConfig()));
      case PLAIN_ETH:
        return new ETHPrinter(printerIdentifier, new PlainDriver(new PrinterConfig()));
      case PLAIN_BT:
        return new BTPrinter(new BluetoothDriver(printerIdentifier), new PlainDriver(new PrinterConfig()));
      case HP_ETH:
        return new ETHPrinter(printerIdentifier, new HPPrinterDriver(new HPPrinterConfig()));
      case HP_BT:
        return new BTPrinter(new BluetoothDriver(printerIdentifier), new HPPrinterDriver(new HPPrinterConfig()));
      case SUNMI_BT:
        return new BTPrinter(new BluetoothDriver(printerIdentifier), new SunmiDriver(new PosPrinterConfig()));
      // Any type not listed here, for example a Star type passed with a Bluetooth identifier,
      // returns null.
      default:
        return null;
    }
  }

  /**
   * Reuses a BluetoothDriver the caller already holds, so its device and any open socket carry
   * over to the new printer. Only five Bluetooth types are handled here; PLAIN_BT and HP_BT, which
   * createPrinter supports, return null.
   */
  public Printer createBTPrinter(PrinterType type, BluetoothDriver bluetoothDriver) {
    switch (type) {

      case POS_BT:
        return new BTPrinter(bluetoothDriver, new PosPrinterDriver(new PosPrinterConfig()));
      case RONGTA_BT:
        return new BTPrinter(bluetoothDriver, new RongtaDriver(new PosPrinterConfig()));
      case RONGTA_BT_NEW:
        return new BTPrinter(bluetoothDriver, new PosPrinterDriver(new PosPrinterConfig()));
      case OCPP_M05_BT:
        return new BTPrinter(bluetoothDriver, new OCPPM05Driver(new PosPrinterConfig()));
      case SUNMI_BT:
        return new BTPrinter(bluetoothDriver, new SunmiDriver(new PosPrinterConfig()));
      default:
        return null;
    }
  }

}
