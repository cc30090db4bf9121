package si.ralsaren.vet.db_room.model.stock

import androidx.room.Entity
import java.io.Serializable
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * This class contains changed serial stock when offline mode is enabled.
 */
@Entity(tableName = "tvt_OfflineSerialStock")
data class OfflineSerialStock(
        var acIdent: String = "",
        var anSerialNo: String = "",
        var anQty: BigDecimal = BigDecimal.ZERO,
        var dateTime: LocalDateTime = LocalDateTime()
): Serializable {
}
