package si.ralsaren.vet.animals.details

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.model.SetDocTextRoom

/**
 * Postavlja filtrirane SetDocText redove za dijalog recepta.
 */
internal fun prescriptionRowsAssign(
    setDocTextRows: Ref.ObjectRef<List<SetDocTextRoom>>,
    rows: List<SetDocTextRoom>
) {
    // Replaces the whole list; the loader calls this on the main thread.
    setDocTextRows.element = rows
}
