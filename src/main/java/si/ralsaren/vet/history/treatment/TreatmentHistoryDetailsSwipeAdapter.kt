/*
 * Supplies the pages of the treatment history details pager from an array of titles. The page
 * count and titles come straight from that array. getItem picks the fragment class by comparing
 * the title at a position with localized string resources, so the array must hold those same
 * strings.
 */
package si.ralsaren.vet.history.treatment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import treatment.billing.ui.TreatmentHistoryDetailsIdentsFragment
import treatment.billing.ui.TreatmentHistoryDetailsOverviewFragment
import si.ralsaren.vet.R

/**
 * Adapter for the pages of the treatment history details screen
 */

class TreatmentHistoryDetailsSwipeAdapter(
    fragmentManager: FragmentManager,
    private val mContext: Context,
    private val historyDetailsTreatmentPages: Array<String>,
    val bundle: Bundle
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Override method on getting the fragment on view pager
     */
    override fun getItem(position: Int): Fragment {
        // A title that matches none of the three strings yields this plain empty Fragment.
        var fragment: Fragment = Fragment()
        when (historyDetailsTreatmentPages[position]) {
            mContext.getString(R.string.idents) -> {
                fragment = Fragment.instantiate(mContext, TreatmentHistoryDetailsIdentsFragment::class.java.name)
                    // Only the idents page receives the adapter's bundle; the other two pages get
                    // no arguments.
                    fragment.arguments = bundle
            }
            mContext.getString(R.string.treatment_overview) -> {
                fragment = Fragment.instantiate(mContext, TreatmentHistoryDetailsTreatmentsFragment::class.java.name)
            }
            mContext.getString(R.string.treatment_overview_edit) -> {
                fragment = Fragment.instantiate(mContext, TreatmentHistoryDetailsOverviewFragment::class.java.name)
            }
        }
        return fragment
    }

    /**
     * Override method on getting the size of items
     */
    override fun getCount(): Int {
        // Count and titles both read the same array, so positions line up with getItem.
        return historyDetailsTreatmentPages.size
    }

    /**
     * Override method for page title
     */
    override fun getPageTitle(position: Int): CharSequence {
        return historyDetailsTreatmentPages[position]
    }

}
