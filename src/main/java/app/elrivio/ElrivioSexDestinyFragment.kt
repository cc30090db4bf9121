/*
 * Edits calf counts for an animal. Male, female and unknown counts are entered, and any change to
 * the six watched inputs recomputes the total and the number of normal calves, which is the total
 * minus the weak, dead and spacek counts. When the view is created, the "editAnimal" argument is
 * read into selectedAnimals and the vet settings load in the background. Stored elrivio records
 * from TempDatabase that are linked to that animal's treatment records are then shown. The host
 * fills a TreatmentAnimalElrivioRoom through collectElrivioData and calls validateDestiny, whose
 * required-field rule depends on the vet settings.
 */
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
    /**
     * Written on a background coroutine and read on the main thread in validateDestiny, so the
     * write is marked volatile; it stays uninitialised until the load finishes, which is why
     * validateDestiny checks isInitialized.
     */
    @Volatile
    private lateinit var vetDetails: VetDetailsRoom
    /**
     * Holds at most the one animal from the arguments; loadCalves matches treatment records
     * against it.
     */
    private val selectedAnimals: ArrayList<AnimalRoom> = ArrayList()

    /**
     * Null or blank text gives 0, so empty fields count as zero in the sums; any other text is
     * parsed with toInt.
     */
    private fun parseCount(editable: Editable?): Int {
        if (editable.isNullOrBlank()) return 0
        return editable.toString().toInt()
    }

    private fun setupTextWatchers() {
        // The load runs in GlobalScope, not tied to the fragment lifecycle; if validateDestiny
        // runs before it finishes, the required check is skipped.
        GlobalScope.launch(block = {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        })
        // Only these six fields are watched; the total and normal fields are written by
        // onTextChanged but are not watched, so writing them does not fire the watcher again.
        binding.etElrivioNumMale.addTextChangedListener(this)
        binding.etElrivioNumFemale.addTextChangedListener(this)
        binding.etElrivioNumUnknown.addTextChangedListener(this)
        binding.etElrivioDestinyWeek.addTextChangedListener(this)
        binding.etElrivioDestinyDead.addTextChangedListener(this)
        binding.etElrivioDestinyFreak.addTextChangedListener(this)
        // Runs after the watchers are attached, so the values it fills in fire onTextChanged and
        // the total and normal are computed from them.
        loadCalves()
    }

    private fun showElrivioData(elrivioDataObject: TreatmentAnimalElrivioRoom) {
        // clearFields also empties the total and normal fields, which no stored value below writes
        // directly; each setText below fires onTextChanged, which recomputes them.
        clearFields()
        binding.etElrivioNumMale.setText(elrivioDataObject.anInsemCalvMale.toString())
        binding.etElrivioNumFemale.setText(elrivioDataObject.anInsemCalvFemale.toString())
        binding.etElrivioNumUnknown.setText(elrivioDataObject.anInsemCalvUnknown.toString())
        binding.etElrivioDestinyWeek.setText(elrivioDataObject.anInsemCalvWeak.toString())
        binding.etElrivioDestinyDead.setText(elrivioDataObject.anInsemCalvDead.toString())
        binding.etElrivioDestinyFreak.setText(elrivioDataObject.anInsemCalvSpacek.toString())
    }

    // Shows the stored elrivio data of the first treatment record that belongs to a selected animal.
    private fun loadCalves() {
        GlobalScope.launch(DispatcherProvider.io()) {
            // Stays null when TempDatabase or its dao is unavailable, and then nothing is shown.
            var filteredMothers: ArrayList<TreatmentAnimalRoom>? = null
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
                    launch(DispatcherProvider.main()) {
                        // The fragment's view may be gone by the time the database work ends, and
                        // the update is skipped then.
                        if (view != null) {
                            showElrivioData(calvesEntities!!.first())
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run before setupTextWatchers so that selectedAnimals is filled when loadCalves reads
     * it.
     */
    private fun getDataFromBundle() {
        arguments?.let { arguments ->
            if (arguments.containsKey("editAnimal")) {
                animal = arguments.getSerializable("editAnimal") as AnimalRoom
                animal?.let {
                    selectedAnimals.add(it)
                }
            }
        }
    }

    private fun clearFields() {
        binding.etElrivioTotalNumberCalves.setText("")
        binding.etElrivioNumMale.setText("")
        binding.etElrivioNumFemale.setText("")
        binding.etElrivioNumUnknown.setText("")
        binding.etElrivioDestinyWeek.setText("")
        binding.etElrivioDestinyDead.setText("")
        binding.etElrivioDestinyNormal.setText("")
        binding.etElrivioDestinyFreak.setText("")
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
        getDataFromBundle()
        setupTextWatchers()
    }

    /**
     * Blank inputs are stored as 0, and the total and normal values are stored exactly as they are
     * currently shown.
     */
    fun collectElrivioData(elrivioDataObject: TreatmentAnimalElrivioRoom): TreatmentAnimalElrivioRoom {
        elrivioDataObject.anInsemCalvNum = parseCount(binding.etElrivioTotalNumberCalves.text)
        elrivioDataObject.anInsemCalvMale = parseCount(binding.etElrivioNumMale.text)
        elrivioDataObject.anInsemCalvFemale = parseCount(binding.etElrivioNumFemale.text)
        elrivioDataObject.anInsemCalvUnknown = parseCount(binding.etElrivioNumUnknown.text)
        elrivioDataObject.anInsemCalvWeak = parseCount(binding.etElrivioDestinyWeek.text)
        elrivioDataObject.anInsemCalvDead = parseCount(binding.etElrivioDestinyDead.text)
        elrivioDataObject.anInsemCalvNormal = parseCount(binding.etElrivioDestinyNormal.text)
        elrivioDataObject.anInsemCalvSpacek = parseCount(binding.etElrivioDestinyFreak.text)
        return elrivioDataObject
    }

    /**
     * Returns false only when integer is 1, the total field is empty, the vet settings have loaded
     * and abInsemCalvDestinyRequired is 1; in that case it also sets an error on the total field.
     * Any other integer, such as 0, always gives true.
     */
    fun validateDestiny(integer: Int?): Boolean {
        if (integer == 1) {
            if (binding.etElrivioTotalNumberCalves.text.isNullOrEmpty()) {
                if (::vetDetails.isInitialized && vetDetails.abInsemCalvDestinyRequired == 1) {
                    binding.etElrivioTotalNumberCalves.setError(getString(R.string.error_empty_field))
                    return false
                }
            }
        }
        return true
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Ignores its arguments and recomputes from all fields. Example: 2 male, 1 female and 0
     * unknown give a total of 3; with 1 weak and 1 dead, normal is 1; with 4 dead, normal would be
     * -1 and the error is shown instead.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val calvesMale = parseCount(binding.etElrivioNumMale.text)
        val calvesFemale = parseCount(binding.etElrivioNumFemale.text)
        val calvesUnknown = parseCount(binding.etElrivioNumUnknown.text)
        val totalCalves = calvesMale + calvesFemale + calvesUnknown
        binding.etElrivioTotalNumberCalves.setText(totalCalves.toString())
        val calvesWeak = parseCount(binding.etElrivioDestinyWeek.text)
        val calvesDead = parseCount(binding.etElrivioDestinyDead.text)
        val calvesSpacek = parseCount(binding.etElrivioDestinyFreak.text)
        val calvesNormal = totalCalves - calvesWeak - calvesDead - calvesSpacek
        if (calvesNormal >= 0) {
            binding.etElrivioDestinyNormal.setText(calvesNormal.toString())
            binding.tilElrivioDestinyNormal.setErrorEnabled(false)
        } else {
            binding.tilElrivioDestinyNormal.setErrorEnabled(true)
            binding.tilElrivioDestinyNormal.setError(getString(R.string.destiny_negative_error))
        }
    }
}
