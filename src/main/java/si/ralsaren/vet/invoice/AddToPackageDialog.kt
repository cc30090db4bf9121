/*
 * Lets the user pick a package from a spinner and write its anPack onto one billing record, or in
 * group mode onto every billing record sharing that record's anSubNo, then saves and closes.
 * onCreateDialog reads the arguments, starts the group query when asked and calls setSpinner,
 * which lists packages for the record's anNo. onClick reads the spinner's selection at that
 * moment, updates the records on the IO thread and dismisses.
 */
package si.ralsaren.vet.invoice

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

class AddToPackageDialog : DialogFragment(), View.OnClickListener,
    CustomSpinnerWithTitle.GetDataFromView<Any> {
    /**
     * Billing record from the arguments; its anNo selects the packages listed and, outside group
     * mode, it is the record that gets updated.
     */
    private var treatmentWelneTro: TreatmentWelneTroRoom? = null
    /**
     * Only assigned in group mode, by the coroutine started in onCreateDialog once its query
     * returns; while it is null, the group branch of onClick updates nothing.
     */
    private var treatmentList: List<TreatmentBillingWrapper>? = null
    private var tvAdd: TextView? = null
    private var tvCancel: TextView? = null
    /**
     * False unless the groupTreatment argument is true, which selects the single-record branch of
     * onClick.
     */
    private var groupTreatment: Boolean = false

    private var spinnerPackagesType: CustomSpinnerWithTitle<Any>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs the fragment attached to an activity, since activity!! throws otherwise.
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        val view = inflater.inflate(R.layout.dialog_add_to_package, null)

        val extras = arguments
        if (extras != null) {
            if (extras.containsKey("treatmentWelneTro"))
                treatmentWelneTro =
                    extras.getSerializable("treatmentWelneTro") as TreatmentWelneTroRoom
            if (extras.containsKey("groupTreatment")) {
                groupTreatment = extras.getBoolean("groupTreatment")
                // Group mode reads treatmentWelneTro's anSubNo, so the billing argument must
                // be read before this flag.
                if (groupTreatment)
                    GlobalScope.launch {
                        treatmentList =
                            TempDatabase.getDefaultDatabase().treatmentWelneTroModel()
                                .getByAnSubNo(treatmentWelneTro!!.anSubNo)
                    }
            }
        }
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvCancel?.setOnClickListener(this)
        tvAdd = view.findViewById(R.id.tv_add)
        tvAdd?.setOnClickListener(this)
        spinnerPackagesType = view.findViewById(R.id.spinner_packages)
        spinnerPackagesType?.setGetDataFromView(this)

        setSpinner()
        builder.setView(view)
        return builder.create()
    }

    private fun setSpinner() {
        // The query runs on Threads.IO and the spinner is filled from a nested launch on
        // Threads.UI, because views must be touched on the main thread.
        GlobalScope.launch(Threads.IO) {
            val packages = TempDatabase.getDefaultDatabase()
                .treatmentWelneTroModel().getAllSelectedPackages(treatmentWelneTro?.anNo)
            launch(Threads.UI) {
                // onClick casts the selected item back to TreatmentWelneTroRoom, so this
                // query must return items of that type.
                spinnerPackagesType?.setSpinner(activity!!, packages as ArrayList<Any>, true)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == tvAdd?.id) {
            GlobalScope.launch(Threads.IO) {
                if (groupTreatment) {
                    treatmentList?.forEach {
                        // Each group member gets the same anPack, taken from the one package
                        // selected in the spinner.
                        it.billing?.let { treatment ->
                            treatment.anPack =
                                (spinnerPackagesType?.itemSelected as TreatmentWelneTroRoom).anPack
                        }
                    }
                    // Records are written in a second pass, after every anPack has been set.
                    treatmentList?.forEach {
                        TempDatabase.getDefaultDatabase().treatmentWelneTroModel()
                            .updateTreatmentBilling(it.billing!!)
                    }
                } else {
                    treatmentWelneTro?.let { billing ->
                        billing.apply {
                            billing.anPack =
                                (spinnerPackagesType?.itemSelected as TreatmentWelneTroRoom).anPack
                        }
                    }
                    TempDatabase.getDefaultDatabase().treatmentWelneTroModel()
                        .updateTreatmentBilling(treatmentWelneTro!!)
                }
                // Runs after the update calls in the same coroutine, so the dialog closes only
                // once writing has finished.
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    /**
     * Left empty: selection changes are not tracked, since onClick reads itemSelected when Add is
     * pressed.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
    }

}
