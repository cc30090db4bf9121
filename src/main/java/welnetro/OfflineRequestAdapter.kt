/*
 * Shows stored offline requests as rows with a title, a formatted date, an optional subtitle
 * followed by acKey, and a success or error icon. The adapter keeps the ArrayList it was given and
 * changes it in place: updateList diffs the old contents against the new ones before replacing
 * them, then sends the changes to the RecyclerView. A flag set through setShowGdprLog hides rows
 * whose operation name is "addOfflineGdprLogRoom", and every row is bound again when the flag
 * changes. Clicks go to the constructor callback with the wrapper and the holder's current adapter
 * position.
 */
package welnetro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.OfflineRequestRowBinding
import app.pdf.layout.DateUtils
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper

/**
 * updateList clears and refills this same ArrayList, so the caller's list object always holds what
 * the adapter shows.
 */
class OfflineRequestAdapter(private val listOfflineRequestWraper: ArrayList<OfflineRequestWithDependetLinksWrapper>,private val itemClick: (OfflineRequestWithDependetLinksWrapper,Int)->Unit) : RecyclerView.Adapter<OfflineRequestAdapter.OfflineRequestViewHolder>() {


    private fun onItemClicked(it: OfflineRequestWithDependetLinksWrapper, i:Int, view: View) {
        itemClick(it,i)
    }

    inner class OfflineRequestViewHolder(private val binding: OfflineRequestRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * i is the adapter position at bind time; itemClick receives the current adapter position.
         */
        fun bind(offlineRequestRoom: OfflineRequestWithDependetLinksWrapper,i:Int) {
            binding.titleText.text =  offlineRequestRoom.request?.requestTitle
            binding.dateText.text = DateUtils.formatDate(offlineRequestRoom.request?.requestDate)
            // Clearing the text as well as hiding the view stops a recycled holder from keeping
            // the last row's subtitle.
            if (offlineRequestRoom.request?.requestSubtitle.isNullOrBlank()){
                binding.subtitleText.text = ""
                binding.subtitleText.visibility = View.GONE
            }else{
                binding.subtitleText.text = offlineRequestRoom.request?.requestSubtitle+"\n"+offlineRequestRoom.request?.acKey
                binding.subtitleText.visibility = View.VISIBLE
            }
            // A null isSuccess hides the icon, true shows the success drawable and false shows the
            // error drawable, so only finished requests get an icon.
            offlineRequestRoom.request?.isSuccess?.let {
                binding.statusImage.visibility = View.VISIBLE
                if (it){
                    binding.statusImage.setImageResource(R.drawable.ic_animal_successful_added)
                }else{
                    binding.statusImage.setImageResource(R.drawable.ic_error)
                }
            }?: run{
                binding.statusImage.visibility = View.GONE
            }

            // GDPR log requests are hidden unless enabled
            if (offlineRequestRoom.request?.requestOperationName == "addOfflineGdprLogRoom" && !showGdprLog){
                // A hidden row still counts in getItemCount and keeps its position; only its view
                // is collapsed.
                itemView.visibility = View.GONE
            }else{
                itemView.visibility = View.VISIBLE
            }
            // Each bind sets a new listener, replacing the one left on a recycled holder.
            itemView.setOnClickListener { view ->
                val pos = adapterPosition
                // NO_POSITION is returned while the item is being removed or the layout is
                // pending, so such clicks are ignored.
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClicked(offlineRequestRoom,pos, view)
                }
            }
        }
    }

    /**
     * Read in bind, so a change only shows on rows that are bound after it.
     */
    private var showGdprLog = false

    fun setShowGdprLog(show: Boolean) {
        showGdprLog = show
        // Every row's visibility depends on the flag, so all rows are bound again rather than only
        // the changed ones.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineRequestViewHolder {
        val binding = OfflineRequestRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfflineRequestViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listOfflineRequestWraper.size
    }

    fun updateList(filters: List<OfflineRequestWithDependetLinksWrapper>) {
        // The callback holds a reference to listOfflineRequestWraper itself, so the diff must be
        // computed before the clear below; otherwise the old list would already equal the new one
        // and no changes would be sent.
        val diffCallback = OfflineRequestDiffCallback(listOfflineRequestWraper,filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        listOfflineRequestWraper.clear()
        listOfflineRequestWraper.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: OfflineRequestViewHolder, position: Int) {
        holder.bind(listOfflineRequestWraper[position],position)
    }

    class OfflineRequestDiffCallback(private val mOldGroupFilterList: List<OfflineRequestWithDependetLinksWrapper>, private val mNewGroupFilterList: List<OfflineRequestWithDependetLinksWrapper>): DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by anQId, so two requests with null ids count as the same item.
            return mOldGroupFilterList[oldItemPosition].request?.anQId == mNewGroupFilterList[newItemPosition].request?.anQId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses the wrapper's equals; a false result makes DiffUtil bind that row again.
            return mOldGroupFilterList[oldItemPosition] == mNewGroupFilterList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // The default returns null, so a changed row is bound again in full.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}
