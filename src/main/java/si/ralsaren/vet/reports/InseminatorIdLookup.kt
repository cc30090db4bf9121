package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom

internal class InseminatorIdLookup(
    private val inseminatorId: Ref.ObjectRef<TreatmentAnimalElrivioRoom?>,
    private val report: BaseInvoiceTreatmentReport,
    private val elrivio: TreatmentAnimalElrivioRoom?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The result is returned through the shared ref. A null elrivio still makes the call,
        // with a null key.
        inseminatorId.element = report.getInseminatorId(elrivio?.acKey)
    }
}
