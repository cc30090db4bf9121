/*
 * Room table row for a bull semen entry, keyed by anQId, with optional name, ident, bull ID,
 * serial number and breed.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "tVT_BullSemen")
data class BullSemenRoom(
        @PrimaryKey var anQId: Int? = null,
        var acName: String? = null,
        var acIdent: String? = null,
        var acBullID: String? = null,
        var acBullSemSerNo: String? = null,
        var acBullBreed: String? = null
) {

        @Ignore
        constructor(name: String) : this(null, name, null, null, null, null)

        /**
         * Returns an empty string when acName is null.
         */
        override fun toString(): String {
                return acName ?: ""
        }

}
