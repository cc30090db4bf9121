/*
 * Supplies a view binding as a no-argument function, inflating
 * ActivityTreatmentHistoryDetailsSwipeBinding with the given activity's layout inflater on every
 * call.
 */
package si.ralsaren.vet.history.treatment

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.binding.ActivityTreatmentHistoryDetailsSwipeBinding

class BindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        return ActivityTreatmentHistoryDetailsSwipeBinding.inflate(layoutInflater)
    }
}
