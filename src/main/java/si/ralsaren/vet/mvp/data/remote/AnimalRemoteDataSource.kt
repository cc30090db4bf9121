/*
 * A second AnimalDataSource implementation that needs no constructor arguments. The Koin module
 * registers it under the "remote" qualifier and hands it to AnimalRepository after the local
 * source.
 */
package si.ralsaren.vet.mvp.data.remote

import io.reactivex.Flowable

import si.ralsaren.vet.mvp.data.AnimalDataSource
import si.ralsaren.vet.mvp.data.DataSourceCallback

class AnimalRemoteDataSource: AnimalDataSource {
    override fun <T> getAnimal(acId: String): Flowable<T> {
        TODO("not implemented")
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

    override fun deleteAnimals(listForDelete: List<Int>) {
        TODO("not implemented")
    }
}
