/*
 * Starts the group action picked in the adapter's multi-select mode for the given animals.
 * Vaccination adds a VaccinationFragment on the back stack, and a state change starts
 * TreatmentStateSwipeActivity for a result. Both pass the animals under "selectedAnimals" together
 * with a group flag. An empty list shows a toast instead. Whichever branch runs, multi-select is
 * then switched off and the counter and buttons are hidden, so the function must run on the main
 * thread.
 */
package si.ralsaren.vet.animals.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.treatment.TreatmentStateSwipeActivity
import si.ralsaren.vet.vaccination.VaccinationFragment

/**
 * Obravnava akcijo, ki je bila izvedena na večih izbranih živalih.
 * Glede na izbrano operacijo (cepljenje ali sprememba stanja) prikaže ustrezen fragment ali aktivnost.
 *
 * @param listOfAnimals Seznam izbranih živali, nad katerimi se izvede akcija.
 */
internal suspend fun AnimalsListFragment.handleSelectedAnimalsAction(listOfAnimals: List<AnimalRoom>) {
    // Any operation other than Vaccination or State throws IllegalStateException here, before the
    // selection is reset.
    when (adapter.operation) {
        is MultiSelectOperation.Vaccination -> {
            val bundle = Bundle().apply {
                putSerializable("selectedAnimals", listOfAnimals as ArrayList<AnimalRoom>)
                putString("groupTreatment", "treatmentAnimals")
                putBoolean("groupTreatment", true)
            }
            val fragment = VaccinationFragment().apply {
                arguments = bundle
            }
            // The bundle and fragment are built before this check but are used only when at least
            // one animal is selected.
            if (listOfAnimals.isNotEmpty()) {
                fragmentManager?.beginTransaction()
                    ?.add(R.id.content_frame, fragment, "AnimalVaccination")
                    ?.addToBackStack("AnimalVaccination")?.commit()
            } else {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.no_animals_selected),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        is MultiSelectOperation.State -> {
            val bundle = Bundle().apply {
                putSerializable("selectedAnimals", listOfAnimals as ArrayList<AnimalRoom>)
                putString("groupTreatment", "treatmentAnimals")
                putBoolean("groupTreatment", true)
            }
            if (listOfAnimals.isNotEmpty()) {
                val intent = Intent(activity, TreatmentStateSwipeActivity::class.java).apply {
                    putExtras(bundle)
                }
                // Request code 1000 identifies this result when it comes back to the fragment's
                // onActivityResult.
                startActivityForResult(intent, 1000)
            } else {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.no_animals_selected),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        else -> error("Fragment option ${adapter.operation} is not correct")
    }

    // The reset also runs after the empty-list toast, so the user has to start a new selection.
    // notifyDataSetChanged redraws every row so each row matches the cleared ids.
    adapter.isMultiSelect = false
    adapter.selectedIds.clear()
    adapter.notifyDataSetChanged()

    binding.fabConfirmGroupSelection.visibility = View.GONE
    binding.fabBarCodeSearch.visibility = View.GONE
    binding.fabNumSelectedAnimals.text = "0"
    binding.fabNumSelectedAnimals.visibility = View.GONE
}
