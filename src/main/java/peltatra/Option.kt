/*
 * Sealed base type for optional values, subclassed by Some, with an empty companion.
 */
package peltatra

sealed class Option {

    companion object
}
