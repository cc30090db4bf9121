/*
 * Function object that turns a fragment's root View into its generated view binding through the
 * generated bind method.
 */
package si.ralsaren.vet.elrivio

import android.view.View

import si.ralsaren.vet.databinding.FragmentElrivioRepetitionBinding

internal object BindFragmentElrivioRepetitionBinding : (View) -> FragmentElrivioRepetitionBinding {
    override fun invoke(p1: View): FragmentElrivioRepetitionBinding =
            FragmentElrivioRepetitionBinding.bind(p1)
}
