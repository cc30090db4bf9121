/*
 * Shows a red snackbar with the given message on the main layout, with an action that opens
 * FiscalSettingsActivity at its page number 1.
 */
package si.ralsaren.vet.invoice

import android.content.Intent

import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.settings.FiscalSettingsActivity

fun TreatmentPaymentFragment.showFiscalCertificateSnackBar(message: String) {
    val intent = Intent(activity, FiscalSettingsActivity::class.java)
    intent.putExtra("ViewPageFragmentNumber", 1)
    SnackBarUtil.showSnackBarRedWithActionCertificate(
        binding.linearLayoutMain,
        message,
        intent
    )
}
