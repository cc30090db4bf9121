package app.elrivio

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewbinding.viewBindingDelegate
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentElrivioSexDestinyBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

class ElrivioSexDestinyFragment : BaseFragment2(), TextWatcher {

    private val binding by viewBindingDelegate(FragmentElrivioSexDestinyBinding::bind)
    private var animal: AnimalRoom? = null
    private lateinit var vetDetails: VetDetailsRoom
    private val selectedAnimals: ArrayList<AnimalRoom> = ArrayList()

    /**
     * An empty or blank field counts as 0.
     */
    private fun parseCount(editable: Editable?): Int {
        if (editable.isNullOrBlank()) return 0
        return editable.toString().toInt()
    }

    private fun setupTextWatchers() {
        // vetDetails is loaded in the background. validateDestiny reads it.
        GlobalScope.launch(block = {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        })
        // Only the six count fields are watched. The total and normal fields are written by
        // onTextChanged, so writing them does not trigger it again.
        binding.etInsemCalvMale.addTextChangedListener(this)
        binding.etInsemCalvFemale.addTextChangedListener(this)
        binding.etInsemCalvUnknown.addTextChangedListener(this)
        binding.etInsemCalvWeak.addTextChangedListener(this)
        binding.etInsemCalvDead.addTextChangedListener(this)
        binding.etInsemCalvSpacek.addTextChangedListener(this)
        loadCalves()
    }

    private fun showElrivioData(elrivioDataObject: TreatmentAnimalElrivioRoom) {
        // Each setText below fires onTextChanged, so the total and normal fields are recomputed
        // from the stored counts.
        clearFields()
        binding.etInsemCalvMale.setText(elrivioDataObject.anInsemCalvMale.toString())
        binding.etInsemCalvFemale.setText(elrivioDataObject.anInsemCalvFemale.toString())
        binding.etInsemCalvUnknown.setText(elrivioDataObject.anInsemCalvUnknown.toString())
        binding.etInsemCalvWeak.setText(elrivioDataObject.anInsemCalvWeak.toString())
        binding.etInsemCalvDead.setText(elrivioDataObject.anInsemCalvDead.toString())
        binding.etInsemCalvSpacek.setText(elrivioDataObject.anInsemCalvSpacek.toString())
    }

    // Shows the stored elrivio data of the first treatment record that belongs to a selected animal.
    private fun loadCalves() {
        GlobalScope.launch(DispatcherProvider.io()) {
            var filteredMothers: ArrayList<TreatmentAnimalRoom>? = null
            // A null database or DAO leaves the list null, and nothing is shown.
            TempDatabase.getDefaultDatabase()?.treatmentAnimalDao()?.getAll()?.let { allMothers ->
                filteredMothers = ArrayList()
                allMothers.forEach { mother ->
                    if (selectedAnimals.any { animal -> animal.acId == mother.acAnimalID }) {
                        filteredMothers!!.add(mother)
                    }
                }
            }

            if (filteredMothers != null && filteredMothers!!.isNotEmpty()) {
                var calvesEntities: ArrayList<TreatmentAnimalElrivioRoom>? = null
                TempDatabase.getDefaultDatabase()?.treatmentAnimalElrivioDao()?.getAll()?.let { allCalves ->
                    calvesEntities = ArrayList()
                    allCalves.forEach { calf ->
                        if (filteredMothers!!.any { mother -> mother.anNo.equals(calf.anNo) }) {
                            calvesEntities!!.add(calf)
                        }
                    }
                }

                if (calvesEntities != null && calvesEntities!!.isNotEmpty()) {
                    // View updates must run on the main dispatcher, not on the IO one that did the
                    // queries.
                    launch(DispatcherProvider.main()) {
                        showElrivioData(calvesEntities!!.first())
                    }
                }
            }
        }
    }

    private fun getDataFromBundle() {
        arguments?.let { arguments ->
            if (arguments.containsKey("editAnimal")) {
                // Only the animal passed as "editAnimal" is added, so selectedAnimals holds at
                // most one entry here.
                animal = arguments.getSerializable("editAnimal") as AnimalRoom
                animal?.let {
                    selectedAnimals.add(it)
                }
            }
        }
    }

    private fun clearFields() {
        binding.etInsemCalvNum.setText("")
        binding.etInsemCalvMale.setText("")
        binding.etInsemCalvFemale.setText("")
        binding.etInsemCalvUnknown.setText("")
        binding.etInsemCalvWeak.setText("")
        binding.etInsemCalvDead.setText("")
        binding.etInsemCalvNormal.setText("")
        binding.etInsemCalvSpacek.setText("")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_elrivio_sex_destiny, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupTextWatchers, because loadCalves filters by selectedAnimals.
        getDataFromBundle()
        setupTextWatchers()
    }

    /**
     * Fills and returns the same object. Empty fields are stored as 0, not null.
     */
    fun collectElrivioData(elrivioDataObject: TreatmentAnimalElrivioRoom): TreatmentAnimalElrivioRoom {
        elrivioDataObject.anInsemCalvNum = parseCount(binding.etInsemCalvNum.text)
        elrivioDataObject.anInsemCalvMale = parseCount(binding.etInsemCalvMale.text)
        elrivioDataObject.anInsemCalvFemale = parseCount(binding.etInsemCalvFemale.text)
        elrivioDataObject.anInsemCalvUnknown = parseCount(binding.etInsemCalvUnknown.text)
        elrivioDataObject.anInsemCalvWeak = parseCount(binding.etInsemCalvWeak.text)
        elrivioDataObject.anInsemCalvDead = parseCount(binding.etInsemCalvDead.text)
        elrivioDataObject.anInsemCalvNormal = parseCount(binding.etInsemCalvNormal.text)
        elrivioDataObject.anInsemCalvSpacek = parseCount(binding.etInsemCalvSpacek.text)
        return elrivioDataObject
    }

    /**
     * Fails only when integer is 1, the total is empty, and the vet settings require it. Otherwise
     * it passes.
     */
    fun validateDestiny(integer: Int?): Boolean {
        if (integer == 1) {
            if (binding.etInsemCalvNum.text.isNullOrEmpty()) {
                if (vetDetails.abInsemCalvDestinyRequired) {
                    binding.etInsemCalvNum.setError(getString(R.string.error_empty_field))
                    return false
                }
            }
        }
        return true
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
    }

    /**
     * Example: male 2, female 1, unknown 0 give a total of 3. With weak 1, dead 0 and spacek 0,
     * normal is 2. With weak 4, normal would be -1, so the error is shown and the normal field
     * keeps its previous value.
     */
    override fun onTextChanged(charSequence: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
        val calvesMale = parseCount(binding.etInsemCalvMale.text)
        val calvesFemale = parseCount(binding.etInsemCalvFemale.text)
        val calvesUnknown = parseCount(binding.etInsemCalvUnknown.text)
        val totalCalves = calvesMale + calvesFemale + calvesUnknown
        binding.etInsemCalvNum.setText(totalCalves.toString())
        val calvesWeak = parseCount(binding.etInsemCalvWeak.text)
        val calvesDead = parseCount(binding.etInsemCalvDead.text)
        val calvesSpacek = parseCount(binding.etInsemCalvSpacek.text)
        val calvesNormal = totalCalves - calvesWeak - calvesDead - calvesSpacek
        if (calvesNormal >= 0) {
            binding.etInsemCalvNormal.setText(calvesNormal.toString())
            binding.tilInsemCalvDestiny.setErrorEnabled(false)
        } else {
            binding.tilInsemCalvDestiny.setErrorEnabled(true)
            binding.tilInsemCalvDestiny.setError(getString(R.string.destiny_negative_error))
        }
    }
}
