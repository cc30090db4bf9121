package si.ralsaren.vet.animals.details

import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/** Odpre cepljenje ali obvestilo o že poslani obravnavi. */
internal suspend fun AnimalDetailFragment.chooseVaccinationNext(
        setSubject: SetSubjRoom,
        treatmentAlreadySentToPantheon: MutableList<TreatmentWrapper>
    ) {
    // The already-sent list is checked only for non-dogs, or for dogs with both identity and phone
    // set.
    if (animal.isDog() && setSubject.isIdentityOrPhoneEmpty()) {
        // If it is a dog and Identity type or Phone type is empty (not set), continue without restrictions
        openVaccinationFragment()
    } else {
        if (treatmentAlreadySentToPantheon.isNotEmpty()) {
            openTreatmentWasSentDialog("TreatmentVaccination")
        } else {
            openVaccinationFragment()
        }
    }
}
