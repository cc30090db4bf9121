/*
 * Gives screens an animal's and a veterinarian's stored data: most load methods point a LiveData
 * field at a DAO query, while the two history methods build an animal's insemination history
 * synchronously. That merge keys each server record and each local first or repeated insemination
 * by certificate number or date, and a server record keeps its key against any local one. The
 * database is opened in init, so every method can use it right after construction.
 */
package app.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom

class ElrivioHistoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each lateinit LiveData field stays unset until its load method runs, and reading it earlier
     * throws. A load call replaces the reference, so observers attached to the previous LiveData
     * keep watching the old query.
     */
    lateinit var animalDetails: LiveData<List<VetDetailsRoom>>

    lateinit var bullSemen: LiveData<List<BullSemenRoom>>

    lateinit var vetID: LiveData<VetDetailsRoom>

    lateinit var pigSemen: LiveData<List<PigSemenRoom>>

    lateinit var bullSemenSerialNo: LiveData<List<BullSemenSerialNoRoom>>

    lateinit var semenDependentOfSerNo: LiveData<BullSemenSerialNoRoom>

    lateinit var animalElrivioHistory: LiveData<List<ElrivioCowHisotryRoom>>

    lateinit var cattleCategory: LiveData<AnimalCategoryRoom>

    /**
     * The bull breeds of the animal's data form type. Starts as an empty list, so observers never
     * receive null.
     */
    val historyResults: MutableLiveData<List<AnimalBreedRoom>> =
        MutableLiveData<List<AnimalBreedRoom>>(emptyList<AnimalBreedRoom>())

    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getDatabase(getApplication<Application>())
    }

    fun loadAnimalDetails() {
        animalDetails = database.vetDetailsDao().veterinarians
    }

    /**
     * Runs the query in a GlobalScope coroutine off the caller's thread, hence postValue; any
     * exception posts an empty list, replacing whatever result was shown before.
     */
    fun loadElrivio(dataFormType: Int?) {
        GlobalScope.launch {
            try {
                historyResults.postValue(database.animalBreedDao().findByTypeId(dataFormType))
            } catch (e: Exception) {
                historyResults.postValue(emptyList<AnimalBreedRoom>())
            }
        }
    }

    fun loadBullSemen() {
        bullSemen = database.bullSemenDao().all
    }

    fun loadCattleCategory(categoryId: Int?, typeId: Int?) {
        cattleCategory = database.animalCategoryDao().observeByIds(categoryId, typeId)
    }

    fun loadBullSemenSerialNo(code: String?) {
        bullSemenSerialNo = database.bullSemenSerialNoDao().observeByIdent(code)
    }

    fun loadAnimalElrivioHistory(animalId: String?) {
        animalElrivioHistory = database.animalIdentDao().observeByAcAnimalID(animalId) as LiveData<List<ElrivioCowHisotryRoom>>
    }

    fun loadPigSemen() {
        pigSemen = database.treatmentListDao().all as LiveData<List<PigSemenRoom>>
    }

    fun loadSemenDependentOfSerNo(snID: String?) {
        semenDependentOfSerNo = database.bullSemenSerialNoDao().observeByBullSemSerNo(snID)
    }

    fun loadVetID() {
        vetID = database.vetDetailsDao().veterinarian
    }

    /**
     * Runs a fresh query on every read and returns only when it finishes; unlike the bullSemen
     * field, the list never updates by itself.
     */
    val bullSemenList: List<BullSemenRoom>
        get() = database.bullSemenDao().allList

    val pigSemenList: List<PigSemenRoom>
        get() = database.treatmentListDao().pending as List<PigSemenRoom>

    fun findBullSemenList(serialNo: String?): List<BullSemenSerialNoRoom> {
        return database.bullSemenSerialNoDao().getByIdent(serialNo)
    }

    /**
     * The animal's elrivio history as stored from the server, merged with the local first and
     * repeated inseminations (see tryFindElrivioHistoryFirst). Runs the queries on the calling
     * thread.
     */
    fun buildElrivioHistory(
        animalId: String?,
        vetDetails: List<VetDetailsRoom>?,
        animalType: DataFormType?
    ): ArrayList<ElrivioCowHisotryRoom> {
        // Server rows are read first and passed on unchanged, so for a blank animalId they come
        // back exactly as stored.
        val serverList = database.animalIdentDao().getByAcAnimalID(animalId) as List<ElrivioCowHisotryRoom>
        return tryFindElrivioHistoryFirst(animalId, serverList, animalType)
    }

    /**
     * Merges the server elrivio history with local first inseminations and repeated
     * elrivio cycles, newest first.
     */
    fun tryFindElrivioHistoryFirst(
        animalId: String?,
        serverList: List<ElrivioCowHisotryRoom>?,
        animalType: DataFormType?
    ): ArrayList<ElrivioCowHisotryRoom> {
        // A null or blank animalId skips every local lookup and returns a copy of serverList in
        // its given order, unsorted.
        if (!animalId.isNullOrBlank()) {
            // Key by certificate number when it is positive, otherwise by date
            fun historyKey(certNum: String?, date: LocalDateTime?): String? {
                // Certificates are compared as trimmed text, so a server value " 0012" keys as
                // C0012 while local number 12 keys as C12; the C and D prefixes keep a certificate
                // and a date from sharing a key.
                val cert = certNum?.trim() ?: ""
                if ((cert.toIntOrNull() ?: 0) > 0) {
                    return "C$cert"
                }
                if (date != null) {
                    return "D$date"
                }
                // A zero, negative or non-numeric certificate is used only when there is no date,
                // e.g. "abc" without a date keys as Cabc; with nothing usable the caller drops the
                // record.
                if (cert.isNotEmpty()) {
                    return "C$cert"
                }
                return null
            }

            val isPig = animalType == DataFormType.PIG
            // Later server rows overwrite earlier ones with the same key, while the local adders
            // below fill only keys still absent, so a server record wins over a local one with the
            // same certificate or date.
            val historyByKey = LinkedHashMap<String, ElrivioCowHisotryRoom>()
            for (room in serverList ?: emptyList()) {
                val key = historyKey(room.anInsemCertNum, room.adDate)
                if (key != null) {
                    historyByKey[key] = room
                }
            }
            val tempDatabase = TempDatabase.getDefaultDatabase()
            val appDatabase = AppDatabase.getDefaultDatabase()
            // Maps each temporary treatment head's acKey to its date (a null acKey becomes empty
            // text, the last duplicate wins); used as the date of a local insemination that has
            // none of its own.
            val treatmentDates = tempDatabase.treatmentDao().getAll().associate { wrapper ->
                (wrapper.treatmentHeadRoom?.acKey ?: "") to wrapper.treatmentHeadRoom?.adDate
            }

            fun addElrivio(room: TreatmentAnimalElrivioRoom) {
                // A record with neither a positive certificate nor any date gets no key and is
                // skipped.
                val date = room.adDate ?: treatmentDates[room.acKey]
                val certNum = room.anInsemCertNum ?: 0
                val certText = if (certNum > 0) certNum.toString() else null
                val key = historyKey(certText, date)
                if (key == null || historyByKey.containsKey(key)) {
                    return
                }
                // The first argument is the negated certificate, e.g. certificate 42 gives -42, or
                // null when the certificate is not positive.
                historyByKey[key] = ElrivioCowHisotryRoom(
                    if (certNum > 0) -certNum else null, certText, animalId,
                    room.adInsemCalvingDate, date
                )
            }

            // A repeated cycle uses the certificate and date of its first insemination and carries
            // no calving date.
            fun addRptElrivio(room: TreatmentAnimalRptElrivioRoom) {
                val certNum = room.anRptInsemCertNumFirst ?: 0
                val date = room.adRptInsemDateFirst
                val certText = if (certNum > 0) certNum.toString() else null
                val key = historyKey(certText, date)
                if (key == null || historyByKey.containsKey(key)) {
                    return
                }
                historyByKey[key] = ElrivioCowHisotryRoom(
                    if (certNum > 0) -certNum else null, certText, animalId, null, date
                )
            }

            // Pigs are looked up by animal, others by number; the permanent database is read
            // before the temporary one, so its copy survives duplicate removal.
            val inseminations = ArrayList<TreatmentAnimalElrivioRoom>()
            if (isPig) {
                inseminations += appDatabase.treatmentAnimalElrivioDao().getByAnimal(animalId) as List<TreatmentAnimalElrivioRoom>
                inseminations += tempDatabase.treatmentAnimalElrivioDao().getByAnimal(animalId) as List<TreatmentAnimalElrivioRoom>
            } else {
                inseminations += appDatabase.treatmentAnimalElrivioDao().getByNo(animalId) as List<TreatmentAnimalElrivioRoom>
                inseminations += tempDatabase.treatmentAnimalElrivioDao().getByNo(animalId) as List<TreatmentAnimalElrivioRoom>
            }
            // The latest record by key from each database is appended when present, even if it
            // repeats one already listed.
            for (room in listOfNotNull(
                appDatabase.treatmentAnimalElrivioDao().getLatestByKey(animalId),
                tempDatabase.treatmentAnimalElrivioDao().getLatestByKey(animalId)
            )) {
                inseminations.add(room)
            }
            // Only the first treatment in the temporary database is searched; its animals match on
            // acAnimalID ignoring case, and for non-pigs only inseminations with a positive
            // certificate are kept.
            tempDatabase.treatmentDao().getAll().firstOrNull()?.animals
                ?.filter { it.treatmentAnimalRoom?.acAnimalID.equals(animalId, ignoreCase = true) }
                ?.flatMap { it.elrivio }
                ?.filter { isPig || (it.anInsemCertNum ?: 0) > 0 }
                ?.forEach { inseminations.add(it) }

            // Duplicates here need the same certificate and date, so certificate 42 with two
            // different dates stays as two records; historyKey then gives both key C42 and the
            // second is skipped.
            val uniqueInseminations = inseminations.distinctBy { "${it.anInsemCertNum}_${it.adDate}" }
            for (room in uniqueInseminations) {
                addElrivio(room)
            }

            val rptDao = appDatabase.treatmentAnimalRptElrivioDao()
            val tempRptDao = tempDatabase.treatmentAnimalRptElrivioDao()
            // Pig cycles are deduplicated by first insemination date, other animals' by first
            // certificate number; entries sharing that value, null included, keep only the first.
            val rptInseminations = if (isPig) {
                ((rptDao.getByAnimal(animalId) as List<TreatmentAnimalRptElrivioRoom>) + (tempRptDao.getByAnimal(animalId) as List<TreatmentAnimalRptElrivioRoom>) +
                        (rptDao.getByAnimalKey(animalId) as List<TreatmentAnimalRptElrivioRoom>) +
                        (tempRptDao.getByAnimalKey(animalId) as List<TreatmentAnimalRptElrivioRoom>))
                    .distinctBy { it.adRptInsemDateFirst }
            } else {
                ((rptDao.getByVaccKey(animalId) as List<TreatmentAnimalRptElrivioRoom>) + (tempRptDao.getByVaccKey(animalId) as List<TreatmentAnimalRptElrivioRoom>) +
                        (rptDao.getByBillKey(animalId) as List<TreatmentAnimalRptElrivioRoom>) +
                        (tempRptDao.getByBillKey(animalId) as List<TreatmentAnimalRptElrivioRoom>))
                    .distinctBy { it.anRptInsemCertNumFirst }
            }
            for (room in rptInseminations) {
                addRptElrivio(room)
            }

            // Undated entries sort last, and entries with equal dates fall back to descending
            // anQId.
            val merged = ArrayList(
                historyByKey.values.sortedWith(ChainedElrivioComparator(ElrivioDateComparator()))
            )
            val serverCount = serverList?.size ?: 0
            // The localInsem figure counts inseminations before duplicates were removed.
            Log.d(
                "InsemFirstHistory",
                "animalId=" + animalId + " isPig=" + isPig + " server=" + serverCount +
                        " localInsem=" + inseminations.size + " rptCycles=" + rptInseminations.size +
                        " merged=" + merged.size + " certs=" + merged.map { it.anInsemCertNum }
            )
            return merged
        }
        return ArrayList(serverList ?: emptyList())
    }
}
