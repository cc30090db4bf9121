/*
 * Wraps FragmentVaccinationBinding.bind as a function object, so it can be passed wherever a
 * (View) -> FragmentVaccinationBinding is expected.
 */
package treatment.vaccination

import android.view.View
import si.ralsaren.vet.databinding.FragmentVaccinationBinding

/**
 * Binding function used by VaccinationFragment.
 */
internal object VaccinationBindingFunction : (View) -> FragmentVaccinationBinding {
    fun bindView(view: View): FragmentVaccinationBinding {
        return FragmentVaccinationBinding.bind(view)
    }

    /**
     * Gives the same result as calling bindView directly.
     */
    override fun invoke(view: View): FragmentVaccinationBinding {
        return bindView(view)
    }
}
