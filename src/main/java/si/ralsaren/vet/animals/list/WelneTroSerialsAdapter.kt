/*
 * Shows serial-number rows in a RecyclerView, each with a checkbox, a quantity and, when acDateDue
 * is set, a due date. Assigning items diffs the old list against the new one through
 * calculateAndDispatch. Each bind launches a coroutine that reads an extra old quantity from the
 * Room DAO on the IO dispatcher. It then fills the row on the main dispatcher and wires the
 * checkbox to flag the serial and pass its wrapper to itemClick. updateStock stores a new value
 * and forces every row to rebind.
 */
package si.ralsaren.vet.animals.list

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowSerialSelectBinding
import app.pdf.layout.DateUtils
import app.serials.ListDiffing
import dispatchers.DispatcherProvider
import java.math.BigDecimal
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper

class WelneTroSerialsAdapter(private val itemClick: (SerialWithStockWrapper) -> Unit, private val acDateDue: Boolean, private var STOCK: BigDecimal = BigDecimal.ZERO
) : RecyclerView.Adapter<WelneTroSerialsAdapter.ViewHolder>(), ListDiffing {
    /**
     * Rows count as the same item only when acSerialNo, adDateDue and acIdent all match.
     */
    var items by Delegates.observable(listOf<SerialWithStockWrapper>()) { _, old, new ->
        calculateAndDispatch(old, new) { o, n ->
            o.serialNoRoom.acSerialNo == n.serialNoRoom.acSerialNo && o.serialNoRoom.adDateDue == n.serialNoRoom.adDateDue && o.serialNoRoom.acIdent == n.serialNoRoom.acIdent
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onSerialBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowSerialSelectBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    /**
     * The range covers positions 0 to itemCount, so every bound holder runs onSerialBind again.
     */
    fun updateStock(stock: BigDecimal) {
        STOCK = stock
        notifyItemRangeChanged(0, itemCount) //force holder rebind
    }

    /**
     * Keeps the row binding and at most one running bind job.
     */
    inner class ViewHolder(val binding: RowSerialSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        private var bindJob: Job? = null

        fun onSerialBind(serialNoRoom: SerialWithStockWrapper) {
            val serial = serialNoRoom.serialNoRoom

            // Cancelling the previous job stops a lookup started for an earlier item from writing
            // into this recycled row.
            bindJob?.cancel()
            bindJob = GlobalScope.launch(DispatcherProvider.main()) {
                val sumAnOldQty = withContext(Dispatchers.IO) {
                    // A null sum from the DAO becomes zero, so the addition on the quantity line
                    // always has a number.
                    TempDatabase.getDefaultDatabase().treatmentOldQtySerialNoDao().getQtyByNoAndVacc(serial.acIdent, serial.acSerialNo) ?: BigDecimal.ZERO
                }

                launch(DispatcherProvider.main()) {
                    binding.tvSerialName.text = serial.acSerialNo
                    // With acDateDue set and the serial expired, a null current quantity stays
                    // null; otherwise it becomes zero. The formatting line turns null into zero
                    // anyway, so a null current and an old quantity of 1.5 show 1.50.
                    val currentQty =
                        if (acDateDue && serial.adDateDue.isBefore(LocalDateTime.now())) {
                            serialNoRoom.getCurrentQty()
                        } else {
                            serialNoRoom.getCurrentQty() ?: BigDecimal.ZERO
                        }
                    binding.tvSerialStockCurrent.text = String.format("%.2f", (currentQty ?: BigDecimal.ZERO).add(sumAnOldQty))

                    binding.cbStockSelected.isChecked = serial.isSelected()

                    // A serial counts as expired when adDateDue is earlier than the current time.
                    if (acDateDue) {
                        binding.tvSerialDateDue.text = DateUtils.formatDate(serial.adDateDue)
                        // expired serials are highlighted
                        if (serial.adDateDue.isBefore(LocalDateTime.now())) {
                            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent_light_red))
                        } else {
                            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                        }
                    }


                    // The listener stores "T" or "F" in selected, which isSelected reflects on the
                    // next bind, then passes the wrapper to itemClick.
                    binding.cbStockSelected.setOnClickListener {
                        serial.selected = if (binding.cbStockSelected.isChecked) "T" else "F"
                        Log.d("Serials", "CB serial qty: ${serialNoRoom.getCurrentQty()}")
                        Log.d("Serials", "CB serial sotck qty: ${serialNoRoom.serialNoRoom.anStock}")
                        itemClick(serialNoRoom)
                    }

                }
            }

        }
    }


}
