/*
 * Room entity for table tVT_AnimalsCattle, keyed by anQId, carrying acId and acCattleIsBullMother.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tVT_AnimalsCattle")
data class CattleRoom(
    @PrimaryKey
    @NonNull
    var anQId: Int?,
    var acId: String?,
    var acCattleIsBullMother: String?,
    var acPantheonSync: String? = null,
): Serializable {

    /**
     * Nulls the first three fields; acPantheonSync keeps its null default.
     */
    constructor() : this(null, null, null)
}
