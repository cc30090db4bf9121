/*
 * Computes a treatment number from the vet details and, on success, launches
 * FillViewsDataDeepLaunch in the given scope on Threads.UI to fill the form.
 */
package si.ralsaren.vet.vaccination

import android.util.Log
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.treatment.TreatmentNumberUtilKotlin

internal class FillViewsDataInnerLaunch(
    private val vetDetails: Ref.ObjectRef<VetDetailsRoom?>,
    private val fragment: VaccinationFragment,
    private val headRoom: Ref.ObjectRef<TreatmentWrapper?>,
) {
    operator fun invoke(scope: CoroutineScope) {
        // With vetDetails.element null, nothing runs and the form stays unchanged.
        vetDetails.element?.let {
            // calculateTreatmentNum returns an Either: Right carries the number and Left the
            // failure.
            val either = TreatmentNumberUtilKotlin().calculateTreatmentNum(it)
            when (either) {
                is Either.Right -> {
                    val treatmentNum = either.b
                    // The calculated number is shown on the UI thread
                    scope.launch(Threads.UI) {
                        FillViewsDataDeepLaunch(fragment, headRoom, treatmentNum)()
                    }
                }
                is Either.Left -> {
                    // On a Left the failure is only logged, and the form fields are not changed.
                    val a = either.a
                    Log.e("FillViewsDataInnerLaunch", "Treatment number calculation failed: $a")
                }
            }
        }
    }

}
