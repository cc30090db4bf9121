/*
 * Abstract type declaring no members; it only extends CoreView and inherits all it has.
 */
package app.collect;

public abstract class BaseSetView extends CoreView {
}
