/*
 * Shows the stock of individual serial numbers in a RecyclerView, one row per
 * SerialWithStockWrapper. Setting items hands the old and new lists to diffUtilUpdate from
 * AutoUpdateAdapter, and each bind fills its row from the wrapper. The acDateDue flag passed at
 * construction decides whether rows also show a due date and an expiry colour.
 */
package si.ralsaren.vet.settings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowSerialStockBinding
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.misc.utils.AutoUpdateAdapter
import si.ralsaren.vet.utils.DateUtils

/**
 * Adapter for displaying serial numbers stock
 * Called in [SerialsStockDialog]
 */
class SerialNoStockAdapter(private val acDateDue: Boolean) : RecyclerView.Adapter<SerialNoStockAdapter.ViewHolder>(),
    AutoUpdateAdapter {

    /**
     * Assigning a new list triggers the update. Two entries count as the same serial only when
     * serial number, due date and ident are all equal, so a changed due date makes the entry a
     * different one.
     */
    var items: List<SerialWithStockWrapper> by Delegates.observable(listOf()) { _, old, new ->
        diffUtilUpdate(old, new) { oldSerial, newSerial ->
            oldSerial.serialNoRoom.acSerialNo == newSerial.serialNoRoom.acSerialNo &&
                    oldSerial.serialNoRoom.adDateDue == newSerial.serialNoRoom.adDateDue &&
                    oldSerial.serialNoRoom.acIdent == newSerial.serialNoRoom.acIdent
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding: RowSerialStockBinding =
            RowSerialStockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SerialNoStockAdapter.ViewHolder, position: Int) {
        val serialNoStock = items[position]
        holder.onStockSerialBind(serialNoStock)
    }

    /**
     * Class to hold row in adapter [RowSerialStockBinding]
     */
    inner class ViewHolder(val binding: RowSerialStockBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onStockSerialBind(serialNoRoom: SerialWithStockWrapper) {
            val serialNo = serialNoRoom.serialNoRoom
            binding.tvSerialNameStock.text = serialNo.acSerialNo
            // The quantity is computed by the wrapper's getCurrentQty, not read from serialNoRoom.
            binding.tvSerialStockCurrentStock.text = serialNoRoom.getCurrentQty().toString()
            if (acDateDue) {
                binding.tvSerialDateDueStock.text = DateUtils.getDateFromDateTimeObject(serialNo.adDateDue)
                // Rows past their due date are tinted light red. For example, a serial due
                // yesterday is before now and turns red, while one due later today stays white.
                if (serialNo.adDateDue.isBefore(LocalDateTime.now())) {
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent_light_red))
                } else {
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
            }
        }
    }
}
