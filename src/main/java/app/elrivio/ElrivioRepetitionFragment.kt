package app.elrivio

import android.app.Activity
import android.util.Log
import android.widget.ArrayAdapter
import app.vet.ui.ElrivioCertManager
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom

class ElrivioRepetitionFragment {

    class BindDropdownTask(private val items: List<*>?, private val fragment: ElrivioRepetitionFragment) {
        suspend fun run() {
            // A null or empty list leaves the spinner's current adapter in place rather than
            // clearing it.
            if (!items.isNullOrEmpty()) {
                val adapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_dropdown_item_1line, items)
                fragment.getViewBinding().bullSemenSpinner.setAdapter(adapter)
            }
        }
    }
    class SaveYearTask(private val fragment: ElrivioRepetitionFragment, private val year: Int?) {
        suspend fun run() {
            fragment.onInsemNumberChanged(year)
        }
    }
    class CloseScreenTask(private val fragment: ElrivioRepetitionFragment) {
        suspend fun run() {
            Log.d("TRACE", "startInvoiceActivity() → zatvaranje ekrana")
            fragment.onFinishRequested()
        }
    }
    class FinishActivityTask(private val fragment: ElrivioRepetitionFragment) {
        suspend fun run() {
            // The result must be set before finish() for the caller to receive RESULT_OK. With no
            // attached activity, both calls are skipped.
            fragment.activity?.setResult(Activity.RESULT_OK)
            fragment.activity?.finish()
        }
    }
    class LoadRecordsTask() {
        suspend fun run() = AppDatabase.getDefaultDatabase().vetDetailsDao().getAll()
    }
    class ReloadRecordsTask() {
        /**
         * Runs the same query as LoadRecordsTask.
         */
        suspend fun run() = AppDatabase.getDefaultDatabase().vetDetailsDao().getAll()
    }
    class RefreshRecordsTask() {
        suspend fun run() = AppDatabase.getDefaultDatabase().vetDetailsDao().getAll()
    }
    class SaveFormTask(private val fragment: ElrivioRepetitionFragment, private val room: VetDetailsRoom, private val repetition: Int) {
        suspend fun run() {
            ElrivioCertManager().updateRptCounter(
                fragment.getDataFormType(),
                room.anCurrentYear ?: 0,
                repetition
            )
        }
    }

}
