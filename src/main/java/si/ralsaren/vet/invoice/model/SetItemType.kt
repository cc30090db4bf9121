/*
 * Models a row of the tHE_SetItemType table on the Entity2 base. save hands ContentValues filled
 * by the base class to _save, keyed on anQId. The companion reads every row, or writes a list of
 * items inside one transaction and then records the sync time in preferences.
 */
package si.ralsaren.vet.invoice.model

import android.content.ContentValues
import android.database.Cursor
import android.util.Log

import app.db.DbSession

import offline.util.BundleUtil

import offline.entitiy.Entity2

import si.ralsaren.vet.misc.userprefs.PreferenceManager

import si.ralsaren.vet.activities.DatalabVet

class SetItemType: Entity2() {

    private var anQId: Int = 0
    private var acSetOfItem: String = ""
    private var acType: String = ""
    private var acName: String = ""

    override fun loadFromCursor(cursor: Cursor?) {
        TODO("not implemented")
    }

    /**
     * Writes the four fields under keys equal to their property names, and neither flag changes
     * what is written.
     */
    override fun putToContainer(b: BundleUtil, firstFlag: Boolean, secondFlag: Boolean) {
        b.put("acName", acName)
        b.put("anQId", anQId)
        b.put("acSetOfItem", acSetOfItem)
        b.put("acType", acType)

    }

    override fun save() {
        val cv = ContentValues()
        putContentValues(cv, true)
        _save(TABLE, SetItemType.ID, cv);
    }

    companion object{
        val TABLE = "tHE_SetItemType"
        val ID = "anQId"

        fun getAll(): ArrayList<SetItemType>{
            val sql = "SELECT * FROM $TABLE"
            // Runs the raw SELECT through the base query helper, and the unchecked cast takes its
            // result to be a list of SetItemType.
            return _queryAll(TABLE, ID, SetItemType::class.java, sql, null) as ArrayList<SetItemType>
        }

        fun saveAll(arrayListSetItemType: ArrayList<SetItemType>, syncTime: String?) {
            if (arrayListSetItemType.isNotEmpty()) {
                try {
                    // Every save shares one transaction, and markTransactionSuccessful is reached
                    // only after each item has saved without an exception.
                    DbSession.beginTransaction2()
                    for (setProdStRoom in arrayListSetItemType) {
                        setProdStRoom.save()
                    }
                    DbSession.markTransactionSuccessful()
                } catch (e: Exception) {
                    Log.d(SetItemType::class.simpleName, e.message.toString())
                    // Returning here skips the preference write below, but the finally block still
                    // ends the transaction first.
                    return
                } finally {
                    DbSession.endTransaction2()
                }
            }

            // The sync time is stored for an empty list too, but not after a logged
            // failure.
            val pref = PreferenceManager(DatalabVet.getLanguage())
            pref.setStringPrefs("Sync date set item type", syncTime)

        }
    }
}
