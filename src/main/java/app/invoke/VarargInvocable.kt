package app.invoke

import app.util.Invocable
import kotlin.jvm.internal.FunctionBase

interface VarargInvocable
	: Invocable, FunctionBase<Any?> {
	// Arguments arrive as one array, so callers need no fixed arity.
	fun callVarargs(
		vararg args: Any?,
	): Any?
}
