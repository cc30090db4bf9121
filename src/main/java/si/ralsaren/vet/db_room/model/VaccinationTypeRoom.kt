/*
 * Room entity for table tVT_VaccinationType, keyed by anQId, in which every column is nullable.
 * Its toString replaces a missing or blank name with a localized prompt string.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet

@Entity(tableName = "tVT_VaccinationType")
data class VaccinationTypeRoom(
        @PrimaryKey
        var anQId: Int? = null,
        var acVacID: String? = null,
        var acName: String? = null,
        var acVacIdent: String? = null,
        var abIsActive: Boolean? = null,
        var abIsDefault: Boolean? = null,
        var abExport: Boolean? = null,
        var acIdentName: String? = null,
        var anPeriod: Int? = null,
        var acPeriodType: String? = null,
        var acIdentTax: String? = null,
        var anQty: Int? = null
) {
    /**
     * Builds an entry that carries only a name and leaves all other fields null.
     */
    constructor(acName: String) : this(null, null,acName,null,null,null,null,null,null,null,null,null)
    override fun toString(): String {
        // A null or blank acName, such as "" passed to the name-only constructor, yields
        // choose_vaccination_type read through DatalabVet.getLanguage().
        return if (acName.isNullOrBlank()) {
            DatalabVet.getLanguage().getString(R.string.choose_vaccination_type)
        } else {
            // The !! cannot throw, because the blank check above has already excluded null.
            acName!!
        }
    }
}
