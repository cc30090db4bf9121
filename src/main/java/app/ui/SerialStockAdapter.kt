/*
 * Paged RecyclerView adapter that shows one stock row per ident: its code, name, current quantity,
 * sale price with the veterinarian's currency and, when showVat is set, the VAT percentage. The
 * diff callback matches rows by acIdent and rebinds them when equals reports a change. Tapping a
 * row passes its item to the itemClick callback.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.StockRowBinding
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.roundDecimal

class SerialStockAdapter(
    val veterinarian: VetDetailsRoom,
    val showVat: Boolean, private val itemClick: (IdentWithStockWrapper) -> Unit
) : PagedListAdapter<IdentWithStockWrapper, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Rows with the same acIdent count as one item, so a change to its quantity or price
         * updates the row in place instead of replacing it.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IdentWithStockWrapper>() {
            override fun areItemsTheSame(oldItem: IdentWithStockWrapper, newItem: IdentWithStockWrapper) = oldItem.setItem.acIdent == newItem.setItem.acIdent
            override fun areContentsTheSame(oldItem: IdentWithStockWrapper, newItem: IdentWithStockWrapper) = oldItem.equals(newItem)
        }
    }

    inner class StockViewHolder(private val binding: StockRowBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The listener is set on every bind so a recycled view reports the item it currently
         * shows.
         */
        fun bind(offlineIdentStock: IdentWithStockWrapper) {
            itemView.setOnClickListener { itemClick.invoke(offlineIdentStock) }
            binding.tvIdent.text = offlineIdentStock.setItem.acIdent
            binding.tvAcNameIdent.text = offlineIdentStock.setItem?.acName
            binding.tvStock.text = offlineIdentStock.getCurrentQty().toString()
            binding.tvStockPrice.text =
                "${offlineIdentStock.setItem.anSalePrice?.roundDecimal(2)} ${veterinarian.acCurrency}"
            if (showVat) {
                // A null VAT leaves the text empty while the view stays visible.
                binding.tvStockDdv.text = offlineIdentStock.setItem.anVat?.roundDecimal(2)?.let { "$it%" } ?: ""
                binding.tvStockDdv.visibility = View.VISIBLE
            } else {
                // GONE also removes the space the VAT view would take in the row.
                binding.tvStockDdv.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StockViewHolder(StockRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates StockViewHolder, so this cast holds.
        val stockHolder = holder as StockViewHolder
        val offlineItem = getItem(position)
        // A paged list returns null for placeholder positions not yet loaded; those rows are left
        // unbound until data arrives.
        if (offlineItem != null) {
            stockHolder.bind(offlineItem)
        }
    }
}
