/*
 * Shows a red snackbar with the given message. Its certificate action opens FiscalSettingsActivity
 * with the extra asking it to show page index 1.
 */
package si.ralsaren.vet.treatment

import android.content.Intent

import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.settings.FiscalSettingsActivity

internal fun ConsolidatedDataFragment.showBillOverviewCertificateSnack(message: String) {
	val intent = Intent(activity, FiscalSettingsActivity::class.java).apply {
		putExtra("ViewPageFragmentNumber", 1)
	}
	SnackBarUtil.showSnackBarRedWithActionCertificate(binding.linearLayoutMainConsolidated, message, intent)
}
