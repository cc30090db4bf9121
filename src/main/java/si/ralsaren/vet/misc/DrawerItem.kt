package si.ralsaren.vet.misc

import android.content.Context

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.LocalizationUtil

/**
 * Used for the Navigation Drawer item
 * Must define which title, iconResource and what the parameter is for that item
 * if needed can add more "child"  drawers
 */
class DrawerItem(
    var title: String?, val iconResource: Int, val children: ArrayList<DrawerItem>?, val parameter: String,
    var extra: String? = null
) {
    /**
     * Every call builds new items, so changes to a returned item's title or extra never carry over
     * to the next call.
     */
    companion object {
        /**
         * initializes a new list of new drawer items
         * you can insert all navigation drawer items here
         */
        fun getDrawerItems(context: Context): ArrayList<DrawerItem> {
            // The order of the add calls is the order of the returned list, so moving a block
            // moves its drawer entry. The header is always first, and its title is a fixed literal
            // rather than a string resource.
            val drawerItems: ArrayList<DrawerItem> = ArrayList()
            //HEADER always here
            drawerItems.add(
                DrawerItem(
                    "drawerHeader", R.drawable.login_new_blured, null, "test"
                )
            )
            /*Add user list button here*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.user_list), R.drawable.ic_menu_users, null, "ListOfUsers"
                )
            )
            /*Add sync button here*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.synchronization), R.drawable.ic_menu_synchronization, null, "Synchronization"
                )
            )
            /*Add Scheduler button here*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.calendar), R.drawable.ic_menu_calendar, null, "calendar"
                )
            )
            /*Add Barcode search button here*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.barcode_search), R.drawable.ic_menu_barcode_search, null, "BarcodeSearch"
                )
            )
            /*Add Veterinarian Item here*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.vet_details), R.drawable.ic_menu_veterinarian, null, "Vet"
                )
            )
            /*Add a drawer item for Cash Register, if there are any child cash registers, set in the 3rd parameter*/
            val cashRegister: ArrayList<DrawerItem> = ArrayList()
            /*For cash register we always add all 4 options (issue,review,close,history)*/
            /*Second argument is icon, third is child drawers, so we pass null, and fourth is the parameter*/
            cashRegister.add(
                DrawerItem(
                    context.getString(R.string.cash_register_issue), R.drawable.ic_cash_reg_issue, null, "CashRegisterIssue"
                )
            )
            cashRegister.add(
                DrawerItem(
                    context.getString(R.string.show_all_cash_req), R.drawable.ic_cash_reg_review, null, "CashRegisterReview"
                )
            )
            cashRegister.add(
                DrawerItem(
                    context.getString(R.string.close_cash_reg), R.drawable.ic_cash_reg_issue, null, "CashRegisterClose"
                )
            )
            cashRegister.add(
                DrawerItem(
                    context.getString(R.string.cash_register_history), R.drawable.ic_cash_reg_review, null, "CashRegisterHistory"
                )
            )
            /*Lastly add all child cash registers to parent cash register*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.cash_register_master),
                    R.drawable.ic_menu_cash_register,
                    cashRegister,
                    "CashRegister"
                )
            )
            /*Add issue invoice drawer item here*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.create_issue_invoice), R.drawable.ic_menu_issue_invoice, null, "IssueInvoice"
                )
            )
            //Add issue delivery invoice
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.delivery_action), R.drawable.ic_menu_issue_delivery, null, "IssueDelivery"
                )
            )
            //Add Bill (Invoice)
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.create_invoice_title), R.drawable.ic_menu_finish_treatment, null, "Invoice"
                )
            )
            // settingsItems is filled here but attached to the top-level list only after the
            // history, warehouse and search entries. That puts its group near the end of the
            // drawer.
            val settingsItems: ArrayList<DrawerItem> = ArrayList()
            /*Add user settings here*/
            settingsItems.add(
                DrawerItem(
                    context.getString(R.string.action_user_settings), R.drawable.ic_user_settings, null, "UserSettings"
                )
            )
            // Fiscal Settings is added only when obvimex is active, which shifts the
            // position of every later settings entry. The check reads the application context, not
            // the context passed in.
            if (LocalizationUtil(DatalabVet.appContext).isObvimex()) {
                /*Add fiscal settings item here*/
                settingsItems.add(
                    DrawerItem(
                        context.getString(R.string.fiscal_settings_title), R.drawable.ic_certificate, null, "Fiscal Settings"
                    )
                )
            }
            /*Add printer settings here*/
            settingsItems.add(
                DrawerItem(
                    context.getString(R.string.printer_settings), R.drawable.ic_printer, null, "Printer settings"
                )
            )
            /*Add support email settings here*/
            settingsItems.add(
                DrawerItem(
                    context.getString(R.string.feedback), R.drawable.ic_send_grey, null, "Support email settings"
                )
            )
            /*Add bills history list here*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.bill_history), R.drawable.ic_menu_history_invoice, null, "Bill history"
                )
            )
            //Treatment history list button
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.treatment_history), R.drawable.ic_menu_history_treatment, null, "Treatment history"
                )
            )
            //Delivery History list button
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.delivery_history), R.drawable.ic_menu_history_delivery, null, "Delivery history"
                )
            )
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.non_fiscalised_bills), R.drawable.ic_menu_unfiscalized, null, "Unfiscalized invoices"
                )
            )
            // toolsItems holds the report entries that appear as children of the Idents group.
            val toolsItems: ArrayList<DrawerItem> = ArrayList()

            /*Idents (ident reports) here*/
            toolsItems.add(
                DrawerItem(
                    context.getString(R.string.stock_report), R.drawable.ic_stock_list, null, "StockReport"
                )
            )
            toolsItems.add(
                DrawerItem(
                    context.getString(R.string.price_list_by_idents), R.drawable.ic_price_list, null, "PriceListReport"
                )
            )
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.idents),
                    R.drawable.ic_menu_idents,
                    toolsItems,
                    "Idents"
                )
            )
            /*Add warehouse transfer drawer item here*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.transfer_between_warehouses),
                    R.drawable.ic_menu_warehouse_transfer,
                    null,
                    "WarehouseTransfer"
                )
            )
            /*Add warehouse table drawer item here*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.warehouse_history),
                    R.drawable.ic_menu_history_warehouse,
                    null,
                    "Warehouse history"
                )
            )
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.search_animal),
                    R.drawable.ic_menu_search,
                    null,
                    "SearchAnimal"
                )
            )
            //this is added here so it can be shown right after search, if the SI localisation is set
            runBlocking(Threads.IO) { launch { val vetDetailsRoom = AppDatabase.getDefaultDatabase().vetDetailsDao().data;
            // runBlocking waits for the launched child, so the calling thread is held until the
            // database read ends. Zalrerix, when added, therefore always lands between SearchAnimal
            // and Settings. A null data row, or any localization other than exactly "SI", adds
            // nothing.
            if(vetDetailsRoom ?.acLocalization == "SI"){
                drawerItems.add(DrawerItem(context.getString(R.string.zalrerix),R.drawable.ic_menu_zalrerix,null, "Zalrerix"))
            }}}
            /*Add settings drawer item here*/
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.action_settings),
                    R.drawable.ic_menu_settings,
                    settingsItems,
                    "Settings"
                )
            )
            // The Help group, with its single Support entry, is added only when isPrivateHosting
            // is false. An unset preference counts as false, so Help shows by default.
            if (!PreferenceManager(DatalabVet.appContext).getBoolPrefs("isPrivateHosting", false)) {
                val helpItems: ArrayList<DrawerItem> = ArrayList()
                /*added remote support submenu to help drawer*/
                helpItems.add(
                    DrawerItem(
                        context.getString(R.string.support), R.drawable.ic_remote_support, null, "Support"
                    )
                )
                drawerItems.add(
                    DrawerItem(
                        context.getString(R.string.menu_item_help),
                        R.drawable.ic_menu_help,
                        helpItems,
                        "HelpCategory"
                    )
                )
            }
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.refresh_all_data),
                    R.drawable.ic_menu_refresh_data,
                    null,
                    "Refresh"
                )
            )
            drawerItems.add(
                DrawerItem(
                    context.getString(R.string.settings_logout),
                    R.drawable.ic_menu_logout,
                    null,
                    "Logout"
                )
            )
            /*Add offline drawer item here*/
            drawerItems.add(
                DrawerItem(
                    "Offline", R.drawable.ic_menu_offline, null, "Offline"
                )
            )

            /*TEST purposes*/
            /*test fragments here*/
            drawerItems.add(
                DrawerItem(
                    "Test", R.drawable.ic_menu_test, null, "Test"
                )
            )
            // These test entries are added with no condition, so they are in every returned list.
            // Their titles are English literals, not string resources.
            drawerItems.add(
                DrawerItem(
                    "SQL Editor", R.drawable.ic_menu_sql, null, "SQL"
                )
            )
            drawerItems.add(
                DrawerItem(
                    "Barcode Test", R.drawable.ic_menu_test_barcode, null, "BarcodeTest"
                )
            )
            drawerItems.add(
                DrawerItem(
                    "Connection Test", R.drawable.ic_menu_test_connection, null, "ConnectionTest"
                )
            )
            drawerItems.add(
                DrawerItem(
                    "Crashlytics test", R.drawable.ic_menu_test_crashlytics, null, "CrashlyticsTest"
                )
            )
            // Parameters mix camel case and spaced words and are all distinct across top-level
            // items and children. Any lookup by parameter must match them exactly, spaces and case
            // included.
            return drawerItems
        }
    }
}
