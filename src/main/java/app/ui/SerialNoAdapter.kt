/*
 * A RecyclerView adapter that lists serial numbers with their current stock and, when showDates is
 * set, their due dates. Assigning a new list to items passes the old and new lists to
 * calculateAndDispatch from ListDiffing, with SerialDiffCallback as the comparison. Each view
 * holder binds one wrapper and colours the row by whether its due date has passed.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.pdf.layout.DateUtils
import app.serials.ListDiffing
import kotlin.properties.Delegates
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import app.binding.SerialStockRowBinding
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper

class SerialNoAdapter(private val showDates: Boolean) : RecyclerView.Adapter<SerialNoAdapter.SerialViewHolder>(),
    ListDiffing {

    /**
     * The delegate fires only when a whole new list is assigned; changing the contents of the
     * current list triggers no diff. The list starts empty.
     */
    var items : List<SerialWithStockWrapper> by Delegates.observable(emptyList()
    ) { _, old, new -> calculateAndDispatch(old, new, SerialDiffCallback) }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): SerialViewHolder {
        val layout: SerialStockRowBinding = SerialStockRowBinding.inflate(LayoutInflater
            .from(parent.context), parent, false)

        return SerialViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(serialViewHolder: SerialViewHolder, i: Int) {
        serialViewHolder.bindItem(items[i])
    }

    /**
     * Two wrappers match when serial number, due date and ident are all equal; the stock quantity
     * is not compared.
     */
    private object SerialDiffCallback : (SerialWithStockWrapper, SerialWithStockWrapper) -> Boolean {

        override fun invoke(o: SerialWithStockWrapper, n: SerialWithStockWrapper): Boolean =
            o.serialNoRoom.acSerialNo == n.serialNoRoom.acSerialNo &&
                    o.serialNoRoom.adDateDue == n.serialNoRoom.adDateDue &&
                    o.serialNoRoom.acIdent == n.serialNoRoom.acIdent

    }

    inner class SerialViewHolder(private val binding: SerialStockRowBinding) : RecyclerView
        .ViewHolder(binding.root) {
        /**
         * Bind each info to recyclerview object
         * @param serialWithStock Serial number together with its current stock
         */
        fun bindItem(serialWithStock: SerialWithStockWrapper) {

            val serialNo = serialWithStock.serialNoRoom
            binding.nameText.text = serialNo.acSerialNo

            binding.currentStockText.text = serialWithStock.getCurrentQty().toString()

            // When showDates is false, neither the due date text nor the background is touched, so
            // both stay as the layout defines them.
            if (showDates) {
                binding.dueDateText.text = DateUtils.formatDate(serialNo.adDateDue)
                // The check uses the current local time at bind, so a row turns red only when it
                // is bound again after its due moment has passed.
                val isBefore = serialNo.adDateDue.isBefore(LocalDateTime.now())

                // Both branches set a colour, so a recycled row does not keep the red background
                // of an earlier overdue item.
                when(isBefore) {
                    true -> {
                        itemView.setBackgroundColor(ContextCompat
                            .getColor(itemView.context, R.color
                            .transparent_light_red))
                    }
                    false -> {
                        itemView.setBackgroundColor(ContextCompat.getColor(itemView
                            .context, R.color
                            .white))
                    }
                }
            }
        }
    }


}
