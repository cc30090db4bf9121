/*
 * Room entity for table mob_storno, storing two storno keys and a date under a nullable integer
 * primary key.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity(tableName = "mob_storno")
data class MobStornoRoom (
    @PrimaryKey
    var id: Int?,
    var acStornoKey: String?,
    var acStornoKeyFrom: String?,
    var adDate: LocalDateTime?
)
