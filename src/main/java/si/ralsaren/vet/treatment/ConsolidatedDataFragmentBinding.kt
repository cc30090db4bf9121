/*
 * Binds an already inflated view to FragmentConsolidatedDataBinding, as a function object usable
 * wherever a (View) -> binding is expected.
 */
package si.ralsaren.vet.treatment

import android.view.View

import si.ralsaren.vet.databinding.FragmentConsolidatedDataBinding

internal object ConsolidatedDataFragmentBinding : (View) -> FragmentConsolidatedDataBinding {
	override fun invoke(view: View) = FragmentConsolidatedDataBinding.bind(view)
}
