/*
 * Stores in the caller's reference the report's inseminator lookup for the record's key, and a
 * null record passes a null key.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom

suspend fun lookupRptInseminatorId(inseminatorId: Ref.ObjectRef<TreatmentAnimalRptElrivioRoom?>, report: BaseInvoiceTreatmentReport, rptElrivio : TreatmentAnimalRptElrivioRoom?) {
    inseminatorId.element = report.getRptInseminatorId(rptElrivio?.acKey)
}
