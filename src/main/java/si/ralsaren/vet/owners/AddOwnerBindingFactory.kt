/*
 * Provides a view binding factory: each call inflates a new AddOwnerBinding with the given
 * activity's layout inflater.
 */
package si.ralsaren.vet.owners

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.AddOwnerBinding

class AddOwnerBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override operator fun invoke(): ViewBinding = AddOwnerBinding.inflate(activity.layoutInflater)
}
