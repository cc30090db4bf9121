/*
 * Repository holding a local and a remote animal data source. It satisfies the AnimalDataSource
 * contract itself.
 */
package si.ralsaren.vet.mvp.data

import io.reactivex.Flowable

class AnimalRepository(
    val animalLocalDataSource: AnimalDataSource
    , val animalRemoteDataSource: AnimalDataSource
) : AnimalDataSource {


    override fun deleteAnimals(listForDelete: List<Int>) {
        TODO("not implemented")
    }

    /**
     * Reads from the local source only. T is inferred at the call site and passed through
     * unchanged.
     */
    override fun <T> getAnimal(acId: String): Flowable<T> {

        return animalLocalDataSource.getAnimal(acId)
    }

    override fun <T> getAnimals(callback: DataSourceCallback<T>) {
        TODO("not implemented")
    }

    override fun <T> saveAnimal(animal: T) {
        TODO("not implemented")
    }

    override fun <T> editAnimal(animal: T) {
        TODO("not implemented")
    }

}
