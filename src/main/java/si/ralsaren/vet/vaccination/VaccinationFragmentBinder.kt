/*
 * Wraps FragmentVaccinationBinding.bind as a one-argument function reference, so code that expects
 * a View-to-binding function gets the generated binding for a fragment's root view.
 */
package si.ralsaren.vet.vaccination

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import si.ralsaren.vet.databinding.FragmentVaccinationBinding

internal object VaccinationFragmentBinder : FunctionReferenceImpl(
    1,
    FragmentVaccinationBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lsi/ralsaren/vet/databinding/FragmentVaccinationBinding;",
    0
), Function1<View, Any?> {
    override fun invoke(p1: View): FragmentVaccinationBinding {
        return FragmentVaccinationBinding.bind(p1)
    }
}
