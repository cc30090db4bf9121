/*
 * Maps a holding-animals response to a list of AnimalRoom entities for local storage.
 */
package si.ralsaren.vet.zalrerix

import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.webservice.zalrerix.getHoldingAnimalsResponse

class ZalrerixUtil {
    /**
     * Returns null, not an empty list, for an empty response. Only idAnimal and sex are copied,
     * and other fields keep AnimalRoom's defaults.
     */
    fun transformToAnimalRoom(zalrerixData: getHoldingAnimalsResponse): ArrayList<AnimalRoom>? {
        if (zalrerixData.isEmpty())
            return null
        val listAnimals = ArrayList<AnimalRoom>()
        for (zalrerixAnimal in zalrerixData) {
            val animal = AnimalRoom()
            animal.acId = zalrerixAnimal.idAnimal
            animal.acSex = zalrerixAnimal.sex
            listAnimals.add(animal)
        }
        return listAnimals
    }


}
