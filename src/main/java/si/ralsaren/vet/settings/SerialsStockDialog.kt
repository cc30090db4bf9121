/*
 * A dialog that lists the serial numbers and their stock for the one item passed in the arguments
 * under selectedIdent. The binding is inflated in onCreate so that onCreateDialog can put its root
 * into an AlertDialog. initView then attaches a SerialNoStockAdapter to the list and calls
 * getSerials on the activity-scoped SerialNumberStockViewModel with the item's ident before
 * observing its filteredSerials.
 */
package si.ralsaren.vet.settings

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import si.ralsaren.vet.R
import app.drawer.DividerDecoration
import si.ralsaren.vet.databinding.DialogSerialsStockBinding
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.view_model.SerialNumberStockViewModel
import si.ralsaren.vet.show

/**
 * Class to display serials stock
 */
class SerialsStockDialog : DialogFragment() {

    private lateinit var dialogBinding: DialogSerialsStockBinding
    private lateinit var serialNumberStockViewModel: SerialNumberStockViewModel
    private var setItem: SetItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBinding = DialogSerialsStockBinding.inflate(activity!!.layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        // The view model is scoped to the activity, so this dialog shares one instance with
        // anything else in that activity that requests it.
        serialNumberStockViewModel = ViewModelProviders.of(activity!!).get(SerialNumberStockViewModel::class.java)
        if (args != null){
            if(args.containsKey("selectedIdent")) {
                setItem = args.getSerializable("selectedIdent") as SetItem
            }
        }
        initView(dialogBinding.root)
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
            .setPositiveButton(R.string.close) { _, _ ->
            }
        return builder.create()
    }

    /**
     * Init variables and observers
     */
    private fun initView(view: View) {
        //setting the ident name for dialog title
        dialogBinding.serialStockDialogTitle.text = setItem?.acIdent
        // initialize recyclerview with a linear manager
        val linearManager = LinearLayoutManager(context)
        linearManager.orientation = LinearLayoutManager.VERTICAL
        dialogBinding.recyclerviewSerialsDialogStock.layoutManager = linearManager
        dialogBinding.recyclerviewSerialsDialogStock.addItemDecoration(DividerDecoration(activity!!))
        //adapter for the list of serials to display
        val adapter = SerialNoStockAdapter(setItem?.isAcDateDue()!!)
        dialogBinding.recyclerviewSerialsDialogStock.adapter = adapter
        serialNumberStockViewModel.getSerials(setItem?.acIdent)
        // The dialog is the lifecycle owner for this observer. A null or empty result shows the
        // empty-state layout and leaves the adapter unchanged; any other result replaces
        // adapter.items.
        serialNumberStockViewModel.filteredSerials.observe(this, Observer { serial ->
            if (serial.isNullOrEmpty()) dialogBinding.linearLayoutEmptySerialsStock.show()
            else adapter.items = serial
        })
    }
}
