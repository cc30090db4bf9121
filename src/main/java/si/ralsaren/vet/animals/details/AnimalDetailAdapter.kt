/*
 * Shows a list of title/data pairs as RecyclerView rows, one row per list entry.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the entry at that position
 * to the holder, which fills both texts and styles the row. The context passed in supplies the
 * colours and strings used for that styling.
 */
package si.ralsaren.vet.animals.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.AnimalDetailRowBinding
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.TitleDetailsObject

class AnimalDetailAdapter(private val listAnimalDetails: ArrayList<TitleDetailsObject>, val mContext : Context) :
    RecyclerView.Adapter<AnimalDetailAdapter.ViewHolder>() {

    /**
     * The id is just the index, so the entry at position 3 has id 3; if the list is reordered, an
     * entry's id changes with it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    // Each row gets its own view type, so rows are never recycled into one another
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val itemBinding = AnimalDetailRowBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onDetailBind(listAnimalDetails[position], holder.binding)
    }
    override fun getItemCount(): Int {
        return listAnimalDetails.size
    }

    private fun setItalicTextAppearance(view: TextView) {
        view.setTextAppearance(R.style.italicText)
    }


    inner class ViewHolder(val binding: AnimalDetailRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onDetailBind(detail: TitleDetailsObject, binding: AnimalDetailRowBinding) {
            binding.rowDetailsTitle.text = detail.title
            binding.rowDetailsData.text = detail.data
            // Header styling is applied here but never reset for non-header rows; this works only
            // because each holder serves a single position.
            if (detail.isHeader) {
                binding.rowDetailsTitle.isAllCaps = true
                binding.rowDetailsTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_semi_transparent))
                itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cardview_selector))
                binding.rowDetailsData.visibility = View.GONE
            }
            // This check runs independently of the header check, so a header with blank data still
            // gets the placeholder text, even though its data view is hidden.
            if (detail.data.isNullOrBlank()) {
                binding.rowDetailsData.text = mContext.getString(R.string.noData)
                setItalicTextAppearance(binding.rowDetailsData)
            }
        }
    }
}
