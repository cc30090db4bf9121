package si.ralsaren.vet.owners

import android.widget.ArrayAdapter

/**
 * countries fills the country dropdown and currencies the currency dropdown, both as single-line items.
 */
internal suspend fun setDropdownAdaptersJob(activity: AddOwnerActivity, countries: List<String>, currencies: List<String>) {
    val countryAdapter = ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, countries)
    activity.binding.ownerCountry.setAdapter(countryAdapter)
    val currencyAdapter = ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, currencies)
    activity.binding.ownerCurrency.setAdapter(currencyAdapter)
}
