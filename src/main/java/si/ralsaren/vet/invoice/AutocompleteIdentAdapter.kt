/*
 * Supplies autocomplete suggestions for stock items, showing each as its ident code, with a
 * quantity for some items, followed by its name. On each query the filter reads matches from the
 * main or temporary Room database, chosen by identFilterAction. For one action it also fills
 * anOldQty from the temporary database. It then replaces the adapter's rows with the matches. The
 * last published match list is kept for getFilteredItems, so that method must only be called after
 * the filter has published at least once.
 */
package si.ralsaren.vet.invoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import java.math.BigDecimal

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.invoice.model.IdentFilterAction

class AutocompleteIdentAdapter(
    context: Context,
    resource: Int,
    objects: ArrayList<IdentWithStockWrapper>,
    private val identFilterAction: IdentFilterAction,
    private val isAnOldQty: Boolean = false,
) : ArrayAdapter<IdentWithStockWrapper>(context, resource, objects) {

    private val arrayListIdents = ArrayList(objects)

    private var arrayFilter: ArrayFilter? = null
    /**
     * Null until the first publishResults call; afterwards holds the latest match list, even when
     * that list is empty.
     */
    private var filteredListTemp: List<IdentWithStockWrapper>? = null
    private val inflater = LayoutInflater.from(context)

    fun getFilteredItems(): MutableList<IdentWithStockWrapper> {
        return filteredListTemp!!.toMutableList()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {

        val identWrapper: IdentWithStockWrapper = getItem(position)!!
        val ident = identWrapper.setItem

        // Reuses a recycled row when the list passes one and inflates row_ident_search only
        // otherwise.
        val rowView: View = view ?: inflater.inflate(R.layout.row_ident_search, parent, false)

        val tvIdent = rowView.findViewById(R.id.tv_ident) as TextView
        val tvIdentName = rowView.findViewById(R.id.tv_ident_name) as TextView

        var identWithStockText = ident.acIdent

        // Quantity is appended only for stock items that are not insurance, e.g. ident "A12" with
        // quantity 3 shows "A12 (3)". The first branch adds the suffix only when
        // getCurrentQtyWithOldQty returns a non-null value.
        if (getItem(position)?.offlineIdentStock != null && ident.isStock() && !ident.isInsurance()) {
            getItem(position)?.getCurrentQtyWithOldQty()?.let { acQty ->
                getItem(position)?.offlineIdentStock?.let {
                    identWithStockText = "$identWithStockText (${acQty})"
                }
            }
        } else if (ident.isStock() && !ident.isInsurance()) {
            getItem(position)?.let {
                identWithStockText = "$identWithStockText (${it.getCurrentQtyWithOldQty()})"
            }
        }

        tvIdent.text = identWithStockText
        // Shows "/" when the item has no name.
        tvIdentName.text = if (ident.acName.isNullOrEmpty()) "/" else ident.acName
        return rowView
    }

    /**
     * Creates the filter lazily and returns the same instance on every later call.
     */
    override fun getFilter(): Filter {
        if (arrayFilter == null) {
            arrayFilter = ArrayFilter()
        }
        return arrayFilter!!
    }

    private inner class ArrayFilter : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence? {
            // Choosing a suggestion writes the item's name, not its ident code, into the text
            // field.
            return (resultValue as IdentWithStockWrapper).setItem.acName
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint returns empty results with count 0, so publishResults leaves the
            // current rows untouched.
            if (constraint != null) {
                val arrayListSuggestions = arrayListOf<IdentWithStockWrapper>()
                fillIdentArray(constraint, arrayListSuggestions)

                return FilterResults().apply {
                    values = arrayListSuggestions
                    count = arrayListSuggestions.size
                }
            }
            return FilterResults()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filteredList = if (results != null && results.values != null) {
                results.values as java.util.ArrayList<IdentWithStockWrapper>
            } else {
                listOf()
            }

            // Stored before the count check, so a search with no matches still empties what
            // getFilteredItems returns while the visible rows keep the previous matches.
            filteredListTemp = filteredList

            // Rows are replaced only when at least one match exists.
            if (results != null && results.count > 0) {
                clear()
                for (c in filteredList) {
                    add(c)
                }
                notifyDataSetChanged()
            }
        }

        private fun fillIdentArray(
            constraint: CharSequence,
            arrayListSuggestions: ArrayList<IdentWithStockWrapper>
        ) {
            // Three actions query stockSerialDao in the default database, using
            // getSerialsByWarehouse, getSerialsBySelected or getSerialsByFree. TRANSFER_WAREHOUSE
            // queries the temporary database instead. Any other action leaves the suggestions
            // empty.
            when (identFilterAction) {
                IdentFilterAction.VACCINATION_FILTER_IDENTS -> arrayListSuggestions.addAll(
                    AppDatabase.getDefaultDatabase().stockSerialDao()
                        .getSerialsByWarehouse(constraint.toString()) as List<IdentWithStockWrapper>
                )

                IdentFilterAction.IDENTS_ALL_FILTER -> {
                    arrayListSuggestions.addAll(
                        AppDatabase.getDefaultDatabase().stockSerialDao()
                            .getSerialsBySelected(constraint.toString()) as List<IdentWithStockWrapper>
                    )

                    // Each match gets anOldQty set to the total for its ident code from the
                    // temporary database, or zero when that query returns null. This runs on the
                    // filter's worker thread.
                    if (isAnOldQty) {
                        arrayListSuggestions.forEach {
                            it.anOldQty = TempDatabase.getDefaultDatabase().treatmentOldQtySerialNoDao()
                                .getTotalQty(it.setItem.acIdent) ?: BigDecimal.ZERO
                        }
                    }
                }

                IdentFilterAction.IDENTS_PACKAGE_FILTER -> arrayListSuggestions.addAll(
                    AppDatabase.getDefaultDatabase().stockSerialDao()
                        .getSerialsByFree(constraint.toString()) as List<IdentWithStockWrapper>
                )

                IdentFilterAction.TRANSFER_WAREHOUSE -> arrayListSuggestions.addAll(
                    TempDatabase.getDatabase(context).stockSerialDao()
                        .getSerialsBySelected(constraint.toString()) as List<IdentWithStockWrapper>
                )
                else -> {}
            }
        }
    }
}
