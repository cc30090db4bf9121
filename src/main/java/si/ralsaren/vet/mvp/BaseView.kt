/*
 * Lets a view hold its presenter, typed by T, as a settable property.
 */
package si.ralsaren.vet.mvp

interface BaseView<T> {

    var presenter: T

}
