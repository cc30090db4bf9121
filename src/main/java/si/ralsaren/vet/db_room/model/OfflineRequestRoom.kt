/*
 * Room entity for table tVT_OfflineRequest, one row per queued request with its JSON body,
 * priority and send flags. Constructor properties are the columns and anQId is the key; the
 * @Ignore fields hold runtime state only.
 */
package si.ralsaren.vet.db_room.model

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * wasSent defaults to false, so it can be left out when building a row; every other column must be
 * given, even as null.
 */
@Entity(tableName = "tVT_OfflineRequest")
data class OfflineRequestRoom(@PrimaryKey var anQId: Int?,
                              var requestOperationName: String?,
                              var requestTitle: String?,
                              var requestSubtitle: String?,
                              var requestDate: LocalDateTime?,
                              var json: String?,
                              var priority: Int?,
                              var acKey: String?,
                              var anInsemCertNum: Int?,
                              var anRptInsemCertNum: Int?,
                              var acId: String?,
                              var isSuccess: Boolean?,
                              var wasSent: Boolean = false) : Serializable {

    /**
     * These fields sit outside the primary constructor, so they are not stored and take no part in
     * equals, hashCode, copy or toString.
     */
    @Ignore
    var errorJsonMessage: String? = null

    @Ignore
    var errorMessage: String? = null

    @Ignore
    var isSent: Boolean? = null

    @Ignore
    var mContext: Context? = null

}
