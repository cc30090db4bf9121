package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.Ignore
import java.io.Serializable

/**
 * The composite key allows each animal once per calendar. animal is not stored.
 */
@Entity(primaryKeys = ["anCalendarQId", "anAnimalQId"])
data class LinkCalendarAnimalRoom(
    var anCalendarQId: Long,
    var anAnimalQId: Long,
    @Ignore var animal: AnimalRoom,
) : Serializable {

    /**
     * Constructor that Room can use, since the primary one takes the ignored animal; a row read
     * from the table gets an empty animal.
     */
    constructor(anCalendarQId: Long, anAnimalQId: Long) :
        this(anCalendarQId, anAnimalQId, AnimalRoom())
}
