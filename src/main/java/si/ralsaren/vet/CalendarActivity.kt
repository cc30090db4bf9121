/*
 * Hosts a CalendarFragment in the layout's content frame and adds a refresh item to the options
 * menu. The fragment receives the activity's intent extras as its arguments.
 */
package si.ralsaren.vet

import android.os.Bundle
import android.view.Menu
import app.binding.CalendarBinding
import kotlin.LazyThreadSafetyMode.NONE
import si.ralsaren.vet.activities.BaseActivity

class CalendarActivity : BaseActivity() {

    private val binding: CalendarBinding by lazy(NONE) {
        CalendarBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the tagged fragment, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            val animalsFragment = CalendarFragment()
            animalsFragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(binding.contentFrame.id, animalsFragment, "calendar")?.commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.option_menu_refresh, menu)
        super.onCreateOptionsMenu(menu)
        return true
    }

}
