/*
 * Failure variants of fiscal calls: each carries a message read through getMessage, Network adds a
 * UiResult and Uknown adds the caught exception.
 */
package welnetro

sealed class ObvimexFailure(private val message: String) {
    open fun getMessage(): String = message
    class Message(message: String): ObvimexFailure(message)
    data class Network(private val message: String, val networkError: UiResult): ObvimexFailure(message) {
        override fun getMessage(): String = message
    }
    data class Uknown(val e: Exception, private val message: String): ObvimexFailure(message) {
        override fun getMessage(): String = message
    }
}
