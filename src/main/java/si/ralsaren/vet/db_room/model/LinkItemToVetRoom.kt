/*
 * Room entity for table tvt_LinkItemToVet, keyed by anQId, with every column nullable;
 * Serializable lets whole rows be written with Java serialization.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "tvt_LinkItemToVet")
data class LinkItemToVetRoom constructor(
    @PrimaryKey
    @NonNull
    var anQId: Int?,
    var adTimeIns: String?,
    var adTimeChg: String?,
    var anUserIns: Int?,
    var anUserChg: Int?,
    var acClassif: String?,
    var acClassif2: String?,
    var acNote: String?,
    var acType: String?
) : Serializable {
    constructor() : this(null, null, null, null, null, null, null, null, null)
    override fun toString(): String {
        // Shows only acClassif, so a row with a null classification renders as the text null.
        return "$acClassif"
    }
}
