/*
 * Room entity for vTv_UserCertificate rows holding a certificate with its label, note, issuer,
 * state and serial number; its text form shows only whichever of label and note are non-blank.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vTv_UserCertificate")
data class UserCertificateRoom(
    @PrimaryKey
    var anQID: Int?,
    var acCertificate: String? = null,
    var acLabel: String? = null,
    var acNote: String? = null,
    var acIssuerName: String? = null,
    var acState: String? = null,
    var acSerialNumber: String? = null
) {
    // Entry that holds only a label
    constructor(label: String) : this(null, null, label, null, null, null, null)

    override fun toString(): String {
        // Label and note each count only when non-blank: label "Main" with note "Backup" gives
        // "Main\nBackup", a blank label with that note gives "Backup", and both blank give an
        // empty string.
        return when {
            !acLabel.isNullOrBlank() && !acNote.isNullOrBlank() -> {
                "$acLabel\n$acNote"
            }
            !acLabel.isNullOrBlank() && acNote.isNullOrBlank() -> {
                acLabel.toString()
            }
            else -> {
                if (!acNote.isNullOrBlank())
                    acNote.toString()
                else
                    ""
            }
        }
    }
}
