/*
 * Lists the printer connection kinds, each with a code and a display name, and maps each kind to
 * the printer types that support it.
 */
package app.printer

import java.util.Locale
import si.ralsaren.vet.activities.DatalabVet

enum class PrinterInterface(val code: String, val interfaceName: String) {
    USB("USB", "USB pisač"),
    BT("BT", "Bluetooth pisač"),
    ETHERNET("ETHERNET", "Ethernet pisač"),
    PDF("PDF", "Pdf printer");

    /**
     * Returns an empty set when no PrinterType lists this interface.
     */
    fun getPrinterTypesForInterface(): HashSet<PrinterType> {
        val printerTypes = HashSet<PrinterType>()
        for (type in PrinterType.values()) {
            if (type.interfaceType.contains(this)) printerTypes.add(type)
        }
        return printerTypes
    }

    override fun toString(): String {
        val resources = DatalabVet.appContext.resources
        // Locale.US keeps the lowercasing fixed, so ETHERNET looks up enum_ethernet even under a
        // Turkish locale; a missing resource gives 0, and the name is used instead.
        val enumId = resources.getIdentifier(
            "enum_" + super.toString().lowercase(Locale.US), "string", DatalabVet.appContext.packageName
        )
        return if (enumId != 0) resources.getString(enumId) else name
    }
}
