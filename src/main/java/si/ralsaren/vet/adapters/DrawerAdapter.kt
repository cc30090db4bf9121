/*
 * Feeds an expandable navigation drawer from a list of DrawerItem groups, each with optional
 * children, and inflates group and child rows only when no recycled view is passed in. A group
 * whose title is "drawerHeader" (any case) is drawn as a header showing the database name, build,
 * version and last sync time taken from saved preferences. Every other group is drawn as a normal
 * row. The sync row is tinted from the offline request table in a coroutine, and the
 * non-fiscalised row from the extra of the item whose parameter is "Unfiscalized invoices". A sync
 * at least eight hours old turns the header text red.
 */
package si.ralsaren.vet.adapters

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

import renletix.si.custom.util.Format

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.Interval
import org.joda.time.LocalDateTime
import org.joda.time.PeriodType

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.misc.DrawerItem
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.network.model.Database

/**
 * Positions passed in by the list view index straight into arrayListDrawerItems, so the list order
 * is the on-screen group order. The database argument is read only for its name in the header.
 */
class DrawerAdapter(
    private val arrayListDrawerItems: ArrayList<DrawerItem>,
    val mContext: Context,
    private val database: Database?
) : BaseExpandableListAdapter() {
    /**
     * Shared by getGroupView and getChildView, so these two fields only hold the views from the
     * most recent bind. Each bind looks the views up again.
     */
    private var rowDrawerTitle: TextView? = null
    private var rowDrawerImage: ImageView? = null

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView_: View?,
        parent: ViewGroup
    ): View? {
        // The tag is set only when a view is inflated, so a recycled view keeps the item it was
        // first created for.
        var convertView: View? = convertView_
        val drawerItem: DrawerItem = getGroup(groupPosition)

        if (convertView == null) {
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(
                R.layout.row_drawer_group_item,
                parent,
                false
            )
            convertView?.setTag(drawerItem)
        }
        val linearLayoutCommonRow: LinearLayout? =
            convertView?.findViewById<LinearLayout>(R.id.common_drawer_row)
        val drawerHeader: RelativeLayout? =
            convertView?.findViewById<RelativeLayout>(R.id.drawer_head)
        val drawerTextDatabaseName = convertView?.findViewById<TextView>(R.id.tv_drawer_header_database)
        val drawerTextVersionName = convertView?.findViewById<TextView>(R.id.tv_drawer_header_version)
        val drawerTextLastSyncName = convertView?.findViewById<TextView>(R.id.tv_drawer_header_last_sync)
        rowDrawerImage = convertView?.findViewById<ImageView>(R.id.row_drawer_image)
        rowDrawerImage?.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                drawerItem.iconResource
            )
        )
        rowDrawerTitle = convertView?.findViewById<TextView>(R.id.row_drawer_title)
        rowDrawerTitle?.text = drawerItem.title
        val rowDrawerExtra: TextView? = convertView?.findViewById<TextView>(R.id.row_drawer_extra)
        // A null extra hides the label but keeps its space (INVISIBLE), so titles stay aligned
        // across rows.
        if (drawerItem.extra != null) {
            rowDrawerExtra?.visibility = View.VISIBLE
            rowDrawerExtra?.text = "(" + drawerItem.extra + ")"
        } else {
            rowDrawerExtra?.visibility = View.INVISIBLE
        }
        val rowDrawerCaret: ImageView? = convertView?.findViewById<ImageView>(R.id.row_drawer_caret)
        // Groups without a children list get no caret, which matches getChildrenCount returning 0
        // for them.
        if (drawerItem.children == null) {
            rowDrawerCaret?.visibility = View.INVISIBLE
        } else {
            rowDrawerCaret?.visibility = View.VISIBLE
            rowDrawerCaret?.setImageResource(if (isExpanded) R.drawable.ic_collapse else R.drawable.ic_expand)
        }
        if(drawerItem.title!!.equals("drawerHeader",true)){
            val preferences = PreferenceManager(mContext.applicationContext)
            if (preferences.getSavedDatabaseDetails() != null){
                // The build label drops the first character of anBuildNo and puts "1" in front of
                // the rest. For example, "5123" is shown as "(1123)".
                if (preferences.getSavedDatabaseDetails()?.anBuildNo != null && preferences.getSavedDatabaseDetails()?.anBuildNo!!.isNotEmpty() && drawerTextDatabaseName != null){
                    drawerTextDatabaseName.text = database?.name + " (1" + (preferences.getSavedDatabaseDetails()?.anBuildNo!!.replaceRange(0,1,"") + ")")
                }
            }
            if(drawerTextVersionName != null){
                drawerTextVersionName.text = mContext.getString(R.string.version).uppercase(Locale.getDefault()) + " :10.0.25.00 AT (3008)"
            }
            // When no sync has ever been saved, the last-sync text is left as it was.
            if(preferences.contains("Last sync date")){
                preferences.getLongPrefs("Last sync date")
                val d = Date(preferences.getLongPrefs("Last sync date"))
                // checkLastSyncDate returns false while the sync is under eight hours old, so this
                // branch shows the date in white. The else branch adds the warning message and
                // shows it in red.
                if(!checkLastSyncDate(d)){
                    if(drawerTextLastSyncName != null){
                        drawerTextLastSyncName.text = mContext.getString(R.string. last_sync_date).uppercase(Locale.getDefault()) + "\n" + Format.localDateTimeNoSeconds(d)
                    }
                    drawerTextLastSyncName?.setTextColor(Color.WHITE)

                }else{
                    if(drawerTextLastSyncName != null){
                        drawerTextLastSyncName.text = mContext.getString(R.string. last_sync_date).uppercase(Locale.getDefault()) + "\n" + Format.localDateTimeNoSeconds(d) + " \n" + mContext.getString(R.string. last_sync_date_msg).uppercase(Locale.getDefault())
                    }
                    drawerTextLastSyncName?.setTextColor(Color.RED)
                }
            }
            // A header group swaps visibility so that only the header layout shows. The else
            // branch does the reverse for normal rows.
            linearLayoutCommonRow?.visibility=View.GONE
            drawerHeader?.visibility=View.VISIBLE
        }else{
            linearLayoutCommonRow?.visibility=View.VISIBLE
            drawerHeader?.visibility=View.GONE
            // The request list is read off the main thread. The row is then recoloured on Main,
            // because views can only be changed there.
            GlobalScope.launch {
                val unsyncList =
                    AppDatabase.getDefaultDatabase().offlineRequestDao().listAllRequests()
                withContext(Dispatchers.Main) {
                // Only the row titled with the synchronization string is tinted. Pending requests
                // turn it red. With no requests it turns white only if the user was active in the
                // last 12 hours; otherwise the current background is kept.
                if (linearLayoutCommonRow?.findViewById<TextView>(R.id.row_drawer_title)?.text!! == mContext.getString(R.string.synchronization)) {
                    if(unsyncList.isNullOrEmpty()){
                          if(wasActiveInLast12Hours()){
                            linearLayoutCommonRow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                        }
                    }else{
                        linearLayoutCommonRow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.md_red_200))
                    }
                }
                }
            }
            // Runs synchronously and is independent of the coroutine above. The row is red while
            // the "Unfiscalized invoices" item has an extra value, and white otherwise.
            if (linearLayoutCommonRow?.findViewById<TextView>(R.id.row_drawer_title)?.text!! == mContext.getString(R.string.non_fiscalised_bills)) {
                if(this.getGroupDrawer("Unfiscalized invoices")?.extra != null){
                    linearLayoutCommonRow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.md_red_200))
                }else{
                    linearLayoutCommonRow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))

                }

            }
        }

        return convertView
    }

    /**
     * Check if user was active in last 12 hours
     */
    fun wasActiveInLast12Hours(): Boolean{
        // A missing or empty lastActivityTime counts as active, so the function returns true.
        val pm = PreferenceManager(DatalabVet.appContext)
        val timeOfExit = pm.getStringPrefs("lastActivityTime")
        if(timeOfExit.isNullOrEmpty()){
            return true
        }
        // The saved string is parsed as a LocalDateTime and measured up to now in local time.
        val interval = Interval(
            LocalDateTime.parse(timeOfExit)
                .toDateTime().millis, LocalDateTime.now()
                .toDateTime().millis)
        // total hours, so whole days are not dropped from the count
        val period = interval.toPeriod(PeriodType.hours())
        // Whole hours only. For example, 11h59m gives 11 and returns true, while 30 hours gives 30
        // and returns false.
        if(period.hours < 12){
            return true
        }
        return false
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView_: View?,
        parent: ViewGroup
    ): View? {
        var convertView: View? = convertView_
        val drawerChild: DrawerItem = getChild(groupPosition, childPosition)
        if (convertView == null) {
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(
                R.layout.row_drawer_child_item,
                parent,
                false
            )
            // Child rows use their own layout, so they are never recycled as group rows.
            convertView?.setTag(drawerChild)
        }
        rowDrawerImage = convertView?.findViewById<ImageView>(R.id.row_drawer_image)
        rowDrawerImage?.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                drawerChild.iconResource
            )
        )
        rowDrawerTitle = convertView?.findViewById<TextView>(R.id.row_drawer_title)
        rowDrawerTitle?.text = drawerChild.title
        // In the child layout, row_drawer_caret is a LinearLayout and is always hidden.
        val rowDrawerExtra: LinearLayout? =
            convertView?.findViewById<LinearLayout>(R.id.row_drawer_caret)
        rowDrawerExtra?.visibility = View.INVISIBLE
        return convertView
    }

    override fun getGroup(groupPosition: Int): DrawerItem {
        return arrayListDrawerItems[groupPosition]
    }

    override fun getGroupCount(): Int {
        return arrayListDrawerItems.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): DrawerItem {
        // The non-null assertion expects this to be called only for groups that have children. For
        // other groups getChildrenCount reports 0, so the list view does not ask.
        return arrayListDrawerItems[groupPosition].children!![childPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val size = arrayListDrawerItems[groupPosition].children
        return size?.size ?: 0
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Children share their group's position as their id. hasStableIds returns false, so the
        // list view does not rely on these ids.
        return groupPosition.toLong()
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Looks items up by parameter, not by the displayed title. It returns the first match, or null
     * if none matches.
     */
    fun getGroupDrawer(param: String): DrawerItem?{
        return arrayListDrawerItems.firstOrNull{ it.parameter == param }
    }

    private fun checkLastSyncDate(syncDate: Date): Boolean {
        var syncDelayPassed = false

        // calculate time difference from sync date
        val diff: Long = Date().time - syncDate.time
        // to minutes
        val minutesInMilli = (1000 * 60).toLong()

        // Integer division truncates. For example, a difference of 479 minutes gives 7 hours, and
        // 480 minutes gives 8.
        val timeDiff = diff / minutesInMilli


        // The threshold is eight whole hours. A sync date in the future gives a negative
        // difference and so returns false.
        if (timeDiff/60 >= 8) {
            syncDelayPassed = true
        }

        return syncDelayPassed
    }
}
