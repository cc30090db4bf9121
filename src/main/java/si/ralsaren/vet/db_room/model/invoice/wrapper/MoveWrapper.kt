package si.ralsaren.vet.db_room.model.invoice.wrapper

import si.ralsaren.vet.db_room.model.treatment.wrappers.fillMissingInseminatorUserIdsFromDb

/** Pri vseh vgrajenih obravnavah izpolni manjkajoči `inseminatorUserId`. */
fun MoveWrapper.patchEmbeddedTreatmentsInseminatorUserIdsFromProfile() {
    treatmentData?.let { fillMissingInseminatorUserIdsFromDb(it) }
    // Null entries in the consolidated lists are skipped.
    consolidatedTreatmentData.forEach { it?.let { t -> fillMissingInseminatorUserIdsFromDb(t) } }
    consolidatedTreatments.forEach { it?.let { t -> fillMissingInseminatorUserIdsFromDb(t) } }
}
