/*
 * Maps an animal's acSex code to a localized label: codes "1" to "4" each pick a string resource,
 * and any other value gives an empty string.
 */
package app.pdf.layout

import android.content.Context
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.AnimalRoom

class AnimalSexLabel(private val context: Context) {

    fun sexLabel(animal: AnimalRoom): String = when (animal.acSex) {
        "1" -> context.resources.getString(R.string.gender_male)
        "2" -> context.resources.getString(R.string.gender_female)
        "3" -> context.resources.getString(R.string.sex_male_castrated)
        "4" -> context.resources.getString(R.string.sex_female_sterilized)
        else -> ""
    }

}
