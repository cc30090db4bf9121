package si.ralsaren.vet.history.invoice

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import databinding.ActivityBillHistoryDetailsBinding

/**
 * Exposes the binding as a plain function that always inflates the bill history details layout.
 */
class ViewBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityBillHistoryDetailsBinding.inflate(activity.layoutInflater)
}
