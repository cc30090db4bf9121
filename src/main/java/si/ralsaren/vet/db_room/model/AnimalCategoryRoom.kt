/*
 * Room entity for rows of table tVT_AnimalCategory, holding a category's ids, name and practice
 * type, and Serializable so an instance can be stored or passed as one object.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tVT_AnimalCategory")
data class AnimalCategoryRoom(
        @NonNull
        @PrimaryKey
        var anQId : Int?,
        var anTypeID  : Int?,	// animal type
        var anCategoryID : Int?,
        var anDataFormType: Int?,
        var abShowWaitingPeriod: Int?,
        var acName  : String?,
        var acPracticeType : String?
) : Serializable
{
    // Builds an instance with every field null, including the primary key anQId.
    constructor() : this(null, null, null, null, null, null, null)
    // Builds a category that holds only a name, with all ids and the practice type left null.
    constructor(category_name: String?) : this(null, null, null, null, null, category_name, null)
    fun isBigPractice(): Boolean = acPracticeType != null && acPracticeType == "B" // big animal if acPracticeType field equals "B"
    override fun toString(): String {
        // When acName is null, this returns the text "null", because toString on a nullable value
        // does not throw.
        return acName.toString()
    }
}
