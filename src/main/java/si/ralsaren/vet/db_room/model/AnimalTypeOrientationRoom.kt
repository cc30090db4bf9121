/*
 * Room entity for table tVT_AnimalTypeOrientation, keyed by anQId and Serializable, whose string
 * form is the orientation text held in acOrientation.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tVT_AnimalTypeOrientation")
data class AnimalTypeOrientationRoom(
    @PrimaryKey
    @NonNull
    var anQId: Int?,
    var anDataFormType: Int?,
    var abIsActive: Int?,
    var acOrientationKey: String?,
    var acOrientation: String?,
    var adTimeIns: String?,
    var adTimeChg: String?,
    var anUserIns: Int?,
    var anUserChg: Int?
) : Serializable {

    constructor() : this(null, null, null, null, null, null, null, null, null)
    /**
     * Sets only acOrientation, leaving the key and every other column null.
     */
    constructor(orientation: String) : this(null, null, null, null, orientation, null, null, null, null)

    override fun toString(): String {
        // Kotlin's toString on a null reference returns the text "null", so an entry without
        // acOrientation shows as "null".
        return acOrientation.toString()
    }
}
