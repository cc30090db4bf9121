/*
 * Binds an inflated view to FragmentIdentsBinding, as a function object of type (View) ->
 * FragmentIdentsBinding.
 */
package si.ralsaren.vet.invoice

import android.view.View
import si.ralsaren.vet.databinding.FragmentIdentsBinding

internal object FragmentIdentsBindingFactory : (View) -> FragmentIdentsBinding {
    override fun invoke(view: View): FragmentIdentsBinding {
        return FragmentIdentsBinding.bind(view)
    }
}
