/*
 * Caches class names per KClass in one shared concurrent map; on a miss, computeClassName resolves
 * the name and stores it.
 */
package names.cache

import kclass.names.ClassNameResolver
import kotlin.reflect.KClass

private val cache = ClassNameResolver.newCache()

fun <T : Any> KClass<T>.getClassName(): String {
    return cache.getOrElse(this, { computeClassName() })
}

fun <T : Any> KClass<T>.computeClassName(): String {
    val result = ClassNameResolver.getQualifiedName(this)
    cache[this] = result
    return result
}
