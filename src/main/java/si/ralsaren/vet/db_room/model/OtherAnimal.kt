/*
 * Flattens an animal with its category, breed, type and type orientation into one Room result row,
 * with each part embedded as a group of columns.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Embedded
import java.io.Serializable

data class OtherAnimal(
    @Embedded
    var animal: AnimalRoom? = null,
    @Embedded
    var category: AnimalCategoryRoom? = null,
    @Embedded
    var breed: AnimalBreedRoom? = null,
    @Embedded
    var type:AnimalTypeRoom? = null,
    @Embedded
    var typeOrientation: AnimalTypeOrientationRoom? = null
):Serializable
