/*
 * Adapts a list of drawer menu items into an expandable list, using one layout for top-level
 * groups and another for their children. Each group's optional children list sets both the child
 * count and whether an expand/collapse caret appears. getGroupView also turns one specially named
 * group into a header showing the saved database build number and the last sync time read from
 * preferences. Positive counts parsed from an item's title appear in brackets, and two kinds of
 * alert rows get a red background.
 */
package app.drawer

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.Date

import app.menu.DrawerMenuItem
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.util2.FormatUtils
import si.ralsaren.vet.R
import si.ralsaren.vet.network.model.Database

class DrawerExpandableListAdapter (
    private val items: ArrayList<DrawerMenuItem>,
    private val context: Context,
    private val database: Database?) : BaseExpandableListAdapter() {

    /**
     * Shared by getChildView and getGroupView and overwritten on every bind, so it only refers to
     * the last row bound; rows keep no reference of their own here.
     */
    private var iconView: ImageView? = null
    private var titleView: TextView? = null

    // True when the given sync time is at least 8 hours old
    private fun isSyncOverdue(date: Date): Boolean {
        val nowTime = Date().time
        val synchronizationTime = date.time
        // Works in whole seconds, then whole hours by integer division, so 7 h 59 min gives 7 and
        // is not overdue while exactly 8 h is; a sync time in the future gives a negative value
        // and does not count as overdue.
        val deltaTime = nowTime.minus(synchronizationTime) / 1000
        return deltaTime / 60 / 60 >= 8
    }

    /**
     * Only the two named parameters can be alert rows, and only while their count is above zero;
     * any other item, or a count of zero or less, gets the normal selector background.
     */
    private fun isAlertRow(item: DrawerMenuItem, count: Int): Boolean {
        if (count <= 0) return false
        if (item.parameter == "Synchronization" || item.parameter == "Unfiscalized invoices") {
            return true;
        }
        return false
    }

    override fun getChild(groupPosition: Int, childPosition: Int): DrawerMenuItem {
        val mChildren: MutableList<DrawerMenuItem>
        // Throws if the group has no children list; the list only asks for children of groups
        // whose getChildrenCount is above zero, and that returns 0 for a null list.
        mChildren = items[groupPosition].children!!
        return mChildren[childPosition]
    }

    override fun getGroup(groupPosition: Int): DrawerMenuItem {
        return items[groupPosition];
    }

    fun findItemByParameter(param: String): DrawerMenuItem? {
        return items.find { it.parameter == param }
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long
        = groupPosition.toLong()

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              view: View?, parent: ViewGroup): View? {
        val mChildren: MutableList<DrawerMenuItem> = items[groupPosition].children!!;
        val menuItem = mChildren[childPosition]
        var nView = view
        if (nView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            nView = inflater.inflate(R.layout.row_drawer_child_item, parent, false)
            nView?.tag = menuItem
        }
        iconView =  nView?.findViewById(R.id.row_drawer_image)
        iconView?.setImageDrawable(ContextCompat.getDrawable(context, menuItem.iconRes))
        titleView = nView?.findViewById(R.id.row_drawer_title)
        titleView?.text = menuItem.name
        val caretView: LinearLayout? = nView?.findViewById(R.id.row_drawer_caret)
        caretView?.visibility = View.INVISIBLE
        return nView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val mChildren = items[groupPosition].children ?: return 0;
        return mChildren.size;
    }

    override fun getGroupCount(): Int {
        return items.size;
    }

    override fun getGroupId(groupPosition: Int): Long
        = groupPosition.toLong()

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean,
                              view: View?, parent: ViewGroup): View? {
        val item = getGroup(groupPosition);
        var nView = view;
        if (nView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            nView = inflater.inflate(R.layout.row_drawer_group_item, parent, false)
        }
        // Set on every bind, recycled views included, so the tag always holds the item this row
        // now shows.
        nView?.tag = item;
        val drawerLayout: LinearLayout? = nView?.findViewById(R.id.common_drawer_row)
        val drawerHeadLayout: RelativeLayout? = nView?.findViewById(R.id.drawer_head)

        val tvDrawerHeaderTitle: TextView? = nView?.findViewById(R.id.tv_drawer_header_database)
        val tvDrawerHeaderVersion: TextView? = nView?.findViewById(R.id.tv_drawer_header_version)
        val tvDrawerHeaderLastSync: TextView? = nView?.findViewById(R.id.tv_drawer_header_last_sync)

        iconView =  nView?.findViewById(R.id.row_drawer_image)
        iconView?.setImageDrawable(ContextCompat.getDrawable(context, item.iconRes))
        titleView = nView?.findViewById(R.id.row_drawer_title)
        titleView?.text = item.name

        // The title doubles as a counter: "3" shows "(3)", a null or non-numeric title becomes 0,
        // and any value of 0 or less hides the label.
        val indicationCount = item.title?.toIntOrNull() ?: 0
        val extraView: TextView? = nView?.findViewById(R.id.row_drawer_extra)
        if (indicationCount > 0) {
            extraView?.visibility = View.VISIBLE
            extraView?.text = "(${indicationCount})"
        } else {
            extraView?.visibility = View.INVISIBLE
        }

        val caretView: ImageView? = nView?.findViewById(R.id.row_drawer_caret)
        // Only a null children list hides the caret; an empty but non-null list still shows it,
        // with the icon chosen by the expanded state.
        if (item.children == null) {
            caretView?.visibility = View.INVISIBLE
        } else {
            caretView?.visibility = View.VISIBLE
            caretView?.setImageResource(if (isExpanded) R.drawable.ic_collapse else R.drawable.ic_expand)
        }

        // The header row shows database, version and last sync info instead of a menu entry
        if (item.name!!.lowercase().startsWith("drawerheader")) {
            val store = PreferenceManager(context.applicationContext)

            // The build number is shown only when present and non-empty, with its first character
            // replaced by "1", so "2034" becomes "1034"; otherwise the title keeps its layout
            // text.
            if (store.savedDatabase?.anBuildNo != null && store.savedDatabase!!.anBuildNo!!.isNotEmpty()) {
                tvDrawerHeaderTitle?.text = "${database?.name} (${store.savedDatabase!!.anBuildNo!!.replaceRange(0, 1, "1")})"
            }

            tvDrawerHeaderVersion?.text =  "${context.getString(R.string.version).uppercase()} :10.0.49.10 (1245)"
            // With no stored sync time the last-sync text is left unchanged; with one, the line is
            // white while recent, and red with an extra warning line once isSyncOverdue reports
            // eight or more hours.
            if (store.contains("Last sync date")) {
                store.getLongPrefs("Last sync date")
                val lastSync = store.getLongPrefs("Last sync date")
                val syncDate = Date(lastSync)
                if (!isSyncOverdue(syncDate)) {
                    tvDrawerHeaderLastSync?.text = "${context.getString(R.string.last_sync_date).uppercase()}\n${FormatUtils.formatDateMinutes(syncDate)}"
                    tvDrawerHeaderLastSync?.setTextColor(Color.WHITE)
                } else {
                    tvDrawerHeaderLastSync?.text = "${context.getString(R.string.last_sync_date).uppercase()}\n${FormatUtils.formatDateMinutes(syncDate)} \n${context.getString(R.string.last_sync_date_msg).uppercase()}"
                    tvDrawerHeaderLastSync?.setTextColor(Color.RED)
                }
            }

            // Header and normal row share one layout, so each bind must set both sections, because
            // a recycled view may have shown the other kind of row.
            drawerLayout?.visibility = View.GONE
            drawerHeadLayout?.visibility = View.VISIBLE
        } else {
            drawerLayout?.visibility = View.VISIBLE
            drawerHeadLayout?.visibility = View.GONE
            if (isAlertRow(item, indicationCount)) {
                drawerLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.md_red_200))
            } else {
                drawerLayout?.background = ContextCompat.getDrawable(context, R.drawable.button_drawer_selector)
            }
        }

        return nView;
    }

    override fun hasStableIds(): Boolean
        = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean
        = true

}
