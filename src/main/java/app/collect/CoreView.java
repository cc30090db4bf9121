/*
 * Package-private abstract type that adds nothing beyond CoreCollection.
 */
package app.collect;

abstract class CoreView extends CoreCollection {
}
