/*
 * Room entity for table tVT_CalendarRoom, one row per calendar entry keyed by anQId; linkAnimals
 * is marked @Ignore, so Room never stores or loads it and it must be filled separately.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * Entity class
 */
@Entity(tableName = "tVT_CalendarRoom")
data class CalendarRoom(
    @PrimaryKey
    var anQId: Long? = null,
    var adDate: LocalDateTime? = null,
    var adDateStart: LocalDateTime? = null,
    var adDateEnd: LocalDateTime? = null,
    var anDuration: Long? = null,
    var acStatus: String?,
    var acSubject: String?,
    var acNote: String?,
    var acTitle: String?,
    var anTaskTemplateQId: Long?,
    @Ignore
    var linkAnimals: MutableList<LinkCalendarAnimalRoom>? = null,
): Serializable {

    /**
     * Passes null for all ten columns, so every field starts empty; linkAnimals keeps its null
     * default.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)

    /**
     * Shows only the subject; a null subject prints as the text "null".
     */
    override fun toString(): String = acSubject.toString()
}
