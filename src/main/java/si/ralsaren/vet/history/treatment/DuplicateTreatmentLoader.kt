/*
 * Copies the treatment shown on the details screen into a cleared temporary database and opens
 * that copy for editing as a duplicate. run does the database work on the calling thread, then
 * switches to the main dispatcher only to start the edit screen or show a red snackbar. withIdents
 * and withBilling are passed on to EditUtil.copyTreatment. The activity's treatmentWrapper, its
 * head and the vet details must be present, or the non-null assertions throw.
 */
package si.ralsaren.vet.history.treatment

import android.content.Intent
import dispatchers.DispatcherProvider
import edit.EditUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.history.model.EditAction
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.R
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.vet.ui.StatusMessage
import java.math.BigDecimal

internal class DuplicateTreatmentLoader(
    private val database: TempDatabase,
    private val activity: TreatmentHistoryDetailsSwipeActivity,
    private val withIdents: Boolean,
    private val withBilling: Boolean,
    private val scope: CoroutineScope,
) {

    fun run() {
        // Because the tables are cleared first, the first treatment read back below comes from
        // this copy.
        database.clearAllTables()

        // Copy the current treatment into the temporary database, then open the copy for editing
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        // The rounding value is set from the vet's master setting before copying, so the copy
        // carries it.
        activity.treatmentWrapper!!.treatmentHeadRoom!!.anRoundItem = BigDecimal(vetDetails.masterRoundItem)
        val noKey = EditUtil().copyTreatment(activity.treatmentWrapper!!, vetDetails!!, database, withIdents, withBilling)

        activity.preferenceManager
            .setStringPrefs("selectedCustomer", activity.treatmentWrapper?.treatmentHeadRoom?.acSubject)

        val treatmentWrapper = database.treatmentDao().getAll().firstOrNull()

        scope.launch(DispatcherProvider.main()) {
            treatmentWrapper?.let {
                val startIntent = Intent(activity, TreatmentSwipeActivity::class.java)
                startIntent.putExtra("TreatmentEditDuplicateAction", EditAction.DUPLICATE_TREATMENT)
                startIntent.putExtra("AllowEditIdentsForInvoiceCopy", true)
                activity.startActivity(startIntent)
            }
            // Without a new treatment key nothing was copied: the vet is told why, as the treatment screens do.
            noKey?.let {
                SnackBarUtil.showSnackBarRed(activity.binding.coordinatorLayout, activity.getString(
                    if (it is StatusMessage.WarningMessage) R.string.label_time_warning else R.string.vet_data_error_message))
            }
        }
    }
}
