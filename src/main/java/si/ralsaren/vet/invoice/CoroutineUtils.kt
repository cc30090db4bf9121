package si.ralsaren.vet.invoice

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineUtils {
    /**
     * Runs the block on the io dispatcher in the owner's lifecycle scope, so it is cancelled when
     * the owner is destroyed.
     */
    fun launchCoroutine(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(DispatcherProvider.io(), block = block)
}
