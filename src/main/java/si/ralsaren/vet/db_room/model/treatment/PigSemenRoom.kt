/*
 * Room entity for table tVT_PigSemen keyed by anQId. The one-argument constructor sets only
 * acName, and toString shows acName, or "" when it is null.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tVT_PigSemen")
data class PigSemenRoom(
        @PrimaryKey
        var anQId: Int? = null,
        var acName: String? = null,
        var acIdent: String? = null,
        var acBullID: String? = null,
        var acBullSemSerNo: String? = null,
        var acBullBreed: String? = null
) {
    constructor(acName: String?) : this(null, acName, null, null, null, null)
    override fun toString(): String {
        return acName ?: ""
    }
}
