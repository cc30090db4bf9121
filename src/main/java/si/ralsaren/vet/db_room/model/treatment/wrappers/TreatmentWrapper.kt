package si.ralsaren.vet.db_room.model.treatment.wrappers

import android.util.Log
import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import app.invoicekey.AcKeyGenerator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import arrow.core.Either
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.sumAmounts
import app.vet.ui.VetDetailsResolver
import java.io.Serializable
import java.math.BigDecimal
import kotlin.math.abs

/**
 * Treatment treeWrapper
 * object data model
 * TreatmentWrapper room relational entity
 * [class] TreatmentWrapper
 * Model of relational App treeWrapper object data
 * Add two or more relational objects
 */
data class TreatmentWrapper (

    @Embedded
    var treatmentHeadRoom: TreatmentHeadRoom? = null,

    @Relation(
        parentColumn = "acKey",
        entityColumn = "acKey"
    )
    var animals: List<TreatmentAnimalWrapper> = emptyList()

): Serializable {

    @Ignore
    private val ANFORPAYROUND: Int = 2

    /**
     * Vrne acKey v bazo (torej vrne counter)
     */
    fun revertTreatmentAcKeyCounterToDB(){

        revertTreatmentAcKeyCounterToDB(this)

    }

    private fun revertTreatmentAcKeyCounterToDB(treatmentWrapper : TreatmentWrapper?){
        treatmentWrapper?.let {

            val key = it.treatmentHeadRoom?.acKey

            // With no acKey, no counters are touched.
            key?.let {

                //1. dobim prefix
                val acKeyPrefix = it.substring(0 , 2)//substr(0 to 2)

                //2. Dobim number sufix (brez prefixa in brez ničel

                val numberSufix = AcKeyGenerator().removeKeyPrefix(it).trimStart('0')

                val appDatabase = AppDatabase.getDefaultDatabase()

                // dobim sequence counterja odobrenih kljucov
                val counter = appDatabase.vetDetailsDao().getData().let {room ->

                    VetDetailsResolver().getLastTreatmentNumber(room)

                }.let {resultsFromcounter ->

                    when(resultsFromcounter){

                        is Either.Left -> {
                            // A Left result maps to null, and the acKey counter below is then
                            // left as it is.
                            resultsFromcounter.a
                            null
                        }
                        is Either.Right -> {resultsFromcounter.b.toString()}

                    }

                }

                //če curent counter vsebuje moj number, ga restavriramo v bazo
                counter?.let {_counter ->

                    if(_counter == numberSufix){

                        // The deleted treatment was the last one numbered: the counter goes back one under
                        // the key's two-character prefix, so its number is given again (as the
                        // certificate counters below go back by the deleted ones).
                        appDatabase.counterDao().insertAll(arrayListOf(Counter(CounterType.TREATEMENT_ACKEY, numberSufix.toLong() - 1, acKeyPrefix, "", null)))

                    }
                }


                // Once any animal has an elrivio, the counters of the species present are
                // written.
                if (treatmentWrapper.animals.any{it.elrivio.isNotEmpty()}){

                    //rest certifikatov za goved\
                    val numberOfCattleCertNum = treatmentWrapper.animals.filter { treeAnimWrap -> treeAnimWrap.elrivio.any {dataFormType -> DataFormType.getDataFormTypeByValue(dataFormType.anDataFormType) == DataFormType.CATTLE } }.let {listAnimals->

                        listAnimals.map {animal ->

                            val act = animal.elrivio[0].anInsemCertNum

                            // Only each animal's first elrivio entry is read. A null
                            // certificate number throws here, as does an entry that is not
                            // TreatmentAnimalElrivioRoom.
                            act!!

                        }
                    }.let {cattleCertNumber -> cattleCertNumber.maxOrNull() ?: 0 }

                    // Uses the same filter as the max above, so it counts exactly the animals
                    // whose certificate numbers were read.
                    val countersNumberOfCerts = treatmentWrapper.animals.filter { treeAnimWrap -> treeAnimWrap.elrivio.any {dataFormType -> DataFormType.getDataFormTypeByValue(dataFormType.anDataFormType) == DataFormType.CATTLE } }.size


                    //rest certifikatov za prašiče
                    val numberOfPigCertNum = treatmentWrapper.animals.filter { treeAnimWrap -> treeAnimWrap.elrivio.any {dataFormType -> DataFormType.getDataFormTypeByValue(dataFormType.anDataFormType) == DataFormType.PIG } }.let {listAnimals->

                        listAnimals.map {animal ->

                            val act = animal.elrivio[0].anInsemCertNum

                            act!!

                        }
                    }.let {pigCertNumber -> pigCertNumber.maxOrNull() ?: 0 }

                    val countersNumberOfPigCerts = treatmentWrapper.animals.filter { treeAnimWrap -> treeAnimWrap.elrivio.any {dataFormType -> DataFormType.getDataFormTypeByValue(dataFormType.anDataFormType) == DataFormType.PIG } }.size

                    // Each counter is stored as the highest certificate number minus the number of
                    // animals counted. For cattle certificates 15, 16 and 17 that is 17 - 3 = 14.
                    // With no cattle animals, the cattle counter is left as it is.
                    if (countersNumberOfCerts > 0) appDatabase.counterDao().insertAll(arrayListOf(Counter(CounterType.ELRIVIO_CERT_NUM, numberOfCattleCertNum.toLong() - countersNumberOfCerts, acKeyPrefix, "", null)))
                    if (countersNumberOfPigCerts > 0) appDatabase.counterDao().insertAll(arrayListOf(Counter(CounterType.PIG_ELRIVIO_CERT_NUM, numberOfPigCertNum.toLong() - countersNumberOfPigCerts, acKeyPrefix, "", null)))

                }

                if (treatmentWrapper.animals.any{it.elrivioRpt.isNotEmpty()}){

                    //rest certifikatov za govedo
                    val numberOfCattleCertNum = treatmentWrapper.animals.filter { treeAnimWrap -> treeAnimWrap.elrivioRpt.any {dataFormType -> DataFormType.getDataFormTypeByValue(dataFormType.anDataFormType) == DataFormType.CATTLE } }.let {listAnimals->

                        listAnimals.map {animal ->

                            val act = animal.elrivioRpt[0].anRptInsemCertNum

                            // Only the first repeat-elrivio entry is read, and a null number
                            // throws.
                            act!!

                        }
                    }.let {cattleCertNumber -> cattleCertNumber.maxOrNull() ?: 0 }

                    val countersNumberOfCerts = treatmentWrapper.animals.filter { treeAnimWrap -> treeAnimWrap.elrivioRpt.any {dataFormType -> DataFormType.getDataFormTypeByValue(dataFormType.anDataFormType) == DataFormType.CATTLE } }.size


                    //rest certifikatov za prašiče
                    val numberOfPigCertNum = treatmentWrapper.animals.filter { treeAnimWrap -> treeAnimWrap.elrivioRpt.any {dataFormType -> DataFormType.getDataFormTypeByValue(dataFormType.anDataFormType) == DataFormType.PIG } }.let {listAnimals->

                        listAnimals.map {animal ->

                            val act = animal.elrivioRpt[0].anRptInsemCertNum

                            act!!

                        }
                    }.let {pigCertNumber -> pigCertNumber.maxOrNull() ?: 0 }

                    val countersNumberOfPigCerts = treatmentWrapper.animals.filter { treeAnimWrap -> treeAnimWrap.elrivioRpt.any {dataFormType -> DataFormType.getDataFormTypeByValue(dataFormType.anDataFormType) == DataFormType.PIG } }.size

                    if (countersNumberOfCerts > 0) appDatabase.counterDao().insertAll(arrayListOf(Counter(CounterType.RPT_ELRIVIO_CERT_NUM, numberOfCattleCertNum.toLong() - countersNumberOfCerts, acKeyPrefix, "", null)))
                    if (countersNumberOfPigCerts > 0) appDatabase.counterDao().insertAll(arrayListOf(Counter(CounterType.PIG_RPT_ELRIVIO_CERT_NUM, numberOfPigCertNum.toLong() - countersNumberOfPigCerts, acKeyPrefix, "", null)))

                }

            }

        }
    }


    /**
     * Keys longer than end + middle + 2 become prefix-middle-number, with the number zero-padded
     * to numberFormat digits. With 2, 4, 6, "AB12340056" becomes "AB-1234-000056". Shorter keys
     * come back unchanged. A tail that is not an Int throws NumberFormatException.
     */
    private fun setStringToFormatCustomAcKey(string: String, end : Int, middle : Int, numberFormat: Int) : String{


        var result : String = string

        if(string.length > end + middle + 2){

         val acKeyPrefix =   result.substring(0, end) + "-"

            val acKeyMiddle =   result.substring(end, end + middle) +"-"

            // Padding sets only a minimum width, so a tail longer than numberFormat digits is kept
            // whole.
            val acKeyNumber =   String.format("%0${numberFormat}d", result.substring(end + middle, result.length).toInt())

            result = acKeyPrefix + acKeyMiddle + acKeyNumber

        }

        return result

    }

    fun checkSerials(){
        for (animal in animals) {
            for (billingWrapper in animal.billing) {
                billingWrapper.serialNoByAnNo = billingWrapper.getAllSerialNoForBilling() // get serial number
            }
        }
    }

    /**
     * Aligns prices of billing items with the same ident that differ by less than 0.01
     */
    fun equalizeSmallPriceDiferrence(){


        val welneTroLists = mutableListOf<TreatmentBillingWrapper>().apply {

            for(animal in animals){

                this.addAll(animal.billing)

            }

        }


        // Each pair is visited once with index < indexLoop. The later item takes the earlier
        // item's prices, so the first item of a group sets the value. Prices 12.345 and 12.34
        // become 12.345 for both.
        for((index, item) in welneTroLists.withIndex()){
            for((indexLoop) in welneTroLists.withIndex()){

                if(indexLoop<=index) continue//ne pacas staro v novo - současen item v loopu

                // Items whose acIdent is null on both sides also match.
                if(welneTroLists[index].billing?.acIdent == welneTroLists[indexLoop].billing?.acIdent){
                    if(abs(welneTroLists[index].billing!!.anPrice.subtract(welneTroLists[indexLoop].billing!!.anPrice).toDouble()) < 0.01 ){

                        welneTroLists[indexLoop].billing!!.anPrice = welneTroLists[index].billing!!.anPrice

                        welneTroLists[indexLoop].billing!!.anSalePrice  = welneTroLists[index].billing!!.anSalePrice

                        // The later item is deleted from the temp database in the background. It
                        // stays in the in-memory lists, and this method does not wait for the
                        // delete. Equal prices (difference 0) also trigger the delete.
                        GlobalScope.launch {


                            TempDatabase.getDefaultDatabase().billingDao().deleteOne(welneTroLists[indexLoop].billing!!)

                        }


                    }
                }
            }

        }

    }

    /**
     * equals and hashCode use the same two fields, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreatmentWrapper) return false

        if (treatmentHeadRoom != other.treatmentHeadRoom) return false
        if (animals != other.animals) return false

        return true
    }




    // Same accessor as the property's; its own JVM name keeps the two signatures apart.
    @JvmName("getAnimalList")
    fun getAnimals(): List<TreatmentAnimalWrapper> {
        return animals
    }

    fun getNiceFormatedAcKey(vetDetailsRoom: VetDetailsRoom?): String? {

        return try{
            treatmentHeadRoom?.acKey?.let {acKey ->

                vetDetailsRoom?.let {

                    it.anDocKeyLenYear?.toInt()?.let { _first ->
                        it.anDocKeyLenDocType?.toInt()?.let { _second ->


                            // key is formatted as prefix-middle-number, default lengths are 2, 4 and 6
                            val result = it.anDocKeyLenNumber?.toInt()?.let { _number -> setStringToFormatCustomAcKey(acKey, _first, _second, _number ) } ?:setStringToFormatCustomAcKey(acKey, 2, 4 ,6)

                            // This is a non-local return from getNiceFormatedAcKey. The try value
                            // is used only when a length is missing or parsing throws, and then
                            // the raw acKey, or "", is returned.
                            return result
                        }

                    }

                }

            }
        }catch (e:Exception){
            e.printStackTrace()
            null
        } ?:treatmentHeadRoom?.acKey ?:""

    }

    // Same accessor as the property's; its own JVM name keeps the two signatures apart.
    @JvmName("getHeadRoom")
    fun getTreatmentHeadRoom(): TreatmentHeadRoom? {
        return treatmentHeadRoom
    }

    override fun hashCode(): Int {
        var result = treatmentHeadRoom?.hashCode() ?: 0
        result = 31 * result + animals.hashCode()
        return result
    }

    /**
     * Nastavi pricakovano nakazilo, uposteva participacijo uposteva upavo zaokrozbo pricakovanega nakazila
     */
    fun setCalculatedAmounts(vetDetails: VetDetailsRoom , documentType: DocumentType , vatString : String?) {


        val treatmentRoundItem = vetDetails.getTreatmentRoundItem(documentType , vatString)

        val roundHead = vetDetails.getRoundHead(documentType , vatString)






        val billingWrapper: MutableList<TreatmentBillingWrapper> = mutableListOf<TreatmentBillingWrapper>().apply {
            for (animal in animals) {

                //Če ima žival zavarovanje, dobijo vse postavke participacijo prve zavarovalnice
                if (animal.insurance.isNotEmpty()) {
                    animal.billing.forEach {
                            // Every item gets the participation of the first insurance. The cast
                            // throws if the value is not a BigDecimal.
                            it.billing?.insuranceCover = animal.insurance.first().anParticipationPerc as BigDecimal
                    }
                }

                animal.billing.forEach {

                    // Throws if no round item is configured for this document type, but only for
                    // animals that have billing items.
                    it.fillCalculationsIntoProperties(treatmentRoundItem!!)



                }



                // For billing type "P", package items and items with no anPack are kept, and
                // package members are dropped. Otherwise every package item is excluded. A null
                // isPackage throws.
                if (animal.treatmentAnimalRoom?.acBillingType == "P") {

                    this.addAll(animal.billing.filter { treatmentBillingWrapper -> treatmentBillingWrapper.billing?.isPackage!! || (!treatmentBillingWrapper.billing?.isPackage!! && treatmentBillingWrapper.billing?.anPack == null) })

                }else{

                    this.addAll(animal.billing.filter {  !it.billing?.isPackage!! })

                }

            }
        }



        // With no selected items, the head totals keep their previous values and are not zeroed.
        if(billingWrapper.isNotEmpty()){


            treatmentHeadRoom?.let{

                // Only anForPay is rounded, using roundHead. The other totals stay raw sums.
                it.anForPay = billingWrapper.map { it.billing?.anForPay as BigDecimal }.sumAmounts().roundDecimal(roundHead!!)

            }



            treatmentHeadRoom?.let{

                it.anValue = billingWrapper.map { it.billing?.anValue as BigDecimal }.sumAmounts()
            }




            treatmentHeadRoom?.let{
                it.anRebate = billingWrapper.map { it.billing?.anRebateValue as BigDecimal }.sumAmounts()
            }

            treatmentHeadRoom?.let{

                //Todo pri zahtevnejsih Ddv uredit to pair
                it.anVat = billingWrapper.map { it.billing?.anVatAmount as BigDecimal }.sumAmounts()
                it.anVatBase = billingWrapper.map { it.billing?.anVatBase as BigDecimal }.sumAmounts()

            }

            treatmentHeadRoom?.let{

                it.anInsuranceCover = billingWrapper.map { it.billing?.anInsuranceValue as BigDecimal }.sumAmounts()
            }

        }
    }

    /**
     * Set current animal list
     */
    // Same accessor as the property's; its own JVM name keeps the two signatures apart.
    @JvmName("setAnimalList")
    fun setAnimals(items: List<TreatmentAnimalWrapper>){

        this.animals = items

    }

    // Same accessor as the property's; its own JVM name keeps the two signatures apart.
    @JvmName("setHeadRoom")
    fun setTreatmentHeadRoom(treatmentHeadRoom: TreatmentHeadRoom?){

        this.treatmentHeadRoom = treatmentHeadRoom

    }


    fun syncAnimalNamesFromTempDb() {
        val tempDb = TempDatabase.getDefaultDatabase()
        // All temp animals are loaded once and matched in memory for each animal.
        val allTempAnimals = tempDb.treatmentAnimalDao().getAll()

        // Without an acKey, no names are synced.
        val currentAcKey = treatmentHeadRoom?.acKey ?: return

        animals.forEach { animalWrapper ->
            val animalRoom = animalWrapper.treatmentAnimalRoom ?: return@forEach
            val animalId = animalRoom.acAnimalID ?: return@forEach

            val tempAnimal = allTempAnimals.firstOrNull {
                it.acKey == currentAcKey && it.acAnimalID == animalId
            }

            if (tempAnimal == null) {
                return@forEach
            }

            val nameFromTemp = tempAnimal.acName

            // Blank or null temp names never overwrite the current name.
            if (!nameFromTemp.isNullOrBlank()) {

                animalWrapper.treatmentAnimalRoom?.acName = tempAnimal.acName

            }
        }
    }



    override fun toString(): String {
        return "TreatmentWrapper(treatmentHeadRoom=$treatmentHeadRoom, animals=$animals)"
    }

}

private const val CLINICAL_EXAM_DBG = "ClinicalExamDbg"

/**
 * Fills missing inseminator IDs on elrivio and elrivio report rows from [vetDetails],
 * unless [enrichDisabled] is set. A report inseminator ID of 0 is treated as missing.
 */
fun TreatmentWrapper.enrichInseminatorIdsFromVetIfMissing(
    vetDetails: VetDetailsRoom,
    enrichDisabled: Boolean
) {
    if (enrichDisabled) return
    animals.forEach { animal ->
        animal.elrivio.forEach { elrivio ->
            if (elrivio.anUserInsemInseminatorID == null) {
                elrivio.anUserInsemInseminatorID = vetDetails.anUserId
            }
            // Only null counts as missing here; an existing 0 is kept, unlike the report row
            // below.
            if (elrivio.anInsemInseminatorID == null && vetDetails.anVetID != null) {
                elrivio.anInsemInseminatorID = vetDetails.anVetID
            }
        }
        animal.elrivioRpt.forEach { rpt ->
            if (rpt.anRptUserInsemInseminatorID == null) {
                rpt.anRptUserInsemInseminatorID = vetDetails.anUserId
            }
            if (
                rpt.anRptInsemInseminatorID == null ||
                rpt.anRptInsemInseminatorID == 0
            ) {
                // Without a vet ID, a null or 0 report ID is left as it is.
                if (vetDetails.anVetID != null) {
                    rpt.anRptInsemInseminatorID = vetDetails.anVetID
                }
            }
        }
    }
}

/**
 * Dopolni ANUser ID-je na posemenjevanju in poročilih posemenjevanja, če so prazni.
 * Najprej uporabnik iz `AppDatabase`, nato [TreatmentHeadRoom.anUserResp].
 */
fun TreatmentWrapper.fillMissingInseminatorUserIdsFromDb() {
    // A failed lookup or a null anUserId falls back to the head's responsible user; with neither,
    // no row is changed.
    val userId = try {
        AppDatabase.getDefaultDatabase().vetDetailsDao().getData().anUserId
    } catch (ignored: Exception) {
        null
    }
        ?: treatmentHeadRoom?.anUserResp
        ?: return
    // Only null IDs are filled; IDs already set, including 0, are kept.
    animals.forEach { animal ->
        animal.elrivio.forEach { if (it.anUserInsemInseminatorID == null) it.anUserInsemInseminatorID = userId }
        animal.elrivioRpt.forEach { if (it.anRptUserInsemInseminatorID == null) it.anRptUserInsemInseminatorID = userId }
    }
}

/**
 * Replaces each animal's state with the app DB row for its AnNo; without one, keeps the first
 * in-memory row for the key, or creates an empty state.
 */
fun TreatmentWrapper.syncAnimalStatesFromAppDb() {

    // Without a head key nothing is synced.
    val acKey = treatmentHeadRoom?.acKey
        ?: return

    val appDb = AppDatabase.getDefaultDatabase()

    // Animals without an AnNo are skipped and keep their current states.
    animals.forEach { animalWithSubRooms ->
        val anNo = animalWithSubRooms.treatmentAnimalRoom?.anNo
            ?: return@forEach
        val fresh = appDb.treatmentAnimalStateDao().getByAnimalAndIndex(acKey, anNo)

        val existingStates = animalWithSubRooms.animalState
            .filter { it.acKey == acKey }
        val displayState = fresh
            ?: existingStates.firstOrNull()

        // Always leaves exactly one state: rows for other keys and extra rows for this key are
        // dropped.
        animalWithSubRooms.animalState = displayState
            ?.let { listOf(it) }
            ?: listOf(TreatmentAnimalStateRoom(acKey, anNo))

        val animalState = animalWithSubRooms.animalState.firstOrNull()
        // Logged negated as rowFromDbNull, so true means the in-memory or blank fallback was used.
        val fromDb = fresh != null
        val len = animalState?.acClinicalExaminationNotes?.length
        // At most the first 120 characters are logged; len and preview are null when there is no
        // state or no notes.
        val preview = animalState?.acClinicalExaminationNotes?.take(120)
        Log.d(
            CLINICAL_EXAM_DBG,
            "syncAnimalStatesFromAppDb acKey=$acKey anNo=$anNo rowFromDbNull=${!fromDb} clinicalLen=$len preview=$preview",
        )
    }
}

/**
 * Replaces each animal's state with the Temp DB row for its AnNo; without one, keeps the in-memory
 * rows for the key, or creates an empty state if there are none at all.
 */
fun TreatmentWrapper.syncAnimalStatesFromTempDb() {
    val acKey = treatmentHeadRoom?.acKey ?: return
    val tempDb = TempDatabase.getDefaultDatabase()
    animals.forEach { animalWithSubRooms ->
        val anNo = animalWithSubRooms.treatmentAnimalRoom?.anNo ?: return@forEach
        val fresh = tempDb.treatmentAnimalStateDao().getByAnimalAndIndex(acKey, anNo)
        animalWithSubRooms.animalState = fresh
            ?.let { listOf(it) }
            ?: if (animalWithSubRooms.animalState.isNotEmpty()) {
                animalWithSubRooms.animalState.filter { it.acKey == acKey }
            } else {
                listOf(TreatmentAnimalStateRoom(acKey, anNo))
            }

        val animalState = animalWithSubRooms.animalState.firstOrNull()
        val fromDb = fresh != null
        val len = animalState?.acClinicalExaminationNotes?.length
        val preview = animalState?.acClinicalExaminationNotes?.take(120)
        Log.d(
            CLINICAL_EXAM_DBG,
            "syncAnimalStatesFromTempDb acKey=$acKey anNo=$anNo rowFromDbNull=${!fromDb} clinicalLen=$len preview=$preview",
        )
    }
}

/**
 * Pulls elrivio and elrivio report rows from the Temp DB. Without a Temp row,
 * keeps the in-memory rows for the key.
 */
fun TreatmentWrapper.syncElrivioFromTempDb() {
    val acKey = treatmentHeadRoom?.acKey ?: return
    val tempDb = TempDatabase.getDefaultDatabase()
    animals.forEach { animalWithSubRooms ->
        val anNo = animalWithSubRooms.treatmentAnimalRoom?.anNo ?: return@forEach
        val fromDb = tempDb.treatmentAnimalElrivioDao().getByKeyAndNo(acKey, anNo)
        // A Temp row replaces all in-memory rows with that single row; otherwise only rows for
        // this key survive, so the list may end up empty.
        val inseminations = fromDb
            ?.let { listOf(it) }
            ?: if (animalWithSubRooms.elrivio.isNotEmpty()) {
                animalWithSubRooms.elrivio.filter { it.acKey == acKey }
            } else {
                emptyList()
            }
        animalWithSubRooms.elrivio = inseminations

        val fromDbRpt = tempDb.treatmentAnimalRptElrivioDao().getByKeyAndNo(acKey, anNo)
        val elrivioRpt = fromDbRpt
            ?.let { listOf(it) }
            ?: if (animalWithSubRooms.elrivioRpt.isNotEmpty()) {
                animalWithSubRooms.elrivioRpt.filter { it.acKey == acKey }
            } else {
                emptyList()
            }
        animalWithSubRooms.elrivioRpt = elrivioRpt
    }
}

/**
 * Pulls parasitological examination rows from the Temp DB. Without a Temp row,
 * keeps the in-memory rows for the key.
 */
fun TreatmentWrapper.syncParasitologicalExaminationFromTempDb() {
    val acKey = treatmentHeadRoom?.acKey ?: return
    val tempDb = TempDatabase.getDefaultDatabase()
    // Logs every Temp parasitological row, whatever its key or AnNo, before any matching is done.
    tempDb.parasitologicalExaminationDao().getAll().forEach { row ->
        Log.d("ParasitDbg", "SEND head acKey='$acKey' | temp parasit row anNo=${row.anNo} acKey='${row.acKey}'")
    }
    animals.forEach { animalWithSubRooms ->
        val anNo = animalWithSubRooms.treatmentAnimalRoom?.anNo ?: return@forEach
        val fromDb = tempDb.parasitologicalExaminationDao().findByTypeAndIndex(acKey, anNo)
        val parasitological = fromDb
            ?.let { listOf(it) }
            ?: if (animalWithSubRooms.parasitologicalExamination.isNotEmpty()) {
                animalWithSubRooms.parasitologicalExamination.filter { it.acKey == acKey }
            } else {
                emptyList()
            }
        animalWithSubRooms.parasitologicalExamination = parasitological
        Log.d(
            "ParasitDbg",
            "SEND animalAnNo=$anNo found=${fromDb != null} finalCount=${animalWithSubRooms.parasitologicalExamination.size}",
        )
    }
}
