/*
 * Turns an animal's stored sex code into a localized label.
 */
package si.ralsaren.vet.utils

import android.content.Context

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.AnimalRoom

/**
 * Util class for animal values such as: animal type, breed category,...
 */
class AnimalTypeBreedCategoryUtil(private val context: Context) {

    /**
     * Codes "1" and "2" give plain male and female, and "3" and "4" give the castrated male and
     * sterilized female labels. A null or any other code, such as "5", yields an empty string.
     */
    fun findGender(animal: AnimalRoom) : String{
        if (animal.acSex == null)
            return ""
        val animalGender: String = when (animal.acSex) {
            "1" -> {
                context.resources.getString(R.string.gender_male)
            }
            "3" -> {
                context.resources.getString(R.string.sex_male_castrated)
            }
            "2" -> {
                context.resources.getString(R.string.gender_female)
            }
            "4" -> {
                context.resources.getString(R.string.sex_female_sterilized)
            }
            else -> {
                ""
            }
        }
        return animalGender
    }
}
