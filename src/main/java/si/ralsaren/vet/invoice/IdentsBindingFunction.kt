/*
 * Exposes FragmentIdentsBinding.bind as a Function1 object, so the view-to-binding step can be
 * passed as a function value.
 */
package si.ralsaren.vet.invoice

import android.view.View
import si.ralsaren.vet.databinding.FragmentIdentsBinding

internal object IdentsBindingFunction : Function1<View, FragmentIdentsBinding> {
    fun bindView(view: View): FragmentIdentsBinding = FragmentIdentsBinding.bind(view)

    override fun invoke(view: View): FragmentIdentsBinding {
        return bindView(view)
    }
}
