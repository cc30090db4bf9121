/*
 * Room entity for rows of the tHE_MoveCopy table, keyed by anQId, with every column nullable and
 * Serializable so an instance can be serialized whole.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime
import java.io.Serializable

@Entity(tableName = "tHE_MoveCopy")
data class MoveCopyRoom (
        @PrimaryKey
        var anQId: Int?,
        var acKey: String?,
        var anUserId: Int?,
        var invoiceNumber: Int?,
        var anNo: Int?,
        var acPantheonSync: String?,
        var adTime: LocalDateTime?
    ) : Serializable {
    /**
     * Room neither stores nor loads this field, so it is 0 on each read; declared in the body, it
     * is left out of equals, hashCode and copy.
     */
    @Ignore
    var copyNumber: Int = 0

}
