/*
 * Serializable Room entity for tVT_AnimalsPigs rows, holding an identifier, weight and location
 * keyed by anQId.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "tVT_AnimalsPigs")
data class PigRoom(@PrimaryKey
                   @NonNull
                   var anQId: Int?,
                   var acId: String?,
                   var anPigWeight: Double?,
                   var anPigLocation: String?,
                   var acPantheonSync: String? = null) : Serializable {

    /**
     * No-argument constructor that leaves every field null, with acPantheonSync taking its null
     * default.
     */
    constructor() : this(null, null, null, null)
}
