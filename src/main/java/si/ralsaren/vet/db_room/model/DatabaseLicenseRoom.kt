/*
 * Room entity for table tFA_License storing one license's code, quantities, expiration and status.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity(tableName = "tFA_License")
data class DatabaseLicenseRoom(
        @PrimaryKey var anQId: Int?,
        var isDemo: String?,

        var acCode: String?,
        var acDecryptedCode: String?,
        var quantity: Int?,
        var currentQuantity: Int?,
        var expirationDate: LocalDateTime?,
        var licenseStatus: String?,

        var licenseName: String?,
        var licenseDescription: String?,
) {
        fun hasLicenseForVet(): Boolean {
                // A null licenseName skips the let block and returns false; only an exact,
                // case-sensitive match of either name returns true.
                licenseName?.let {
                        return it == "PAVM" || it == "PAVC"
                }
                return false
        }
}
