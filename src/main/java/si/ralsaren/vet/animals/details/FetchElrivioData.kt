/*
 * Suspends on ensureFreshElrivioData of a manager built from the fragment's host activity.
 */
package si.ralsaren.vet.animals.details

import app.sync.OfflineSyncManager

internal suspend fun fetchElrivioData(fragment: AnimalDetailFragment) {
    val offlineSyncManager = OfflineSyncManager(fragment.requireActivity())
    offlineSyncManager
        .ensureFreshElrivioData()
}
