/*
 * Room entity for table tVT_WaiteNote, keyed by anQId, that holds a note's name, text and anID.
 * Its active flag is stored as an Int.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tVT_WaiteNote")
data class WaiteNoteRoom(

        @PrimaryKey @NonNull
        var anQId : Int? = null,
        var anID : Int? = null,
        var abIsActive: Int? = null,
        var acName : String? = null,
        var acNote : String? = null


) : Serializable
