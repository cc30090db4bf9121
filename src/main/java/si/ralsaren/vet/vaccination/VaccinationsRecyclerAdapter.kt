/*
 * Shows vaccination records as rows with their ident and date, and reports taps through one
 * callback. A row tap passes delete false and the delete button passes delete true. In
 * limited-edit mode the delete button is hidden. items is a public var that callers may replace.
 */
package si.ralsaren.vet.vaccination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.hide
import si.ralsaren.vet.databinding.RowListVaccinationBinding
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.show

class VaccinationsRecyclerAdapter(
    var items: List<TreatmentAnimalVaccinationRoom>,
    private val treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT,
    private val clickSelected: (vaccination: TreatmentAnimalVaccinationRoom, delete: Boolean) -> Unit
) :
    RecyclerView.Adapter<VaccinationsRecyclerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return ViewHolder(RowListVaccinationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val binding: RowListVaccinationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(vaccination: TreatmentAnimalVaccinationRoom) {
            binding.tvVaccinationType.setText(vaccination.acVacIdent)
            binding.tvDateNextVaccination.setText(DateUtils.getDateFromDateTimeObject(vaccination.adDate))
            // Listeners are rebound on each bind so a recycled holder never reports a previous
            // row's vaccination.
            binding.ibDeleteVaccination.setOnClickListener {
                clickSelected(vaccination, true)
            }
            // Both branches attach the same row listener; the mode only decides the delete
            // button's visibility.
            if (treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
                binding.ibDeleteVaccination.hide()
                itemView.setOnClickListener {
                    clickSelected(vaccination, false)
                }
            } else {
                binding.ibDeleteVaccination.show()
                itemView.setOnClickListener {
                    clickSelected(vaccination, false)
                }
            }
        }
    }

    /**
     * A cast, not a copy: it fails unless items is really an ArrayList, and it shares the
     * adapter's list.
     */
    fun itemsAsArrayList(): ArrayList<TreatmentAnimalVaccinationRoom> {
        return items as ArrayList<TreatmentAnimalVaccinationRoom>
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(
            items[position]
        )
    }

}
