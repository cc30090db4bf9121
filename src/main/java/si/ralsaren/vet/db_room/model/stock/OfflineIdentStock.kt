package si.ralsaren.vet.db_room.model.stock

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.math.BigDecimal

/**
 * This class contains changed ident stock when offline mode is enabled.
 */
@Entity(tableName = "tvt_OfflineIdentStock")
data class OfflineIdentStock(

        @PrimaryKey var acIdent: String = "",
        var anQty: BigDecimal = BigDecimal.ZERO
): Serializable {
}
