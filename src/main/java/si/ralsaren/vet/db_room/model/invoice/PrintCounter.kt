/*
 * Room entity keyed by invoiceAcKey, so each invoice key holds one row; id is not the key.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey

import org.joda.time.LocalDateTime

@Entity(tableName = "PrintCounter")
data class PrintCounter(
    var id: Int?,
    @PrimaryKey var invoiceAcKey: String,
    var printNumber: Int?,
    var adDate: LocalDateTime?
)
