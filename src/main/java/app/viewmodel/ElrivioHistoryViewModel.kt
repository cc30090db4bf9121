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
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom

class ElrivioHistoryViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var animalDetails: LiveData<*>

    lateinit var bullSemen: LiveData<*>

    lateinit var vetID: LiveData<*>

    lateinit var pigSemen: LiveData<*>

    lateinit var bullSemenSerialNo: LiveData<*>

    lateinit var semenDependentOfSerNo: LiveData<*>

    lateinit var animalElrivioHistory: LiveData<*>

    lateinit var cattleCategory: LiveData<*>

    private val elrivioResults: MutableLiveData<*>? = MutableLiveData<Any>()

    private val semenResults: MutableLiveData<*>? = MutableLiveData<Any>()

    /**
     * Starts as an empty list, so observers never receive null.
     */
    val historyResults: MutableLiveData<List<ElrivioCowHisotryRoom>> =
        MutableLiveData<List<ElrivioCowHisotryRoom>>(emptyList<ElrivioCowHisotryRoom>())

    private lateinit var database: AppDatabase

    init {
        initDatabase()
    }

    private fun initDatabase() {
        database = AppDatabase.getDatabase(getApplication<Application>())
    }

    fun loadAnimalDetails() {
        animalDetails = database.vetDao().getAnimalDetails()
    }

    /**
     * The query runs off the main thread, hence postValue; any exception posts an empty list
     * rather than keeping the previous value.
     */
    fun loadElrivio(ownerId: Int?) {
        GlobalScope.launch {
            try {
                historyResults.postValue(database.elrivioCowHistoryDao().getHistory(ownerId))
            } catch (e: Exception) {
                historyResults.postValue(emptyList<ElrivioCowHisotryRoom>())
            }
        }
    }

    fun loadBullSemen() {
        bullSemen = database.semenBullDao().getAll()
    }

    fun loadCattleCategory(from: Int?, to: Int?) {
        cattleCategory = database.cattleCategoryDao().getInRange(from, to)
    }

    fun loadBullSemenSerialNo(code: String?) {
        bullSemenSerialNo = database.semenBullSerialDao().getBySerialNo(code)
    }

    fun loadAnimalElrivioHistory(animalId: String?) {
        animalElrivioHistory = database.animalElrivioHistoryDao().getByAnimalId(animalId)
    }

    fun loadPigSemen() {
        pigSemen = database.semenPigDao().getAll()
    }

    fun loadSemenDependentOfSerNo(snID: String?) {
        semenDependentOfSerNo = database.semenBullSerialDao().getDependentOfSerialNo(snID)
    }

    fun loadVetID() {
        vetID = database.vetDao().getVetDetails()
    }

    /**
     * Runs the query synchronously on the calling thread each time it is read.
     */
    val bullSemenList: List<*>
        get() = database.semenBullDao().getAllSync()

    val pigSemenList: List<*>
        get() = database.semenPigDao().getAllSync()

    fun findBullSemenList(serialNo: String?): List<*> {
        return database.semenBullSerialDao().getBySerialNoSync(serialNo)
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
        // A null or blank animalId skips merging and returns a copy of serverList, or an empty
        // list.
        if (!animalId.isNullOrBlank()) {
            // Key by certificate number when it is positive, otherwise by date
            fun historyKey(certNum: String?, date: LocalDateTime?): String? {
                val cert = certNum?.trim() ?: ""
                if ((cert.toIntOrNull() ?: 0) > 0) {
                    return "C$cert"
                }
                if (date != null) {
                    return "D$date"
                }
                if (cert.isNotEmpty()) {
                    return "C$cert"
                }
                return null
            }

            val isPig = animalType == DataFormType.PIG
            // Server rows go in first, and a later server row with the same key overwrites an
            // earlier one.
            val historyByKey = LinkedHashMap<String, ElrivioCowHisotryRoom>()
            for (room in serverList ?: emptyList()) {
                val key = historyKey(room.anInsemCertNum, room.adDate)
                if (key != null) {
                    historyByKey[key] = room
                }
            }
            val tempDatabase = TempDatabase.getDefaultDatabase()
            val appDatabase = AppDatabase.getDefaultDatabase()
            // Maps each treatment key to its date. This is the fallback date for inseminations
            // that have none. Heads without a key share "", and on duplicate keys the last one
            // wins.
            val treatmentDates = tempDatabase.treatmentDao().getAll().associate { wrapper ->
                (wrapper.treatmentHeadRoom?.acKey ?: "") to wrapper.treatmentHeadRoom?.adDate
            }

            fun addElrivio(room: TreatmentAnimalElrivioRoom) {
                val date = room.adDate ?: treatmentDates[room.acKey]
                // A null or non-positive cert is keyed by date only. The first constructor
                // argument is the negated cert, for example 57 becomes -57.
                val certNum = room.anInsemCertNum ?: 0
                val certText = if (certNum > 0) certNum.toString() else null
                val key = historyKey(certText, date)
                // Local entries never replace an existing key, so server rows take precedence.
                if (key == null || historyByKey.containsKey(key)) {
                    return
                }
                historyByKey[key] = ElrivioCowHisotryRoom(
                    if (certNum > 0) -certNum else null, certText, animalId,
                    room.adInsemCalvingDate, date
                )
            }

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

            val inseminations = ArrayList<TreatmentAnimalElrivioRoom>()
            if (isPig) {
                inseminations += appDatabase.treatmentAnimalElrivioDao().getPigInseminations(animalId)
                inseminations += tempDatabase.treatmentAnimalElrivioDao().getPigInseminations(animalId)
            } else {
                inseminations += appDatabase.treatmentAnimalElrivioDao().getCowInseminations(animalId)
                inseminations += tempDatabase.treatmentAnimalElrivioDao().getCowInseminations(animalId)
            }
            // Rows found again here are removed by the distinctBy below.
            for (room in listOfNotNull(
                appDatabase.treatmentAnimalElrivioDao().findElrivio(animalId),
                tempDatabase.treatmentAnimalElrivioDao().findElrivio(animalId)
            )) {
                inseminations.add(room)
            }
            // Only the first temp treatment is scanned. Cow entries need a positive cert; pig
            // entries are kept regardless.
            tempDatabase.treatmentDao().getAll().firstOrNull()?.animals
                ?.filter { it.treatmentAnimalRoom?.acAnimalID.equals(animalId, ignoreCase = true) }
                ?.flatMap { it.elrivio }
                ?.filter { isPig || (it.anInsemCertNum ?: 0) > 0 }
                ?.forEach { inseminations.add(it) }

            // The first occurrence wins, so app-database rows beat temp rows. Rows with null cert
            // and null date all collapse into one "null_null".
            val uniqueInseminations = inseminations.distinctBy { "${it.anInsemCertNum}_${it.adDate}" }
            for (room in uniqueInseminations) {
                addElrivio(room)
            }

            val rptDao = appDatabase.treatmentAnimalRptElrivioDao()
            val tempRptDao = tempDatabase.treatmentAnimalRptElrivioDao()
            // Pig cycles are deduplicated by first date and cow cycles by first cert, so rows with
            // a null key collapse into a single cycle.
            val rptInseminations = if (isPig) {
                (rptDao.getPigRptInseminations(animalId) + tempRptDao.getPigRptInseminations(animalId) +
                        rptDao.getPigRptInseminationsSecondary(animalId) +
                        tempRptDao.getPigRptInseminationsSecondary(animalId))
                    .distinctBy { it.adRptInsemDateFirst }
            } else {
                (rptDao.getCowRptInseminations(animalId) + tempRptDao.getCowRptInseminations(animalId) +
                        rptDao.getCowRptInseminationsSecondary(animalId) +
                        tempRptDao.getCowRptInseminationsSecondary(animalId))
                    .distinctBy { it.anRptInsemCertNumFirst }
            }
            for (room in rptInseminations) {
                addRptElrivio(room)
            }

            // Sorted by date descending with undated entries last; equal dates are ordered by
            // anQId descending.
            val merged = ArrayList(
                historyByKey.values.sortedWith(ChainedElrivioComparator(ElrivioDateComparator()))
            )
            val serverCount = serverList?.size ?: 0
            // localInsem is the count before deduplication.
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
