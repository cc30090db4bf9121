/*
 * Supplies dispatchers for network, IO and general work, so callers choose by purpose.
 */
package si.ralsaren.vet

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineContextProvider {
    fun network(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun common(): CoroutineDispatcher
}
