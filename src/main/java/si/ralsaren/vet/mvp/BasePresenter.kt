/*
 * Lifecycle hooks for presenters: subscribe starts their work and unsubscribe stops it.
 */
package si.ralsaren.vet.mvp

interface BasePresenter {

    fun subscribe()

    fun unsubscribe()

}
