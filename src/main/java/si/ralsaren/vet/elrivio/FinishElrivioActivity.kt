/*
 * Sets RESULT_OK on the host activity, then finishes it; skipped if detached.
 */
package si.ralsaren.vet.elrivio

import android.app.Activity

suspend fun finishElrivioActivity(fragment: ElrivioRepetitionFragment) {
    fragment.activity?.setResult(Activity.RESULT_OK)
    fragment.activity?.finish()
}
