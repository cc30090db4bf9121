/*
 * Shows ZalrerixAnimal rows in a RecyclerView and runs a multi-select mode over them. Assigning
 * `items` diffs the old and new lists. Each bind fills the row's labels and icons and sets a
 * selection overlay from `isMultiSelect` and `selectedIds`. A tap either hands the animal to
 * `detailClick` or, in multi-select mode, toggles its id. Removing an id happens at once. Adding
 * an id waits on a background database lookup and ends in `addToMultiSelect`, which calls
 * `selectedDiff` and redraws the row.
 */
package si.ralsaren.vet.zalrerix

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.databinding.RowLivestockZalrerixBinding
import si.ralsaren.vet.misc.utils.AutoUpdateAdapter
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.webservice.zalrerix.ZalrerixAnimal

class ZalrerixAnimalAdapter(
  private val detailClick: (animal: ZalrerixAnimal) -> Unit,
  private val selectedDiff: () -> Unit
) : RecyclerView.Adapter<ZalrerixAnimalAdapter.ViewHolder>(), AutoUpdateAdapter {

  /**
   * Each reassignment passes the old and new lists to `diffUtilUpdate` from `AutoUpdateAdapter`,
   * which treats two rows as the same item when their `idAnimal` values are equal.
   */
  var items: List<ZalrerixAnimal> by Delegates.observable(emptyList()) { _, old, new ->
    diffUtilUpdate(
      old, new
    ) { first, second -> first.idAnimal == second.idAnimal }
  }
  /**
   * Keyed by `idAnimal` rather than by position, so a selection still points at the same animal
   * after `items` is replaced. `addToMultiSelect` checks `contains` first, so an id is stored
   * once.
   */
  val selectedIds = mutableListOf<String>()
  /**
   * Read during bind and on click. Changing it does not rebind any rows by itself.
   */
  var isMultiSelect = false


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(
      RowLivestockZalrerixBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.onAnimalBind(items[position])
  }

  inner class ViewHolder(val binding: RowLivestockZalrerixBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n") fun onAnimalBind(animal: ZalrerixAnimal) {
      // Plain concatenation: a state of "SI" and an id of "123" display as "SI123".
      binding.txtLivestockId.text = animal.state + animal.idAnimal

      when {
        // The date, category, purpose and breed blocks below all show the noData string after
        // their label when the value is null.
        animal.DBirth == null -> binding.txtLivestockDate.text =
          itemView.context.getString(R.string.date_of_birth) + ": " + itemView
            .context.resources.getString(R.string.noData)

        animal.DBirth != null -> binding.txtLivestockDate.text =
          itemView.context.getString(R.string.date_of_birth) + ": " + DateUtils.getDateFromDateTimeObject(
            (animal.DBirth)
          )
      }

      when {
        animal.DArrival == null -> binding.txtLivestockArrivalDate.text =
          itemView.context.getString(R.string.date_of_arrival) + ": " + itemView
            .context.resources.getString(R.string.noData)

        animal.DArrival != null -> binding.txtLivestockArrivalDate.text =
          itemView.context.getString(R.string.date_of_arrival) + ": " + DateUtils.getDateFromDateTimeObject(
            (animal.DArrival)
          )
      }

      when {
        animal.animalCategory == null -> {
          binding.tvAnimalCategory.text =
            itemView.context.getString(R.string.animal_category) + ": " + itemView
              .context.resources.getString(R.string.noData)
        }

        animal.animalCategory != null -> {
          binding.tvAnimalCategory.text =
            itemView.context.getString(R.string.animal_category) + ": " + (animal.animalCategory.acName)
        }
      }

      when {
        animal.animalOrientation == null -> {
          binding.tvAnimalHusbandryPurpose.text =
            itemView.context.getString(R.string.animal_husbandry_purpose) + ": " + itemView
              .context.resources.getString(R.string.noData)
        }

        animal.animalOrientation != null -> {
          binding.tvAnimalHusbandryPurpose.text =
            itemView.context.getString(R.string.animal_husbandry_purpose) + ": " + (animal.animalOrientation.acOrientation)
        }
      }

      when {
        animal.breed == null -> {
          binding.tvAnimalBreed.text = itemView.context.getString(R.string.animal_breed) + ": " +
              (itemView.context.resources.getString(R.string.noData))
        }

        animal.breed != null -> {
          binding.tvAnimalBreed.text =
            itemView.context.getString(R.string.animal_breed) + ": " + (animal.breed)
        }
      }

      when {
        // Only the exact codes "M" and "F" pick a sex icon. Any other value, including null, falls
        // to the unknown icon.
        animal.sex == "M" -> {
          binding.ivIconSymbol.setImageResource(R.drawable.ic_male_symbol)
        }

        animal.sex == "F" -> {
          binding.ivIconSymbol.setImageResource(R.drawable.ic_female_symbol)
        }

        else -> {
          binding.ivIconSymbol.setImageResource(R.drawable.ic_unknown_question)
        }
      }

      when {
        // The flag is compared with true and with false, so a null value matches neither branch
        // and the status view is not touched.
        animal.isExistsInDb == true -> {
          binding.tvAnimalStatus.text = itemView.context.getString(R.string.animal_exists)
          binding.tvAnimalStatus.setTextColor(
            ContextCompat.getColor(
              itemView.context, R.color.green
            )
          )
        }

        animal.isExistsInDb == false -> {
          binding.tvAnimalStatus.text = itemView.context.getString(R.string.animal_not_exists)
          binding.tvAnimalStatus.setTextColor(
            ContextCompat.getColor(
              itemView.context, R.color.orange
            )
          )
        }
      }

      // In multi-select mode, unselected rows are covered by the overlay and selected rows are
      // not. Outside that mode no row has the overlay. `acIsSelected` mirrors this state as "T" or
      // "F" on the animal itself.
      if (isMultiSelect) {
        when (selectedIds.contains(animal.idAnimal)) {
          false -> {
            binding.transparentOverlay.visibility = View.VISIBLE
            animal.acIsSelected = "F"
          }

          else -> {
            binding.transparentOverlay.visibility = View.GONE
            animal.acIsSelected = "T"
          }
        }
      } else {
        binding.transparentOverlay.visibility = View.GONE
        animal.acIsSelected = "F"
      }

      // The listener is set again on every bind, so it captures the animal currently bound to this
      // holder.
      itemView.setOnClickListener {
        val context = it.context
        val fragmentManager =
          (context as AppCompatActivity).supportFragmentManager

        when {
          isMultiSelect -> {
            // Deselecting updates the row and calls `selectedDiff` right away. Selecting calls
            // `selectedDiff` and redraws the row only after the database check in
            // `addToMultiSelectCheck` finishes.
            when (selectedIds.contains(animal.idAnimal)) {
              true -> {
                removeMultiSelectAnimal(animal)
                animal.acIsSelected = "F"
                notifyItemChanged(adapterPosition)
                selectedDiff.invoke()
              }

              else -> {
                addToMultiSelectCheck(animal, itemView, adapterPosition)
                animal.acIsSelected = "T"
              }
            }
          }

          else -> {
            detailClick.invoke(animal)
          }
        }
      }
    }
  }

  private fun removeMultiSelectAnimal(animal: ZalrerixAnimal) {
    selectedIds.remove(animal.idAnimal)
  }

  // Selection is refused when more than one local animal matches the Zalrerix ID.
  private fun addToMultiSelectCheck(
    animal: ZalrerixAnimal,
    view: View,
    adapterPosition: Int
  ) {
    // The coroutine runs on Main, so the snackbar and `notifyItemChanged` run on the UI thread,
    // while the query itself is moved to IO.
    GlobalScope.launch(Dispatchers.Main) {
      val animalList = withContext(Dispatchers.IO) {
        AppDatabase.getDefaultDatabase()
          .animalModel()
          .getAnimalListByAcIdIgnoreCaseAndSpacesFromZalrerixId(animal.idAnimal)
      }

      when {
        // The condition holds only for two or more matches. For example, matches "A1" and "A2"
        // build "A1,A2,", which is trimmed to "A1,A2" for the message. Zero or one match goes on
        // to be selected.
        animalList.isNotEmpty() && animalList.size > 1 -> {
          var listOfAc = ""

          for (it in animalList) {
            listOfAc += it!!.acId + ","
          }

          view.context.getString(
            R.string.error_multiple_animals_with_same_id,
            listOfAc.trim(',')
          ).also {
            SnackBarUtil.showSnackBarRed(view, it)
          }
        }

        else -> {
          addToMultiSelect(animal, adapterPosition)
        }
      }
    }
  }

  /**
   * Does no database check of its own. It adds the id if it is missing, notifies `selectedDiff`,
   * and redraws the row at the given position. A null `idAnimal` that is not already in the list
   * throws at the `!!`.
   */
  internal fun addToMultiSelect(animal: ZalrerixAnimal, adapterPosition: Int) {
    if (!selectedIds.contains(animal.idAnimal)) selectedIds.add(animal.idAnimal!!)
    selectedDiff.invoke()
    notifyItemChanged(adapterPosition)
  }
}
