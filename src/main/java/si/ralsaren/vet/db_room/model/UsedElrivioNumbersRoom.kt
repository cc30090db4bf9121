/*
 * Room entity for table vTv_UsedElrivioNumbers that pairs an anType string with an anInsemCertNum
 * integer.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "vTv_UsedElrivioNumbers")
data class UsedElrivioNumbersRoom (
        var anType : String = "",
        var anInsemCertNum : Int = 0
): Serializable
