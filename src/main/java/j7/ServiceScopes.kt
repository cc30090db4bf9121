package j7

import android.app.Service

/**
 * Requires the Service to implement [AndroidScopeComponent].
 */
fun Service.scope(): q7.a_2 =
    if (this is AndroidScopeComponent) {
        i7.a_2.a(this)
        m7.a_2.a(this)
        throw NullPointerException()
    } else {
        // error throws IllegalStateException. Through lazyScope, this surfaces only when the value
        // is first read.
        error("Service should implement AndroidScopeComponent")
    }

/**
 * Lazily resolves [scope] for this Service.
 */
fun Service.lazyScope() = lazy { scope() }

fun Service.closeScope() {
    if (this is AndroidScopeComponent) {
        j()
        throw NullPointerException()
    } else
        error("Service should implement AndroidScopeComponent")
}
