/*
 * Room entity for a named place carrying region, municip and place codes, each defaulting to
 * empty.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "tHR_SetPlace")
data class SetPlaceRoom(

    var acRegionCode: String = "",

    var acMunicipCode: String = "",

    var acPlaceCode: String = "",

    var acName: String = ""

    )
    : Serializable
