/*
 * Collects a birth's calf counts by sex (male, female, unknown) and by destiny (weak, dead,
 * freak), and fills in the total and the normal count live as the user types. When the arguments
 * carry an "editAnimal" animal, the fragment looks up that animal's saved record in TempDatabase
 * and loads its values into the fields. A host calls getRequestObject to copy the field values
 * into a TreatmentAnimalElrivioRoom and validateElrivioData to check them. The vet settings used
 * by validation are loaded from AppDatabase in the background when the views are set up.
 */
package si.ralsaren.vet.elrivio

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentElrivioSexDestinyBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.koin.Threads

/**
 * The fragment is its own TextWatcher for six inputs, so a change in any of them reruns the
 * calculation in onTextChanged.
 */
class ElrivioSexDestinyFragment : BaseFragment(), TextWatcher {
    private val binding by viewBindingDelegate(FragmentElrivioSexDestinyBinding::bind)
    /**
     * Assigned by the coroutine started in initViews; only validateElrivioData reads it, and only
     * when key is 1 and the total field is empty.
     */
    private lateinit var vetDetails: VetDetailsRoom
    private var animal: AnimalRoom? = null
    /**
     * Holds at most the one animal taken from the "editAnimal" argument; setIfEdit matches saved
     * treatment rows against it.
     */
    private val arrayListSelectedAnimals = ArrayList<AnimalRoom>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_elrivio_sex_destiny, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle must be read before initViews, because setIfEdit, started from there, filters
        // against arrayListSelectedAnimals.
        getDataFromBundle()
        initViews()
    }

    private fun getDataFromBundle() {
        val mBundle = arguments
        if (mBundle != null && mBundle.containsKey("editAnimal")) {
            // The cast throws if the stored value is null or not an AnimalRoom.
            animal = mBundle.getSerializable("editAnimal") as AnimalRoom
            arrayListSelectedAnimals.add(animal!!)
        }
    }

    private fun initViews() {
        // Runs in GlobalScope on the default dispatcher, so the load is not tied to the fragment's
        // lifecycle.
        GlobalScope.launch { vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data }
        binding.etElrivioNumMale.addTextChangedListener(this)
        binding.etElrivioNumFemale.addTextChangedListener(this)
        binding.etElrivioNumUnknown.addTextChangedListener(this)
        binding.etElrivioDestinyWeek.addTextChangedListener(this)
        binding.etElrivioDestinyDead.addTextChangedListener(this)
        binding.etElrivioDestinyFreak.addTextChangedListener(this)
        // The listeners are registered before this call, so values written by setEditValues
        // trigger onTextChanged and fill in the total and normal fields.
        setIfEdit()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Example: male 3, female 2, unknown 1 give a total of 6; weak 1, dead 1, freak 0 then give
     * normal 4. If the destinies add up to 8, normal would be -2, so the error is shown and the
     * normal field keeps its previous text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val allAnimals = converteStringToIntWithEmptyCheck(binding.etElrivioNumMale.text) +
                converteStringToIntWithEmptyCheck(binding.etElrivioNumFemale.text) +
                converteStringToIntWithEmptyCheck(binding.etElrivioNumUnknown.text)
        // The total field has no watcher, so setting it does not call this method again.
        binding.etElrivioTotalNumberCalves.setText(allAnimals.toString())

        val allNormalAnimals = allAnimals - converteStringToIntWithEmptyCheck(binding.etElrivioDestinyWeek.text) -
                converteStringToIntWithEmptyCheck(binding.etElrivioDestinyDead.text) -
                converteStringToIntWithEmptyCheck(binding.etElrivioDestinyFreak.text)
        // Zero counts as valid, so a birth where every calf is weak, dead or freak shows no error.
        if (allNormalAnimals >= 0) {
            binding.etElrivioDestinyNormal.setText(allNormalAnimals.toString())
            binding.tilElrivioDestinyNormal.isErrorEnabled = false
        } else {
            binding.tilElrivioDestinyNormal.isErrorEnabled = true
            binding.tilElrivioDestinyNormal.error = getString(R.string.destiny_negative_error)
        }
    }

    /**
     * Null, empty or whitespace-only text counts as 0; any other text goes to toInt, which throws
     * NumberFormatException for non-numeric text or values outside the Int range.
     */
    private fun converteStringToIntWithEmptyCheck(value: Editable?): Int {
        return if (value.isNullOrBlank()) {
            0
        } else {
            value.toString().toInt()
        }
    }

    /**
     * Check if we are editing any animal
     */

    private fun setIfEdit() {
        // Both TempDatabase reads run on the IO dispatcher; if the database or a DAO is null, the
        // chain yields null and nothing is loaded.
        GlobalScope.launch(Threads.IO) {
            val allTreatmentAnimals =
                TempDatabase.getDefaultDatabase()?.tretmentAnimalModel()?.all
            // Keeps only the treatment-animal rows whose acAnimalID equals the acId of a selected
            // animal.
            val selectedAnimalExists = allTreatmentAnimals?.filter {
                arrayListSelectedAnimals.any { animal ->
                    animal.acId == it.acAnimalID
                }
            }

            if (!selectedAnimalExists.isNullOrEmpty()) {
                val allTreatmentAnimalElrivio = TempDatabase.getDefaultDatabase()
                    ?.treatmentAnimalElrivioModel()?.all

                // Elrivio rows are matched by anNo against the treatment-animal rows found above,
                // not by the animal id itself.
                val treatmentAnimalElrivio = allTreatmentAnimalElrivio?.filter {
                    selectedAnimalExists.any { animal -> animal.anNo == it.anNo }
                }

                if (!treatmentAnimalElrivio.isNullOrEmpty()) {
                    // Switches to the UI dispatcher because the views are changed; only the first
                    // matching record is loaded.
                    launch(Threads.UI) {
                        setEditValues(treatmentAnimalElrivio.first())
                    }
                }
            }
        }
    }

    /**
     * Load the given data into the fragment views
     * @param treatmentAnimal the data to load into the views of the fragment
     */
    private fun setEditValues(treatmentAnimal: TreatmentAnimalElrivioRoom) {
        // Each setText below triggers onTextChanged, so the total and normal fields are
        // recalculated as the fields fill and end up matching the loaded values.
        clearInputFields()

        binding.etElrivioNumMale.setText(treatmentAnimal.anInsemCalvMale.toString())
        binding.etElrivioNumFemale.setText(treatmentAnimal.anInsemCalvFemale.toString())
        binding.etElrivioNumUnknown.setText(treatmentAnimal.anInsemCalvUnknown.toString())
        binding.etElrivioDestinyWeek.setText(treatmentAnimal.anInsemCalvWeak.toString())
        binding.etElrivioDestinyDead.setText(treatmentAnimal.anInsemCalvDead.toString())
        binding.etElrivioDestinyFreak.setText(treatmentAnimal.anInsemCalvSpacek.toString())
    }

    /**
     * Clear the views of the fragment
     */
    private fun clearInputFields() {
        binding.etElrivioTotalNumberCalves.setText("")
        binding.etElrivioNumMale.setText("")
        binding.etElrivioNumFemale.setText("")
        binding.etElrivioNumUnknown.setText("")
        binding.etElrivioDestinyWeek.setText("")
        binding.etElrivioDestinyDead.setText("")
        binding.etElrivioDestinyNormal.setText("")
        binding.etElrivioDestinyFreak.setText("")

    }

    /**
     * Build the request object from the data in the views
     */
    fun getRequestObject(
        elrivioDataObject: TreatmentAnimalElrivioRoom,

    ): TreatmentAnimalElrivioRoom {

        // Fills the passed object in place and returns that same instance; blank fields are stored
        // as 0.
        elrivioDataObject.apply {
            anInsemCalvNum = converteStringToIntWithEmptyCheck(binding.etElrivioTotalNumberCalves.text)
            anInsemCalvMale = converteStringToIntWithEmptyCheck(binding.etElrivioNumMale.text)
            anInsemCalvFemale = converteStringToIntWithEmptyCheck(binding.etElrivioNumFemale.text)
            anInsemCalvUnknown = converteStringToIntWithEmptyCheck(binding.etElrivioNumUnknown.text)
            anInsemCalvWeak = converteStringToIntWithEmptyCheck(binding.etElrivioDestinyWeek.text)
            anInsemCalvDead = converteStringToIntWithEmptyCheck(binding.etElrivioDestinyDead.text)
            // The normal field keeps its last non-negative value when the destinies exceed the
            // total, so that stale value is what gets stored.
            anInsemCalvNormal = converteStringToIntWithEmptyCheck(binding.etElrivioDestinyNormal.text)
            anInsemCalvSpacek = converteStringToIntWithEmptyCheck(binding.etElrivioDestinyFreak.text)
        }
        return elrivioDataObject
    }

    /**
     * Validate the data on this fragment
     * @return true if the data is valid, otherwise false
     */
    fun validateElrivioData(key: Int?): Boolean {
        var isDataValid = true

        // Only key 1 is checked; any other key, or null, always returns true.
        if (key == 1) {
            if (binding.etElrivioTotalNumberCalves.text.isNullOrEmpty()) {
                // An empty total is an error only when the vet settings require calf destiny.
                // onTextChanged writes the total, so it is empty only before any count field has
                // changed.
                if (vetDetails.abInsemCalvDestinyRequired) {
                    binding.etElrivioTotalNumberCalves.error = getString(R.string.error_empty_field)
                    isDataValid = false
                }
            }
        }

        return isDataValid
    }

}
