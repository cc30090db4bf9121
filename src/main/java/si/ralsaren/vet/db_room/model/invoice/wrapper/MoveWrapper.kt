package si.ralsaren.vet.db_room.model.invoice.wrapper

import si.ralsaren.vet.db_room.model.treatment.wrappers.fillMissingInseminatorUserIdsFromDb

/** Pri vseh vgrajenih obravnavah izpolni manjkajoči `inseminatorUserId`. */
fun MoveWrapper.patchEmbeddedTreatmentsInseminatorUserIdsFromProfile() {
    treatmentData?.let { it.fillMissingInseminatorUserIdsFromDb() }
    // Null entries in the consolidated lists are skipped.
    consolidatedTreatmentData.forEach { it?.let { t -> t.fillMissingInseminatorUserIdsFromDb() } }
    consolidatedTreatments.forEach { it?.let { t -> t.fillMissingInseminatorUserIdsFromDb() } }
}
