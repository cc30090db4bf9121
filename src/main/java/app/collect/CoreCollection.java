/*
 * Package-private abstract type adding no members on top of CollectionsSupport.
 */
package app.collect;

abstract class CoreCollection extends CollectionsSupport {
}
