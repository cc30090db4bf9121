/*
 * Holds one animal's prescription as a Room table row, which Gson can read and write and Java
 * serialization can pass as a whole object.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * anQId is the primary key without autoGenerate, so each row needs its own value set before
 * insert; Gson reads the statement from either acStatement or AcStatement.
 */
@Entity(tableName = "tVT_AnimalsPrescription")
data class AnimalsPrescriptionRoom(
        @PrimaryKey var anQId: Long = 0L,
        var acKey: String? = null,
        var acAnimalID: String? = null,
        var adDate: LocalDateTime? = null,
        var acPrescription: String? = null,
        var anPrescriptionNo: Int? = null,
        var anYear: Int? = null,
        var acPrescriptionNo: String? = null,
        var adTimeIns: LocalDateTime? = null,
        var anUserIns: Int? = null,
        var adTimeChg: LocalDateTime? = null,
        var anUserChg: Int? = null,
        var acMedicineName: String? = null,
        var acLabel: String? = null,
        var acIssuingOrder: String? = null,
        @SerializedName(value = "acStatement", alternate = ["AcStatement"])
        var acStatement: String? = null,
        var acUserResp: String? = null,
        var anWaitingPeriodDays: Int? = null

) : Serializable
