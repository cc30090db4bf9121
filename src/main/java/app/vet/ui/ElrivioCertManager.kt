package app.vet.ui

import android.content.Context
import arrow.core.Either
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/**
 * Insemination certificate numbers for the elrivio screens: the first insemination (GO) and the
 * repeat (RPT) series, each taken from the vet's number ranges (ElrivioGoNumbersRoom) past the
 * used numbers, the temporary treatment and the offline treatments. VetDetailsResolver computes
 * the free numbers; a fresh manager reads the database afresh.
 */
class ElrivioCertManager {

    private val resolver = VetDetailsResolver()

    /** Next free first-insemination number, or null when the vet's ranges have none left. */
    fun getElrivioCertNumber(dataFormType: DataFormType, vetDetails: VetDetailsRoom): Int? =
        resolver.findNextAssignableGoCert(dataFormType, vetDetails)

    /** Next free repeat number, or null when the vet's repeat ranges have none left. */
    suspend fun getRepeatElrivioCertNumber(dataFormType: DataFormType, vetDetails: VetDetailsRoom, context: Context): Int? =
        resolver.resolveNextFreeRpt(dataFormType, vetDetails, context)

    fun findNextGoCert(dataFormType: DataFormType, vetDetails: VetDetailsRoom): Int? =
        resolver.findNextAssignableGoCert(dataFormType, vetDetails)

    suspend fun resolveNextFreeRpt(dataFormType: DataFormType, vetDetails: VetDetailsRoom, context: Context): Int? =
        resolver.resolveNextFreeRpt(dataFormType, vetDetails, context)

    fun countAvailableNumbers(dataFormType: DataFormType, vetDetails: VetDetailsRoom): Int =
        resolver.countFreeGoNumbers(dataFormType, vetDetails)

    fun countAvailableRepeatNumbers(dataFormType: DataFormType, vetDetails: VetDetailsRoom): Int =
        resolver.countFreeRptNumbers(dataFormType, vetDetails)

    fun getLastRptCertNumber(dataFormType: DataFormType): Int? = resolver.getLastRptCertNumber(dataFormType)

    /** Lowest first-insemination number held by the temporary treatment. */
    fun getFirstGoCertNumber(): Int? =
        TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll().mapNotNull { it.anInsemCertNum }.filter { it > 0 }.minOrNull()

    /** Lowest repeat number held by the temporary treatment. */
    fun getFirstRptCertNumber(): Int? =
        TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().getAll().mapNotNull { it.anRptInsemCertNum }.filter { it > 0 }.minOrNull()

    fun reserveGoNumber(dataFormType: DataFormType, certNum: Int, year: Int) =
        resolver.reserveGoCertNumber(dataFormType, certNum, year)

    /** Holds a repeat number for the open form, in the vet's current year. */
    fun reserveCertNumber(dataFormType: DataFormType, certNum: Int) =
        resolver.reserveRptCertNumber(dataFormType, certNum, AppDatabase.getDefaultDatabase().vetDetailsDao().getData()?.anCurrentYear ?: 0)

    fun releaseGoReservation(dataFormType: DataFormType, certNum: Int) = resolver.releaseGoReservation(dataFormType, certNum)

    fun updateGoCounter(dataFormType: DataFormType, year: Int, next: Int) = resolver.syncGoCertCounter(dataFormType, year, next)

    fun updateRptCounter(dataFormType: DataFormType, year: Int, next: Int) = resolver.syncRptCertCounter(dataFormType, year, next)

    fun advanceGoCounter(dataFormType: DataFormType, certNum: Int, year: Int) =
        resolver.advanceCommittedGoNumber(dataFormType, certNum, year)

    fun advanceRptCounter(dataFormType: DataFormType, certNum: Int, year: Int) =
        resolver.advanceCommittedRptNumber(dataFormType, certNum, year)

    fun releaseRptReservation(dataFormType: DataFormType, certNum: Int) = resolver.releaseRptReservation(dataFormType, certNum)

    fun markNumberUsed(certNum: Int) = resolver.markCertNumberUsed(certNum)

    /** Hands a number back so the next search may give it out again. */
    fun releaseCertNumber(certNum: Int) = resolver.releaseGoCertNumber(certNum)

    fun freeCertNumber(certNum: Int) = resolver.freeCertNumber(certNum)

    fun generateTreatmentAckNumber(vetDetails: VetDetailsRoom): Either<CertNumberError, String> =
        resolver.getNextTreatmentNumber(vetDetails)

    /** The offline treatments stored under [category] (an offline request name). */
    fun loadTreatmentsCached(category: String): List<TreatmentWrapper> = resolver.getTreatmentsCached(category)

    @Suppress("UNCHECKED_CAST")
    fun <T> read(category: String): T = resolver.getTreatmentsCached(category) as T
}
