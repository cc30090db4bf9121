/*
 * Checks, by reflection over the compiled classes, that each generated view-binding class can
 * inflate its layout, and pins the pager id that fragment tags embed. The first test lists binding
 * class files in three package folders under target/classes, loads each, finds its static
 * three-argument inflate method and calls it with an activity's inflater and a throwaway
 * FrameLayout parent. Failures are collected rather than thrown, so one run reports every broken
 * binding, and a count guards against a scan that finds nothing.
 */
package si.ralsaren.vet

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Every view-binding class in the build inflates its layout from src/main/res: each view the binding
 * looks up is there, with its id and class, so inflate() and bind() succeed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    /**
     * Folders relative to target/classes, written with slashes; each becomes a package name by
     * swapping slashes for dots, and a folder that does not exist is skipped because listFiles
     * returns null.
     */
    private val packages = listOf("app/binding", "app/app/binding", "si/ralsaren/vet/databinding")

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity, because some widgets (DateWithIcons) take their host FragmentActivity from the context.
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(context)
        // The basedir property, when set, wins over the working directory.
        val classesDir = File(System.getProperty("basedir") ?: System.getProperty("user.dir"), "target/classes")
        val failures = mutableListOf<String>()
        var inflated = 0
        for (dir in packages) {
            // The regex also accepts digits after Binding, such as FooBinding2.class; nested
            // classes like FooBinding$1.class fail both checks and are left out.
            val files = classesDir.resolve(dir).listFiles { f -> f.name.endsWith("Binding.class") || f.name.matches(Regex(".*Binding\\d*\\.class")) }
                ?: continue
            for (file in files.sortedBy { it.name }) {
                val name = dir.replace('/', '.') + "." + file.name.removeSuffix(".class")
                val cls = Class.forName(name)
                // A binding without a static inflate(inflater, parent, attachToParent) is passed
                // over, counted neither as inflated nor as failed.
                val inflate = cls.methods.firstOrNull {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.size == 3
                } ?: continue
                try {
                    // With attachToParent false the parent only supplies layout params, so the new
                    // FrameLayout is not kept.
                    val binding = inflate.invoke(null, inflater, FrameLayout(context), false)
                    checkNotNull(binding)
                    inflated++
                } catch (e: InvocationTargetException) {
                    // Walks down to the deepest cause, stopping at a cause that refers to itself,
                    // so the report names the first error (such as a missing view) rather than the
                    // reflective wrapper.
                    var cause: Throwable = e.targetException
                    while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                    // The text before the first colon of the top message serves as a short label
                    // beside the root cause.
                    failures += "$name: ${e.targetException.message?.substringBefore(':')} <- $cause"
                }
            }
        }
        assertTrue("bindings that did not inflate:\n" + failures.joinToString("\n"), failures.isEmpty())
        // Without this, a wrong or empty classes folder would let the first assertion pass with
        // zero failures.
        assertTrue("no binding class found under $classesDir", inflated > 0)
    }

    /**
     * The id is compared as a literal because the tag strings embed it; if resource ids change,
     * those tag lookups would miss their pages and this test fails first.
     */
    @Test
    fun invoicePagerKeepsTheIdItsFragmentTagsName() {
        // BillSwipeActivity, IdentsFragment and DeliverySwitchNotifier find the pages by "android:switcher:2131296932:N".
        assertEquals(2131296932, R.id.invoice_viewpager)
    }
}
