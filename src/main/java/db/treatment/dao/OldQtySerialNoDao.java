/*
 * Keeps the old quantities of treatment lines in tVT_TreatmentOldQtySerialNo and sums them back.
 * insert writes one row and replaces any row it collides with. The two reads add up anOldQty for
 * an ident, either over its rows with no serial number or over the rows of one serial number.
 * Quantities pass through the decimal converter as Long on the way in and back to BigDecimal on
 * the way out, so SQLite sums the stored integers.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentOldQtySerialNoRoom;

public final class OldQtySerialNoDao implements TreatmentOldQtySerialNoDao {

    private final RoomDataTypeConverters decimalConverter = new RoomDataTypeConverters();
    private final RoomDatabase database;
    private final EntityInsertionAdapter<TreatmentOldQtySerialNoRoom> insertionAdapter;

    public OldQtySerialNoDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<TreatmentOldQtySerialNoRoom>(database) {
            // Binds the six columns in createQuery order; a null id, ident, serial number or old
            // quantity becomes SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement statement, TreatmentOldQtySerialNoRoom row) {
                if (row.getAnQId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, row.getAnQId().intValue());
                }
                if (row.getAnNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, row.getAnNo().intValue());
                }
                if (row.getAnSubNo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, row.getAnSubNo().intValue());
                }
                if (row.getAcIdent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, row.getAcIdent());
                }
                if (row.getAcSerialNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, row.getAcSerialNo());
                }
                // A null old quantity is stored as NULL, which SUM skips, so such a row adds
                // nothing to either total.
                Long oldQty = decimalConverter.toLong(row.getAnOldQty());
                if (oldQty == null) {
                    statement.bindNull(6);
                    return;
                }
                statement.bindLong(6, oldQty);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tVT_TreatmentOldQtySerialNo` (`anQId`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anOldQty`) VALUES (?,?,?,?,?,?)";
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public void insert(TreatmentOldQtySerialNoRoom row) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Writes a single row in its own transaction; a failure rolls it back.
            insertionAdapter.insert(row);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sums the old quantity of the ident's rows that have no serial number; rows with a serial
     * number are counted only by getQtyByNoAndVacc.
     */
    @Override
    public BigDecimal getTotalQty(String idVaccine) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(anOldQty) FROM tVT_TreatmentOldQtySerialNo WHERE acIdent = ? AND acSerialNo IS NULL",
                1);
        // A null ident binds NULL, and acIdent = NULL matches no row.
        if (idVaccine == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, idVaccine);
        }
        database.assertNotSuspendingTransaction();
        BigDecimal result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // SUM over no matching rows still returns one row holding NULL, so moveToFirst
            // succeeds and a null Long reaches the converter.
            if (cursor.moveToFirst()) {
                Long sum = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
                result = decimalConverter.fromLong(sum);
            }
        } finally {
            cursor.close();
            // Returns the query to Room's pool after the cursor is closed; it must not be used
            // after this.
            query.release();
        }
        return result;
    }

    /**
     * Sums the old quantity for one ident and serial number. A null serial number matches nothing
     * here, so serial-less rows are counted only by getTotalQty.
     */
    @Override
    public BigDecimal getQtyByNoAndVacc(String idVaccine, String noVaccine) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(anOldQty) FROM tVT_TreatmentOldQtySerialNo WHERE acIdent = ? AND acSerialNo = ?",
                2);
        if (idVaccine == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, idVaccine);
        }
        if (noVaccine == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, noVaccine);
        }
        database.assertNotSuspendingTransaction();
        BigDecimal result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                Long sum = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
                result = decimalConverter.fromLong(sum);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }
}
