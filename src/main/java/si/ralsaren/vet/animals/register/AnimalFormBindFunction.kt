/*
 * Wraps the generated binding's bind call as a function object from View to
 * FragmentAddAnimalBinding.
 */
package si.ralsaren.vet.animals.register

import android.view.View
import si.ralsaren.vet.databinding.FragmentAddAnimalBinding

object AnimalFormBindFunction : (View) -> FragmentAddAnimalBinding {
    override fun invoke(view: View): FragmentAddAnimalBinding = FragmentAddAnimalBinding.bind(view)
}
