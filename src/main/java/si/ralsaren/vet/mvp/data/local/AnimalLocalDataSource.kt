/*
 * Implements AnimalDataSource on top of an AnimalDao passed to the constructor. The Koin module
 * builds that DAO from AppDatabase and registers this class under the "local" qualifier.
 */
package si.ralsaren.vet.mvp.data.local

import io.reactivex.Flowable

import app.dao2.AnimalDao
import si.ralsaren.vet.mvp.data.AnimalDataSource
import si.ralsaren.vet.mvp.data.DataSourceCallback

class AnimalLocalDataSource(val animalDao: AnimalDao) : AnimalDataSource {

    override fun <T> saveAnimal(animal: T) {
        TODO("not implemented")
    }

    override fun <T> editAnimal(animal: T) {
        TODO("not implemented")
    }

    override fun deleteAnimals(listForDelete: List<Int>) {
        TODO("not implemented")
    }

    override fun <T> getAnimal(acId: String): Flowable<T> {
        // The cast is unchecked, so the caller's T must match what the DAO's flowable emits; a
        // mismatch shows up only when items are consumed downstream.
        return animalDao.getAnimalByAcIdRX(acId) as Flowable<T>
    }

    override fun <T> getAnimals(callback: DataSourceCallback<T>) {
        TODO("not implemented")
    }
}
