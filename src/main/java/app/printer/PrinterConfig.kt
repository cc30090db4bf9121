package app.printer

import printer.Printer

class PrinterConfig(
    val printer: Printer,
    private val printerInterface: PrinterInterface,
    private val printerType: PrinterType,
    private val address: String,
    private val timestamp: Long?,
) {
    /**
     * Mutable and initially false; no constructor argument sets it.
     */
    var active = false
}
