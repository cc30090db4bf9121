/*
 * Room entity for the tVT_AnimalsSmallCattle table, one row per small-cattle animal keyed by
 * anQId, holding its identifiers, weight, location and sync marker.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "tVT_AnimalsSmallCattle")
data class SmallCattleRoom (
    @PrimaryKey
    @NonNull
    var anQId: Int? = null,
    var acId: String? = null,
    var acSmallCattleNumericID: String? = null,
    var anSmallCattleWeight: Double? = null,
    var acSmallCattleLocation: String? = null,
    var acPantheonSync: String? = null
) : Serializable{}
