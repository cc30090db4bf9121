/*
 * Maps one owner record to a Room table row, with subject name, identifier, address, post,
 * contact, active flag and note. All of these are nullable strings.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Every property defaults to null, so the class also has a no-argument constructor.
 */
@Entity(tableName = "tVT_AnimalOwnerGmid")
data class AnimalOwnerGmidRoom(@PrimaryKey var anQId: Int? = null,
                               var acSubject: String? = null,
                               var acGmid: String? = null,
                               var acAddress: String? = null,
                               var acPost: String? = null,
                               var acContact: String? = null,
                               var acActive: String? = null,
                               var acNote: String? = null

                               ): Serializable {

    /**
     * The subject name is the display text, for example when the object is shown in a list or
     * dropdown.
     */
    override fun toString(): String {
        // Calling toString on a nullable value returns the text "null" when acSubject is null, so
        // this never throws.
        return acSubject.toString()
    }

}
