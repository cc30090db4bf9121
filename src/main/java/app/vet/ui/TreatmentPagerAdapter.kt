/*
 * Builds the treatment screen's pager pages from an array of titles. Each title is compared with
 * localized strings to choose its fragment, and the same title is returned as the tab label, so
 * page order and count follow the array.
 */
package app.vet.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.elrivio.ElrivioFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.treatment.AnamnesisDiagnosisFragment
import si.ralsaren.vet.treatment.WithdrawalFragment
import si.ralsaren.vet.vaccination.VaccinationFragment

class TreatmentPagerAdapter(
    fm: FragmentManager,
    private val mContext: Context,
    private val vetTreatmentPages: Array<String>,
    private val arguments: Bundle?
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = vetTreatmentPages.size

    /**
     * Matching uses localized text, so a title that equals none of the four strings yields a blank
     * Fragment. If two resources resolved to the same text, the earlier branch would win.
     */
    override fun getItem(position: Int): Fragment {
        val pageTitle = vetTreatmentPages[position]
        val fragment = when (pageTitle) {
            mContext.getString(R.string.treatment) -> {
                Fragment.instantiate(mContext, AnamnesisDiagnosisFragment::class.java.name)
            }
            mContext.getString(R.string.withdrawal_period) -> {
                Fragment.instantiate(mContext, WithdrawalFragment::class.java.name)
            }
            mContext.getString(R.string.elrivio) -> {
                Fragment.instantiate(mContext, ElrivioFragment::class.java.name).apply {
                    // The qualified this reads the adapter's bundle rather than the fragment's own
                    // arguments. Only elrivio and vaccination receive it, and a null bundle
                    // leaves their arguments unset.
                    this@TreatmentPagerAdapter.arguments?.let { this.arguments = it }
                }
            }
            mContext.getString(R.string.vaccination) -> {
                Fragment.instantiate(mContext, VaccinationFragment::class.java.name).apply {
                    this@TreatmentPagerAdapter.arguments?.let { this.arguments = it }
                }
            }
            else -> null
        }
        // The blank Fragment keeps getItem non-null for titles that do not match.
        return fragment ?: Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence = vetTreatmentPages[position]
}
