/*
 * Maps one insurance record to a Room table row: a primary key, insurer and policy fields, a
 * participation percentage and a validity range.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * Every property defaults to null, which also gives a no-argument constructor; the Joda
 * LocalDateTime columns need a Room type converter to be stored.
 */
@Entity(tableName = "tVT_AnimalsInsurance")
data class AnimalInsurance(@PrimaryKey var anQId : Int? = null,
                           var acId: String? = null,
                           var acInsurance: String? = null,
                           var acInsuranceNo: String? = null,
                           var anParticipationPerc: Double? = null,
                           var acInsuranceIdent: String? = null,
                           var adValidTo: LocalDateTime? = null,
                           var adValidFrom: LocalDateTime? = null
): Serializable {

}
