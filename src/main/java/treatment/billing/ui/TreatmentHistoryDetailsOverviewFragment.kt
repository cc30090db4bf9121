/*
 * Fills the billing summary fields of a treatment details screen from a TreatmentWrapper held by
 * an activity-scoped view model. onViewCreated obtains the view model and observes the wrapper
 * with the view lifecycle, and each emission stores the wrapper and recomputes the text fields.
 * VAT, rebate, amount and insurance are summed from the flattened billing entries and rounded to
 * the vet's display scale, while the total to pay is taken from the treatment head and rounded to
 * the vet's master scale. Without a treatment or billing entries, each field shows a formatted
 * zero.
 */
package treatment.billing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import java.math.BigDecimal
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentTreatmentHistoryDetailsOverviewBinding
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.db_room.view_model.TreatmentHistoryDetailsViewModel

/**
 * Shows the billing totals of the treatment published by the activity's TreatmentHistoryDetailsViewModel. All
 * amounts are summed over every billing entry of every animal.
 */
class TreatmentHistoryDetailsOverviewFragment : BaseFragment2() {
    /**
     * Latest emitted wrapper; null before the first emission or when null is emitted.
     */
    private var treatment: TreatmentWrapper? = null
    private val binding by viewBindingDelegate(FragmentTreatmentHistoryDetailsOverviewBinding::bind)
    private lateinit var treatmentHistoryDetailsViewModel: TreatmentHistoryDetailsViewModel


    private fun onTreatmentLoaded(treatment: TreatmentWrapper?) {
        this.treatment = treatment
        updateBillingTotals()
    }

    // Rounds half up to the given number of decimal places
    private fun BigDecimal.roundAmount(scale: Int): BigDecimal = setScale(scale, BigDecimal.ROUND_HALF_UP)


    private fun updateBillingTotals() {
        // Collects billing entries of all animals into one list; it is null when the treatment or
        // its animals are null, which the empty check below also covers.
        val billingWrappers = treatment?.animals?.map { wrapper -> wrapper.billing }?.flatten()
        if (treatment == null || billingWrappers.isNullOrEmpty())
            with(binding) {
                tvTotalPrice.text = NumberFormatUtil.getNumberFormat().format(0L)
                tvTotalRabat.text = NumberFormatUtil.getNumberFormat().format(0L)
                tvAmount.text = NumberFormatUtil.getNumberFormat().format(0L)
                tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat().format(0L)
                tvInsurance.text = NumberFormatUtil.getNumberFormat().format(0L)
            }
        else {
            // Rounding scales and currency come from the vet record; when it is null the four
            // summed fields keep their previous text.
            val vetDetailsRoom = treatmentHistoryDetailsViewModel.getVet()
            if (vetDetailsRoom != null) {
                // Display scale shared by all four sums, so with 2, entries 12.5 and 3.255 show a
                // total of 15.76.
                val anDisplayRoundItem = vetDetailsRoom.displayrRoundItem
                with(binding) {
                    tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat().format(billingWrappers.map { wrapper -> wrapper.billing?.anVatAmount as BigDecimal }.sumAmounts().roundAmount(anDisplayRoundItem))
                    tvTotalRabat.text = NumberFormatUtil.getNumberFormat().format(billingWrappers.map { wrapper -> wrapper.billing?.anRebateValue as BigDecimal }.sumAmounts().roundAmount(anDisplayRoundItem))
                    tvAmount.text = NumberFormatUtil.getNumberFormat().format(billingWrappers.map { wrapper -> wrapper.billing?.anValue as BigDecimal }.sumAmounts().roundAmount(anDisplayRoundItem))
                    tvInsurance.text = NumberFormatUtil.getNumberFormat().format(billingWrappers.map { wrapper -> wrapper.billing?.anInsuranceValue as BigDecimal }.sumAmounts().roundAmount(anDisplayRoundItem))
                }
            }
            // Runs only when a master rounding scale is set; the total to pay uses anForPay from
            // the treatment head rather than the billing sums, and skips NumberFormatUtil.
            vetDetailsRoom?.masterRoundHead?.let {
                billingWrappers.map {
                    treatment?.treatmentHeadRoom?.anForPay?.roundAmount(vetDetailsRoom.masterRoundHead)?.let {
                        // With anForPay 10.005, master scale 2 and currency "EUR", the text
                        // becomes "10.01 EUR".
                        val forPay = "$it"+" "+vetDetailsRoom.acCurrency
                        binding.tvTotalPrice.setText(forPay)
                    }
                }
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        // Inflates the layout directly; the binding delegate binds to this view when binding is
        // first read.
        return inflater.inflate(R.layout.fragment_treatment_history_details_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope lets this fragment read the same treatment as other fragments of that
        // activity.
        activity?.let { treatmentHistoryDetailsViewModel = ViewModelProviders.of(it).get(TreatmentHistoryDetailsViewModel::class.java) }
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and binding
        // is not read afterwards.
        treatmentHistoryDetailsViewModel.getValueOfTreatmentWrapper()?.observe(viewLifecycleOwner, Observer {
            onTreatmentLoaded(it)
        })
    }
}
