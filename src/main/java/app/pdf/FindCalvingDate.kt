/*
 * Returns the first non-null insemination calving date among the animal's history rows, or null
 * when there is no animal ID or no such date.
 */
package app.pdf

import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper

suspend fun FindCalvingDate(mainTreatmentAnimal: TreatmentAnimalWrapper?): LocalDateTime? {
    val animalId = mainTreatmentAnimal?.treatmentAnimalRoom?.acAnimalID
    if (animalId != null) {
        // Only ElrivioCowHisotryRoom rows are kept. The list order decides which date wins.
        val rpt = AppDatabase.getDefaultDatabase().animalIdentDao().getByAcAnimalID(animalId).filterIsInstance<ElrivioCowHisotryRoom>()
            .firstOrNull { it.adInsemCalvingDate != null }
        if (rpt != null) return rpt.adInsemCalvingDate
    }
    return null
}
