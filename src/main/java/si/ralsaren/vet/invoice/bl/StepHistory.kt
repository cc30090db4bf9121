/*
 * Keeps an in-memory list of BillSteps, each with its add time, in insertion order until cleared.
 */
package si.ralsaren.vet.invoice.bl

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class StepHistory {

    private var stateList: ArrayList<Pair<LocalDateTime, BillStep>> = arrayListOf()

    fun add(step: BillStep) {
        stateList.add(Pair(DateTime.now().toLocalDateTime(), step))
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    fun getHistory(): ArrayList<Pair<LocalDateTime, BillStep>> {
        return stateList
    }

    fun clearHistory() {
        stateList.clear()
    }

}
