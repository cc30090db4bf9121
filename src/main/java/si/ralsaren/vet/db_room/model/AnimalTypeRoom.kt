/*
 * Room entity for table tVT_AnimalType, keyed by anQId and Serializable, whose string form is the
 * name in acName.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tVT_AnimalType")
data class AnimalTypeRoom(
    @PrimaryKey
    @NonNull
    var anQId: Int?,
    var anTypeID: Int?,
    var acName: String?,
    var abIsActive: Int?
) : Serializable {

    constructor() : this(null, null, null, null)
    constructor(name: String) : this(null, null, name, null)
    /**
     * Puts i into anTypeID and name into acName, leaving anQId and abIsActive null.
     */
    constructor(name: String, i: Int) : this(null, i, name, null)

    override fun toString(): String {
        // Gives the text "null" when acName is null.
        return acName.toString()
    }
}
