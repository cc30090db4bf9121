/*
 * Shows a red snackbar with the message and an action that opens FiscalSettingsActivity with
 * ViewPageFragmentNumber set to 1.
 */
package welnetro

import android.content.Intent
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.settings.FiscalSettingsActivity

fun TreatmentInvoiceFragment.openFiscalSettings(message: String) {
    val intent = Intent(activity, FiscalSettingsActivity::class.java).apply {
        putExtra("ViewPageFragmentNumber", 1)
    }
    SnackBarUtil.showSnackBarRedWithActionCertificate(binding.linearLayoutMain, message, intent)
}
