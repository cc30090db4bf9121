/*
 * Supplies the fragment for each tab of a pager, with one set of fragments for the treatment flow
 * and another for the invoice flow. The tab titles array drives everything: getCount uses its
 * size, getPageTitle returns its entries, and getItem matches each entry against localized string
 * resources rather than using the position. Each matched fragment receives the adapter's bundle as
 * its arguments, except the preview report. A title that matches no case yields a plain empty
 * Fragment.
 */
package si.ralsaren.vet.invoice

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import si.ralsaren.vet.R
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.reports.ReportFragment
import welnetro.InsuranceFragment

/**
 * isTreatmentScreen picks the fragment set in getItem; the same title resources map to different
 * fragments in the two flows.
 */
class InvoiceSwipeAdapter(
    fm: FragmentManager,
    private val mContext: Context,
    private val vetTreatmentPages: Array<String>,
    private val isTreatmentScreen : Boolean = true,
    val bundle : Bundle
) : FragmentPagerAdapter(fm) {


    // This determines the fragment for each tab

    override fun getItem(position: Int): Fragment {
        // Returned unchanged when the title matches none of the branches below.
        var fragment: Fragment = Fragment()
        val vetDiaryPage = vetTreatmentPages[position]

        // The language preference is read again on every getItem call, so a changed value affects
        // pages created afterwards.
        val preferenceManager = PreferenceManager(mContext)
        val language = preferenceManager.getStringPrefs("language")
        if (isTreatmentScreen) {
            if (vetDiaryPage == mContext.getString(R.string.select_customer_and_recipient)) {
                fragment = Fragment.instantiate(
                    mContext,
                    SelectCustomerAndRecipientFragment::class.java.name
                )
                // The fragment is given the bundle passed to the adapter, so every page created in
                // this flow reads the same arguments object.
                fragment.arguments = bundle
            } else if (vetDiaryPage == mContext.getString(R.string.invoice_date_payment_type)) {
                fragment = Fragment.instantiate(
                    mContext,
                    TreatmentPaymentFragment::class.java.name
                )
                fragment.arguments = bundle
            } else if (vetDiaryPage == mContext.getString(R.string.idents)) {
                fragment = Fragment.instantiate(
                    mContext,
                    IdentsFragment::class.java.name
                )
                fragment.arguments = bundle
            }else if (vetDiaryPage == mContext.getString(R.string.withdrawal_period)) {
                fragment = Fragment.instantiate(
                    mContext,
                    WithdrawalPeriodFragment::class.java.name
                )
                fragment.arguments = bundle
            } else if (vetDiaryPage == mContext.getString(R.string.treatment_overview)) {
                fragment = Fragment.instantiate(
                    mContext,
                    TreatmentReviewAndSaveFragment::class.java.name
                )
                fragment.arguments = bundle
            }
            // The insurance check sits outside the else-if chain and runs only when the language
            // is not "hr". With "hr", an insurance title matches nothing and the empty fragment is
            // returned.
            if (language!="hr"){
                if (vetDiaryPage == mContext.getString(R.string.insurance)) {
                    fragment = Fragment.instantiate(
                        mContext,
                        InsuranceFragment::class.java.name
                    )
                    fragment.arguments = bundle
                }
            }
        }
        else{
            if (vetDiaryPage == mContext.getString(R.string.select_customer_and_recipient)) {
                fragment = Fragment.instantiate(
                    mContext,
                    SelectCustomerAndRecipientFragment::class.java.name
                )
                fragment.arguments = bundle
            } else if (vetDiaryPage == mContext.getString(R.string.invoice_date_payment_type)) {
                fragment = Fragment.instantiate(
                    mContext,
                    InvoicePaymentFragment::class.java.name
                )
                fragment.arguments = bundle
            } else if (vetDiaryPage == mContext.getString(R.string.idents)) {
                // In the invoice flow the idents title maps to MoveItemsFragment instead of
                // IdentsFragment.
                fragment = Fragment.instantiate(
                    mContext,
                    MoveItemsFragment::class.java.name
                )
                fragment.arguments = bundle
            }else if (vetDiaryPage == mContext.getString(R.string.preview)) {
                // Unlike the other pages, the preview report fragment is not given the bundle as
                // arguments.
                fragment= Fragment.instantiate(
                    mContext,
                    ReportFragment::class.java.name
                )
            }
        }

        return fragment
    }


    override fun getCount(): Int {
        // The count comes from the same array that getItem and getPageTitle index, so positions
        // run from 0 to size minus one.
        return vetTreatmentPages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return vetTreatmentPages[position]
    }
}
