/*
 * Ensures treatment records carry a usable acKey before they are synced. resolveAcKey keeps a
 * valid existing key, or generates one from the vet's details and then fills blank keys in the
 * temporary database with it in one transaction. prepareForSync copies the head's key onto child
 * records whose own key is unusable, or refuses sync when the head key is unusable but there is
 * content. markOfflineRequestBlocked records such a refusal on the offline request and in the
 * error table. The dialog helpers show a missing-key message and move to the main looper when
 * called from another thread.
 */
package app.vet.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.logging.Logger
import arrow.core.Either
import org.joda.time.DateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.ErrorTableRoom
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

object TreatmentAcKeySafety {

    /**
     * Tables the temp-database rewrite visits in order; each one must have an acKey column, since
     * the UPDATE names it directly.
     */
    private val treatmentTables = listOf(
        "tVt_TreatmentHead",
        "tVT_TreatmentAnimal",
        "tVT_TreatmentAnimalElrivio",
        "tVT_TreatmentAnimalRptElrivio",
        "tVT_TreatmentAnimalVaccination",
        "tVt_TreatmentWelneTro",
        "tVT_TreatmentWelneTroSerialno",
        "tVt_TreatmentWelneTroPack",
        "tVT_TreatmentAnimalState",
        "tVt_TreatmentInsurance",
        "tVT_TreatmentAnimalParasitExam",
        "tVt_LnkTreatmentWelneTroMoveItem"
    )

    // A usable key is non-blank and longer than six characters once trimmed.
    fun isValidAcKey(acKey: String?): Boolean {
        // Example: "  1234567 " trims to seven characters and passes, while "123456" fails.
        return !acKey.isNullOrBlank() && acKey.trim().length > 6
    }

    /**
     * Matches only rows whose key is NULL, whitespace-only or the literal '1', so a short
     * non-blank key that isValidAcKey would reject is left as it is. Callers run this inside a
     * transaction.
     */
    private fun rewriteAcKeys(db: TempDatabase, newAcKey: String) {
        val sqlite = db.openHelper.writableDatabase
        for (table in treatmentTables) {
            // The table name is interpolated because SQL parameters cannot bind identifiers; only
            // the new key is bound.
            sqlite.execSQL(
                "UPDATE $table SET acKey = ? WHERE " +
                    "acKey IS NULL OR TRIM(acKey) = '' OR acKey = '1'",
                arrayOf(newAcKey)
            )
        }
    }

    fun showMissingKeyDialog(context: Context) {
        // Any failure while building or showing the dialog is logged rather than thrown to the
        // caller.
        try {
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.missing_treatment_key_title))
                .setMessage(context.getString(R.string.missing_treatment_key_message))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        } catch (e: Exception) {
            Logger.error(e, "showMissingKeyDialog")
        }
    }

    /**
     * Mutates the wrapper in place and replaces only keys that fail isValidAcKey, so a valid child
     * key that differs from headKey is kept. Billing entries whose billing is null are skipped,
     * and the head record itself is not touched.
     */
    fun applyAcKey(wrapper: TreatmentWrapper, headKey: String) {
        wrapper.animals.forEach { animal ->
            animal.treatmentAnimalRoom?.let {
                if (!isValidAcKey(it.acKey)) it.acKey = headKey
            }
            animal.elrivio.forEach {
                if (!isValidAcKey(it.acKey)) it.acKey = headKey
            }
            animal.elrivioRpt.forEach {
                if (!isValidAcKey(it.acKey)) it.acKey = headKey
            }
            animal.vaccination.forEach {
                if (!isValidAcKey(it.acKey)) it.acKey = headKey
            }
            animal.billing.forEach {
                it.billing?.let { billing ->
                    if (!isValidAcKey(billing.acKey)) billing.acKey = headKey
                }
            }
            animal.serialNo.forEach {
                if (!isValidAcKey(it.acKey)) it.acKey = headKey
            }
            animal.animalState.forEach {
                if (!isValidAcKey(it.acKey)) it.acKey = headKey
            }
            animal.insurance.forEach {
                if (!isValidAcKey(it.acKey)) it.acKey = headKey
            }
            animal.parasitologicalExamination.forEach {
                if (!isValidAcKey(it.acKey)) it.acKey = headKey
            }
        }
    }

    /**
     * Returns true when sync may proceed. A null wrapper, or one with no head and no animals, is
     * treated as having nothing to guard. Animals without a head still block sync because the head
     * key is then null.
     */
    fun prepareForSync(wrapper: TreatmentWrapper?): Boolean {
        if (wrapper == null) {
            return true
        }

        // Trimmed so the value later copied to child records carries no surrounding whitespace.
        val acKey = wrapper.treatmentHeadRoom?.acKey?.trim()
        if (!isValidAcKey(acKey)) {
            val hasContent = wrapper.treatmentHeadRoom != null || wrapper.animals.isNotEmpty()
            if (!hasContent) {
                return true
            }
            Logger.trace("prepareTreatmentForSync: prazan acKey, sink blokiran")
            return false
        }

        // Not null here because isValidAcKey has already rejected null.
        applyAcKey(wrapper, acKey!!)
        return true
    }

    /**
     * Marks the request as failed and unsent, stores the message, adds an error row linked by
     * anQId, then persists the request. If request is null, the error row is still inserted, with
     * a null anQId.
     */
    fun markOfflineRequestBlocked(wrapper: OfflineRequestWithDependetLinksWrapper) {
        val errorMessage = DatalabVet.appContext.getString(R.string.missing_treatment_key_message)
        wrapper.request?.isSuccess = false
        wrapper.request?.wasSent = false
        wrapper.request?.errorMessage = errorMessage

        AppDatabase.getDefaultDatabase().errorTableDao().insert(
            ErrorTableRoom(
                null,
                errorMessage,
                null,
                wrapper.request?.anQId,
                DateTime.now().toLocalDateTime()
            )
        )
        wrapper.request?.let { AppDatabase.getDefaultDatabase().offlineRequestDao().update(it) }
        Logger.trace("Offline sink blokiran: prazan acKey obravnave anQId=${wrapper.request?.anQId}")
    }

    /**
     * An invalid key returns without touching the database. Errors are logged and not rethrown, so
     * the caller gets no signal of failure. The transaction applies the update to all tables or to
     * none.
     */
    fun rewriteBlankAcKeysInTemp(newAcKey: String) {
        if (!isValidAcKey(newAcKey)) {
            return
        }

        try {
            val db = TempDatabase.getDefaultDatabase()
            db.runInTransaction { rewriteAcKeys(db, newAcKey) }
        } catch (e: Exception) {
            Logger.error(e, "rewriteBlankAcKeysInTemp")
        }
    }

    // Uses the existing key when valid, otherwise generates one from the vet's details
    // and fills blank keys in the temporary database with it.
    fun resolveAcKey(
        existingAcKey: String?,
        veterinarian: VetDetailsRoom?,
        onYearWrong: () -> Unit,
        onVetDataError: () -> Unit,
        onMissingKey: () -> Unit
    ): String? {
        if (isValidAcKey(existingAcKey)) {
            // Returned trimmed, so callers never see surrounding whitespace.
            return existingAcKey!!.trim()
        }

        // Without vet details no key can be generated, so this is reported as a vet data error.
        val veterinarianRoom = veterinarian ?: run {
            onVetDataError.invoke()
            return null
        }

        val result = VetDetailsResolver().generateTreatmentAckNumber(veterinarianRoom)

        // Right carries the generated number and Left carries a StatusMessage; the two branches
        // below split the same result.
        val calculatedNumber: String? = when (result) {
            is Either.Right -> result.b
            is Either.Left -> null
        }

        val warningStatus: StatusMessage? = when (result) {
            is Either.Right -> null
            is Either.Left -> result.a
        }

        // A WarningMessage triggers onYearWrong, and any other Left status triggers
        // onVetDataError. Each path that returns null invokes exactly one callback.
        if (warningStatus != null) {
            if (warningStatus is StatusMessage.WarningMessage) {
                onYearWrong.invoke()
            } else {
                onVetDataError.invoke()
            }
            return null
        }

        // A generated number that is null or trims to six characters or fewer triggers
        // onMissingKey.
        val acKey = calculatedNumber
            ?.trim()
            ?.takeIf { isValidAcKey(it) }
            ?: run {
                Logger.trace("TreatmentAcKeySafetyUtil: nije moguće generirati acKey (calculated='$calculatedNumber')")
                onMissingKey.invoke()
                return null
            }

        // Only a freshly generated key causes the rewrite; an existing valid key returned earlier
        // and never touches the temp database.
        rewriteBlankAcKeysInTemp(acKey)
        return acKey
    }

    /**
     * A null context is ignored. Off the main thread, the dialog is posted and appears after this
     * method has returned.
     */
    fun showMissingKeyDialogSafely(context: Context?) {
        if (context == null) {
            return
        }
        val runnable = Runnable { showMissingKeyDialog(context) }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }
}
