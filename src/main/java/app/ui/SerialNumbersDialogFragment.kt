/*
 * Shows a dialog listing the serial-number stock of one item passed in the "selectedIdent"
 * argument. onCreate inflates the binding first, and onCreateDialog then reads the item, takes a
 * view model shared with the host activity and wires the list through bindViews. bindViews asks
 * the view model to load stock for the item's acIdent and observes the LiveData result. Each
 * emission either fills the adapter or, when the list is null or empty, reveals the empty layout.
 */
package app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogSerialsStockBinding
import app.drawer.DividerDecoration
import app.viewmodel.SerialStockViewModel
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.show

class SerialNumbersDialogFragment : DialogFragment() {

    /**
     * Obtained with the activity as owner, so the same instance and its loaded data are shared
     * with the activity and other fragments that use it.
     */
    private lateinit var serialNumberStockViewModel: SerialStockViewModel
    private lateinit var dialogBinding: DialogSerialsStockBinding

    /**
     * Stays null when the arguments lack the "selectedIdent" key.
     */
    private var selectedItem: SetItem? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = arguments
        val activity = activity!!

        serialNumberStockViewModel = ViewModelProviders.of(activity).get(SerialStockViewModel::class.java)

        if (arguments != null && arguments.containsKey("selectedIdent")) {
            selectedItem = arguments.getSerializable("selectedIdent") as SetItem
        }

        // Must run after selectedItem is read, because it uses the item for the title, the adapter
        // and the load request.
        bindViews(dialogBinding.root)


        return AlertDialog.Builder(activity).apply {
            setView(dialogBinding.root)
            setPositiveButton(
                R.string.close
            ) { dialog, which ->
                onClosePressed(
                    dialog,
                    which
                )
            }
        }.create()
    }

    /**
     * DialogFragment calls onCreate before onCreateDialog, so the lateinit binding is ready when
     * the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = DialogSerialsStockBinding.inflate(activity!!.layoutInflater)
    }

    private fun bindViews(view: View) {
        dialogBinding.dialogTitle.text = selectedItem?.acIdent

        //RecyclerView layout
        dialogBinding.serialsRecyclerView.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }

        val activity = activity!!

        dialogBinding.serialsRecyclerView.addItemDecoration(DividerDecoration(activity))

        // The adapter is built with the selected item's isAcDateDue result.
        val adapter = SerialNoAdapter(selectedItem?.isAcDateDue()!!)

        dialogBinding.serialsRecyclerView.adapter = adapter

        serialNumberStockViewModel.loadSerialStock(selectedItem?.acIdent)

        // The observer is tied to this fragment's lifecycle, so updates stop when it is destroyed.
        serialNumberStockViewModel.getSerialStockData().observe(this) { updateSerials(adapter, it) }
    }

    /**
     * A null or empty list only shows the empty layout and leaves the adapter's items unchanged.
     */
    private fun updateSerials(adapter: SerialNoAdapter, it: List<SerialWithStockWrapper>?) {
        if (it.isNullOrEmpty()) {
            dialogBinding.emptySerialsLayout.show()
        } else {
            adapter.items = it
        }
    }


    /**
     * Does nothing; the positive button of an AlertDialog dismisses the dialog by default.
     */
    private fun onClosePressed(dialog: DialogInterface?, which: Int) {

    }

}
