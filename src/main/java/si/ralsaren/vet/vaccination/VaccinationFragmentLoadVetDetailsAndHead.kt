/*
 * Loads the vet details and the first stored treatment head into references the caller passes in,
 * so the caller reads both results after this returns.
 */
package si.ralsaren.vet.vaccination

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

internal fun VaccinationFragment.loadVetDetailsAndHead(
    vetDetails: Ref.ObjectRef<VetDetailsRoom?>,
    headRoom: Ref.ObjectRef<TreatmentWrapper?>,
) {
    vetDetails.element =
        AppDatabase.getDefaultDatabase().vetDetailsDao().data
    // This is null when no treatment is stored.
    headRoom.element =
        TempDatabase.getDefaultDatabase().treatmentDao().all.firstOrNull()
}
