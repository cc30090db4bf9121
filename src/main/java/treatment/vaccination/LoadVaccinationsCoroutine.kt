/*
 * Reads every vaccination row from the default Room database through the DAO's getAll. It runs
 * synchronously on the caller's thread.
 */
package treatment.vaccination

import si.ralsaren.vet.vaccination.VaccinationFragment
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom

fun VaccinationFragment.loadVaccinationsCoroutine(): List<TreatmentAnimalVaccinationRoom> =
    AppDatabase.getDefaultDatabase().treatmentAnimalVaccinationDao().getAll()
