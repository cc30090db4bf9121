/*
 * Room entity for one row of table tVT_AnimalsDogs, holding a dog's identifiers, appearance,
 * document and subscription fields. It implements Serializable so whole instances can go through
 * Java serialization. Room can store the Joda LocalDateTime columns only through a registered type
 * converter.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import org.joda.time.LocalDateTime

@Entity(tableName = "tVT_AnimalsDogs")
data class DogRoom(
    @PrimaryKey
    @NonNull
    var anQId: Int? = null,
    var acId: String? = null,
    var acDogNumberId: String? = null,
    var acDogColour: String? = null,
    var acDogSpecSigns: String? = null,
    var acDogPedigreeNum: String? = null,
    var acDogTattooNum: String? = null,
    var acDogHairLenId: String? = null,
    var acDogSizeId: String? = null,
    var anDogWeight: Double? = null,
    var acDogPassportNum: String? = null,
    var adDogPassIssueDate: LocalDateTime? = null,
    var acDogSuppDocComplete: String? = null,
    var acDogSuppDoc: String? = null,
    var acDogSource: String? = null,
    var acDogSourceMotherId: String? = null,
    var acDogUnSubscribeId: String? = null,
    var adDogSubscribe: LocalDateTime? = null,
    var adDogUnsubscribe: LocalDateTime? = null,
    var acPantheonSync: String? = null
) : Serializable
