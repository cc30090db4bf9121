/*
 * RecyclerView adapter that lists vaccination rows. Each row shows the vaccine identifier and the
 * formatted date, and reports taps through one callback. The callback's Boolean is true for the
 * delete button and false for a tap on the row. The treatment action decides only whether the
 * delete button is visible.
 */
package treatment.vaccination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.VaccinationRowBinding
import app.pdf.layout.DateUtils
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.hide
import si.ralsaren.vet.show

class VaccinationAdapter(private var items: List<TreatmentAnimalVaccinationRoom>,
                         private val treatmentAction: TreatmentAction,
                         private val clickSelected: (TreatmentAnimalVaccinationRoom, Boolean) -> Unit
) : RecyclerView.Adapter<VaccinationAdapter.VaccinationViewHolder>() {

    /**
     * Inner, so each holder reads the adapter's treatmentAction and clickSelected directly.
     */
    inner class VaccinationViewHolder(private val binding: VaccinationRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(vaccination: TreatmentAnimalVaccinationRoom) {
            binding.vaccinationType.text = vaccination.acVacIdent
            binding.nextVaccinationDate.text = DateUtils.formatDate(vaccination.adDate)

            // This listener is attached even when the button is hidden below.
            binding.deleteButton.setOnClickListener {
                clickSelected(vaccination, true)
            }

            // Only limited-edit mode hides delete; both branches send a row tap as false.
            if(treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS){
                binding.let {
                    it.deleteButton.hide()
                    itemView.setOnClickListener { view ->
                        clickSelected(vaccination, false)
                    }
                }
            }
            else {
                binding.let {
                    it.deleteButton.show()
                    itemView.setOnClickListener { view -> clickSelected(vaccination, false) }
                }            }
        }
    }

    /**
     * The cast throws ClassCastException unless items really is an ArrayList. It returns that same
     * list, so changes made through it alter the rows shown.
     */
    val vaccinationList: ArrayList<TreatmentAnimalVaccinationRoom> get() = items as ArrayList<TreatmentAnimalVaccinationRoom>

    /**
     * Passing false leaves attaching the inflated row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaccinationViewHolder {
        return VaccinationViewHolder(
            VaccinationRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VaccinationViewHolder, position: Int) {
        val vaccination = items[position]
        holder.bind(vaccination)
    }
}
