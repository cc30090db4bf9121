/*
 * Maps an animal speciality to a Room table row with key, name and active flag; unlike the other
 * models, it is not Serializable.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tVT_AnimalSpeciality")
data class AnimalSpecialityRoom(@PrimaryKey var anQId: Long? = null,
                                var acSpecialityName: String? = null,
                                var abIsActive: Int? = null
) {

    /**
     * Builds a speciality from a name alone, leaving key and active flag null.
     */
    constructor(acSpecialityName:String) : this() {
        this.anQId = null
        this.acSpecialityName= acSpecialityName
        this.abIsActive= null
    }

    override fun toString(): String {

        // Throws NullPointerException when the name is null.
        return acSpecialityName!!
    }


}
