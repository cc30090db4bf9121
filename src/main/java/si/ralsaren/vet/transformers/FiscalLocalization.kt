/*
 * Closed set of the two supported country localizations, Croatia and Slovenia.
 */
package si.ralsaren.vet.transformers

sealed class FiscalLocalization{
    object Croatia: FiscalLocalization()
    object Slovenia: FiscalLocalization()
}
