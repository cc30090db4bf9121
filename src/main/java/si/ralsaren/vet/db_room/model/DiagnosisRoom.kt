/*
 * Room entity for table tVT_Diagnosis, keyed by anQId, holding an anID, a name and a note;
 * implementing Serializable lets rows pass through Java serialization.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tVT_Diagnosis")
data class DiagnosisRoom(
        @PrimaryKey
        @NonNull
        var anQId: Int? = null,
        var anID: Int? = null,
        var acName: String? = null,
        var acNote: String? = null
) : Serializable
