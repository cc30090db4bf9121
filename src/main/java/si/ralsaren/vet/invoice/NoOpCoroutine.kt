/*
 * Its launch accepts any scope, including null, and does nothing.
 */
package si.ralsaren.vet.invoice

class NoOpCoroutine {
    object instance {
        fun launch(scope: kotlinx.coroutines.CoroutineScope?) {
            // no-op
        }
    }
}
