package si.ralsaren.vet.animals.details

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetDocTextRoom

/**
 * Dohvaća SetDocText redove iz lokalne baze i zadržava one koji imaju opis
 * ili naziv.
 */
internal suspend fun prescriptionRowsLoader(
    setDocTextRows: Ref.ObjectRef<List<SetDocTextRoom>>
) {
    val rows = try {
        // A database failure is treated as no rows, so filtering and assignment still run.
        AppDatabase.getDefaultDatabase().setDocTextDao().findAll() as List<SetDocTextRoom>
    } catch (e: Exception) { emptyList() }
    // Zadrži samo redove s nepraznim opisom ili nazivom
    val filtered = rows.filter { row ->
        val desc = row.acDesc?.trim()
        val name = row.acName?.trim()
        // Whitespace-only values count as empty. A row is kept if either field has text, e.g. desc
        // "  " with name "X".
        !(desc.isNullOrEmpty() && name.isNullOrEmpty())
    }
    withContext(Dispatchers.Main) {
        prescriptionRowsAssign(setDocTextRows, filtered)
    }
}
