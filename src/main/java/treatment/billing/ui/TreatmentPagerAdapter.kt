/*
 * Creates the fragment for each tab of the treatment history details pager by matching the tab's
 * title against localized strings. The titles come from the array passed to the constructor, so
 * that array must contain those exact strings for the intended screens to appear.
 */
package treatment.billing.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import si.ralsaren.vet.R
import si.ralsaren.vet.history.treatment.TreatmentHistoryDetailsTreatmentsFragment

class TreatmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val mContext: Context,
    private val historyDetailsTreatmentPages: Array<String>,
    private val bundle: Bundle
) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return historyDetailsTreatmentPages.size
    }

    override fun getItem(position: Int): Fragment {

        // Only the idents page gets the shared bundle as its arguments. A title that matches none
        // of the three strings produces an empty Fragment.
        when (getPageTitle(position)) {
            mContext.getString(R.string.idents) -> {
                return Fragment.instantiate(mContext,TreatmentHistoryDetailsIdentsFragment::class.java.name).apply {
                    arguments = bundle
                }
            }
            mContext.getString(R.string.treatment_overview) -> {
                return Fragment.instantiate(mContext,TreatmentHistoryDetailsTreatmentsFragment::class.java.name)
            }
            mContext.getString(R.string.treatment_overview_edit) -> {
                return Fragment.instantiate (mContext,TreatmentHistoryDetailsOverviewFragment::class.java.name)
            }
        }
        return Fragment()
    }

    /**
     * Throws if position is outside the titles array.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return historyDetailsTreatmentPages[position]
    }
}
