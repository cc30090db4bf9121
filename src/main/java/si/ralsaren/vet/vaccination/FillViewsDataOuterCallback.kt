/*
 * Starts the treatment-number fill in a GlobalScope coroutine on Threads.IO, and passes that scope
 * on for the later UI launch.
 */
package si.ralsaren.vet.vaccination

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.koin.Threads

internal class FillViewsDataOuterCallback(
    private val vetDetails: Ref.ObjectRef<VetDetailsRoom?>,
    private val fragment: VaccinationFragment,
    private val headRoom: Ref.ObjectRef<TreatmentWrapper?>,
) {
    /**
     * The Throwable argument is not read, so the fill starts whether or not it is null.
     */
    operator fun invoke(it: Throwable?) {
        GlobalScope.launch(Threads.IO) {
            FillViewsDataInnerLaunch(vetDetails, fragment, headRoom)(this)
        }
    }

}
