/*
 * Shows and edits the father fields of an AnimalRoom. When an "editAnimal" argument is present,
 * its father values are copied into the inputs right away. The breed list is loaded from the
 * database on an IO coroutine and then put into the spinner on the main thread, with the stored
 * breed preselected. The spinner always starts with a placeholder row, so position 0 means no
 * breed. The host reads the form back through hasFatherData and collectFatherData, which trim text
 * and turn blank inputs and the placeholder into null.
 */
package app.elrivio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.viewbinding.viewBindingDelegate
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentElrivioFatherBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons

class ElrivioFatherFragment : BaseFragment2(), DateWithIcons.OnDateSelectedCallback,
    CustomSpinnerWithTitle.OnItemSelectedCallback {

    private val binding by viewBindingDelegate(FragmentElrivioFatherBinding::bind)
    /**
     * Set from the "editAnimal" argument in onViewCreated and stays null when there is no such
     * argument.
     */
    private var animal: AnimalRoom? = null

    /**
     * Position 0 is the placeholder row added by populateBreedSpinner, so it and any negative
     * position give null; otherwise the result is the acName of the selected row, or null if that
     * row is not an AnimalBreedRoom.
     */
    private fun selectedBreedName(): String? {
        if (binding.spinnerInsemFatherBreed.liveSelectedPosition <= 0) return null
        return (binding.spinnerInsemFatherBreed.liveSelectedItem as? AnimalBreedRoom)?.acName
    }

    private fun populateBreedSpinner(breeds: List<AnimalBreedRoom>, selectedName: String?) {
        val fullList = ArrayList<AnimalBreedRoom>()
        // Placeholder row with only the display name set, which keeps the real breeds at index 1
        // onward.
        fullList.add(AnimalBreedRoom(null, null, null, null, getString(R.string.select)))
        fullList.addAll(breeds)

        binding.spinnerInsemFatherBreed.populate(requireActivity(), fullList)

        // Example: breeds [A, B] and selectedName "B" give the list [placeholder, A, B] and
        // position 2; a null or empty name, or one not in the list, falls back to 0.
        val position = if (selectedName.isNullOrEmpty()) {
            0
        } else {
            val found = fullList.indexOfFirst { it is AnimalBreedRoom && it.acName == selectedName }
            if (found >= 0) found else 0
        }
        binding.spinnerInsemFatherBreed.setSelected(position)
    }

    /**
     * Example: for an animal with type and category set but no breed matching both, the next query
     * is by anDataFormType. findAll is used only when the animal is null or all three ids are
     * null, so an animal whose ids match nothing gets an empty list and the spinner shows only the
     * placeholder.
     */
    private fun resolveBreedsForAnimal(database: AppDatabase, animal: AnimalRoom?): List<AnimalBreedRoom> {
        if (animal == null) return database.animalBreedDao().findAll()
        var breeds: List<AnimalBreedRoom> = emptyList()
        if (animal.anTypeID != null && animal.anCategoryID != null) {
            breeds = database.animalBreedDao().findByTypeAndGroup(animal.anTypeID, animal.anCategoryID)
        }
        if (breeds.isEmpty() && animal.anDataFormType != null) {
            breeds = database.animalBreedDao().findByTypeId(animal.anDataFormType)
        }
        if (breeds.isEmpty() && animal.anTypeID == null && animal.anCategoryID == null && animal.anDataFormType == null) {
            breeds = database.animalBreedDao().findAll()
        }
        return breeds
    }

    /**
     * Example: "  x " gives "x", and "   " gives null.
     */
    private fun textOrNull(input: EditText): String? =
        input.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Copies the stored values as they are, without trimming, and runs before the breed list has
     * loaded.
     */
    private fun fillFatherFields(animal: AnimalRoom) {
        binding.etInsemFatherId.setText(animal.acFatherID)
        binding.etInsemFatherName.setText(animal.acFatherName)
        binding.etInsemFatherHb.setText(animal.acFatherRepNum)
        binding.dateInsemFatherBirth.setEtDateLayout(animal.adFatherBirthDate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_elrivio_father, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dateInsemFatherBirth.setGetDateFromView(this)
        binding.spinnerInsemFatherBreed.setGetDataFromView(this)

        val editAnimal = arguments?.getSerializable("editAnimal") as AnimalRoom?
        animal = editAnimal
        if (editAnimal != null) {
            fillFatherFields(editAnimal)
        }

        // The query runs on IO and the spinner update switches back to main; the isAdded check
        // skips the update if the fragment was detached in the meantime.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val database = AppDatabase.getDefaultDatabase()
            var breeds: List<AnimalBreedRoom>
            breeds = resolveBreedsForAnimal(database, editAnimal)
            withContext(DispatcherProvider.main()) {
                if (!isAdded) return@withContext
                populateBreedSpinner(breeds, editAnimal?.acFatherBreed)
            }
        }
    }

    /**
     * This callback is registered in onViewCreated but does nothing; the date and breed are read
     * from the widgets only when collectFatherData or hasFatherData is called.
     */
    override fun onDateSelected(time: LocalDateTime?, index: Int) {

    }

    override fun onItemSelected(itemSelected: Any, position: Int, row: Int) {
    }

    /**
     * Overwrites all five father fields of target, so inputs that are cleared set the stored
     * values to null.
     */
    fun collectFatherData(target: AnimalRoom) {
        target.acFatherID = textOrNull(binding.etInsemFatherId)
        target.acFatherName = textOrNull(binding.etInsemFatherName)
        target.acFatherRepNum = textOrNull(binding.etInsemFatherHb)
        target.acFatherBreed = selectedBreedName()
        target.adFatherBirthDate = binding.dateInsemFatherBirth.getMDate()
    }

    /**
     * True as soon as any one input has non-blank text, a real breed is selected, or a date is
     * set; the placeholder breed alone does not count.
     */
    fun hasFatherData(): Boolean =
        textOrNull(binding.etInsemFatherId) != null ||
            textOrNull(binding.etInsemFatherName) != null ||
            textOrNull(binding.etInsemFatherHb) != null ||
            selectedBreedName() != null ||
            binding.dateInsemFatherBirth.getMDate() != null
}
