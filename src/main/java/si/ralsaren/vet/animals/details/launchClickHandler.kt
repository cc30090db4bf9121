/*
 * Clears temporary database data synchronously on the calling thread, then launches the fragment's
 * onClick for the view on the main dispatcher in the given scope.
 */
package si.ralsaren.vet.animals.details

import android.view.View
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.TempDatabase

internal fun AnimalDetailFragment.launchClickHandler(scope: CoroutineScope, view: View) {
    TempDatabase.clearTempData()
    scope.launch(DispatcherProvider.main()) {
        onClick(view)
    }
}
