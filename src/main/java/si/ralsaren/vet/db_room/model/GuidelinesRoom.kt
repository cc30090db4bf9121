/*
 * Room entity for one tVT_Guidelines row keyed by anQId, carrying anID, name and note, and
 * Serializable.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tVT_Guidelines")
public data class GuidelinesRoom (
    @NonNull @PrimaryKey var anQId: Int?=null,
    var anID: Int?=null,
    var acName: String?=null,
    var acNote: String?=null
): Serializable
