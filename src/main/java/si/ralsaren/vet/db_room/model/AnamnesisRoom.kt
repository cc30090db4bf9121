/*
 * Room entity for the tVT_Anamnesis table, keyed by anQId. Serializable, and its toString yields
 * acName, including "null" when unset.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tVT_Anamnesis")
data class AnamnesisRoom (
    @PrimaryKey
    @NonNull
    var anQId: Int? = null,
    var anID: Int? = null,
    var acName: String? = null,
    var acNote: String? = null
) : Serializable{
    override fun toString(): String {
        return acName.toString()
    }
}
