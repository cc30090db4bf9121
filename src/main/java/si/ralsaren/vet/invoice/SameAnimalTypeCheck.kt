package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase

// True when every animal in the current treatment has the same type; false for an empty treatment.
fun TreatmentSwipeActivity.isSameAnimalType(): Boolean {
    // A null type is read as "", so an untyped animal matches one whose type is empty.
    val animalsInTreatment = TempDatabase.getDefaultDatabase().treatmentAnimalDao().all
    if (animalsInTreatment.isEmpty()) return false
    // Every animal needs a non-null acAnimalID; a null one throws.
    var animalType = AppDatabase.getDefaultDatabase().animalDao().findByAcId(animalsInTreatment[0].acAnimalID!!)?.anTypeID?.toString()
    if (animalType == null) animalType = ""
    for (animalInTreatment in animalsInTreatment.drop(1)) {
        var nextAnimalType =
            AppDatabase.getDefaultDatabase().animalDao().findByAcId(animalInTreatment.acAnimalID!!)?.anTypeID?.toString()
        if (nextAnimalType == null) nextAnimalType = ""
        if (nextAnimalType != animalType) return false
    }
    return true
}
