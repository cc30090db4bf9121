/*
 * Inflates the bill history detail layout binding with the given activity's inflater, and can be
 * used wherever a function returning a ViewBinding is expected.
 */
package si.ralsaren.vet.history.invoice

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import si.ralsaren.vet.databinding.ActivityBillHistoryDetailBinding

class ViewBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityBillHistoryDetailBinding.inflate(activity.layoutInflater)
}
