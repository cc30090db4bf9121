/*
 * Three named marker objects, each a distinct instance that callers can test by reference.
 */
package app.flow;

import kotlinx.coroutines.internal.Symbol;

public abstract class Symbols {
    public static final Symbol NULL_SYMBOL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_SYMBOL = new Symbol("UNINITIALIZED");
    public static final Symbol DONE_SYMBOL = new Symbol("DONE");
}
