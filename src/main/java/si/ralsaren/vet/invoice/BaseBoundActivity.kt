package si.ralsaren.vet.invoice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.misc.utils.SnackBarUtil

/**
 * A screen whose layout is a view binding. The binding declared with viewBinding becomes the
 * content view in onCreate; onSetContentViewAfter then runs with the start intent and its extras.
 */
abstract class BaseBoundActivity : BaseActivity() {

    private var contentBinding: Lazy<ViewBinding>? = null

    protected fun <T : ViewBinding> viewBinding(bindingInflater: (LayoutInflater) -> T): Lazy<T> {
        val binding = lazy(LazyThreadSafetyMode.NONE) { bindingInflater.invoke(layoutInflater) }
        contentBinding = binding
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentBinding?.let { setContentView(it.value.root) }
        onSetContentViewAfter(savedInstanceState, intent, intent?.extras)
    }

    protected abstract fun onSetContentViewAfter(savedInstanceState: Bundle?, intent: Intent?, extras: Bundle?)

    protected fun snackbar(@StringRes message: Int) {
        SnackBarUtil.showSnackBar(findViewById(android.R.id.content), getString(message))
    }
}
