/*
 * Keeps an in-memory, time-stamped list of InvoiceFlowStep entries in the order they were added.
 */
package app.obvimex

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class ProcessLog {

    private var steps = ArrayList<Pair<LocalDateTime, InvoiceFlowStep>>()

    fun addStep(step: InvoiceFlowStep) {
        steps.add(
            Pair(DateTime.now().toLocalDateTime(), step)
        )
    }

    fun clear() {
        steps.clear()
    }
}
