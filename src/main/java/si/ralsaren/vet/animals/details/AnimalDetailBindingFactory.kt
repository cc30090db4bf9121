/*
 * Exposes the generated binding's bind call as a function from an inflated view to its binding.
 */
package si.ralsaren.vet.animals.details

import android.view.View
import si.ralsaren.vet.databinding.FragmentAnimalDetailsBinding

internal object AnimalDetailBindingFactory : (View) -> FragmentAnimalDetailsBinding {
    override fun invoke(view: View) = FragmentAnimalDetailsBinding.bind(view)
}
