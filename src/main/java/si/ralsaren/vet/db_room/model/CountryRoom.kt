/*
 * Room entity for tVT_Country rows, keyed by anQId, with every field defaulting to null.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tVT_Country")
data class CountryRoom(
    @PrimaryKey var anQId: Int? = null,
    var acCountry: String? = null,
    var acCurrency: String? = null
)
