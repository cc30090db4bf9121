/*
 * Shows animals received from the web service in a RecyclerView, each row with birth and arrival
 * dates, category, husbandry purpose, breed, a sex icon and whether the animal already exists in
 * the local database. Assigning `items` hands the old and new lists to `calculateAndDispatch`,
 * matching rows by `idAnimal`. A tap either opens details through `detailClick` or, in
 * multi-select mode, toggles the animal's id in `selectedIds`. Adding an id first goes through a
 * Room lookup that refuses ids shared by several stored animals. `selectedDiff` runs after each
 * accepted add or removal so the owner can refresh.
 */
package app.zalrerix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LivestockRowBinding2
import app.pdf.layout.DateUtils
import app.serials.ListDiffing
import si.ralsaren.vet.misc.utils.SnackBarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.webservice.zalrerix.ZalrerixAnimal
import kotlin.properties.Delegates

//--------------------------------------------------------------------------
///////////// ANIMAL ADAPTER ///////////////////
//--------------------------------------------------------------------------
/**
 * Adapter for RecyclerView of animals
 */
class AnimalAdapter(
    private val detailClick: (ZalrerixAnimal) -> Unit,
    private val selectedDiff: () -> Unit
) : RecyclerView.Adapter<AnimalAdapter.AnimalViewHolder>(), ListDiffing {

    /**
     * Every assignment triggers the diff, and the identity rule treats two entries as the same row
     * whenever their `idAnimal` values are equal; the setter leaves `selectedIds` untouched.
     */
    var items: List<ZalrerixAnimal> by Delegates.observable(emptyList()) { _, old, new ->
        calculateAndDispatch(old, new) { o, n -> o.idAnimal == n.idAnimal }
    }

    /**
     * Holds `idAnimal` strings rather than positions, so a selection is kept across new `items`
     * lists, and `bind` reads it to decide each row's overlay.
     */
    val selectedIds = mutableListOf<String>()
    /**
     * Switches both the overlay logic in `bind` and what a tap does; setting it alone does not
     * redraw rows that are already bound.
     */
    var isMultiSelect = false

    private fun addToSelection(animal: ZalrerixAnimal, position: Int) {
        // The `contains` check keeps ids unique, and an animal whose `idAnimal` is null throws at
        // the `!!`.
        if (!selectedIds.contains(animal.idAnimal)) selectedIds.add(animal.idAnimal!!)
        selectedDiff.invoke()
        notifyItemChanged(position)
    }

    // Selects the animal only if its id is not shared by several stored animals; the Room read runs off the
    // main thread, the snackbar or the selection on it
    private fun checkDuplicatesAndSelect(animal: ZalrerixAnimal, dateView: View, position: Int) {
        // The Room query runs on the default dispatcher inside a coroutine that is not bound to
        // any view lifecycle.
        GlobalScope.launch {
            // A null result becomes an empty list, so an animal with no stored match is still
            // selectable.
            val mList = AppDatabase.getDefaultDatabase().animalDao()
                .findByZalrerixId(animal.idAnimal).orEmpty()
            withContext(Dispatchers.Main) {
            // Zero or one stored match selects; two or more block the selection.
            if ((mList.isNotEmpty() && mList.size > 1)) {
                var message = ""
                mList.forEach {
                    // For matches with `acId` 12 and 34 this builds "12,34,", and the trim below
                    // turns it into "12,34"; a null entry in the list throws at `!!`.
                    message = message + it!!.acId + ","
                }
                message = message.trimEnd(',')
                SnackBarUtil.showSnackBar(
                    dateView,
                    dateView.context.getString(
                        R.string.error_multiple_animals_with_same_id,
                        message
                    )
                )
            } else {
                // Uses the position captured when the row was tapped.
                addToSelection(animal, position)
            }
            }
        }
    }

    /**
     * Only drops the id; the redraw and the `selectedDiff` call are left to the caller.
     */
    private fun removeFromSelection(animal: ZalrerixAnimal) {
        selectedIds.remove(animal.idAnimal)
    }

    // ====================================================================
    // ADAPTER METHODS
    // ====================================================================

    override fun getItemCount(): Int = items.size

    /**
     * `attachToRoot` is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnimalViewHolder {
        val binding =
            LivestockRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnimalViewHolder(binding)
    }


    override fun onBindViewHolder(holder: AnimalViewHolder, position: Int) {
        holder.bind(items[position])
    }

    // ====================================================================
    // VIEW HOLDER
    // ====================================================================
    inner class AnimalViewHolder(private val binding: LivestockRowBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field is rewritten on each call, so a recycled holder never shows a previous
         * animal's data, and each missing value falls back to the noData string.
         */
        fun bind(animal: ZalrerixAnimal) {
            var date: String
            binding.livestockId.text = animal.state + animal.idAnimal
            when {
                animal.DBirth == null -> {
                    date = itemView.context.resources.getString(R.string.noData)
                    binding.date.text =
                        itemView.context.getString(R.string.date_of_birth) + ": " + date
                }
                else -> {
                    date = DateUtils.formatDate(animal.DBirth)
                    binding.date.text =
                        itemView.context.getString(R.string.date_of_birth) + ": " + date
                }
            }

            when {
                animal.DArrival == null -> {
                    date = itemView.context.resources.getString(R.string.noData)
                    binding.arrivalDate.text =
                        itemView.context.getString(R.string.date_of_arrival) + ": " + date
                }
                else -> {
                    date = DateUtils.formatDate(animal.DArrival)
                    binding.arrivalDate.text =
                        itemView.context.getString(R.string.date_of_arrival) + ": " + date
                }
            }

            when {
                // The safe call covers both a null category and a category with a null name.
                animal.animalCategory?.acName == null -> {
                    val category = itemView.context.resources.getString(R.string.noData)
                    binding.category.text =
                        itemView.context.getString(R.string.animal_category) + ": " + category
                }
                else -> {
                    val category = animal.animalCategory.acName
                    binding.category.text =
                        itemView.context.getString(R.string.animal_category) + ": " + category
                }
            }

            when {
                animal.animalOrientation == null -> {
                    val orientation = itemView.context.resources.getString(R.string.noData)
                    binding.husbandryPurpose.text =
                        itemView.context.getString(R.string.animal_husbandry_purpose) + ": " + orientation
                }
                else -> {
                    val orientation = animal.animalOrientation.acOrientation
                    binding.husbandryPurpose.text =
                        itemView.context.getString(R.string.animal_husbandry_purpose) + ": " + orientation
                }
            }

            when {
                animal.breed == null -> {
                    val breed = itemView.context.resources.getString(R.string.noData)
                    binding.breed.text =
                        itemView.context.getString(R.string.animal_breed) + ": " + breed
                }
                else -> {
                    val breed = animal.breed
                    binding.breed.text =
                        itemView.context.getString(R.string.animal_breed) + ": " + breed
                }
            }

            when {
                // Only exact, case-sensitive "M" and "F" get a sex icon; anything else, null
                // included, gets the question icon.
                animal.sex == "M" -> {
                    binding.icon.setImageResource(R.drawable.ic_male_symbol)
                }
                animal.sex == "F" -> {
                    binding.icon.setImageResource(R.drawable.ic_female_symbol)
                }
                else -> {
                    binding.icon.setImageResource(R.drawable.ic_unknown_question)
                }
            }

            // Existing animals get green status text, the others orange.
            when (animal.isExistsInDb) {
                true -> {
                    binding.status.text = itemView.context.getString(R.string.animal_exists)
                    binding.status.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            itemView.context,
                            R.color.green
                        )
                    )
                }
                false -> {
                    binding.status.text = itemView.context.getString(R.string.animal_not_exists)
                    binding.status.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            itemView.context,
                            R.color.orange
                        )
                    )
                }
            }

            // The overlay is shown on rows that are not selected, so in multi-select mode only the
            // chosen rows appear undimmed. The model's `acIsSelected` mirrors this as "T" or "F".
            if (isMultiSelect) {
                if (!selectedIds.contains(animal.idAnimal)) {
                    binding.transparentOverlay.visibility = View.VISIBLE
                    animal.acIsSelected = "F"
                } else {
                    binding.transparentOverlay.visibility = View.GONE
                    animal.acIsSelected = "T"
                }

            } else {
                binding.transparentOverlay.visibility = View.GONE
                animal.acIsSelected = "F"
            }

            // The listener is replaced on every bind, so it always captures the animal currently
            // shown.
            itemView.setOnClickListener {
                // The cast throws if the row's context is not an AppCompatActivity.
                val compatActivity = itemView.context as AppCompatActivity
                val fm: FragmentManager = compatActivity.supportFragmentManager
                if (isMultiSelect) {
                    // Deselecting takes effect at once: the id is removed, the row is redrawn and
                    // the owner is notified.
                    if (selectedIds.contains(animal.idAnimal)) {
                        removeFromSelection(animal)
                        animal.acIsSelected = "F"
                        notifyItemChanged(adapterPosition)
                        selectedDiff.invoke()
                    } else {
                        // The model is marked "T" immediately, while `selectedIds` and the row
                        // only change once the asynchronous duplicate check allows it.
                        checkDuplicatesAndSelect(animal, itemView, adapterPosition)
                        animal.acIsSelected = "T"
                    }
                } else {
                    detailClick.invoke(animal)
                }
            }
        }
    }
}
