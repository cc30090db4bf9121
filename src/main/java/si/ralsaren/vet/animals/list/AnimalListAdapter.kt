/*
 * A paged RecyclerView adapter that shows one row per animal and sends each tap either to the
 * detail callback or into a multi-select set of anQId values. A tap makes the row's holder read
 * all treatments from the local database off the main thread, then decide on the main thread: warn
 * if the first treatment was already sent, or check whether the animal is already in it, or go
 * straight to handleDetailClick. selectedIds is shared by binding, which greys unselected rows
 * while isMultiSelect is true, and by the selection methods, each of which calls selectedDiff
 * after changing it.
 */
package si.ralsaren.vet.animals.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dispatchers.DispatcherProvider
import app.binding.LivestockRowBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.AnimalStatus
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import app.vet.ui.TreatmentSentDialog
import app.vet.ui.WarningDialogFragment
import app.pdf.layout.DateUtils

class AnimalListAdapter(
    private val detailClick: (AnimalRoom) -> Unit,
    private val selectedDiff: () -> Unit,
    internal val isFromIdents: Boolean = false
): PagingDataAdapter<AnimalRoom, AnimalListAdapter.ViewHolder>(diffCallback) {

    /**
     * When true, taps toggle selection instead of opening details. Changing it does not rebind
     * visible rows, so the caller has to refresh them.
     */
    var isMultiSelect = false
    /**
     * Holds the anQId of each selected animal. Every add path checks contains first, so no id is
     * stored twice.
     */
    val selectedIds = mutableListOf<Long>()
    var operation: MultiSelectOperation? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With paging placeholders getItem can return null, and such a row is left unbound until
        // its item loads.
        getItem(position)?.let { holder.onAnimalBind(it) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = LivestockRowBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    private fun addToMultiSelect(animal: AnimalRoom) {
        // An animal with a null anQId is never stored, so it can't be selected.
        animal.anQId?.let { selectedIds.add(it) }
    }

    // Animals already in the first treatment show a warning instead of being picked
    internal fun checkIfAnimalExistsInTreatment(allTreatments: List<TreatmentWrapper>?, animal: AnimalRoom,
                                                itemView: View, position: Int) {
        // A null or empty treatment list skips the duplicate check entirely.
        if(!allTreatments.isNullOrEmpty()) {
            val fragmentManager = (itemView.context as AppCompatActivity).supportFragmentManager

            var selectedAnimals = listOf<String>()
            for (animalTmp in allTreatments[0].animals) {
                // Collects the treatment's animal ids as strings so they can be matched against
                // the row's acId, not against anQId.
                selectedAnimals += animalTmp.treatmentAnimalRoom?.acAnimalID!!
            }


            if(selectedAnimals.contains(animal.acId)) {
                val dialog = WarningDialogFragment()
                dialog.show(fragmentManager, "dialogAnimalSelected")
            }
            else {
                handleDetailClick(animal, position)
            }

        } else {

            handleDetailClick(animal, position)
        }
    }

    private fun handleDetailClick(animal: AnimalRoom, position: Int) {
        if (isMultiSelect) {
// toggle the animal's selection
            if (selectedIds.contains(animal.anQId)) {
                removeMultiSelectAnimal(animal)
                // Rebinding this row updates its overlay to the new selection state.
                notifyItemChanged(position)
            } else {
                addToMultiSelect(animal)
                notifyItemChanged(position)
            }

            // Runs after every toggle, whether the animal was added or removed.
            selectedDiff()
        } else {
            detailClick(animal)
        }
    }

    private fun removeMultiSelectAnimal(animal: AnimalRoom) {
        selectedIds.remove(animal.anQId)
    }

    /**
     * Selects an animal without rebinding any row. selectedDiff still fires for an animal with a
     * null anQId, even though nothing is added.
     */
    fun addToList(animal: AnimalRoom) {
        if(!selectedIds.contains(animal.anQId)) {
            addToMultiSelect(animal)
            selectedDiff()
        }
    }

    fun selectAll() {
        // snapshot() covers only the pages loaded so far, so animals that are not loaded yet are
        // not selected.
        snapshot().items.forEach {
            it.anQId?.let { id -> if (!selectedIds.contains(id)) selectedIds.add(id) }
        }
        selectedDiff()
        // Every row is rebound so that all overlays disappear.
        notifyDataSetChanged()
    }



    inner class ViewHolder(val binding: LivestockRowBinding): RecyclerView.ViewHolder(binding.root) {

        fun onAnimalBind(animal: AnimalRoom) {
            if(animal.acName.isNullOrEmpty()) {
                binding.txtLivestockName.text = itemView.context.resources.getString(R.string.noData)
            }
            else {
                binding.txtLivestockName.text = animal.acName
            }

            binding.txtLivestockId.text = animal.acId
            if(animal.adBirthDate == null) {
                binding.txtLivestockDate.text = itemView.context.resources.getString(R.string.noData)
            }
            else {
                binding.txtLivestockDate.text = DateUtils.formatDate(animal.adBirthDate!!)
            }

            when {
                animal.isMale() -> {
                    binding.ivIconSymbol.setImageResource(R.drawable.ic_male_symbol)
                }
                animal.isFemale() -> {
                    binding.ivIconSymbol.setImageResource(R.drawable.ic_female_symbol)
                }
                else -> {
                    binding.ivIconSymbol.setImageResource(R.drawable.ic_unknown_question)
                }
            }
            val noData = itemView.context.resources.getString(R.string.noData)

            val type = AnimalRefDataCache.INSTANCE.typeName(animal.anTypeID) ?: noData
            // A failed lookup falls back to the noData text, so a missing category shows as the
            // type name, a slash and that text.
            val category = AnimalRefDataCache.INSTANCE.categoryName(animal.anTypeID, animal.anCategoryID) ?: noData

            binding.txtLivestockCategory.text = "$type / $category"

            // Outside multi-select the overlay is always hidden. Inside it, only unselected rows
            // are covered.
            if(isMultiSelect) {
                if(selectedIds.contains(animal.anQId)) {
                    binding.transparentOverlay.visibility = View.GONE
                }
                else {
                    binding.transparentOverlay.visibility = View.VISIBLE
                }
            }
            else {
                binding.transparentOverlay.visibility = View.GONE
            }
            binding.tvOwneranimalStatus.visibility = View.GONE
            binding.tvAnimalStatus.text = AnimalStatus.getDescription(animal.acStatus, binding.tvAnimalStatus)
            // The listener is set again on each bind so that it captures the animal now shown in
            // this recycled holder.
            itemView.setOnClickListener {
                val fragmentManager = (itemView.context as AppCompatActivity).supportFragmentManager

                // GlobalScope.launch runs on Dispatchers.Default, which keeps the database read
                // off the main thread.
                GlobalScope.launch {
                    val allTreatments = TempDatabase.getDefaultDatabase().treatmentDao().getAll()

                    // Dialogs and notifyItemChanged must run on the main thread. adapterPosition
                    // is read here, after the query, rather than at tap time.
                    launch(Dispatchers.Main) {
                        if (allTreatments.isEmpty() || isFromIdents) {
                            checkIfAnimalExistsInTreatment(allTreatments, animal, itemView, adapterPosition)

                        } else if (allTreatments[0].treatmentHeadRoom?.sentToPantheon == true) {

                            // The sent-treatment dialog receives the tapped animal serialized
                            // under "editAnimal".
                            val args = Bundle()
                            args.putSerializable("editAnimal", animal)

                            val dialog = TreatmentSentDialog()
                            dialog.arguments = args
                            dialog.show(fragmentManager, "dialogTreatmentSent")

                        } else if (allTreatments[0].treatmentHeadRoom != null) {
                            // If treatments exist, the adapter is not from idents and the first
                            // head is null, no branch matches and the tap does nothing.
                            checkIfAnimalExistsInTreatment(allTreatments, animal, itemView, adapterPosition)
                        }
                    }
                }
                }
            }
        }

    companion object {
        private val diffCallback = object: DiffUtil.ItemCallback<AnimalRoom>() {
            override fun areItemsTheSame(oldItem: AnimalRoom, newItem: AnimalRoom): Boolean {
                // Rows count as the same animal when their anQId matches. Their contents count as
                // equal only when equals returns true.
                return oldItem.anQId == newItem.anQId
            }

            override fun areContentsTheSame(oldItem: AnimalRoom, newItem: AnimalRoom): Boolean {
                return oldItem == newItem
            }
        }
    }
}
