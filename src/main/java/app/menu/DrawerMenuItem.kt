/*
 * Builds the app's menu as a tree of DrawerMenuItem objects, each holding a label, an icon
 * resource, an optional list of child items and a fixed parameter key. buildMenu creates a fresh
 * list on every call. It reads the tablet resource flag, the language preference, the stored vet
 * details from the database and the private-hosting preference, and uses them to decide which
 * entries appear. Group entries carry their sub-items in children, and plain entries pass null.
 * The returned order is the order of the add calls, starting with the header item and ending with
 * Logout.
 */
package app.menu

import android.content.Context
import androidx.annotation.DrawableRes
import dispatchers.DispatcherProvider
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.serials.LanguageManager
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase

/**
 * name holds text taken from string resources (except for the header entry), while parameter is a
 * fixed key that is the same in every language; children is null for a plain entry and a list for
 * a group entry, and buildMenu always leaves title null.
 */
class DrawerMenuItem(
    var name: String?,
    @DrawableRes val iconRes: Int,
    val children: ArrayList<DrawerMenuItem>?,
    val parameter: String,
    var title: String? = null
) {


    companion object MenuItemFactory {
        /**
         * Each call rereads preferences and the database, so a changed language or localization
         * shows only when the menu is built again; labels come from the given context, while
         * preferences are read through DatalabVet.appContext.
         */
        fun buildMenu(context: Context): ArrayList<DrawerMenuItem> {
            val menuItems: ArrayList<DrawerMenuItem> = arrayListOf()
            val isTablet = context.resources.getBoolean(R.bool.isTablet)

            // A missing language preference becomes an empty string, which matches neither "sr"
            // nor "bg", so isSerbian stays false.
            val language =
                PreferenceManager(DatalabVet.appContext).getStringPrefs("language") ?: ""
            // isSerbian is true only on a non-tablet whose language is "sr" or "bg"; on a tablet
            // it is always false, so every entry guarded by !isSerbian appears there. Example: a
            // phone with "bg" hides Cash register, Issue invoice, Bill history, Unfiscalized
            // invoices and Fiscal Settings.
            val isSerbian = !isTablet && (language == "sr" ||
                    language == "bg")

            // The first element uses the literal name "drawerHeader" and parameter "test" instead
            // of resource text, and it is always at index 0 of the returned list.
            menuItems.add(DrawerMenuItem("drawerHeader", R.drawable.login_new_blured, null, "test"))
            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.user_list),
                    R.drawable.ic_menu_users,
                    null,
                    "ListOfUsers"
                )
            )

            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.synchronization),
                    R.drawable.ic_menu_synchronization,
                    null,
                    "Synchronization"
                )
            )
            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.calendar),
                    R.drawable.ic_menu_calendar,
                    null,
                    "calendar"
                )
            )
            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.barcode_search),
                    R.drawable.ic_menu_barcode_search,
                    null,
                    "BarcodeSearch"
                )
            )
            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.vet_details),
                    R.drawable.ic_menu_veterinarian,
                    null,
                    "Vet"
                )
            )

            //CASH REGISTER
            if (!isSerbian) {
                // The four cash register children are added in this order and become the children
                // of the CashRegister entry, which is the only item this block adds to menuItems.
                val cashRegisterChildren: ArrayList<DrawerMenuItem> = arrayListOf()
                cashRegisterChildren.add(
                    DrawerMenuItem(
                        context.getString(R.string.cash_register_issue),
                        R.drawable.ic_cash_reg_issue,
                        null,
                        "CashRegisterIssue"
                    )
                )
                cashRegisterChildren.add(
                    DrawerMenuItem(
                        context.getString(R.string.show_all_cash_req),
                        R.drawable.ic_cash_reg_review,
                        null,
                        "CashRegisterReview"
                    )
                )
                cashRegisterChildren.add(
                    DrawerMenuItem(
                        context.getString(R.string.close_cash_reg),
                        R.drawable.ic_cash_reg_issue,
                        null,
                        "CashRegisterClose"
                    )
                )
                cashRegisterChildren.add(
                    DrawerMenuItem(
                        context.getString(R.string.cash_register_history),
                        R.drawable.ic_cash_reg_review,
                        null,
                        "CashRegisterHistory"
                    )
                )
                menuItems.add(
                    DrawerMenuItem(
                        context.getString(R.string.cash_register_master),
                        R.drawable.ic_menu_cash_register,
                        cashRegisterChildren,
                        "CashRegister"
                    )
                )
            }
            if (!isSerbian) {
                menuItems.add(
                    DrawerMenuItem(
                        context.getString(R.string.create_issue_invoice),
                        R.drawable.ic_menu_issue_invoice,
                        null,
                        "IssueInvoice"
                    )
                )
            }
            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.delivery_action),
                    R.drawable.ic_menu_issue_delivery,
                    null,
                    "IssueDelivery"
                )
            )

            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.create_invoice_title),
                    R.drawable.ic_menu_finish_treatment,
                    null,
                    "Invoice"
                )
            )

            //SETTINGS
            val settingsChildren: ArrayList<DrawerMenuItem> = arrayListOf()

            // settingsChildren is filled here, but the Settings entry is added only after the
            // database block, so in the returned list Settings comes after Search animal and after
            // any Zalrerix or Prescription history entry.
            settingsChildren.add(
                DrawerMenuItem(
                    context.getString(R.string.action_user_settings),
                    R.drawable.ic_user_settings,
                    null,
                    "UserSettings"
                )
            )

            // Fiscal Settings needs both isSupportedCountry() and !isSerbian; when it is added, it
            // is the second child, between User settings and Printer settings.
            if (LanguageManager(DatalabVet.appContext).isSupportedCountry() && !isSerbian) {
                settingsChildren.add(
                    DrawerMenuItem(
                        context.getString(R.string.fiscal_settings_title),
                        R.drawable.ic_certificate,
                        null,
                        "Fiscal Settings"
                    )
                )
            }
            settingsChildren.add(
                DrawerMenuItem(
                    context.getString(R.string.printer_settings),
                    R.drawable.ic_printer,
                    null,
                    "Printer settings"
                )
            )
            settingsChildren.add(
                DrawerMenuItem(
                    context.getString(R.string.feedback),
                    R.drawable.ic_send_grey,
                    null,
                    "Support email settings"
                )
            )

            //HISTORY
            if (!isSerbian) {
                menuItems.add(
                    DrawerMenuItem(
                        context.getString(R.string.bill_history),
                        R.drawable.ic_menu_history_invoice,
                        null,
                        "Bill history"
                    )
                )
            }

            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.treatment_history),
                    R.drawable.ic_menu_history_treatment,
                    null,
                    "Treatment history"
                )
            )

            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.delivery_history),
                    R.drawable.ic_menu_history_delivery,
                    null,
                    "Delivery history"
                )
            )


            if (!isSerbian) {
                menuItems.add(
                    DrawerMenuItem(
                        context.getString(R.string.non_fiscalised_bills),
                        R.drawable.ic_menu_unfiscalized,
                        null,
                        "Unfiscalized invoices"
                    )
                )
            }

            //REPORT
            val reportChildren: ArrayList<DrawerMenuItem> = arrayListOf()
            // These report children are attached to the entry with parameter "Idents", so Stock
            // report and Price list appear as its sub-items, not as top-level entries.
            reportChildren.add(
                DrawerMenuItem(
                    context.getString(R.string.stock_report),
                    R.drawable.ic_stock_list,
                    null,
                    "StockReport"
                )
            )
            reportChildren.add(
                DrawerMenuItem(
                    context.getString(R.string.price_list_by_idents),
                    R.drawable.ic_price_list,
                    null,
                    "PriceListReport"
                )
            )

            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.idents),
                    R.drawable.ic_menu_idents,
                    reportChildren,
                    "Idents"
                )
            )
            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.transfer_between_warehouses),
                    R.drawable.ic_menu_warehouse_transfer,
                    null,
                    "WarehouseTransfer"
                )
            )
            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.warehouse_history),
                    R.drawable.ic_menu_history_warehouse,
                    null,
                    "Warehouse history"
                )
            )
            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.search_animal),
                    R.drawable.ic_menu_search,
                    null,
                    "SearchAnimal"
                )
            )

            // Blocks until the localization-dependent entries have been added
            runBlocking(DispatcherProvider.io()) {
                // A null result adds no Zalrerix entry, but Prescription history can still be added,
                // because null != "SI".
                val vetInfo = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                // Zalrerix and Prescription history exclude each other: Zalrerix needs "SI",
                // Prescription history needs anything else.
                if (vetInfo?.acLocalization == "SI") menuItems.add(
                    DrawerMenuItem(
                        context.getString(R.string.zalrerix),
                        R.drawable.ic_menu_zalrerix,
                        null,
                        "Zalrerix"
                    ),
                )
                // The language is read again here without the empty-string default, so a missing
                // preference gives null, which never equals "hr".
                val userLanguage =
                    PreferenceManager(DatalabVet.appContext).getStringPrefs("language")
                // Example: localization "HR" with language "hr" adds Prescription history;
                // localization "SI" with language "hr" adds Zalrerix only; localization "HR" with
                // language "sl" adds neither.
                if (vetInfo?.acLocalization != "SI" && userLanguage == "hr") menuItems.add(
                    DrawerMenuItem(
                        context.getString(R.string.prescription_history_title),
                        R.drawable.ic_menu_history_treatment,
                        null,
                        "Prescription history"
                    )
                )
            }

            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.action_settings),
                    R.drawable.ic_menu_settings,
                    settingsChildren,
                    "Settings"
                )
            )
            // Help with its remote Support entry, only when not on a private server (as misc/DrawerItem builds it).
            if (!PreferenceManager(DatalabVet.appContext).getBoolPrefs("isPrivateHosting", false)) {
                // Help is a group with Support as its single child; getBoolPrefs defaults to
                // false, so Help is shown unless isPrivateHosting is stored as true.
                val helpChildren: ArrayList<DrawerMenuItem> = arrayListOf(
                    DrawerMenuItem(context.getString(R.string.support), R.drawable.ic_remote_support, null, "Support")
                )
                menuItems.add(DrawerMenuItem(context.getString(R.string.menu_item_help), R.drawable.ic_menu_help, helpChildren, "HelpCategory"))
            }

            // Refresh and Logout are added after all the conditional blocks, so Logout is always
            // the last element of the list.
            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.refresh_all_data),
                    R.drawable.ic_menu_refresh_data,
                    null,
                    "Refresh"
                )
            )
            menuItems.add(
                DrawerMenuItem(
                    context.getString(R.string.settings_logout),
                    R.drawable.ic_menu_logout,
                    null,
                    "Logout"
                )
            )

            // Example: 18 fixed top-level entries plus Settings, Refresh and Logout make 21. A
            // phone with language "sr" and a non-SI localization drops 4 and gets 17. An SI
            // localization adds Zalrerix.
            return menuItems
        }
    }
}
