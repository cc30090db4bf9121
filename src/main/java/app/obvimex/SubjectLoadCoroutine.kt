package app.obvimex

import app.serials.LanguageManager
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom

/**
 * Delegates unchanged to resolveStartNumber with the same four arguments.
 */
suspend fun FiscalViewModel.subjectLoadCoroutine(
    counterType: Int,
    database: AppDatabase,
    vetDetails: VetDetailsRoom,
    languageManager: LanguageManager
) = resolveStartNumber(counterType, database, vetDetails, languageManager)
