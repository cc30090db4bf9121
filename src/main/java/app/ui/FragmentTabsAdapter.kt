/*
 * A pager adapter that chooses each tab's fragment by comparing the tab title with localized
 * string resources. The titles are fixed at construction, and both the page count and the page
 * titles come straight from that array.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import si.ralsaren.vet.R

class FragmentTabsAdapter @SuppressLint("WrongConstant") internal constructor(fm: FragmentManager, mContext: Context, pagesTitle: Array<String?>) : FragmentPagerAdapter(fm) {
    private val pageTitles: Array<String?>
    private val context: Context
    override fun getCount(): Int {
        return pageTitles.size
    }

    override fun getItem(position: Int): Fragment {
        // A title matching none of the three resources, including a null title, yields an empty
        // plain Fragment.
        var fragment = Fragment()
        val pageTitle = pageTitles[position]
        // Titles must come from the same string resources and locale as the context, or no
        // comparison matches.
        if (pageTitle == context.getString(R.string.business_premise)) {
            fragment = Fragment.instantiate(context, BusinessPremisesFragment::class.java.name)
        } else if (pageTitle == context.getString(R.string.certificate)) {
            fragment = Fragment.instantiate(context, CertificateFragment::class.java.name)
        } else if (pageTitle == context.getString(R.string.fiscal_counter)) {
            fragment = Fragment.instantiate(context, FiscalCounterFragment::class.java.name)
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitles[position]
    }

    init {
        pageTitles = pagesTitle
        this.context = mContext
    }
}
