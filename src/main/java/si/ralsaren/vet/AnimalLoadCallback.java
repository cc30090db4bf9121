/*
 * Callback for receiving loaded animal lists, full or filtered, and for looking up one animal by
 * id.
 */
package si.ralsaren.vet;

import java.util.ArrayList;

import si.ralsaren.vet.db_room.model.AnimalRoom;

public interface AnimalLoadCallback {
    public void showAnimals(ArrayList<AnimalRoom> animals, boolean init);
    public void showFilteredAnimals(ArrayList<AnimalRoom> animals, boolean init);

    public AnimalRoom getAnimalRoomById(Long animalId);
}
