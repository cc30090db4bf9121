/*
 * Builds class-name-and-hash text for any object, or a TypeKey of its class.
 */
package app.util3

import app.typekey.TypeKey
import names.cache.getClassName

fun Any.defaultToString(): String = "${getClassName(this::class)}@${hashCode()}"
fun Any.toClassReference() = TypeKey(this::class)
