package welnetro

import android.content.Intent
import serials.SnackbarHelper
import si.ralsaren.vet.settings.FiscalSettingsActivity

fun TreatmentInvoiceFragment.openFiscalSettings(message: String) {
    val intent = Intent(activity, FiscalSettingsActivity::class.java).apply {
        putExtra("ViewPageFragmentNumber", 1)
    }
    // The intent, with page number 1 under ViewPageFragmentNumber, is attached to the snackbar and
    // not started directly.
    SnackbarHelper.showWithIntent(bindingOf.mainLayout, message, intent)
}
