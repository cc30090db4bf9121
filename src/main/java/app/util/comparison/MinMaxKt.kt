/*
 * Variadic max and min helpers for Float and Int fold each extra argument into the first using
 * kotlin.math max or min, so with no extras the first argument comes back unchanged.
 */
package app.util.comparison

import kotlin.math.max
import kotlin.math.min

public fun maxOf(a: Float, vararg other: Float): Float {
    var max = a
    for (e in other) max = max(max, e)
    return max
}

public fun maxOf(a: Int, vararg other: Int): Int {
    var max = a
    for (e in other) max = max(max, e)
    return max
}

public fun minOf(a: Float, vararg other: Float): Float {
    var min = a
    for (e in other) min = min(min, e)
    return min
}
