/*
 * Supplies the fragments for a tabbed treatment flow and picks each page's fragment by matching
 * its title against localized string resources. The titles array drives both the tab labels and
 * the page count, so a title must equal one of those strings exactly for its page to get a screen.
 * The isExtended flag selects one of two page sets. Every matched page except preview gets the
 * shared bundle as its arguments, and a saved language preference gates the insurance page.
 */
package welnetro

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.pdf.PdfReportFragment
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.R
import si.ralsaren.vet.invoice.IdentsFragment
import si.ralsaren.vet.invoice.SelectCustomerAndRecipientFragment
import si.ralsaren.vet.invoice.TreatmentReviewFragment
import si.ralsaren.vet.invoice.WithdrawalPeriodFragment

class VetTreatmentPagerAdapter(
    fm: FragmentManager,
    private val mContext: Context,
    private val vetTreatmentPages: Array<String>,
    private val isExtended: Boolean,
    private val bundle: Bundle
) : FragmentPagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence = vetTreatmentPages[position]
    /**
     * Read once when the adapter is built, so a later language change only takes effect with a new
     * adapter.
     */
    private val language: String = PreferenceManager(mContext).getStringPrefs("language")

    override fun getCount(): Int = vetTreatmentPages.size

    override fun getItem(position: Int): Fragment {
        // Plain empty fragment, returned for any title that no branch recognises.
        var fragment: Fragment = Fragment()
        val page = vetTreatmentPages[position]
        // FragmentPagerAdapter calls this only when the FragmentManager does not already hold the
        // page's fragment, so each branch builds a new instance.
        return when (isExtended) {
            false -> when (page) {
                mContext.getString(R.string.select_customer_and_recipient) -> {
                    fragment = Fragment.instantiate(
                        mContext,
                        SelectCustomerAndRecipientFragment::class.java.name
                    )
                    fragment.arguments = bundle
                    fragment
                }
                mContext.getString(R.string.invoice_date_payment_type) -> {
                    fragment = Fragment.instantiate(mContext, InvoiceFragment::class.java.name)
                    fragment.arguments = bundle
                    fragment
                }

                mContext.getString(R.string.idents) -> {
                    fragment = Fragment.instantiate(mContext, MoveItemsFragment::class.java.name)
                    fragment.arguments = bundle
                    fragment
                }

                // The preview fragment is created without the bundle.
                mContext.getString(R.string.preview) ->
                    Fragment.instantiate(mContext, PdfReportFragment::class.java.name)


                else -> fragment
            }
            true -> {
                // In the extended set this inner when only assigns fragment; its value is
                // discarded, and the result comes from the insurance check below.
                when (page) {
                    mContext.getString(R.string.select_customer_and_recipient) -> {
                        fragment = Fragment.instantiate(
                            mContext,
                            SelectCustomerAndRecipientFragment::class.java.name
                        )
                        fragment.arguments = bundle
                        fragment
                    }

                    mContext.getString(R.string.invoice_date_payment_type) -> {
                        fragment = Fragment.instantiate(mContext, TreatmentInvoiceFragment::class.java.name)
                        fragment.arguments = bundle
                        fragment
                    }

                    mContext.getString(R.string.idents) -> {
                        fragment = Fragment.instantiate(mContext, IdentsFragment::class.java.name)
                        fragment.arguments = bundle
                        fragment
                    }

                    mContext.getString(R.string.withdrawal_period) -> {
                        fragment = Fragment.instantiate(mContext, WithdrawalPeriodFragment::class.java.name)
                        fragment.arguments = bundle
                        fragment
                    }

                    mContext.getString(R.string.treatment_overview) -> {
                        fragment = Fragment.instantiate(mContext, TreatmentReviewFragment::class.java.name)
                        fragment.arguments = bundle
                        fragment
                    }
                }

                // The insurance page stays empty when the language is "hr"
                if (language != "hr" && page == mContext.getString(R.string.insurance)) {
                    fragment = Fragment.instantiate(mContext, InsuranceFragment::class.java.name)
                    fragment.arguments = bundle
                    fragment
                } else fragment
            }
        }
    }
}
