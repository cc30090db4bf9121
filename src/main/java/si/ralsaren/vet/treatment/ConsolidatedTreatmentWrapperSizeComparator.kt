/*
 * Sorts items, cast to TreatmentWrapper, by animal count in descending order, because b is
 * compared before a; for example, counts 2 and 5 put the 5 first.
 */
package si.ralsaren.vet.treatment

import kotlin.comparisons.compareValues

class ConsolidatedTreatmentWrapperSizeComparator<T> : java.util.Comparator<T> {
	override fun compare(a: T, b: T): Int {
		return compareValues(
				((b as si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper).animals).size,
				(a as si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper).animals.size
		)
	}
}
