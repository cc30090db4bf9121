/*
 * Declares a function type whose calls take any number of untyped arguments.
 */
package app.invoke

import kotlin.Function as Invocable
import kotlin.jvm.internal.FunctionBase

interface VarargInvocable
	: Invocable<Any?>, FunctionBase<Any?> {
	fun callVarargs(
		vararg args: Any?,
	): Any?
}
