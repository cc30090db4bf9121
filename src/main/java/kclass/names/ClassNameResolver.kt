/*
 * Supplies the Java binary name of a Kotlin class and creates the concurrent map used to cache
 * these names.
 */
package kclass.names

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

internal object ClassNameResolver {

    fun <T : Any> getQualifiedName(kClass: KClass<T>): String {
        val cls: Class<T> = kClass.java
        return cls.name
    }

    fun newCache(): MutableMap<KClass<*>, String> {
        return ConcurrentHashMap()
    }

}
