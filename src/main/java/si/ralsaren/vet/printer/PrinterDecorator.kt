/*
 * Bundles a Printer with its interface, type, address, optional port and a connection flag.
 */
package si.ralsaren.vet.printer

import printer.Printer

class PrinterDecorator(
    var printer: Printer,
    var printerInterface: PrinterInterface,
    var printerType: PrinterType,
    var address: String,
    var port: Long?
){
    var connectionWasEstablished: Boolean = false
}
