/*
 * Lists printer types, each with a code, display name and the set of connection interfaces it can
 * use. PrinterInterface.getPrinterTypesForInterface scans these sets to find the types that match
 * one interface, and toString gives a localized label.
 */
package si.ralsaren.vet.printer

import java.util.HashSet
import java.util.Locale
import si.ralsaren.vet.activities.DatalabVet

enum class PrinterType(val code: String, val typeName: String, val interfaceType: HashSet<PrinterInterface>) {
    POS("POS", "POS pisač",
            hashSetOf(PrinterInterface.BT, PrinterInterface.USB, PrinterInterface.ETHERNET)),
    PLAIN("PLAIN", "Plain", hashSetOf(PrinterInterface.BT, PrinterInterface.ETHERNET)),
    HP("HP", "HP", hashSetOf(PrinterInterface.BT, PrinterInterface.ETHERNET)),
    /**
     * The code StarUSB differs from the constant name, while the resource lookup uses the name,
     * giving enum_star_micronics.
     */
    STAR_MICRONICS("StarUSB", "Star Micronics", hashSetOf(PrinterInterface.USB)),
    ASSECO_ICT220("ICT220", "POS Terminal ICT220", hashSetOf(PrinterInterface.ETHERNET)),
    OCPP_M05("OCPP_M05", "OCPP-M05", hashSetOf(PrinterInterface.BT, PrinterInterface.USB)),
    RONGTA("RONGTA", "Rongta", hashSetOf(PrinterInterface.BT, PrinterInterface.USB)),
    RONGTA_NEW("RONGTA_NEW", "Rongta New", hashSetOf(PrinterInterface.BT, PrinterInterface.USB)),
    SUNMI("SUNMI", "SUNMI", hashSetOf(PrinterInterface.BT)),
    PDF_STANDARD("PDF_STANDARD", "PDF", hashSetOf(PrinterInterface.PDF));


    override fun toString(): String {
        val res = DatalabVet.appContext.resources

        val resString = super.toString()
        // RONGTA_NEW looks for enum_rongta_new; if there is no such string, the constant name is
        // returned unchanged.
        val resId = res.getIdentifier("enum_" + resString.lowercase(Locale.US), "string", DatalabVet.appContext.getPackageName())

        if (resId != 0)
            return res.getString(resId)
        else
            return this.name
    }
}
