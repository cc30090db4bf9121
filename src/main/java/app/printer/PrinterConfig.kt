/*
 * Holds a printer together with its connection interface, type, address and optional timestamp,
 * plus an active flag that starts false.
 */
package app.printer

import printer.Printer
import si.ralsaren.vet.printer.PrinterInterface
import si.ralsaren.vet.printer.PrinterType

class PrinterConfig(
    val printer: Printer,
    private val printerInterface: PrinterInterface,
    private val printerType: PrinterType,
    private val address: String,
    private val timestamp: Long?,
) {
    var active = false
}
