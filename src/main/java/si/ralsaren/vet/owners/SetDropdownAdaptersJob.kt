package si.ralsaren.vet.owners

import android.widget.ArrayAdapter

/**
 * list1 fills the country dropdown and list2 the currency dropdown, both as single-line items.
 */
internal suspend fun setDropdownAdaptersJob(activity: AddOwnerActivity, list1: List<String>, list2: List<String>) {
    val listAdapter1 = ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, list1)
    activity.binding.ownerCountry.setAdapter(listAdapter1)
    val listAdapter2 = ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, list2)
    activity.binding.ownerCurrency.setAdapter(listAdapter2)
}
