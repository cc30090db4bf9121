/*
 * Shows the money totals for one treatment in the history details screen. In onViewCreated it
 * takes the ViewModel scoped to the host activity and observes valueOfTreatmentWrapper. Each
 * emitted wrapper is stored and setViews recomputes every field. setViews joins the billing
 * entries of all animals, sums VAT, rebate, value and insurance rounded to the vet's item
 * precision, and shows the head's amount to pay rounded to the head precision with the vet's
 * currency. With no billing entries all five fields show a formatted zero.
 */
package si.ralsaren.vet.history.treatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import java.math.BigDecimal
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentTreatmentHistoryDetailsOverviewBinding
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.view_model.TreatmentHistoryDetailsViewModel
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.sumAmounts

/**
 * Fragment overview screen for showing treatment details
 */

class TreatmentHistoryDetailsOverviewFragment : BaseFragment() {

    /**
     * Latest wrapper from the observer, read by setViews; null until the first emission.
     */
    private var treatmentWrapper: TreatmentWrapper? = null

    /**
     * Bound lazily to the view inflated in onCreateView, so it is only usable while that view
     * exists.
     */
    private val binding: FragmentTreatmentHistoryDetailsOverviewBinding by viewBindingDelegate(
        FragmentTreatmentHistoryDetailsOverviewBinding::bind
    )

    private lateinit var treatmentHistoryDetailsViewModel: TreatmentHistoryDetailsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_treatment_history_details_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the activity, so every fragment of the same activity gets the same
            // ViewModel instance and its data.
            treatmentHistoryDetailsViewModel = ViewModelProviders.of(it).get(TreatmentHistoryDetailsViewModel::class.java)
        }

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; if the LiveData
        // itself is null, no observer is registered and the fields keep their layout text.
        treatmentHistoryDetailsViewModel.valueOfTreatmentWrapper?.observe(viewLifecycleOwner) { result ->
            treatmentWrapper = result
            setViews()
        }
    }

    /**
     * Method that sets the totals on the treatment overview screen
     */
    private fun setViews() {
        // Each animal carries a list of billing entries, and flatten joins them into one list; the
        // result is null when the wrapper or its animals are null.
        val billList = treatmentWrapper?.animals?.map { it.billing }?.flatten()

        // Null and empty lists are handled alike, giving zero in every field.
        if (billList.isNullOrEmpty()) {
            binding.tvTotalPrice.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvTotalRabat.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvAmount.text = NumberFormatUtil.getNumberFormat().format(0L)
            binding.tvInsurance.text = NumberFormatUtil.getNumberFormat().format(0L)

        } else {
            val vet = treatmentHistoryDetailsViewModel.vet

            // Without vet details the four item totals are not written at all.
            vet?.let {

                // Each total maps the entries to one field, adds them with sumAmounts and rounds,
                // e.g. VAT 1.005 + 2.004 = 3.009, which shows as 3.01 at two places.
                binding.tvTotalDdvAmount.text = NumberFormatUtil.getNumberFormat()
                    .format(billList.map { it.billing?.anVatAmount as BigDecimal }.sumAmounts().round(it.displayrRoundItem))
                binding.tvTotalRabat.text = NumberFormatUtil.getNumberFormat()
                    .format(billList.map { it.billing?.anRebateValue as BigDecimal }.sumAmounts().round(it.displayrRoundItem))
                binding.tvAmount.text = NumberFormatUtil.getNumberFormat()
                    .format(billList.map { it.billing?.anValue as BigDecimal }.sumAmounts().round(it.displayrRoundItem))
                binding.tvInsurance.text = NumberFormatUtil.getNumberFormat()
                    .format(billList.map { it.billing?.anInsuranceValue as BigDecimal }.sumAmounts().round(it.displayrRoundItem))
            }
            vet?.let { vetDetails ->
                val rounding = vetDetails.displayrRoundHead
                billList.forEach {
                    // The shown total comes from the treatment head's anForPay, not from the
                    // billing sums, and is written with toString plus currency instead of the
                    // number format.
                    treatmentWrapper?.treatmentHeadRoom?.anForPay?.let { forPay ->
                        binding.tvTotalPrice.text =
                            forPay.round(rounding).toString() + " " + vetDetails.acCurrency
                    }
                }
            }
        }
    }

    /**
     * Extension method for rounding (half up)
     */
    private fun BigDecimal.round(places: Int): BigDecimal {
        // HALF_UP rounds ties away from zero: 2.345 at two places becomes 2.35, and 2.344 becomes
        // 2.34.
        return this.setScale(places, BigDecimal.ROUND_HALF_UP)
    }
}
