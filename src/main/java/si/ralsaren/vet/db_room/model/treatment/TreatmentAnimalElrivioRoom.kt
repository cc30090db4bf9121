/*
 * Describes one row of the tVT_TreatmentAnimalElrivio table for Room, holding a treated animal's
 * insemination, bull, calving and billing values as mutable properties. As a data class it gets
 * value-based equality, copy and toString over every constructor field. Implementing Serializable
 * lets an instance go through Java serialization.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor. A
 * blank instance starts with empty strings, zero counts, null optional values and acCustomBullData
 * set to "F". Calf tallies and rut hours default to zero rather than null, so they are never
 * absent.
 */
@Entity(tableName = "tVT_TreatmentAnimalElrivio")
data class TreatmentAnimalElrivioRoom(
        var acKey: String = "",
        var anNo: Int = 0,
        var anInsemCertNum: Int? = null,
        var acInsemGMid: String? = null,
        var acInsemCowCalf: String? = null,
        var acInsemIsBullMother: String? = null,
        var acInsemRepNum: String? = null,
        var acInsemBullName: String? = null,
        var acInsemBullID: String? = null,
        var acInsemSemSerNo: String? = null,
        var anInsemInseminatorID: Int? = null,
        var anInsemRutHours: Int = 0,
        var acInsemRutType: String? = null,
        var acInsemFertDisturb: String? = null,
        var adInsemCalvingDate: LocalDateTime? = null,
        var acInsemCalvingCourse: String? = null,
        var anInsemCalvNum: Int = 0,
        var acInsemCalvSex: String? = null,
        var acInsemAbortus: String? = null,
        var acInsemCalvDestiny: String? = null,
        var adDate: LocalDateTime? = null,
        var anBillNo: Int? = null,
        var anPack: Int? = null,
        var anDataFormType: Int? = null,
        var acInsemInseminatorName: String? = null,
        var anInsemCalvMale: Int = 0,
        var anInsemCalvFemale: Int = 0,
        var anInsemCalvUnknown: Int = 0,
        var anInsemCalvWeak: Int = 0,
        var anInsemCalvDead: Int = 0,
        var anInsemCalvNormal: Int = 0,
        var anInsemCalvSpacek: Int = 0,
        var acCustomBullData: String = "F",
        var acInsemPrefix: String? = null,
        var acInsemNote: String? = null,
        var acInsemBullBreed: String = "",
        var anUserInsemInseminatorID: Int? = null
         ) : Serializable
