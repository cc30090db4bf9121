/*
 * Resets temporary data, then triggers the FAB action for the given view on the main dispatcher.
 */
package si.ralsaren.vet.animals.list

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.TempDatabase

internal fun AnimalsListFragment.openGroupExisting(scope: CoroutineScope, viewID: Int) {
    // Completes before the launch because it runs on the caller's thread.
    TempDatabase.clearTempData()
    scope.launch(DispatcherProvider.main()) {
        onFabLayoutClicked(viewID, false, true)
    }
}
