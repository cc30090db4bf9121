/*
 * Holds one parasitological examination record as a Room entity stored in table
 * tVT_TreatmentAnimalParasitExam. It keeps insert and change audit fields, animal counts per
 * category, and an S, F and Desc text trio for each parasite. Every property is a mutable
 * constructor parameter with a default, so a record can be built empty and filled field by field.
 * Being Serializable, it can be passed whole where Java serialization is used.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * As a data class, its generated equals and hashCode cover every constructor property, so two
 * records that differ only in acNote or sentToPantheon are unequal under ==.
 */
@Entity(tableName = "tVT_TreatmentAnimalParasitExam")
data class ParasitologicalExaminationRoom(

    var adTimeIns: LocalDateTime? = null,
    var anUserIns: Long? = null,
    var adTimeChg: LocalDateTime? = null,
    var anUserChg: Long? = null,
    var acTakenBy: String? = null,
    var anNoOfCattleUnder6m: Long? = null,
    var anNoOfCattleOver6m: Long? = null,
    var anNoOfBulls: Long? = null,
    var anNoOfSmallCattle: Long? = null,
    var anNoOfHorses: Long? = null,
    var acAnimalsOther: String? = null,
    var acAdditionalRequirements: String? = null,
    var acSampleReceivedBy: String? = null,

    var acFasiolaHepaticaS: String? = null,
    var acFasiolaHepaticaF: String? = null,
    var acFasiolaHepaticaDesc: String? = null,
    var acKey: String = "",
    var anNo: Int = -1,

    var acParamphistomumS: String? = null,
    var acParamphistomumF: String? = null,
    var acParamphistomumDesc: String? = null,
    var acDicrocoeliumDendriticumS: String? = null,
    var acDicrocoeliumDendriticumF: String? = null,
    var acDicrocoeliumDendriticumDesc: String? = null,
    var acMonieziaS: String? = null,
    var acMonieziaF: String? = null,
    var acMonieziaDesc: String? = null,
    var acStrongylidaS: String? = null,
    var acStrongylidaF: String? = null,
    var acStrongylidaDesc: String? = null,
    var acNematodirusS: String? = null,
    var acNematodirusF: String? = null,
    var acNematodirusDesc: String? = null,
    var acDictyocaulidaeS: String? = null,
    var acDictyocaulidaeF: String? = null,
    var acDictyocaulidaeDesc: String? = null,
    var acStrongyloidesPapillosusS: String? = null,
    var acStrongyloidesPapillosusF: String? = null,
    var acStrongyloidesPapillosusDesc: String? = null,
    var acNeoascarisVitulorumS: String? = null,
    var acNeoascarisVitulorumF: String? = null,
    var acNeoascarisVitulorumDesc: String? = null,

    var acSampleReceivedDate:  LocalDateTime? = null,
    var acTreatmentNeeded: String? = null,
    var acNote: String? = null,
    var acExamenedBy: String? = null,
    var acEimeriaSppS: String? = null,
    var acEimeriaSppF: String? = null,
    var acEimeriaSppDesc: String? = null,
    var acTrichuriSpS: String? = null,
    var acTrichuriSpF: String? = null,
    var acTrichuriSpDesc: String? = null,
    var acCapillariaSpS: String? = null,
    var acCapillariaSpF: String? = null,
    var acCapillariaSpDesc: String? = null,

    var adSampleTakenDate: LocalDateTime? = null,
    var sentToPantheon: Boolean = false
) : Serializable {
    // Matches records on acKey and anNo alone. For example, two records with acKey K and anNo 3
    // match here even when their exam results differ, while == would report them unequal.
    fun areParaExamsEqual(paraExamRoom: ParasitologicalExaminationRoom): Boolean {
        return this.acKey == paraExamRoom.acKey
            && this.anNo == paraExamRoom.anNo
    }
}
