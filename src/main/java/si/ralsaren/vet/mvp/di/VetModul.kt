/*
 * Koin module that wires the animal data layer: two AnimalDataSource singletons told apart by
 * qualifier, and a repository built from both.
 */
package si.ralsaren.vet.mvp.di

import android.content.Context

import org.koin.core.qualifier.named
import org.koin.dsl.module

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.mvp.data.AnimalDataSource
import si.ralsaren.vet.mvp.data.AnimalRepository
import si.ralsaren.vet.mvp.data.local.AnimalLocalDataSource
import si.ralsaren.vet.mvp.data.remote.AnimalRemoteDataSource

val vetModule = module {
    // A Context must already be registered in the Koin graph, or get<Context>() fails when this
    // single is first resolved.
    single<AnimalDataSource>(named("local")) { AnimalLocalDataSource(AppDatabase.getDatabase(get<Context>()).animalDao()) }

    single<AnimalDataSource>(named("remote")) { AnimalRemoteDataSource() }

    // The order here decides which source fills each AnimalRepository parameter.
    single { AnimalRepository(get(named("local")), get(named("remote"))) }
}
