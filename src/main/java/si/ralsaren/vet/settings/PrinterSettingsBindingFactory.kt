/*
 * Inflates the printer settings view binding on demand, as the initializer of a lazy delegate.
 */
package si.ralsaren.vet.settings

import androidx.appcompat.app.AppCompatActivity
import app.binding.PrinterSettingsBinding

class PrinterSettingsBindingFactory(private val activity: AppCompatActivity) : () -> PrinterSettingsBinding {
   override fun invoke() = PrinterSettingsBinding.inflate(activity.layoutInflater)
}
