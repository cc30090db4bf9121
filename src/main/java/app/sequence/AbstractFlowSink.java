/*
 * Adds no members of its own; all behaviour comes from InvoiceFragment.
 */
package app.sequence;

public abstract class AbstractFlowSink extends InvoiceFragment {
}
