package app.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Creates a delegate that binds this fragment's view with [viewBindingFactory].
 */
fun <Binding: ViewBinding> Fragment.viewBindingDelegate(viewBindingFactory: (View) -> Binding): FragmentViewBindingDelegate<Binding> {
    // The factory turns the fragment's root view into its binding; the returned delegate is bound
    // to this fragment.
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}
