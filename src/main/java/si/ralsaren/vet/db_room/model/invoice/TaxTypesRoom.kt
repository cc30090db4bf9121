/*
 * Room entity for tHE_SetTax rows describing a tax type by VAT code, name and rate. It also
 * implements Serializable.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tHE_SetTax")
data class TaxTypesRoom(

    @PrimaryKey
    var anQId: Int? = null,
    var acVATCode: String?,
    var acName: String?,
    var anVAT: Double?,
    var acActive: String? = null

) : Serializable {
    /**
     * No-argument constructor that leaves every field null.
     */
    constructor() : this(null, null, null, null, null)

    override fun toString(): String {
        // Two-line text: code "A" with rate 22.0 gives "A (22.0 %)" followed by the name, and any
        // null field prints as "null".
        return "$acVATCode ($anVAT %)\n$acName"
    }
}
