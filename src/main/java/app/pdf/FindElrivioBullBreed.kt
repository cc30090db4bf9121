/*
 * Resolves the breed of the inseminating bull. The breed stored on the record, re-read by its key,
 * comes first; otherwise the breed of the bull matching acRptInsemBullID is used.
 */
package app.pdf

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom

/**
 * Try to find breed from DB record, otherwise fall back to the bull matching TreatmentAnimalRptElrivioRoom.acRptInsemBullID
 */
suspend fun FindElrivioBullBreed(
    treatmentAnimalRptElrivio: TreatmentAnimalRptElrivioRoom
): String? {
    val db = AppDatabase.getDefaultDatabase()
    val currentElrivio = db.treatmentAnimalRptElrivioDao().getByKey(treatmentAnimalRptElrivio.acKey)
    // A trimmed breed that is blank or reads "null" falls through to the bull lookup.
    currentElrivio?.acRptInsemBullBreed
        ?.trim()
        ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
        ?.let { return it }

    val bullId = treatmentAnimalRptElrivio.acRptInsemBullID ?: return null
    val bull = db.bullSemenDao().getAllList().find { it.acBullID?.trim()?.equals(bullId.trim(), ignoreCase = true) == true }
    val breed = bull?.acBullBreed?.trim()
    // Unlike FindBullBreed, a breed of "0" is returned unchanged.
    return if (breed.isNullOrBlank() || breed.equals("null", ignoreCase = true)) null else breed
}
