package si.ralsaren.vet.animals.details

import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/** Odpre obravnavo zdravja ali obvestilo o že poslani obravnavi. */
internal suspend fun AnimalDetailFragment.openHealthTreatmentNext(treatmentAlreadySentToPantheon: MutableList<TreatmentWrapper>) {
    // Any already-sent treatment, whatever its type, blocks the health screen and shows the dialog
    // instead.
    if (treatmentAlreadySentToPantheon.isNotEmpty()) {
        openTreatmentWasSentDialog("TreatmentHealth")
    } else {
        openTreatmentStateSwipeActivity()
    }
}
