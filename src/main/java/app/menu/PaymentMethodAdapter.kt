package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom

/**
 * Spinner adapter for the payment methods: each row (closed and dropped down) shows the method as
 * PaymentMethodsRoom.toString() gives it, "code - name", or the choose prompt for the blank entry.
 */
class PaymentMethodAdapter(context: Context, private val resource: Int, objects: ArrayList<PaymentMethodsRoom>) : ArrayAdapter<PaymentMethodsRoom>(context, resource, objects) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindRow(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindRow(position, convertView, parent)

    private fun bindRow(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(resource, parent, false)
        (view.findViewById<TextView>(android.R.id.text1) ?: view as TextView).text = getItem(position)?.toString()
        return view
    }
}
