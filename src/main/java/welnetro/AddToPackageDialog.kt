/*
 * Lets the user assign a treatment billing, or every billing in its group, to a package chosen
 * from a spinner, and saves that choice to the temporary database. onCreateDialog reads the
 * billing and the group flag from the arguments, wires both buttons to onClick and starts
 * loadPackages. loadPackages queries packed items for the billing's anNo on the IO dispatcher and
 * fills the spinner on the main dispatcher. On add, onClick checks the stock of the billing's
 * ident, writes anPack to the billing or to each group item, then dismisses. treatmentBilling must
 * be set from the arguments before loadPackages or a single-billing save runs, since both
 * dereference it with !!.
 */
package welnetro

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import dispatchers.DispatcherProvider
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

class AddToPackageDialog: DialogFragment(), View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback{

    /**
     * Billing read from the "treatmentWelneTro" argument; its anNo selects the packages offered,
     * and outside group mode it is the record that gets updated.
     */
    private var treatmentBilling: TreatmentWelneTroRoom? = null
    /**
     * Billings found by the billing's anSubNo when groupTreatment is true; each one receives the
     * chosen anPack on add.
     */
    private var groupItems: List<TreatmentBillingWrapper>? = null
    private var groupTreatment = false
    private var packageSpinner: CustomSpinnerWithTitle<*>? = null
    private var cancelView: TextView? = null
    private var addView: TextView? = null

    private fun loadPackages() {
        GlobalScope.launch(DispatcherProvider.io()) {
            val packages = TempDatabase.getDefaultDatabase().billingDao().findPackedItemsByAnNo(treatmentBilling!!.anNo)
            launch(DispatcherProvider.main()) {
                packageSpinner?.let { spinner ->
                    val context = activity!!
                    val packageList = packages as ArrayList<Any>
                    spinner.populate(context, packageList, true)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if(id == addView?.id){
            // Only a TreatmentWelneTroRoom selection counts; with nothing selected, add just
            // closes the dialog without saving.
            val selectedPackage = packageSpinner?.liveSelectedItem as? TreatmentWelneTroRoom
            if (selectedPackage == null){
                dismiss()
                return
            }
            GlobalScope.launch(DispatcherProvider.io()) {
                // Runs the stock sync inside the IO coroutine, before the ident's stock row is
                // read below.
                StockHandler(true).sync()

                val identWrapper = treatmentBilling?.acIdent?.let { ident ->
                    AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(ident).firstOrNull()
                }
                val setItem = identWrapper?.setItem
                // The quantity check applies only to stock items without serial numbers;
                // serial-tracked or non-stock idents, and idents with no stock row, go straight to
                // saving.
                if(setItem != null && setItem.isStock() && !setItem.isSerialNo()){
                    val treatmentBillingQty = treatmentBilling?.anQty ?: BigDecimal.ZERO
                    // stock on hand plus the quantity already booked on this billing
                    val currentQty = identWrapper!!.getCurrentQty().add(treatmentBillingQty)
                    // Example: 0.5 on hand plus anQty 0.3 gives 0.8, which is below one, so a
                    // snackbar is shown and nothing is saved; 0 on hand plus 2 booked gives 2, and
                    // the save goes ahead.
                    if( currentQty < BigDecimal.ONE){
                        launch(DispatcherProvider.main()) {
                            SnackBarUtil.showSnackBar(addView, getString(R.string.stock_cannot_be_negative))
                        }
                        // Returning from the launch block leaves the dialog open, so the user can
                        // pick another package or cancel.
                        return@launch
                    }
                }
                // In group mode only the groupItems are written, and the dialog's own billing is
                // saved only if it is one of them.
                if(groupTreatment) {
                    groupItems?.forEach {
                        it.billing?.anPack = selectedPackage.anPack
                        TempDatabase.getDefaultDatabase().billingDao().insertOne(it.billing!!)
                    }
                }else {
                    treatmentBilling?.anPack = selectedPackage.anPack
                    TempDatabase.getDefaultDatabase().billingDao().insertOne(treatmentBilling!!)
                }
                // Dismiss is posted to the main dispatcher because fragment calls belong on the UI
                // thread.
                launch(DispatcherProvider.main()) {
                    dismiss()
                }
            }
        } else{
            // Any other click, which here is the cancel view, closes the dialog without saving.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity!!
        val view: View = context.layoutInflater.inflate(R.layout.dialog_add_to_package, null)
        arguments?.let {
            if(it.containsKey("treatmentWelneTro")){
                treatmentBilling = it.getSerializable("treatmentWelneTro") as TreatmentWelneTroRoom
            }

            if(it.containsKey("groupTreatment")){
                groupTreatment = it.getBoolean("groupTreatment")
                if(groupTreatment){
                    // Group items load in the background by the billing's anSubNo, so groupItems
                    // stays null until that query finishes.
                    GlobalScope.launch {
                        groupItems = TempDatabase.getDefaultDatabase().billingDao().findByAnNo(treatmentBilling!!.anSubNo) as List<TreatmentBillingWrapper>
                    }
                }
            }
        }

        cancelView = view.findViewById(R.id.tv_cancel)
        cancelView?.setOnClickListener(this)

        addView = view.findViewById(R.id.tv_add)
        addView?.setOnClickListener(this)

        packageSpinner = view.findViewById(R.id.spinner_packages)
        // Registers this fragment as the spinner's callback; onItemSelected does nothing, because
        // add reads the choice from liveSelectedItem instead.
        packageSpinner?.setGetDataFromView(this)

        loadPackages()
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(view)
        return builder.create()
    }

    override fun onItemSelected(itemSelected: Any, position: Int, index: Int) {
    }
}
