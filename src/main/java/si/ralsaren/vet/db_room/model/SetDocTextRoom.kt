/*
 * Serves as both a Room entity and a Gson deserialization target for a document text record. Every
 * field accepts a lowercase-first or capitalized JSON key, so payloads in either casing fill the
 * same property. Timestamps arrive and are kept as plain strings, with no parsing here.
 * Implementing Serializable lets instances travel wherever java.io serialization is required.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * anQId is the primary key even though it is nullable and defaults to null, so records sharing an
 * anQId map to one row.
 */
@Entity(tableName = "tVT_SetDocText")
data class SetDocTextRoom(
    @PrimaryKey
    @SerializedName(value = "anQId", alternate = ["AnQId"])
    var anQId: Int? = null,

    @SerializedName(value = "acStatement", alternate = ["AcStatement"])
    var acStatement: String? = null,

    @SerializedName(value = "adTimeIns", alternate = ["AdTimeIns"])
    var adTimeIns: String? = null,

    @SerializedName(value = "anUserIns", alternate = ["AnUserIns"])
    var anUserIns: Int? = null,

    @SerializedName(value = "adTimeChg", alternate = ["AdTimeChg"])
    var adTimeChg: String? = null,

    @SerializedName(value = "anUserChg", alternate = ["AnUserChg"])
    var anUserChg: Int? = null,

    @SerializedName(value = "acName", alternate = ["AcName"])
    var acName: String? = null,

    @SerializedName(value = "acDesc", alternate = ["AcDesc"])
    var acDesc: String? = null,

    @SerializedName(value = "acActive", alternate = ["AcActive"])
    var acActive: String? = null,

    @SerializedName(value = "acEDocument", alternate = ["AcEDocument"])
    var acEDocument: String? = null

) : Serializable
