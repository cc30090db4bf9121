/*
 * Room entity for tVT_Post rows that also reports storage-size figures through StorageSize, and
 * supplies a display string and a post code without its prefix.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import si.ralsaren.vet.animals.StorageSize

@Entity(tableName = "tVT_Post")
data class PostRoom(
        @PrimaryKey
        var anQId: Int? = null,
        var acPost: String? = null,
        var acName: String? = null,
        var acMunicipCode: String? = null) : StorageSize {

    val acPostWithoutPrefix: String
        get() {
            // Throws if acPost is null; "SI-1000" becomes "1000", and with several dashes only the
            // text after the last one is kept.
            return acPost!!.let {
                if (it.contains("-")) {
                    it.substring(it.lastIndexOf("-") + 1)
                } else it
            }
        }

    override fun toString(): String {
        return "$acPost $acName"
    }

    /**
     * Fixed StorageSize figures: 23 per item, and a count limit of 300.
     */
    override fun getApproximateItemSize(): Long {
        return 23
    }

    override fun getItemsCountLimitForStorageCheck(): Int {
        return 300
    }
}
