/*
 * Abstract type with no members of its own; everything comes from DeliveryViewModel.
 */
package app.collect;

public abstract class BaseIndexedList extends DeliveryViewModel {
}
