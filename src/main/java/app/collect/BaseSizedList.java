/*
 * Abstract type with no declarations; its whole behaviour is inherited from InvoiceFragment.
 */
package app.collect;

public abstract class BaseSizedList extends InvoiceFragment {
}
