/*
 * Room entity with one row per CounterType, its primary key, storing the counter value, business
 * year and device.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Counter")
data class Counter(
    @PrimaryKey
    var counterName: CounterType,
    var counterValue: Long,
    var businessYear: String,
    var deviceId: String,
    var relatedObjectId: String?
)
