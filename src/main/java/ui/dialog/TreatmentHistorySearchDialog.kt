/*
 * Shows a search dialog with an owner field and two date fields. The positive button passes the
 * trimmed owner text and both dates to the host activity through SearchListener. Owner suggestions
 * are read from the database on the IO dispatcher and attached on the main one, so the dialog can
 * be shown before they arrive.
 */
package ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.binding.TreatmentHistorySearchDialogBinding
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase

/**
 * Asks for an owner and a date range and hands them to the host activity, which filters the
 * treatment history with them.
 */
class TreatmentHistorySearchDialog : DialogFragment() {

    // Container Activity must implement this interface
    interface SearchListener {
        /**
         * from and to are nullable as getMDate returns them, and subject is the trimmed field
         * text, which can be empty.
         */
        fun onSearch(subject: String, from: LocalDateTime?, to: LocalDateTime?)
    }

    private var listener: SearchListener? = null
    private lateinit var binding: TreatmentHistorySearchDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity does not implement SearchListener, listener stays null and the search
        // button then only closes the dialog.
        listener = activity as? SearchListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = TreatmentHistorySearchDialogBinding.inflate(requireActivity().layoutInflater)
        binding.tvDialogTitle.text = getString(R.string.search)

        // The owner field suggests the owners stored on the device.
        lifecycleScope.launch(DispatcherProvider.io()) {
            // Null rows and rows without an acSubject are dropped; the order from getAllSorted is
            // kept in the dropdown.
            val owners = AppDatabase.getDefaultDatabase().setSubjectDao().getAllSorted().mapNotNull { it?.acSubject }
            withContext(DispatcherProvider.main()) {
                // The adapter is set on the view, so this step runs back on the main dispatcher.
                binding.subjectSearch.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, owners))
            }
        }

        // Each button closes the dialog, because AlertDialog dismisses itself after a button
        // click.
        return AlertDialog.Builder(activity)
            .setView(binding.root)
            .setPositiveButton(R.string.search) { _, _ ->
                listener?.onSearch(
                    binding.subjectSearch.text.toString().trim(),
                    binding.dateFromLayout.getMDate(),
                    binding.dateToLayout.getMDate()
                )
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
