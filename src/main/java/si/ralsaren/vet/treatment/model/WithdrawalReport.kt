/*
 * Per-animal withdrawal-period record holding meat, milk and organ day counts as both original and
 * proposed values, filled from a database cursor through loadFromCursor. The companion turns a
 * list of these records into two outputs in one pass. One is a quoted, comma-separated list of
 * animal IDs that it returns. The other is an HTML text that it shows in a confirmation dialog
 * hosted by the given activity.
 */
package si.ralsaren.vet.treatment.model

import android.database.Cursor
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.db.CursorUtil2
import ui.dialog.ConfirmDialogFragment
import offline.entitiy.Entity2
import si.ralsaren.vet.R

class WithdrawalReport() : Entity2() {

    /**
     * Cursor column that supplies the base entity id in loadFromCursor.
     */
    private val ID_FILTER = "anQId"

    var acAnimalID: String = ""
    var originalMeatDays: Int = 0
    var originalMilkDays: Int = 0
    var originalOrgansDays: Int = 0
    var proposedMilkDays: Int = 0
    var proposedMeatDays: Int = 0
    var proposedOrgansDays: Int = 0
    var anQId: Long = 0

    /**
     * Callers must keep this argument order: meat before milk for the original counts, but milk
     * before meat for the proposed counts.
     */
    constructor(anQId: Long, acAnimalID: String, originalMeatDays: Int,
                originalMilkDays: Int, originalOrgansDays: Int, proposedMilkDays: Int,
                proposedMeatDays: Int, proposedOrgansDays: Int) : this() {
        this.anQId = anQId
        this.acAnimalID = acAnimalID
        this.originalMeatDays = originalMeatDays
        this.originalMilkDays = originalMilkDays
        this.originalOrgansDays = originalOrgansDays
        this.proposedMilkDays = proposedMilkDays
        this.proposedMeatDays = proposedMeatDays
        this.proposedOrgansDays = proposedOrgansDays
    }

    companion object {

        /**
         * Shows the dialog as a side effect and returns the ID list. For IDs A and B it returns
         * 'A', 'B'. An empty list still shows the dialog, with an empty HTML block, and returns an
         * empty builder.
         */
        fun generateMessageAndOpenDialog(arrayListWithdrawalReport: ArrayList<WithdrawalReport>,
                                         activity: FragmentActivity): StringBuilder {
            val formattedMessage = StringBuilder()
            var htmlMessage = ""
            // Lets the first ID skip the leading ", " separator.
            var firstReport = true
            for (report in arrayListWithdrawalReport) {
                if (firstReport) {
                    formattedMessage.append("'").append(report.acAnimalID).append("'")
                    firstReport = false
                } else {
                    formattedMessage.append(", ").append("'").append(report.acAnimalID).append("'")
                }
                // Each report adds a block that starts with a line break and a bold ID line. It
                // then adds meat, milk and organ lines, each giving the current-document count and
                // then the item count.
                htmlMessage += ("<br><b>" + activity.applicationContext
                        .getString(R.string.animal_id) + ": " + report.acAnimalID + "</b><br> " +
                        activity.applicationContext.getString(R.string.meat) + ": " +
                        activity.applicationContext.getString(R.string.on_current_document) + ": " +
                        report.originalMeatDays + ", " +
                        activity.applicationContext.getString(R.string.on_item) + ": " +
                        report.proposedMeatDays + "<br> " + activity.applicationContext
                        .getString(R.string.milk) + ": " + activity.applicationContext
                        .getString(R.string.on_current_document) + ": " +
                        report.originalMilkDays + ", " + activity.applicationContext
                        .getString(R.string.on_item) + ": " + report.proposedMilkDays +
                        "<br> " + activity.applicationContext.getString(R.string.organs) + ": " +
                        activity.applicationContext.getString(R.string.on_current_document) + ": " +
                        report.originalOrgansDays + ", " +
                        activity.applicationContext.getString(R.string.on_item) + ": " +
                        report.proposedOrgansDays)
            }
            // The HTML text is spread as the single format argument of the withdrawal_notification
            // string.
            val arr = arrayOf<Any>(htmlMessage)
            val transmittedData = Bundle()
            // These bundle entries become the dialog fragment's arguments, which configure its
            // title, message and both buttons.
            transmittedData.putString("dialogFirstUse", "dialogWithdrawalNotification")
            transmittedData.putString("dialogTitle", activity.applicationContext
                    .getString(R.string.withdrawal_period))
            transmittedData.putString("dialogMessage", activity.applicationContext
                    .getString(R.string.withdrawal_notification, *arr))
            transmittedData.putBoolean("showPositiveButton", true)
            transmittedData.putBoolean("showNegativeButton", true)
            val mConfirmDialog = ConfirmDialogFragment()
            mConfirmDialog.arguments = transmittedData
            mConfirmDialog.isCancelable = true
            mConfirmDialog.show(activity.supportFragmentManager, "dialogDeleteAllData")
            return formattedMessage
        }
    }

    /**
     * The entity id and anQId are both read from the anQId column, once directly by index and once
     * through CursorUtil2.
     */
    override fun loadFromCursor(c: Cursor) {
        id = c.getLong(c.getColumnIndex(ID_FILTER))
        acAnimalID = CursorUtil2.getStringOrNull(c, "acAnimalID")
        originalMeatDays = CursorUtil2.getIntOrNull(c, "originalMeatDays")
        originalMilkDays = CursorUtil2.getIntOrNull(c, "originalMilkDays")
        originalOrgansDays = CursorUtil2.getIntOrNull(c, "originalOrgansDays")
        proposedMilkDays = CursorUtil2.getIntOrNull(c, "proposedMilkDays")
        proposedMeatDays = CursorUtil2.getIntOrNull(c, "proposedMeatDays")
        proposedOrgansDays = CursorUtil2.getIntOrNull(c, "proposedOrgansDays")
        anQId = CursorUtil2.getLongOrNull(c, "anQId")
    }

    override fun save() {
        TODO("not implemented")
    }
}
