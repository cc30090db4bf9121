/*
 * Room entity class where each instance is one row of table tVT_TreatmentAnimalRptElrivio, keyed
 * by the string acKey and holding an animal's insemination report: certificate and insemination
 * numbers, bull and semen details, inseminator, pregnancy and treatment text, billing and dates.
 * It implements Serializable so whole rows can be passed through Java serialization.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. Only
 * acKey, anNo, acCustomBullData (default "F") and acRptInsemBullBreed are non-nullable; the rest
 * start as null.
 */
@Entity(tableName = "tVT_TreatmentAnimalRptElrivio")
data class TreatmentAnimalRptElrivioRoom(
        @PrimaryKey @NonNull var acKey: String = "",
        var anNo: Int = 0,
        var acAnimalID: String? = null,

        var anRptInsemCertNum: Int? = null,
        var anRptInsemInsemNo: Int? = null,
        var anRptInsemCertNumFirst: Int? = null,
        var anRptInsemInseminatorID: Int? = null,
        var acRptInsemGMId: String? = null, //GM ID

        var acRptInsemBullName: String? = null, //Bull name
        var acRptInsemBullID: String? = null, //Bull ID
        var acRptInsemRepNum: String? = null, //Report number
        var acRptInsemSemSerNo: String? = null, //Semen serial number

        var acRptInsemPregnancy: String? = null, //Pregnancy
        var acRptInsemFertDisturb: String? = null, //FertDisturb
        var acRptInsemTreatment: String? = null, //Treatment
        var acRptInsemInseminatorName: String? = null,

        var anBillNo: Int? = null, //Bill no
        var anPack: Int? = null, //Pack
        var adDate: LocalDateTime? = null, //Date
        var anDataFormType: Int? = null,

        var acCustomBullData: String = "F",//Custom bull info
        var acRptInsemPrefix: String? = null,// Prefix
        var acRptInsemNote: String? = null, //Note
        var acRptInsemBullBreed: String = "",
        var anRptUserInsemInseminatorID: Int? = null,
        var adRptInsemDateFirst: LocalDateTime? = null
): Serializable
