/*
 * Lists printer connection interfaces; each shows as a localized string and can list the printer
 * types that support it.
 */
package si.ralsaren.vet.printer

import java.util.HashSet
import java.util.Locale
import si.ralsaren.vet.activities.DatalabVet

enum class PrinterInterface(val code: String, val interfaceName: String) {
    USB("USB", "USB pisač"),
    BT("BT", "Bluetooth pisač"),
    ETHERNET("ETHERNET", "Ethernet pisač"),
    PDF("PDF", "Pdf printer");

    override fun toString(): String {
        val res = DatalabVet.appContext.resources

        val resString = super.toString()
        // Looks up a string named like enum_usb; an id of 0 means there is none, so the raw name
        // is shown.
        val resId = res.getIdentifier("enum_" + resString.lowercase(Locale.US), "string", DatalabVet.appContext.getPackageName())

        if (resId != 0)
            return res.getString(resId)
        else
            return this.name
    }

    /**
     * Keeps each PrinterType whose interface set holds this value, so ETHERNET gives POS, PLAIN,
     * HP and ASSECO_ICT220.
     */
    fun getPrinterTypesForInterface(): HashSet<PrinterType> {
        val result = HashSet<PrinterType>()
        for (t in PrinterType.values()) {
            if (t.interfaceType.contains(this)) {
                result.add(t)
            }
        }
        return result
    }
}
