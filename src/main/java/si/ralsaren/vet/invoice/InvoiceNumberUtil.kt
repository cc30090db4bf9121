/*
 * Declares an empty singleton object that holds no members here.
 */
package si.ralsaren.vet.invoice

object InvoiceNumberUtil
