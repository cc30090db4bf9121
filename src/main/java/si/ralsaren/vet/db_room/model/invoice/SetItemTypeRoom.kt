/*
 * Mutable, Serializable Room entity for tHE_SetItemType rows, whose fields are all nullable.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tHE_SetItemType")
data class SetItemTypeRoom(
    @PrimaryKey var anQId: Int? = null,
    var acSetOfItem: String?,
    var acType: String?,
    var acName: String?,

    ) : Serializable {

    /**
     * Leaves every field null, the key included.
     */
    constructor() : this(null, null, null, null)

    /**
     * Sets acSetOfItem to an empty string rather than null, so a name "X" prints as "X ()".
     */
    constructor(name: String) : this(null, "", null, name)

    override fun toString(): String {
        return "$acName ($acSetOfItem)"
    }
}
