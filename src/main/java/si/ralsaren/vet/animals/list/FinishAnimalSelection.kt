/*
 * Reports RESULT_OK and closes the hosting activity; both calls are skipped when detached.
 */
package si.ralsaren.vet.animals.list

import android.app.Activity

internal fun AnimalsListFragment.finishAnimalSelection() {
    activity?.setResult(Activity.RESULT_OK)
    activity?.finish()
}
