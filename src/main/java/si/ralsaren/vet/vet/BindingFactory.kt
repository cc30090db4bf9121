/*
 * Supplies the vet details screen's view binding on demand: calling an instance inflates a new
 * VetDetailsBinding with the given activity's layout inflater.
 */
package si.ralsaren.vet.vet

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.VetDetailsBinding

class BindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override operator fun invoke():ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        return VetDetailsBinding.inflate(layoutInflater)
    }
}
