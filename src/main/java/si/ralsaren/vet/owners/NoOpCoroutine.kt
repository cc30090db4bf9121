/*
 * Declares a private suspending function that does nothing and returns Unit.
 */
package si.ralsaren.vet.owners

private suspend fun noOpCoroutine() = Unit
