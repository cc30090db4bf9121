/*
 * Extension helpers that run fragment transactions through the activity's support FragmentManager.
 */
package si.ralsaren.vet.mvp

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Swaps whatever fragment occupies the container frameId for the given fragment in one committed
 * transaction.
 */
fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, frameId: Int) {
    supportFragmentManager.transact {
        replace(frameId, fragment)
    }
}

/**
 * Opens a transaction, applies the caller's block to it, then commits. commit() schedules the
 * transaction rather than running it immediately.
 */
private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        action()
    }.commit()
}
