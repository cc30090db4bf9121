/*
 * Koin module that registers one shared ApplicationSchedulerProvider as the SchedulerProvider to
 * inject.
 */
package si.ralsaren.vet.koin.di

import org.koin.dsl.module
import si.ralsaren.vet.koin.ApplicationSchedulerProvider
import si.ralsaren.vet.koin.SchedulerProvider

val appThreadModule = module {
    single<SchedulerProvider> { ApplicationSchedulerProvider() }
}
