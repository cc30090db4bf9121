/*
 * Inflates the fiscal settings view binding on demand, as the initializer of a lazy delegate.
 */
package si.ralsaren.vet.settings

import androidx.appcompat.app.AppCompatActivity
import app.binding.FiscalSettingsBinding

class FiscalSettingsBindingFactory(private val activity: AppCompatActivity) : () -> FiscalSettingsBinding {
   override fun invoke() = FiscalSettingsBinding.inflate(activity.layoutInflater)
}
