/*
 * Room entity for tVT_Municipalities holding a name and code per anQId key.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tVT_Municipalities")
public data class MunicipalityRoom constructor(
        @PrimaryKey var anQId: Int?,
        var acName: String?,
        var acMunicipCode: String?,
        ) {
    /**
     * No-arg constructor leaves every column null.
     */
    constructor() : this(null, null, null)
}
