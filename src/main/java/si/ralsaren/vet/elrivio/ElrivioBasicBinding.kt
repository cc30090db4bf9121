/*
 * A reusable (View) -> binding factory that wraps FragmentElrivioBasicBinding.bind.
 */
package si.ralsaren.vet.elrivio

import android.view.View
import si.ralsaren.vet.databinding.FragmentElrivioBasicBinding

internal object ElrivioBasicBinding : (View) -> FragmentElrivioBasicBinding {
    override fun invoke(p1: View) = FragmentElrivioBasicBinding.bind(p1)
}
