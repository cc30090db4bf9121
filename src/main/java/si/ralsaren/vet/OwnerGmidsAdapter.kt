/*
 * Shows each owner GMID record as one text row. The adapter reads the list it was given by index
 * and does not copy it, so the view shows changes to that list only after the adapter is notified.
 */
package si.ralsaren.vet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.databinding.ListGmidItemBinding
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom

/**
 * The owner's GMID records in FragmentOwnerGmid's table: one row a record, its GMID and address.
 */
class OwnerGmidsAdapter(private val items: ArrayList<AnimalOwnerGmidRoom>) :
    RecyclerView.Adapter<OwnerGmidsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListGmidItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListGmidItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        /**
         * A null GMID is dropped, and so is a null or blank address. A record with GMID "X1" and a
         * blank address shows "X1" with no trailing comma, and a record with neither shows an
         * empty row.
         */
        holder.binding.root.text = listOfNotNull(item.acGmid, item.acAddress?.takeIf { it.isNotBlank() }).joinToString(", ")
    }

    override fun getItemCount(): Int = items.size
}
