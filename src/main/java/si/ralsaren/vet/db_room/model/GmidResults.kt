/*
 * Serializable subject and Gmid pair whose toString shows only the subject, printing "null" when
 * it is absent.
 */
package si.ralsaren.vet.db_room.model

import java.io.Serializable

public data class GmidResults(
    var acSubject: String? = null,
    var acGmid: String? = null
) : Serializable {
    override fun toString(): String {
        return acSubject.toString()
    }
}
