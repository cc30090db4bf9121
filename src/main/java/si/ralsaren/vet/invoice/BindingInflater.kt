/*
 * Inflates the invoice swipe screen's view binding through the activity's layout inflater, exposed
 * as a no-argument function returning ViewBinding.
 */
package si.ralsaren.vet.invoice

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.InvoiceSwipeActivityBinding

class BindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        return InvoiceSwipeActivityBinding.inflate(layoutInflater)
    }
}
