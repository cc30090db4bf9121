package app.pdf

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper

suspend fun LoadElrivioRoom(mainTreatmentAnimal: TreatmentAnimalWrapper?): TreatmentAnimalElrivioRoom? {
    // Throws if mainTreatmentAnimal is null or its elrivio list is empty; only the first
    // entry's key is used.
    return AppDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getByKey(mainTreatmentAnimal!!.elrivio[0].acKey)
}
