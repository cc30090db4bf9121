/*
 * Decides whether the husbandry purpose dialog should be shown for an ident: it looks up that
 * ident's antibiotic record, collects antibiotic records for the selected animal's treatment
 * billings, and raises the fragment's flag.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem

fun IdentsFragment.loadHusbandryPurposeParams(acIdent: String) {
    val mDbIdentModel = AppDatabase.getDefaultDatabase().identModel()
    val antibioticRoom = mDbIdentModel.isAntibiotic(acIdent)

    val treatmentWelneTro =  TempDatabase.getDefaultDatabase().treatmentWelneTroModel().getAll(selectedTreatmentAnimal!!.anNo)

    // get all antibiotic treatments
    var antibioticsIdentRoom = listOf<SetItem>()
    for (treatmentBilling in treatmentWelneTro) {
        //get antibiotic records for every ident
        val antibioticRoomTmp = mDbIdentModel.isAntibiotic(treatmentBilling.billing?.acIdent!!)
        if (antibioticRoomTmp != null) {
            antibioticsIdentRoom += (antibioticRoomTmp)
        }
    }

    // Zero or one antibiotic billing, plus an antibiotic current ident, sets the flag. The flag is
    // never cleared here.
    if (antibioticsIdentRoom.size <= 1 && antibioticRoom != null) {
        doShowHusbandryPurposeDialog = true
    }
}
