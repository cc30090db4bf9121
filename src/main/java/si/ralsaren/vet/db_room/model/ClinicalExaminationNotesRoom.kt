/*
 * Maps one row of the tVT_ClinicalExaminationNotes Room table to an object that Gson can also read
 * from and write to JSON, and that can be passed on as a Java Serializable. Every field defaults
 * to null, so an empty instance can be built and filled later.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "tVT_ClinicalExaminationNotes")
data class ClinicalExaminationNotesRoom(
    @SerializedName(value = "anQId", alternate = ["AnQId"]) @PrimaryKey @NonNull var anQId: Int? = null,
    @SerializedName(value = "anID", alternate = ["AnID"]) var anID: Int? = null,
    @SerializedName(value = "acName", alternate = ["AcName"]) var acName: String? = null,
    @SerializedName(value = "acNote", alternate = ["AcNote"]) var acNote: String? = null,
    @SerializedName(value = "abIsActive", alternate = ["AbIsActive"]) var abIsActive: Boolean? = null,
    @SerializedName(value = "adTimeIns", alternate = ["AdTimeIns"]) var adTimeIns: String? = null,
    @SerializedName(value = "anUserIns", alternate = ["AnUserIns"]) var anUserIns: Int? = null,
    @SerializedName(value = "adTimeChg", alternate = ["AdTimeChg"]) var adTimeChg: String? = null,
    @SerializedName(value = "anUserChg", alternate = ["AnUserChg"]) var anUserChg: Int? = null
) : Serializable
