package si.ralsaren.vet.db_room.model.treatment.wrappers

import android.util.Log
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom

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
