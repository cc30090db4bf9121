/*
 * Wraps FragmentInvoiceBinding.bind as a View-to-binding function object, usable wherever a
 * Function1 is expected.
 */
package si.ralsaren.vet.invoice

import android.view.View

import si.ralsaren.vet.databinding.FragmentInvoiceBinding

internal object FragmentInvoiceBindingFunction : Function1<View, FragmentInvoiceBinding> {
    override fun invoke(p1: View): FragmentInvoiceBinding {
        return FragmentInvoiceBinding.bind(p1)
    }
}
