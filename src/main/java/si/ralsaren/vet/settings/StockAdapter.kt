/*
 * Pages stock rows, one per ident, into a RecyclerView through PagedListAdapter, using the
 * companion diffCallback to match rows and compare their contents. Each bound row shows ident,
 * name, current quantity and sale price with the veterinarian's currency, and it forwards clicks
 * to itemClick. When isPriceList is true the rows also show the VAT rate, so one adapter serves
 * both the stock list and the price list.
 */
package si.ralsaren.vet.settings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.databinding.RowStocksBinding
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.roundDecimal

/**
 * Adapter for displaying stock
 * @param veterinarian [VetDetailsRoom] - veterinarian
 * @param isPriceList [Boolean] - flag if price list or stock adapter
 */
class StockAdapter(
    val veterinarian: VetDetailsRoom,
    val isPriceList: Boolean = false,
    private val itemClick: (identWithStockWrapper: IdentWithStockWrapper) -> Unit
) :
    PagedListAdapter<IdentWithStockWrapper, StockAdapter.ViewHolder>(diffCallback) {

    companion object{
        /**
         * Rows are the same item when their idents match and unchanged when the wrappers are
         * equal. A new quantity or price for the same ident therefore updates the existing row
         * instead of being treated as a new one.
         */
        private val diffCallback = object: DiffUtil.ItemCallback<IdentWithStockWrapper>() {
            override fun areItemsTheSame(oldItem: IdentWithStockWrapper, newItem: IdentWithStockWrapper): Boolean =
            oldItem.setItem.acIdent == newItem.setItem.acIdent

            override fun areContentsTheSame(oldItem: IdentWithStockWrapper, newItem: IdentWithStockWrapper): Boolean =
            oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding: RowStocksBinding =
            RowStocksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a position that is not loaded yet; in that case the row is
        // left unbound.
        val identStock = getItem(position)
        if (identStock != null) {
            holder.onItemBind(identStock)
        }
    }

    /**
     * Class to hold row in adapter [RowStocksBinding]
     */
    inner class ViewHolder(val binding: RowStocksBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onItemBind(offlineIdentStock: IdentWithStockWrapper) {
            // The listener is set again on every bind so that a recycled row reports the item it
            // now shows.
            itemView.setOnClickListener {
                itemClick(offlineIdentStock)
            }
            binding.tvIdent.text = offlineIdentStock.setItem.acIdent
            binding.tvAcNameIdent.text = offlineIdentStock.setItem?.acName
            binding.tvStock.text = offlineIdentStock.getCurrentQty().toString()
            binding.tvStockPrice.text =
                "${offlineIdentStock.setItem.anSalePrice?.roundDecimal(2)} ${veterinarian.acCurrency}"
            // set vat only if this is price list
            if (isPriceList) {
                binding.tvStockDdv.text =
                    "${offlineIdentStock.setItem.anVat?.roundDecimal(2)}%"
                binding.tvStockDdv.visibility = View.VISIBLE
            } else {
                binding.tvStockDdv.visibility = View.GONE
            }
        }
    }
}
