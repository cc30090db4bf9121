/*
 * Works out the next treatment document number and the next elrivio and repeat elrivio certificate
 * numbers for a vet. Each calculation takes the highest of several sources: the value stored on
 * VetDetailsRoom, the Counter row for the current year, the numbers held in the temporary
 * treatment database and the numbers in queued offline requests. The elrivio calculations then
 * move that candidate into the allowed number ranges from elrivioGoNumbersRangeDao.
 * getObjectsByRequestType parses the offline request JSON, and the offline-list methods subtract
 * deleted numbers from inserted ones. calculateRptElrivioCertNum runs its queries on
 * Dispatchers.IO; every other method queries on the caller's thread.
 */
package si.ralsaren.vet.treatment

import android.content.Context

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.LocalDateTime

import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.GsonUtil
import si.ralsaren.vet.misc.userprefs.PreferenceManager

class TreatmentNumberUtilKotlin {
    data class Wrapper<T>(val data: T)

    /**
     * Returns year, then acDocTypeTreatment, then the next number padded to seven digits. The
     * error checks run in a fixed order: a null or zero year first, then a null last number, then
     * a year mismatch with the device.
     */
    fun calculateTreatmentNum(vetDetails: VetDetailsRoom): Either<AcKeyError, String> {
        /**
         * checkYear runs before any validation, so its query still happens when the vet's year is
         * null.
         */
        val correctYear = checkYear()

        var counterFromDB: Counter? = null

        /**
         * The counter is looked up only when the vet has a current year; otherwise it stays null
         * and plays no part.
         */
        vetDetails.anCurrentYear?.let {
            counterFromDB = AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.TREATEMENT_ACKEY, it)
        }

        var lastNo: Int? = vetDetails.anLastTreatNo
        val year = vetDetails.anCurrentYear

        return when {
            year == 0 || year == null -> Left(AcKeyError.YearZero( "Year from vet zero or null"))
            lastNo == null -> Left(AcKeyError.LastNoZero( "Last no in vet zero or null"))
            correctYear.not() -> Left(AcKeyError.YearWrong("Different year vet and device"))
            else -> {
                // A counter value larger than the vet's last number replaces it, so numbers
                // already counted locally this year are not issued again.
                counterFromDB?.let { if (it.counterValue > lastNo!!) lastNo = it.counterValue.toInt() }
                lastNo!!.plus(1).let {
                    // With year 24 and a last number of 41, the number becomes 42 and is padded to
                    // 0000042 after the document type. coerceAtLeast(0) leaves numbers of eight or
                    // more digits unpadded.
                    Right("$year${vetDetails.acDocTypeTreatment}${it.toString().let {temp -> "0".repeat((7 - temp.length).coerceAtLeast(0)) + temp }}")
                }
            }
        }

    }

    /**
     * Runs the same checks as calculateTreatmentNum but returns the raw larger of the last number
     * and the counter, without adding one or formatting.
     */
    fun calculateMaxTreatmentNum(vetDetails: VetDetailsRoom): Either<AcKeyError, Int?> {
        val correctYear = checkYear()

        var counterFromDB: Counter? = null

        vetDetails.anCurrentYear?.let {
            counterFromDB = AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.TREATEMENT_ACKEY, it)
        }

        var lastNo: Int? = vetDetails.anLastTreatNo
        val year = vetDetails.anCurrentYear

        return when {
            year == 0 || year == null -> Left(AcKeyError.YearZero( "Year from vet zero or null"))
            lastNo == null -> Left(AcKeyError.LastNoZero( "Last no in vet zero or null"))
            correctYear.not() -> Left(AcKeyError.YearWrong("Different year vet and device"))
            else -> {
                counterFromDB?.let { if (it.counterValue > lastNo!!) lastNo = it.counterValue.toInt() }
                lastNo.let {
                   Right(it)
                }
            }
        }

    }

    /**
     * Compares a two-digit year: a device year of 2024 gives 24, which must equal the year stored
     * in vetDetailsDao, not the year on the passed vetDetails.
     */
    private fun checkYear(): Boolean {
        val lastServerYear = AppDatabase.getDefaultDatabase().vetDetailsDao().getCurrentYear()
        val currentDeviceYear = LocalDateTime.now().year

        return currentDeviceYear - 2000 == lastServerYear
    }

    /**
     * Any type other than CATTLE uses the pig fields and the PIG_ELRIVIO_CERT_NUM counter.
     */
    fun calculateElrivioCertNum(dataFormType: DataFormType, vetDetails: VetDetailsRoom) : String {
        var certNumberVetDetails: Int
        var counterFromDB  : Counter?

        if (dataFormType == DataFormType.CATTLE){
            certNumberVetDetails = vetDetails.insemGoNext ?: 0
            // anCurrentYear!! throws when the vet has no current year.
            counterFromDB = AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.ELRIVIO_CERT_NUM, vetDetails.anCurrentYear!!)
        } else{
            certNumberVetDetails = vetDetails.insemPigGONext ?: 0
            counterFromDB = AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.PIG_ELRIVIO_CERT_NUM, vetDetails.anCurrentYear!!)
        }
        val elrivioCounterValue =  if(counterFromDB != null) counterFromDB!!.counterValue.toInt() else 0

        // The largest temporary number plus one, or 0 when there is none. With insemGoNext 100, a
        // temporary maximum of 104 and a counter of 103, the largest number below is 105.
        val elrivioCertNumTemporary = getCertNoFromTemporaryTable(dataFormType)?.plus(1) ?: 0

        val dao = AppDatabase.getDefaultDatabase().elrivioGoNumbersRangeDao()
        val largestNumber = maxOf(certNumberVetDetails, elrivioCertNumTemporary, elrivioCounterValue)

        var max = dao.getNextElrivioNumber(largestNumber, dataFormType.anDataFormType!!)

        val lang = PreferenceManager(DatalabVet.appContext).getStringPrefs("language")

        // For language "hr" the candidate is reset to 0 and the used-number scan is skipped; the
        // range loop below then moves it into a range.
        if(lang == "hr")
            max =0
        else {
            // Skips numbers already marked used, already saved on an elrivio, or still
            // waiting in the offline queue.
            while (AppDatabase.getDefaultDatabase().usedElrivioNumbersDao()
                    .countByInsemCertNum(max!!) > 0 ||  AppDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll().count { it.anInsemCertNum == max } > 0 ||
                getInsemCertOfflineList()?.contains(max) == true) {
                // Each check re-reads its source, so every step re-queries all saved elrivios and
                // reparses the offline queue.
                max++
            }
        }


        // Under "hr", a missing next available number falls back to max plus one, so max advances
        // until isInRange holds.
        while (AppDatabase.getDefaultDatabase().elrivioGoNumbersRangeDao().isInRange(max!!, dataFormType.anDataFormType!!).not()) {
            var existingNum = AppDatabase.getDefaultDatabase().elrivioGoNumbersRangeDao().getNextAvailableNumber(max, dataFormType.anDataFormType!!)
            if (lang == "hr")
                existingNum = existingNum ?: max.plus(1)
            max = existingNum
        }
        return max.toString()
    }
    /**
     * Only the first treatment head is read. An animal counts if any of its inseminations matches
     * the type, but the number comes from its first elrivio.
     */
    fun getCertNoFromTemporaryTable(dataFormType: DataFormType) =
        TempDatabase.getDefaultDatabase().treatmentDao().getAll()?.firstOrNull()?.let {
            // Gives null when the temporary database has no treatment, the head has no animals or
            // no animal matches.
            return@let it.animals?.filter {
                it.elrivio.isNotEmpty() && it.elrivio.any {
                    DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType
                }
            }?.mapNotNull {
                it.elrivio[0].anInsemCertNum
            }
        }?.maxOrNull()


    /**
     * Same as the overload above but without the form-type filter.
     */
    fun getCertNoFromTemporaryTable() =
        TempDatabase.getDefaultDatabase().treatmentDao().getAll()?.firstOrNull()?.let {
            return@let it.animals?.filter {
                it.elrivio.isNotEmpty()
            }?.mapNotNull {
                it.elrivio[0].anInsemCertNum
            }
        }?.maxOrNull()

    /**
     * The cattle branch first looks for unused gaps inside the range that holds the vet's last
     * repeat number. The result then competes with the counter and the temporary table like the
     * other calculations.
     */
    suspend fun calculateRptElrivioCertNum(dataFormType: DataFormType, vetDetails: VetDetailsRoom,  context: Context): String {

        return withContext(Dispatchers.IO) {
            val lang = PreferenceManager(DatalabVet.appContext).getStringPrefs("language")
            val roomDb = AppDatabase.getDefaultDatabase()
            val tempDb = TempDatabase.getDefaultDatabase()
            val type = if (dataFormType == DataFormType.CATTLE) CounterType.RPT_ELRIVIO_CERT_NUM else CounterType.PIG_RPT_ELRIVIO_CERT_NUM
            // A null current year looks the counter up under year 0.
            val counterInDb = roomDb.counterDao().findCounter(type, vetDetails.anCurrentYear ?: 0)

            // Repeat numbers already stored on saved repeat elrivios in the main database.
            val listOfInitialCertNum =  roomDb.treatmentAnimalRptElrivioDao().getAll().mapNotNull { it.anRptInsemCertNum }.toSet()


            // Repeat numbers still present in the temporary database.
            val listOfCertNumDeleted  =  tempDb.treatmentAnimalRptElrivioDao().getAll().mapNotNull { it.anRptInsemCertNum }.toSet()




            val certNumberVetDetails = when(dataFormType){
                DataFormType.CATTLE -> {
                    when{
                        // A non-zero insemRptGoLast is preferred; otherwise insemRptGoNext selects
                        // the range.
                        vetDetails.insemRptGoLast != null && vetDetails.insemRptGoLast != 0 -> vetDetails.insemRptGoLast
                        else -> vetDetails.insemRptGoNext
                    }.let {
                        // The range list must hold at least one entry, or first() throws.
                        val range = roomDb.elrivioGoNumbersRangeDao().range(it!!)
                        val fullRanges: Set<Int> =
                            if(lang != "hr")
                                range.first().from.rangeTo(range.first().to).toSet()
                            else
                                emptySet()
                        fullRanges.filter {
                            // getInsemRptCertOfflineList returns an empty list when nothing is
                            // queued, so contains gives false and the number is kept.
                            listOfInitialCertNum.contains(it).not() &&
                                    getInsemRptCertOfflineList()?.contains(it) == false
                        }.sorted()
                            .plus(
                                vetDetails.insemRptGoNext!!
                            )
                    }.sorted().let {
                        // With range 100..105, numbers 100 and 101 used, and next 110, the
                        // candidates are 102..105 and 110, so 102 is taken.
                        var injectNumber = it.firstOrNull() ?: vetDetails.insemRptGoNext!!

                        // skip numbers already used in the main or temporary database
                        while (listOfInitialCertNum.contains(injectNumber) || listOfCertNumDeleted.contains(injectNumber)){
                            // Jumps to the next larger candidate, or to plus one when no candidate
                            // is larger.
                            injectNumber = it.firstOrNull { x-> x > injectNumber } ?: injectNumber.plus(1)
                        }

                        return@let injectNumber
                    }
                }
                // Pig uses the stored next number directly; any other form type throws
                // NotImplementedError.
                DataFormType.PIG -> vetDetails.insemRptPigGONext ?: 0
                else -> throw NotImplementedError()
            }

            val elrivioCounterValue =  if(counterInDb != null) counterInDb!!.counterValue.toInt()  else 0

            // The temporary value is the last matching animal's number, not the maximum, and no
            // one is added to it.
            val elrivioCertNumTemporary = getRptCertNuFromTempTable(dataFormType) ?: 0

            val dao = roomDb.elrivioGoNumbersRangeDao()
            val largestNumber = maxOf(certNumberVetDetails, elrivioCertNumTemporary, elrivioCounterValue)

            var max = dao.getNextRptElrivioNumber(largestNumber, dataFormType.anDataFormType!!)

            if(lang == "hr")
                // As in calculateElrivioCertNum, "hr" resets the candidate so the range loop picks
                // the number.
                max =0


            // Here the plus-one fallback applies in every language, so the loop always advances.
            while (roomDb.elrivioGoNumbersRangeDao().isInRangeRpt(max!!, dataFormType.anDataFormType).not()) {
                val existingNum = roomDb.elrivioGoNumbersRangeDao().getNextAvailableNumberRpt(max, dataFormType.anDataFormType)
                    ?: max.plus(1)
                max = existingNum
            }

            return@withContext max.toString()
        }

    }
    /**
     * Returns certificate numbers from queued inserts minus those from queued deletes, or an empty
     * list when nothing is inserted. Inserts 5, 7, 7 and delete 7 give 5; subtract also drops
     * duplicates, and null entries can remain.
     */
    fun getInsemCertOfflineList(): List<Int?>? {
        val listInserted = getObjectsByRequestType("addInsertOfflineTreatmentRoom")

        if(listInserted.isEmpty())
            return emptyList()

        val myListOfEventsInserted = listInserted.flatMap { wrapper ->
            wrapper.animals
                .filter { it.elrivio.isNotEmpty() }
                .map {
                    it.elrivio[0].anInsemCertNum
                }
        }
        val listDeleted = getObjectsByRequestType("deleteTreatment")

        if(listDeleted.isEmpty())
            return myListOfEventsInserted

        val myListOfEventsDeleted = listDeleted.flatMap { wrapper ->
            wrapper.animals
                .filter { it.elrivio.isNotEmpty() }
                .map {
                    it.elrivio[0].anInsemCertNum
                }
        }

        return myListOfEventsInserted.subtract(myListOfEventsDeleted).toList()
    }

    /**
     * Same as getInsemCertOfflineList but reads the first repeat elrivio of each animal.
     */
    fun getInsemRptCertOfflineList(): List<Int?>? {
        val listInserted = getObjectsByRequestType("addInsertOfflineTreatmentRoom")

        if(listInserted.isEmpty())
            return emptyList()

        val myListOfEventsInserted = listInserted.flatMap { wrapper ->
            wrapper.animals
                .filter { it.elrivioRpt.isNotEmpty() }
                .map {
                    it.elrivioRpt[0].anRptInsemCertNum
                }
        }
        val listDeleted = getObjectsByRequestType("deleteTreatment")

        if(listDeleted.isEmpty())
            return myListOfEventsInserted

        val myListOfEventsDeleted = listDeleted.flatMap { wrapper ->
            wrapper.animals
                .filter { it.elrivioRpt.isNotEmpty() }
                .map {
                    it.elrivioRpt[0].anRptInsemCertNum
                }
        }

        return myListOfEventsInserted.subtract(myListOfEventsDeleted).toList()
    }

    /**
     * Highest repeat number in the first temporary treatment, with no form-type filter.
     */
    fun getRptCertNuFromTempTable() =
        TempDatabase.getDefaultDatabase().treatmentDao().getAll()
            .firstOrNull()
            ?.let {
                it.animals?.filter { it.elrivioRpt.isNotEmpty() }?.mapNotNull {
                    it.elrivioRpt[0].anRptInsemCertNum
                }
            }
            ?.maxOrNull()
    /**
     * Rows whose json is null are dropped before each remaining row is parsed into a
     * TreatmentWrapper.
     */
    fun getObjectsByRequestType(operationName: String): List<TreatmentWrapper> {
        val listOfTreatment = AppDatabase.getDefaultDatabase().offlineRequestDao().listByType(operationName).mapNotNull { it.json }
        return when {
            listOfTreatment.isNotEmpty() -> listOfTreatment.map {
                GsonUtil.gson.fromJson(it, TreatmentWrapper::class.java)
            }
            else -> listOf()
        }
    }
    /**
     * Uses map rather than mapNotNull, so a null number on the last matching animal gives null.
     */
    fun getRptCertNuFromTempTable(dataFormType: DataFormType) =
        TempDatabase.getDefaultDatabase().treatmentDao().getAll()
            .firstOrNull()
            ?.let {
                it.animals?.filter {
                    it.elrivioRpt.isNotEmpty() && it.elrivioRpt
                        .any {
                            DataFormType.getDataFormTypeByValue(it.anDataFormType) == dataFormType
                        }
                }?.map {
                    it.elrivioRpt[0].anRptInsemCertNum
                }
            }
            ?.lastOrNull()

}
