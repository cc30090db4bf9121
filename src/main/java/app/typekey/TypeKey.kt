/*
 * Wraps a class as a key whose equality, hash and string form all come from its getClassName
 * result, which is computed once at construction.
 */
package app.typekey

import names.cache.getClassName
import reflect.util.KClass

class TypeKey(
	private val type: KClass<*>,
) : Keyed {
	private val signature = type.getClassName()
	fun getSignature(): String = signature
	override fun equals(
		other: Any?,
	): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		return getSignature() == (other as TypeKey).getSignature()
	}

	override fun hashCode(): Int = getSignature().hashCode()
	override fun toString(): String = "q:'${getSignature()}'"
}
