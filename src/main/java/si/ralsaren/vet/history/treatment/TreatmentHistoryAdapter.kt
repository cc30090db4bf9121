/*
 * Shows treatment history rows in a RecyclerView, each with its treatment key, owner, date and
 * price, and clicking a row passes its treatment to the callback. While a row is bound, a
 * background job asks the server for move history and looks for a move that references that
 * treatment. If one is found, the row shows an invoice or delivery label, on yellow when the
 * treatment is a storno. The adapter cancels each holder's job when its view detaches and, on
 * reattach, binds the holder again so a new lookup starts.
 */
package si.ralsaren.vet.history.treatment

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.ViewGroup
import arrow.core.Either
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowTreatmentHistoryBinding
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.misc.utils.AutoUpdateAdapter
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.show
import androidx.recyclerview.widget.RecyclerView

class TreatmentHistoryAdapter(
        val context: Context,
        private val optionClick: (TreatmentWrapper) -> Unit,
        val vetDetails: VetDetailsRoom?
        ) : RecyclerView.Adapter<TreatmentHistoryAdapter.ViewHolder>(), AutoUpdateAdapter {

    /**
     * Every assignment passes the old and new lists to diffUtilUpdate, which treats two rows as
     * the same item when their anQId values are equal.
     */
    var items: List<TreatmentWrapper> by Delegates.observable(emptyList()) {_,old,new -> diffUtilUpdate(old,new){item1,item2 -> item1.treatmentHeadRoom?.anQId == item2.treatmentHeadRoom?.anQId } }

    inner class ViewHolder(val binding: RowTreatmentHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The lookup launched by the latest bind; the attach and detach callbacks cancel it and
         * check it.
         */
        var moveJob: Job? = null
        /**
         * Kept so onViewAttachedToWindow can bind the same treatment again after a cancelled
         * lookup.
         */
        var boundTreatment: TreatmentWrapper? = null

        fun onTreatmentBind(treatment: TreatmentWrapper) {
            boundTreatment = treatment
            // A recycled holder may still be running a lookup for its previous item, so that job
            // is cancelled before a new one starts.
            moveJob?.cancel()
            itemView.setOnClickListener {
                optionClick(treatment)
            }
            binding.tvTreatmentAckey.text = "${itemView.context.getString(R.string.treatment)}: ${treatment.getNiceFormatedAcKey(vetDetails)}"
            binding.tvOwner.text = treatment.treatmentHeadRoom?.acSubject
            // Only one break is inserted, after the fifteenth character: a 20-character owner
            // becomes 15 characters, a newline, then 5.
            if( (binding.tvOwner.length()) > 15   ){
                val firstPartOfAcSubject = binding.tvOwner.text.subSequence(0,15).toString()
                val secondPartOfAcSubject = binding.tvOwner.text.subSequence(15,binding.tvOwner.text.length).toString()
                binding.tvOwner.text = "$firstPartOfAcSubject\n$secondPartOfAcSubject"
            }
            binding.tvDate.text = DateUtils.getDateFromDateTimeObject(treatment.treatmentHeadRoom?.adDate)
            // Uses the default locale with two decimals, so 12.5 shows as 12.50 or 12,50 depending
            // on the device.
            val priceFormat = String.format("%.2f", treatment.treatmentHeadRoom?.anForPay)
            binding.tvPrice.text = "$priceFormat ${vetDetails?.acCurrency}"
            // These defaults reset what a previous item's lookup may have shown, since holders are
            // reused.
            binding.tvInvoiceStatusTreatmentHistory.hide()
            binding.tvDelivery.hide()
            binding.root.setBackgroundColor(Color.WHITE)
            // The connectivity check and the move-history request run on the IO dispatcher.
            // Without an active network that has internet capability, the status, delivery and
            // background views keep the state set above.
            moveJob = GlobalScope.launch(Dispatchers.IO) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        // The request is keyed by the mobile invoice document type, not by the
                        // treatment, so matching happens client-side below.
                        val getMoveHistoryResponse: Call<List<MoveWrapper>> = RestClient.getApiService().getMoveHistory(vetDetails?.acDocTypeMobileInv)

                        val treatmentMoveKey: Either<Any, Response<List<MoveWrapper>>> = NetworkHelper.genericGetListCallToRetrofit(getMoveHistoryResponse)
                        var moveKey: String? = null
                        var isDelivery = false
                        // If the call fails, moveKey stays null and the status label stays hidden.
                        if (treatmentMoveKey.isRight()) {
                            (treatmentMoveKey as Either.Right).b.body()?.forEach {
                                // When several moves reference this treatment, the last one in the
                                // body wins.
                                if (it.move?.acTreatment == treatment.treatmentHeadRoom?.acKey) {
                                    moveKey = it.move?.acKey
                                    // The delivery flag depends only on the treatment's move
                                    // document type matching the issue type, not on the matched
                                    // move.
                                    isDelivery = vetDetails?.acDocTypeIssue == treatment.treatmentHeadRoom?.acMoveDocType
                                }
                            }
                        }
                        // View changes must run on the main thread.
                        withContext(Dispatchers.Main) {
                            if (moveKey.isNullOrBlank()) {
                                binding.tvInvoiceStatusTreatmentHistory.hide()
                            } else {
                                binding.tvInvoiceStatusTreatmentHistory.show()
                                binding.tvInvoiceStatusTreatmentHistory.text = if (isDelivery) "${itemView.context.getString(R.string.delivery)}: $moveKey" else "${itemView.context.getString(R.string.invoice)}: $moveKey"
                                if (isDelivery) {
                                    binding.tvDelivery.show()
                                } else {
                                    binding.tvDelivery.hide()
                                }
                                // The storno colour is applied only when a move was found;
                                // otherwise the white background from above remains.
                                binding.root.setBackgroundColor(if (treatment.treatmentHeadRoom!!.abIsStorno) itemView.resources.getColor(R.color.md_yellow_100) else Color.WHITE)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowTreatmentHistoryBinding = RowTreatmentHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    /**
     * Each bind starts a fresh network lookup for that position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onTreatmentBind(items[position])

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Stops the lookup for a row leaving the screen.
        holder.moveJob?.cancel()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        val treatment = holder.boundTreatment
        // Rebinds only when the last job was cancelled; a finished job or one never started leaves
        // the row as it is.
        if (holder.moveJob?.isCancelled == true && treatment != null) holder.onTreatmentBind(treatment)
    }

    override fun getItemCount(): Int = items.size
}
