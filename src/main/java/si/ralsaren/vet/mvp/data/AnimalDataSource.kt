/*
 * Data operations on animals. The caller chooses the element type per call.
 */
package si.ralsaren.vet.mvp.data

import io.reactivex.Flowable

interface AnimalDataSource {

    /**
     * Returns a Flowable stream for the animal with this id.
     */
    fun <T> getAnimal(acId: String): Flowable<T>

    fun <T> saveAnimal(animal: T)

    fun <T> editAnimal(animal: T)

    fun deleteAnimals(listForDelete: List<Int>)

    fun <T> getAnimals(callback: DataSourceCallback<T>)


}
