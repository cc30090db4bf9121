/*
 * Adapts ident-with-stock rows for an autocomplete field, showing each ident's code with its stock
 * quantity, plus its name. Typing runs ArrayFilter: performFiltering queries a DAO chosen by
 * filterAction on the filter's worker thread, and publishResults replaces the adapter's rows with
 * the matches on the UI thread. items holds the last published result, and copyItems hands it out
 * as a fresh list. useOldQty switches the displayed quantity between currentQty and
 * currentQtyWithOldQty.
 */
package welnetro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.invoice.model.IdentFilterAction

class AutocompleteIdentAdapter(context: Context, resource: Int, objects: ArrayList<IdentWithStockWrapper>, private val filterAction: IdentFilterAction, private val useOldQty: Boolean = false) : ArrayAdapter<IdentWithStockWrapper?>(context, resource, objects) {
    private val originalItems: ArrayList<IdentWithStockWrapper> = objects.clone() as ArrayList<IdentWithStockWrapper>
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var filter: ArrayFilter? = null
    private var items: List<IdentWithStockWrapper>? = null

    fun copyItems(): List<IdentWithStockWrapper> {
        // Returns a new list so callers can't alter items; items must already have been set by
        // publishResults, or the !! throws.
        return ArrayList<IdentWithStockWrapper>(items!!)
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = ArrayFilter()
        }
        return filter!!
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each row needs a setItem; a null item or setItem throws here.
        val item = getItem(position)!!.setItem!!
        val view: View
        var ident: String
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_ident_search, parent, false)
        } else {
            view = convertView
        }
        val tvIdent = view.findViewById<TextView>(R.id.tv_ident)
        val tvName = view.findViewById<TextView>(R.id.tv_ident_name)
        ident = item.acIdent
        // The quantity is appended only for stock idents that are not insurance; a quantity of
        // 3.456 on ident A1 shows "A1 (3.46)", or "A1 (3,46)" under a locale with a decimal comma,
        // since String.format uses the default locale.
        if(item.isStock == true && item.isInsurance != true){
            val storedItem = getItem(position) as IdentWithStockWrapper?

            if(storedItem != null){
                val currentQty = if(useOldQty)  storedItem.currentQtyWithOldQty  else storedItem.currentQty
                val formattedQty = String.format("%.2f", currentQty)

                ident += " ($formattedQty)"
            }
        }
        tvIdent.text = ident
        // A null or empty name is shown as "/".
        tvName.text = if((item.acName == null || item.acName!!.isEmpty())) "/" else item.acName

        return view
    }

    private inner class ArrayFilter : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence? {
            // A chosen suggestion is put into the text field as its name, not its ident code.
            return (resultValue as IdentWithStockWrapper).setItem!!.acName
        }

        override fun performFiltering(prefix: CharSequence?): Filter.FilterResults {
            // A null prefix becomes an empty string, and it is still passed to the DAO query.
            val constraint = prefix?.toString() ?: ""
            val values = ArrayList<IdentWithStockWrapper>()

            addMatches(constraint, values)

            val results = Filter.FilterResults()
            results.values = values
            results.count = values.size

            return results
        }

        private fun addMatches(constraint: CharSequence, values: ArrayList<IdentWithStockWrapper>) {
            // Each filterAction maps to one query; TRANSFER_WAREHOUSE reads the temporary
            // database's stock transfer DAO, and the others read identDao in the main database.
            when (filterAction) {
                IdentFilterAction.IDENTS_PACKAGE_FILTER -> values.addAll(AppDatabase.getDefaultDatabase().identDao().filterPackageIdents(constraint.toString()))
                IdentFilterAction.VACCINATION_FILTER_IDENTS -> values.addAll(AppDatabase.getDefaultDatabase().identDao().filterVaccinationIdents(constraint.toString()))
                IdentFilterAction.IDENTS_ALL_FILTER -> values.addAll(AppDatabase.getDefaultDatabase().identDao().filterAllIdents(constraint.toString()))
                IdentFilterAction.TRANSFER_WAREHOUSE -> values.addAll(TempDatabase.getDatabase(context).stockTransferDao().filterIdents(constraint.toString()))
            }
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            val values: List<IdentWithStockWrapper>? = results?.values as ArrayList<IdentWithStockWrapper>?
            items = values ?: emptyList()
            
            // With zero matches the shown rows stay as they were while items becomes empty, so
            // copyItems then returns an empty list.
            if (results != null && results.count > 0) {
                clear()
                for (ident in items!!) {
                    add(ident)
                }
                notifyDataSetChanged()
            }
        }
    }
}
