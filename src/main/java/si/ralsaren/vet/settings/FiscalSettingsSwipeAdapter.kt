/*
 * Supplies the fiscal settings pager with one page per entry in pagesTitle. Each page's fragment
 * is chosen by comparing its title with the business premise and certificate string resources. The
 * page count and page titles come from the same array, so its order is the page order.
 */
package si.ralsaren.vet.settings

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import si.ralsaren.vet.R
import app.ui.BusinessPremisesFragment
import app.ui.CertificateFragment

/**
 * Adapter for swiping in fiscal settings fragments.
 */
class FiscalSettingsSwipeAdapter(fm: FragmentManager, private val mContext: Context, private val pagesTitle: Array<String>) :
    FragmentPagerAdapter(fm) {

    /**
     * A title that matches neither resource gets a blank Fragment. If a title matched both
     * resources, the first branch would win.
     */
    override fun getItem(i: Int): Fragment {
        var fragment: Fragment = Fragment()
        when {
            pagesTitle[i] == mContext.getString(R.string.business_premise) -> fragment = Fragment.instantiate(
                mContext,
                BusinessPremisesFragment::class.java.name
            )
            pagesTitle[i] == mContext.getString(R.string.certificate) -> fragment = Fragment.instantiate(
                mContext,
                CertificateFragment::class.java.name
            )
        }
        return fragment
    }

    override fun getCount(): Int {
        return pagesTitle.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pagesTitle[position]
    }
}
