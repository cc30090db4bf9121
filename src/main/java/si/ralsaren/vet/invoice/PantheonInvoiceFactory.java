/*
 * Declares a package-private class with no fields or methods.
 */
package si.ralsaren.vet.invoice;

class PantheonInvoiceFactory {
}
