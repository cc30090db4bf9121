/*
 * Exposes FragmentInvoiceBinding.bind as a (View) -> FragmentInvoiceBinding function object,
 * usable wherever a plain function is accepted.
 */
package welnetro

import android.view.View
import si.ralsaren.vet.databinding.FragmentInvoiceBinding

private object InvoiceBindingFunction : (View) -> FragmentInvoiceBinding {

    override fun invoke(view: View): FragmentInvoiceBinding = bindView(view)

    fun bindView(view: View): FragmentInvoiceBinding = FragmentInvoiceBinding.bind(view)
}
