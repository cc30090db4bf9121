/*
 * Fills and reads the parents section of an animal form. On view creation it shows the animal
 * passed in the activity intent under "editAnimal", then reloads that animal by acId from Room on
 * the IO dispatcher and resolves a breed list, switching back to the main dispatcher to refill the
 * fields and attach the breed autocomplete adapters. The breeds list is shared state that
 * breedNameFrom later uses to match typed breed names. fillParentsInto copies the field values
 * onto a target animal, and refreshBreedsForSpecies refetches the breeds when the species filter
 * changes; both need the view to exist.
 */
package si.ralsaren.vet.animals.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.binding.ParentBreedFormBinding
import app.viewbinding.FragmentViewBindingDelegate
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.AutoCompleteBreedAdapter
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.misc.InstantAutoComplete
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons

/**
 * Parents page of the add-animal wizard: mother and father identification, breeds and birth dates.
 */
class AddAnimalParentsFragment : BaseFragment2(), DateWithIcons.OnDateSelectedCallback {

    /**
     * Latest known animal: the intent copy at first, replaced by the database copy once the
     * background load finishes.
     */
    internal var animal: AnimalRoom? = null
    private val binding by FragmentViewBindingDelegate(this, ParentBreedFormBinding::bind)

    /**
     * Breed list last given to the adapters; it stays empty until a load completes, so until then
     * breedNameFrom returns the raw typed text.
     */
    private var breeds: List<AnimalBreedRoom> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(false)

        return inflater.inflate(R.layout.fragment_add_animal_parents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Selections report to this fragment, whose onDateSelected does nothing; the dates are
        // read later through getMDate.
        binding.motherBirthDateLayout.setGetDateFromView(this)
        binding.fatherBirthDateLayout.setGetDateFromView(this)

        // These buttons open the breed suggestion lists.
        binding.ivSearchMotherBreed.setOnClickListener { binding.autoCompleteMotherBreed.showDropDown() }
        binding.ivSearchFatherBreed.setOnClickListener { binding.autoCompleteFatherBreed.showDropDown() }

        // A missing extra gives null, which is the case of a new animal with no stored parents.
        val passed = activity?.intent?.extras?.getSerializable("editAnimal") as AnimalRoom?
        animal = passed

        // Show the passed animal at once, then reload it from the database and resolve the
        // breed suggestions by its type/category/dataform; without an animal, the whole local table.
        passed?.let { populateTexts(it) }
        // acId is read before the launch so the coroutine works on a fixed value instead of the
        // mutable field.
        val acId = passed?.acId
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val room = AppDatabase.getDefaultDatabase()
            // A null or empty acId skips the lookup, and a missing row also yields null; in both
            // cases the passed object is used.
            val resolved = if (!acId.isNullOrEmpty()) room.animalDao().findFirstByAcId(acId) else null
            val current = resolved ?: passed
            val fresh = resolveBreedsForAnimal(room, current)

            withContext(DispatcherProvider.main()) {
                // The view may be gone by the time the IO work ends; returning here keeps binding
                // and requireActivity from being touched on a detached fragment.
                if (!isAdded) return@withContext
                animal = current
                current?.let { populateTexts(it) }
                setupBreedAutocompletes(fresh, current?.acMotherBreed, current?.acFatherBreed)
            }
        }
    }

    private fun populateTexts(animal: AnimalRoom) {
        binding.etMotherId.setText(animal.acMotherID)
        binding.etMotherName.setText(animal.acMotherName)
        binding.motherBirthDateLayout.setEtDateLayout(animal.adMotherBirthDate)
        binding.etFatherId.setText(animal.acFatherID)
        binding.etFatherName.setText(animal.acFatherName)
        binding.etFatherHb.setText(animal.acFatherRepNum)
        binding.fatherBirthDateLayout.setEtDateLayout(animal.adFatherBirthDate)
    }

    private fun resolveBreedsForAnimal(room: AppDatabase, animal: AnimalRoom?): List<AnimalBreedRoom> {
        // No animal to filter by -> the whole local table.
        if (animal == null) return room.animalBreedDao().findAll()
        return resolveBreedsForSpecies(room, animal.anTypeID, animal.anCategoryID, animal.anDataFormType)
    }

    private fun resolveBreedsForSpecies(
        room: AppDatabase,
        typeId: Int?,
        categoryId: Int?,
        dataFormType: Int?
    ): List<AnimalBreedRoom> {
        // The filter falls back step by step. For example, type 3 and category 5 with no rows,
        // plus dataFormType 2, ends with findByTypeId(2). A null type or category skips the first
        // query entirely.
        var filtered = if (typeId != null && categoryId != null) {
            room.animalBreedDao().findByTypeAndGroup(typeId, categoryId)
        } else {
            emptyList()
        }
        if (filtered.isEmpty() && dataFormType != null) {
            filtered = room.animalBreedDao().findByTypeId(dataFormType)
        }
        // The whole table is used only when every filter value is null. Type 3 with a null
        // category and a null dataFormType returns the empty list, not all breeds.
        val logicalBreeds = if (filtered.isNotEmpty() || typeId != null || categoryId != null || dataFormType != null) {
            filtered
        } else {
            room.animalBreedDao().findAll()
        }
        return logicalBreeds
    }

    private fun setupBreedAutocompletes(
        fresh: List<AnimalBreedRoom>,
        motherBreed: String?,
        fatherBreed: String?
    ) {
        breeds = fresh
        // Each field gets its own ArrayList instance built from fresh, so the two adapters do not
        // share one list object with each other or with breeds.
        binding.autoCompleteMotherBreed.setAdapter(AutoCompleteBreedAdapter(requireActivity(), R.layout.simple_spinner_item, ArrayList(fresh)))
        binding.autoCompleteFatherBreed.setAdapter(AutoCompleteBreedAdapter(requireActivity(), R.layout.simple_spinner_item, ArrayList(fresh)))
        // Pre-fill with the stored breed text without filtering.
        binding.autoCompleteMotherBreed.setText(motherBreed ?: "", false)
        binding.autoCompleteFatherBreed.setText(fatherBreed ?: "", false)
    }

    /** The breed the user picked/typed - exact catalog name when it matches, else the raw text. */
    private fun breedNameFrom(input: InstantAutoComplete): String? {
        // A trimmed entry such as " holstein " that matches the catalog name "Holstein" ignoring
        // case is stored as "Holstein". Text with no match is stored as typed, and blank text
        // gives null.
        val typed = input.text?.toString()?.trim().orEmpty()
        if (typed.isEmpty()) return null
        return breeds.firstOrNull { it.acName.equals(typed, ignoreCase = true) }?.acName ?: typed
    }

    /**
     * Whitespace-only input gives null, so a cleared field writes null instead of an empty string.
     */
    private fun textOrNull(v: EditText): String? = v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    /** Mother/father identification, breeds and birth dates onto the animal. */
    fun fillParentsInto(target: AnimalRoom) {
        // Every parent field is overwritten, so empty inputs clear values the target already had.
        target.acMotherID = textOrNull(binding.etMotherId)
        target.acMotherName = textOrNull(binding.etMotherName)
        target.acMotherBreed = breedNameFrom(binding.autoCompleteMotherBreed)
        target.adMotherBirthDate = binding.motherBirthDateLayout.getMDate()
        target.acFatherID = textOrNull(binding.etFatherId)
        target.acFatherName = textOrNull(binding.etFatherName)
        target.acFatherRepNum = textOrNull(binding.etFatherHb)
        target.acFatherBreed = breedNameFrom(binding.autoCompleteFatherBreed)
        target.adFatherBirthDate = binding.fatherBirthDateLayout.getMDate()
    }

    /**
     * Type/category/dataform changed mid-wizard -> refetch the breed suggestions for the new
     * filter (preserving any typed text).
     */
    fun refreshBreedsForSpecies(anTypeID: Int?, anCategoryID: Int?, anDataFormType: Int?) {
        // Without a view, for example before the pager has created this page, there are no fields
        // to refresh, so nothing is done.
        if (view == null) return
        // The current texts are captured on the main thread before the launch and are set again
        // after the adapters are replaced, so the user's typing is kept.
        val motherText = binding.autoCompleteMotherBreed.text?.toString()
        val fatherText = binding.autoCompleteFatherBreed.text?.toString()
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val fresh = resolveBreedsForSpecies(AppDatabase.getDefaultDatabase(), anTypeID, anCategoryID, anDataFormType)
            withContext(DispatcherProvider.main()) {
                if (!isAdded) return@withContext
                setupBreedAutocompletes(fresh, motherText, fatherText)
            }
        }
    }

    /**
     * Dates are pulled from the layouts in fillParentsInto, so selection events need no handling.
     */
    override fun onDateSelected(selectedDateTime: LocalDateTime?, view: Int) {}
}
