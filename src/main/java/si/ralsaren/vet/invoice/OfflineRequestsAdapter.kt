/*
 * Shows stored offline requests as rows with a title, a date, an optional subtitle and a success
 * or error icon. Rows whose operation name is "addOfflineGdprLogRoom" are hidden unless
 * setShowLog(true) was called. The adapter keeps the caller's ArrayList and changes it in place in
 * updateOfflineRecyclerView. That method diffs the old contents against the new list, replaces the
 * contents, then dispatches the changes. Clicks pass the bound wrapper and the holder's current
 * adapter position.
 */
package si.ralsaren.vet.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowOfflineRequestBinding
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.utils.DateUtils

class OfflineRequestsAdapter(private val listOfflineRequestWraper : ArrayList<OfflineRequestWithDependetLinksWrapper>, private val itemClick : (offlineRequestRoomWrapper :  OfflineRequestWithDependetLinksWrapper, position : Int) -> Unit): RecyclerView.Adapter<OfflineRequestsAdapter.ViewHolder>() {
    /**
     * Shared by every row: while it is false, GDPR log rows are still bound and counted, but their
     * itemView is GONE.
     */
    private var showLog = false
    inner class ViewHolder(val binding: RowOfflineRequestBinding): RecyclerView.ViewHolder(binding.root) {
        fun onOfflineRequestsBind(offlineRequestRoom: OfflineRequestWithDependetLinksWrapper, position: Int){
            //RequestTitle
            binding.tvOfflineRequestTitle.text = offlineRequestRoom.request?.requestTitle
            binding.tvOfflineRequestDate.text = DateUtils.getDateFromDateTimeObject(offlineRequestRoom.request?.requestDate)
            //check for Subtitle
            if (!offlineRequestRoom.request?.requestSubtitle.isNullOrBlank()){
                // The subtitle and acKey share one text view, on two lines.
                binding.tvOfflineRequestSubtitle.text = offlineRequestRoom.request?.requestSubtitle + "\n" + offlineRequestRoom.request?.acKey
                binding.tvOfflineRequestSubtitle.visibility = View.VISIBLE
            } else {
                // The text is reset as well as hidden, because a recycled holder may still carry
                // an earlier row's subtitle.
                binding.tvOfflineRequestSubtitle.text = ""
                binding.tvOfflineRequestSubtitle.visibility = View.GONE
            }
            //Status
            if (offlineRequestRoom.request?.isSuccess != null){
                binding.imageOfflineRequestStatus.visibility = View.VISIBLE
                if (offlineRequestRoom.request?.isSuccess == true){
                    binding.imageOfflineRequestStatus.setImageResource(R.drawable.ic_animal_successful_added)
                } else {
                    binding.imageOfflineRequestStatus.setImageResource(R.drawable.ic_error)
                }
            } else {
                binding.imageOfflineRequestStatus.visibility = View.GONE
            }
            //dimanic enable disable gdpr log
            if (offlineRequestRoom.request?.requestOperationName == "addOfflineGdprLogRoom" && !showLog) {
                itemView.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
            }

            //OnClick
            itemView.setOnClickListener {
                // The position is read at click time, because later inserts or removals can shift
                // a row without rebinding it. NO_POSITION means the holder is being removed or
                // layout is pending, so the click is dropped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    itemClick(offlineRequestRoom, currentPosition)
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowOfflineRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onOfflineRequestsBind(listOfflineRequestWraper[position], position)
    }

    override fun getItemCount(): Int  = listOfflineRequestWraper.size

    fun updateOfflineRecyclerView(filters: List<OfflineRequestWithDependetLinksWrapper>) {
        // The diff must be computed before the clear below, because the callback holds this same
        // list object as its old list.
        val diffCallback = OfflineRequestDiffCallback(listOfflineRequestWraper, filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        listOfflineRequestWraper?.clear()
        // The contents are replaced before dispatching, so getItemCount already reports the new
        // size when RecyclerView applies the updates.
        listOfflineRequestWraper?.addAll(filters)
        //This method has to be called from the UI/main thread
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Item identity is request?.anQId, so two rows with a null request or a null anQId count as
     * the same item. Content equality uses the wrapper's equals.
     */
    class OfflineRequestDiffCallback(private val mOldGroupFilterList: List<OfflineRequestWithDependetLinksWrapper>, private val mNewGroupFilterList: List<OfflineRequestWithDependetLinksWrapper>) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int = mOldGroupFilterList.size

        override fun getNewListSize(): Int = mNewGroupFilterList.size

        //called by the DiffUtil to decide whether two object represent the same Item.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            mOldGroupFilterList[oldItemPosition].request?.anQId == mNewGroupFilterList[newItemPosition].request?.anQId

        //checks whether two items have different data.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = mOldGroupFilterList[oldItemPosition]
            val new = mNewGroupFilterList[newItemPosition]
            return old==new
        }


        /**
         * The default payload is null, so a changed row is fully rebound.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }

    }

    fun setShowLog(log : Boolean){
        showLog = log
        // Any row's visibility may depend on showLog, so every row is rebound instead of diffed.
        notifyDataSetChanged()
    }


}
