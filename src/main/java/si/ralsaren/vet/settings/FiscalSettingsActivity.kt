package si.ralsaren.vet.settings

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import app.serials.LanguageManager
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import app.ui.FragmentTabsAdapter
import java.util.Locale

class FiscalSettingsActivity : BaseActivity() {

   /**
    * NONE mode skips locking: the binding is only read from onCreate and setupPages, both on the
    * UI thread.
    */
   private val binding by lazy(LazyThreadSafetyMode.NONE, FiscalSettingsBindingFactory(this))

   override fun onCreate(bundle: Bundle?) {
      super.onCreate(bundle)

      setContentView(binding.root) //Set content view

      val toolbar: Toolbar = findViewById(R.id.toolbar)
      setSupportActionBar(toolbar)

      supportActionBar?.setTitle(getString(R.string.fiscal_settings_title).uppercase(Locale.getDefault()))
      supportActionBar?.setDisplayHomeAsUpEnabled(true)

      setupPages(getStartPageNumber())
   }

   /**
    * Extras might carry the page that needs to be shown. If it is missing this method
    * returns 0, which is the first page.
    */
   private fun getStartPageNumber(): Int {
      val extras: Bundle? = intent.extras
      // A missing key gives 0, the first page. A present value is used as stored.
      return if(extras?.containsKey("ViewPageFragmentNumber") == true) {
         extras.getInt("ViewPageFragmentNumber")
      }else{
         0
      }
   }

   /**
    * Setup tab layout navigation and set which page is selected as parameter
    */
   private fun setupPages(startPosition: Int) {

      val country = LanguageManager(this).getCountry()
      // Only Croatia gets the third fiscal counter tab. This array sets both the number of pages
      // and their order.
      val pagerAdapter: Array<String?> =
         if (country == Country.CROATIA) arrayOf(getString(R.string.business_premise), getString(R.string.certificate), getString(R.string.fiscal_counter))
         else arrayOf(getString(R.string.business_premise), getString(R.string.certificate))

      // Keeps every page alive off screen (3 for Croatia, 2 otherwise), so switching tabs does not
      // recreate the fragments.
      binding.viewPager.offscreenPageLimit = pagerAdapter.size

      binding.viewPager.adapter = FragmentTabsAdapter(supportFragmentManager, this, pagerAdapter) //Set fragments as pages
      binding.viewPager.setCurrentItem(startPosition, true)

      // This runs after the adapter is set, so the tabs are built from its titles.
      binding.tabLayout.setupWithViewPager(binding.viewPager) //Set tab layout as page navigation
      binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE //Let tabs scroll when titles do not fit
   }
}
