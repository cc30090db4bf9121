/*
 * Supplies the fragments for a tabbed pager, one page per entry in the title array. The title at
 * each position both labels the tab and selects which fragment class is built.
 */
package si.ralsaren.vet.treatment

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import si.ralsaren.vet.R
import app.elrivio.ElrivioFragment
import si.ralsaren.vet.vaccination.VaccinationFragment

class TreatmentSwipeAdapter(fm: FragmentManager, private val mContext: Context ,private val vetTreatmentPages: Array<String>, private val bundle: Bundle? = null) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        var fragment: Fragment? = null
        // Pages are chosen by comparing the title with localized resource strings, so the array
        // must be built from those same strings. The order of the array sets the tab order.
        val tabPage = vetTreatmentPages[position]

        if (tabPage== mContext.getString(R.string.treatment)) {
            fragment = Fragment.instantiate(mContext,AnamnesisDiagnosisInstructionsFragment::class.java.getName())
        } else if (tabPage== mContext.getString(R.string.withdrawal_period)){
            fragment = Fragment.instantiate(mContext,StatusPreasensWithdrawalPeriodFragment::class.java.getName())
        } else if(tabPage== mContext.getString(R.string.elrivio)){
            fragment = Fragment.instantiate(mContext,ElrivioFragment::class.java.getName())
            // Only the elrivio and vaccination pages get the optional bundle, and both are
            // given the same bundle.
            bundle?.let { fragment.setArguments(bundle) }
        } else if (tabPage== mContext.getString(R.string.vaccination)) {
            fragment =
                Fragment.instantiate(mContext, VaccinationFragment::class.java.getName());
            bundle?.let { fragment.setArguments(bundle) }
        }
        // A title that matches none of the four strings gets an empty placeholder fragment rather
        // than a crash.
        return fragment ?: Fragment()
    }

    override fun getCount(): Int {
        return vetTreatmentPages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return vetTreatmentPages.get(position)
    }
}
