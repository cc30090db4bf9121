/*
 * RecyclerView adapter that shows stock serial numbers as checkbox rows for a warehouse transfer.
 * Assigning a new list to items hands the old and new lists to diffUtilUpdate, with a rule for
 * which items count as the same row. Each bound row shows the serial number, its current quantity
 * and its selection state. When acDateDue is set, the row also shows the due date and is tinted if
 * that date has passed. Ticking a checkbox stores the choice on the item, then passes the item to
 * itemClick.
 */
package si.ralsaren.vet.warehouse.list

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowSerialSelectBinding
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.misc.utils.AutoUpdateAdapter
import si.ralsaren.vet.utils.DateUtils

/**
 * acDateDue turns on both the due-date text and the overdue tint for every row.
 */
class WarehouseTransferSerialsAdapter(
    private val itemClick: (SerialWithStockWrapper) -> Unit,
    private val acDateDue: Boolean,
    private val context: Context
) : RecyclerView.Adapter<WarehouseTransferSerialsAdapter.ViewHolder>(), AutoUpdateAdapter {

    // Items count as the same row when serial number, due date and ident all match
    var items: List<SerialWithStockWrapper> by Delegates.observable(emptyList()) { _, old, new ->
        diffUtilUpdate(old, new) { o, n -> o.serialNoRoom.acSerialNo == n.serialNoRoom.acSerialNo &&
                o.serialNoRoom.adDateDue == n.serialNoRoom.adDateDue &&
                o.serialNoRoom.acIdent == n.serialNoRoom.acIdent }
    }

    inner class ViewHolder(val binding: RowSerialSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onOfflineRequestsBind(serialNoRoom: SerialWithStockWrapper) {
            val serial = serialNoRoom.serialNoRoom
            binding.tvSerialName.text = serial.acSerialNo
            // Two decimals in the device locale, so 3.456 shows as "3.46", or "3,46" where a comma
            // is the decimal mark.
            binding.tvSerialStockCurrent.text = String.format("%.2f", serialNoRoom.getCurrentQty())
            binding.cbStockSelected.isChecked = serial.isSelected()
            if (acDateDue){
                binding.tvSerialDateDue.text = DateUtils.getDateFromDateTimeObject(serial.adDateDue)
                // With acDateDue set, every item must carry a due date, because the !! throws on
                // null.
                val before = serial.adDateDue!!.isBefore(LocalDateTime.now())
                // Both colours are set because holders are recycled, and a red row would otherwise
                // keep its tint for a later item.
                if(before) itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent_light_red))
                else if(!before) itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
            }

            // The listener is set again on each bind, so it holds the item now shown and not one
            // bound earlier. selected is written before itemClick runs, so the callback sees the
            // new state.
            binding.cbStockSelected.setOnClickListener {
                serial.selected = if(binding.cbStockSelected.isChecked) "T" else "F"
                Log.d("Serials", "CB serial qty: ${serialNoRoom.getCurrentQty()}")
                Log.d("Serials", "CB serial sotck qty: ${serialNoRoom.serialNoRoom.anStock}")
                itemClick(serialNoRoom)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = RowSerialSelectBinding.inflate(from, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onOfflineRequestsBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
