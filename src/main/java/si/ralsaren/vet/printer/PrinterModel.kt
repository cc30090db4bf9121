package si.ralsaren.vet.printer

import java.util.Locale
import si.ralsaren.vet.activities.DatalabVet

/**
 * Without val these parameters are not properties, so code, name and pageWidth cannot be read
 * afterwards.
 */
enum class PrinterModel(code: String, name: String, pageWidth: Int) {
    POS_58("E58", "POS tiskalnik 58mm", 32),
    POS_80("E80", "POS tiskalnik 80mm", 48);

    // Same lookup as PrinterInterface, e.g. POS_58 becomes enum_pos_58; the settings' Model list shows it.
    override fun toString(): String {
        val res = DatalabVet.appContext.resources
        val resId = res.getIdentifier("enum_" + name.lowercase(Locale.US), "string", DatalabVet.appContext.packageName)
        return if (resId != 0) res.getString(resId) else name
    }
}
