/*
 * Fetches a holding's animals from a web service, keeps those with no departure reason, and marks
 * each one with whether it already exists in the local Room database, its stored orientation and a
 * bull, cow or heifer category from the vet settings. It then posts a sorted list to LiveData.
 * loadAnimals caches the filtered list and calls annotate, and reannotate runs annotate again on
 * that cache. annotate posts only while its list is still the cached one, so a run that finishes
 * after a newer load is dropped. Category and orientation lists load separately, all on
 * GlobalScope coroutines.
 */
package app.zalrerix

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.pdf.layout.CodeParser

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.Locale

import org.joda.time.DateTime

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalAcIdOrientation
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.webservice.zalrerix.ZalrerixAnimal
import si.ralsaren.vet.webservice.zalrerix.ZalrerixService

class AnimalViewModel2(application: Application) : AndroidViewModel(application) {

    val animals = MutableLiveData<List<ZalrerixAnimal>?>()
    val categories = MutableLiveData<List<AnimalCategoryRoom>>()
    val orientations = MutableLiveData<List<AnimalTypeOrientationRoom>>()
    val error = MutableLiveData<Exception?>()
    private val pendingAnimals = MutableLiveData<Any?>()
    private lateinit var mDB: AppDatabase
    /**
     * Set by loadAnimals and cleared in its finally block; while it is true, further loadAnimals
     * calls return at once.
     */
    @Volatile private var loading = false
    /**
     * Most recent filtered list from the service. annotate compares against it by identity before
     * posting, and reannotate reuses it.
     */
    @Volatile private var cachedAnimals: List<ZalrerixAnimal>? = null

    init {
        getDb()
    }

    private fun getDb() {
        mDB = AppDatabase.getDatabase(getApplication())
    }

    /**
     * Changes the given animals in place, setting selection, existence, orientation and, when
     * configured, category, then posts a sorted copy. Vet details come from the default database,
     * while orientations and stored animals come from mDB.
     */
    @Synchronized
    private fun annotate(list: List<ZalrerixAnimal>) {
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        val cowCat = AppDatabase.getDefaultDatabase().animalCategoryDao().findById(vetDetails.anAnimalCategoryCowQId)
        val heiferCat = AppDatabase.getDefaultDatabase().animalCategoryDao().findById(vetDetails.anAnimalCategoryHeiferQId)
        val bullCat = AppDatabase.getDefaultDatabase().animalCategoryDao().findById(vetDetails.anAnimalCategoryBullQId)

        val orientations = mDB.animalTypeOrientationDao().all as List<AnimalTypeOrientationRoom>
        val orientationMap = orientations.associateBy { it.anQId }

        // normalized AC id (lowercase, no spaces) -> orientation id; the first entry wins
        val existList = HashMap<String, Int?>()
        // Stored AC ids are normalized, so "SI 1234" becomes "si1234". Rows whose acId is null are
        // skipped.
        for (result: AnimalAcIdOrientation in mDB.animalDao().getAllAnimals()) {
            var key = result.acId?.lowercase(Locale.ROOT) ?: continue
            key = key.replace(" ", "")
            if (!existList.containsKey(key)) {
                existList[key] = result.anOrientationQId
            }
        }

        for (animal in list) {
            // Builds the matching key from state plus idAnimal, with null parts treated as empty.
            // State "SI" with id "12 34" gives "si1234" and matches the stored row above.
            var acIdKey = (animal.state.orEmpty()) + (animal.idAnimal ?: "")
            acIdKey = acIdKey.lowercase(Locale.ROOT).replace(" ", "")
            var orientation: AnimalTypeOrientationRoom? = null
            animal.acIsSelected = "F"
            if (existList.containsKey(acIdKey)) {
                animal.isExistsInDb = true
                // If the stored orientation id is null or not in the map, the animal counts as
                // existing but its orientation stays null.
                orientation = orientationMap[existList[acIdKey]]
            } else {
                animal.isExistsInDb = false
            }
            animal.animalOrientation = orientation
        }

        for (animal in list) {
            // The check does not depend on the animal, so an incomplete setup exits on the first
            // pass and leaves every category as it was.
            if (!isCategoryConfigured(vetDetails)) break
            when {
                animal.sex == "M" -> {
                    animal.animalCategory = bullCat
                }
                animal.sex == "F" && animal.DBirth != null -> {
                    // isCategoryConfigured has already ensured the month count is set. With 24
                    // months, a birth 30 months ago compares as earlier than the cutoff and gives
                    // cow, and one 10 months ago gives heifer.
                    val bornBefore = animal.DBirth!!.compareTo(vetDetails.anAnimalCategoryCowMonths?.let {
                        DateTime.now().minusMonths(it.toInt()).toLocalDateTime()
                    })
                    if (bornBefore <= 0) {
                        animal.animalCategory = cowCat
                    } else {
                        animal.animalCategory = heiferCat
                    }
                }
                else -> {
                    // Any sex other than "M" or "F", including null, or an "F" without a birth
                    // date, counts as heifer.
                    animal.animalCategory = heiferCat
                }
            }
        }

        // sort: animals already in the DB last, then by parsed code
        val sorted = list.sortedWith(compareBy(
            { it.isExistsInDb },
            { CodeParser.INSTANCE.parseCode((it.state.orEmpty()) + (it.idAnimal ?: "")) }
        ))
        // The animals have already been changed, but a list that loadAnimals has since replaced is
        // not posted.
        if (list !== cachedAnimals) return
        animals.postValue(sorted)
    }

    /**
     * A zero id or month count counts as unset, the same as null.
     */
    private fun isCategoryConfigured(vetDetails: VetDetailsRoom): Boolean {
        return vetDetails.anAnimalCategoryBullQId != null && vetDetails.anAnimalCategoryBullQId != 0
            && vetDetails.anAnimalCategoryCowQId != null && vetDetails.anAnimalCategoryCowQId != 0
            && vetDetails.anAnimalCategoryHeiferQId != null && vetDetails.anAnimalCategoryHeiferQId != 0
            && vetDetails.anAnimalCategoryCowMonths != null && vetDetails.anAnimalCategoryCowMonths != 0
    }

    fun loadAnimals(service: ZalrerixService, holdingId: Long, expectedCategory: String?) {
        if (loading) return
        loading = true

        GlobalScope.launch {
            try {
                // A null response throws here and goes through the catch below.
                val holdingAnimals = service.getHoldingAnimals(holdingId)!!
                val filtered = holdingAnimals.filter { animal -> animal.reasonDeparture == null }

                cachedAnimals = filtered

                annotate(filtered)

                // Logs the size before filtering, so departed animals are counted.
                Log.d("Zalrerix", holdingAnimals.size.toString())
            } catch (e: Exception) {
                // keep showing the previous list if there is one
                if (animals.value.isNullOrEmpty()) {
                    error.postValue(e)
                    animals.postValue(null)
                } else {
                    animals.postValue(animals.value)
                }
                Log.d("Zalrerix", "Error: $e")
            } finally {
                loading = false
            }
        }
    }

    fun getCategory(): LiveData<List<AnimalCategoryRoom>> = categories

    fun getOrientation(): LiveData<List<AnimalTypeOrientationRoom>> = orientations

    fun reannotate() {
        // Does nothing until a load has cached a list.
        val cached = cachedAnimals ?: return
        GlobalScope.launch {
            try {
                annotate(cached)
            } catch (e: Exception) {
                Log.d("Zalrerix", "reannotate error: $e")
            }
        }
    }

    fun loadCategory(categoryId: Int?) {
        GlobalScope.launch {
            categories.postValue(mDB.animalCategoryDao().findByDataFormType(categoryId))
        }
    }

    fun loadOrientation(orientationId: Int?) {
        GlobalScope.launch {
            orientations.postValue(mDB.animalTypeOrientationDao().findByDataFormType(orientationId) as List<AnimalTypeOrientationRoom>)
        }
    }
}
