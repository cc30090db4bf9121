/*
 * Generates a treatment acknowledgement number from the vet details. When that succeeds, it
 * launches ValidateVetDetailsCoroutine in the given scope on the main dispatcher to display the
 * key.
 */
package treatment.vaccination

import si.ralsaren.vet.vaccination.VaccinationFragment
import arrow.core.Either
import app.vet.ui.VetDetailsResolver
import app.vet.ui.StatusMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

internal class ShowTreatmentKeyCoroutine(
    private val fragment: VaccinationFragment,
    private val treatment: TreatmentWrapper?,
    private val vetDetails: VetDetailsRoom?,
) {
    suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // No number can be generated without vet details, so the call ends before any work is
        // done.
        if (vetDetails == null) return
        when (val result = VetDetailsResolver().generateTreatmentAckNumber(vetDetails)) {
            is Either.Left -> {
                val statusMessage: StatusMessage = result.value
            }
            is Either.Right -> {
                // The Right value may be null. ValidateVetDetailsCoroutine then writes an empty
                // string instead.
                val newKey: String? = result.value
                // The view update runs on Dispatchers.Main. Because the coroutine is only
                // launched, invoke returns before the text is actually set.
                scope.launch(Dispatchers.Main) {

                    ValidateVetDetailsCoroutine(
                        fragment = fragment,
                        treatment = treatment,
                        acKey = newKey,
                    ).invoke()
                }
            }
        }
    }
}
