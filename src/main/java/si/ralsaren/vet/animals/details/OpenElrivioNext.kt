package si.ralsaren.vet.animals.details

import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/** Odpre osemenitev ali obvestilo o že poslani obravnavi. */
internal suspend fun AnimalDetailFragment.openElrivioNext(treatmentAlreadySentToPantheon: MutableList<TreatmentWrapper>) {
    // Any already-sent treatment, whatever its type, blocks elrivio and shows the dialog
    // instead.
    if (treatmentAlreadySentToPantheon.isNotEmpty()) {
        openTreatmentWasSentDialog("TreatmentElrivio")
    } else {
        openElrivioSwipeActivity()
    }
}
