/*
 * Room entity for one row of tVT_SetVetInsemGONum, holding two From/To pairs of integer numbers
 * plus a source-type flag.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column but anDataFromType is nullable and defaults to null, so the empty constructor gives
 * a blank row; anDataFromType defaults to 0.
 */
@Entity(tableName = "tVT_SetVetInsemGONum")
data class ElrivioGoNumbersRoom(@PrimaryKey var anQId: Int? = null,
                                     var anVetInsemGONumFrom: Int? = null,
                                     var anVetInsemGONumTo: Int? = null,
                                     var anVetRptInsemGONumFrom: Int? = null,
                                     var anVetRptInsemGONumTo: Int? = null,
                                     var anDataFromType: Int = 0)
