/*
 * Lists serial numbers with their stock in a RecyclerView and lets the user tick them. Assigning
 * items hands the old and new lists, with SerialContentCheck, to calculateAndDispatch. Each row
 * shows the serial, its current quantity and a checkbox. When highlightOverdue is set, it also
 * shows the due date and tints past-due rows. Ticking a box writes the flag onto the serial record
 * before itemClick receives the wrapper.
 */
package app.vet.serials

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowSerialSelectBinding
import app.pdf.layout.DateUtils
import app.serials.ListDiffing
import org.joda.time.LocalDateTime
import kotlin.properties.Delegates
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper

class SerialsAdapter(private val itemClick: (SerialWithStockWrapper) -> Unit, private val highlightOverdue: Boolean, private val context: Context) :
    RecyclerView.Adapter<SerialsAdapter.SerialViewHolder>(), ListDiffing {

    /**
     * Only reassigning the whole list fires this observer; changing an element inside the current
     * list does not.
     */
    var items: List<SerialWithStockWrapper> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        calculateAndDispatch(oldItems, newItems, SerialContentCheck)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SerialViewHolder(
        RowSerialSelectBinding.inflate((LayoutInflater.from(parent.context)), parent, false)
    )


    override fun getItemCount() = items.size


    override fun onBindViewHolder(holder: SerialViewHolder, position: Int) =
        holder.onSerialBind(items[position])

    /**
     * Two entries count as equal only when serial number, due date and ident all match, so the
     * same serial with a moved due date counts as changed.
     */
    private object SerialContentCheck : (SerialWithStockWrapper, SerialWithStockWrapper) -> Boolean {
        private fun isSameSerial(o: SerialWithStockWrapper, n: SerialWithStockWrapper): Boolean =
            o.serialNoRoom.acSerialNo == n.serialNoRoom.acSerialNo &&
                    o.serialNoRoom.adDateDue == n.serialNoRoom.adDateDue &&
                    o.serialNoRoom.acIdent == n.serialNoRoom.acIdent

        override operator fun invoke(o: SerialWithStockWrapper, n: SerialWithStockWrapper): Boolean = isSameSerial(o, n)
    }

    @Suppress("CanBeParameter")
    inner class SerialViewHolder(private val binding: RowSerialSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click has already toggled the checkbox, so its state is read back and stored as "T"
         * or "F" on the record that the caller then receives.
         */
        private fun onSelectionChanged(serialNoRoom: SerialNoRoom, serialStock: SerialWithStockWrapper, adapter: SerialsAdapter, view: View){
            serialNoRoom.selected = if(binding.cbStockSelected.isChecked) "T" else "F"
            Log.d("Serials", "CB serial qty: ${serialStock.getCurrentQty()}")
            Log.d("Serials", "CB serial sotck qty: ${serialStock.serialNoRoom.anStock}")
            itemClick(serialStock)
        }


        fun onSerialBind(serialNoRoom: SerialWithStockWrapper) {
            val serialRoom = serialNoRoom.serialNoRoom

            binding.tvSerialName.text = serialRoom.acSerialNo
            // Two decimals in the default locale, e.g. 3.5 shows as 3.50.
            binding.tvSerialStockCurrent.text = String.format("%.2f", serialNoRoom.getCurrentQty())
            binding.cbStockSelected.isChecked = serialRoom.isSelected()

            if(highlightOverdue) {
                binding.tvSerialDateDue.text = DateUtils.formatDate(serialRoom.adDateDue)
                // With highlightOverdue set, every serial must carry a due date; one earlier than
                // the present moment turns the row red, otherwise it is white.
                val overdue = serialRoom.adDateDue!!.isBefore(LocalDateTime.now())
                if (overdue) {

                    itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.transparent_light_red
                        )
                    )
                } else {
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
            }

            // Set anew on each bind so a recycled row acts on the item it now shows.
            binding.cbStockSelected.setOnClickListener {
                onSelectionChanged(serialRoom, serialNoRoom, this@SerialsAdapter, it)
            }
        }
    }

}
