/*
 * Orders items, cast to TreatmentWrapper, by their head's adDate with the supplied comparator.
 * Because the arguments are swapped, its order is reversed, so an ascending date comparator puts
 * the newest first.
 */
package si.ralsaren.vet.treatment

import org.joda.time.LocalDateTime

class ConsolidatedTreatmentWrapperDateComparator<T>(private val comparator: Comparator<LocalDateTime?>):
	java.util.Comparator<T> {
	override fun compare(a: T, b: T): Int {
		// A missing head passes a null date to the comparator. Any item that is not a
		// TreatmentWrapper throws ClassCastException.
		return comparator.compare(
			(b as si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper).treatmentHeadRoom?.adDate,
			(a as si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper).treatmentHeadRoom?.adDate
		)
	}

}
