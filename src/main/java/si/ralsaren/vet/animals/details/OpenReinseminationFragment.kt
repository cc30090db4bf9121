package si.ralsaren.vet.animals.details

import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/**
 * If any treatment was already sent, the dialog opens instead of repetition.
 */
internal fun onReinseminationClick(treatmentAlreadySentToPantheon: List<TreatmentWrapper>, fragment: AnimalDetailFragment) {
    if (!treatmentAlreadySentToPantheon.isEmpty()) {
        fragment.openTreatmentWasSentDialog("TreatmentReinsamination")
    } else {
        fragment.openElrivioRepetition()
    }
}
