/*
 * Reads and writes treatment head rows in a Room database and turns each head row into a nested
 * TreatmentWrapper graph. Each reader that returns wrappers works the same way. It runs its head
 * query, walks the cursor once to collect distinct acKey values, rewinds, and calls loadAnimals to
 * fill one animal list per key. It then walks the cursor again and builds one wrapper per row.
 * loadAnimals repeats this one level down: it gathers anNo values and hands one keyed map to each
 * child loader, which fills the empty lists in place; loadBillings does the same again for serial
 * numbers. The maps belong to the calling reader and last only for that call, and writes run
 * through the insertion adapter, the shared statements made in the constructor, or statements
 * compiled per call, each in its own transaction.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Room DAO for tVt_TreatmentHead. Every read returns TreatmentWrapper objects with three parts:
 * the head row, its animals from tVT_TreatmentAnimal matched on acKey, and, for each animal, its
 * state, elrivio, repeated elrivio, vaccination, billing, serial-number, insurance and
 * parasitological rows matched on anNo. A single read therefore runs one query for the heads, one
 * for the animals, one per child table and one more for the serial numbers under billing. Any IN
 * list longer than RoomDatabase.MAX_BIND_PARAMETER_CNT is split across several queries. Writes run
 * in their own transaction. Blocking calls must not be made from inside a suspending transaction.
 */
public final class TreatmentHeadDao implements TreatmentDao {

    /**
     * Insert one treatment
     */
    @Override
    public void insert(final TreatmentHeadRoom treatment) {
        // The check comes before beginTransaction, so a call from the wrong context fails without
        // leaving a transaction open on this connection.
        database.assertNotSuspendingTransaction();
        // If the caller already holds a transaction, this one nests inside it. Only the outermost
        // commit makes the row durable, and a failure here marks the whole outer transaction as
        // failed.
        database.beginTransaction();
        try {
            // The adapter binds the entity through bind() in the constructor and runs INSERT OR
            // REPLACE. A stored row that clashes on a unique or primary key is removed and this
            // one is written in its place.
            insertAdapter.insert(treatment);
            // Reached only when the insert did not throw; without this mark, endTransaction rolls
            // the insert back.
            database.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure. It commits when the transaction was marked
            // successful and rolls back otherwise, while any exception from the insert still
            // reaches the caller.
            database.endTransaction();
        }
    }

    /**
     * Batch insert treatments
     */
    @Override
    public void insertAll(final ArrayList<TreatmentHeadRoom> information) {
        // Same ordering as insert: the context check runs before any transaction is begun.
        database.assertNotSuspendingTransaction();
        // One transaction covers the whole batch, so readers see either all of the new rows or
        // none of them.
        database.beginTransaction();
        try {
            // The adapter binds and runs its one compiled statement once per element, in list
            // order. If any element fails, the rows already written in this call are rolled back
            // with it. An empty list writes nothing and commits an empty transaction.
            insertAdapter.insert(information);
            // Marked only after every element has been written.
            database.setTransactionSuccessful();
        } finally {
            // Ends the batch transaction whether the loop finished or threw.
            database.endTransaction();
        }
    }

    /**
     * Get the first treatment that is not yet sent to Pantheon
     */
    @Override
    public TreatmentWrapper getFirst() {
        // The filter matches every unsent row, with no LIMIT and no ORDER BY. The cursor can hold
        // many rows in an order SQLite does not promise, and only the first row becomes the
        // result.
        final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE sentToPantheon = 0";
        // Takes a pooled query object with no bind arguments. It must go back to the pool, which
        // the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking reads must not run inside a suspending transaction on this thread; the check
        // fails before any query work begins.
        database.assertNotSuspendingTransaction();
        // Passing true lets DBUtil copy a windowed cursor's rows into memory when they do not all
        // fit in one window, which suits the two passes this method makes over the rows. The null
        // argument means no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
            // schema without one of these 30 columns fails here rather than while mapping.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
            final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
            final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
            final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
            final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
            final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
            final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
            final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
            final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
            final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
            // sentToPantheon and abIsStorno are later read without a null check, unlike the other
            // columns.
            final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
            final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
            final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
            final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
            final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
            final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
            final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
            final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
            final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
            final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
            final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
            final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
            // Maps each distinct acKey to the list that loadAnimals will fill. The same list
            // object later goes into the wrapper, so nothing is copied between the map and the
            // result.
            final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
            // First pass: collect every non-null acKey. Rows with a NULL acKey add nothing and
            // later get an empty list of their own.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    // The get guard keeps the first list for a repeated key, so head rows that
                    // share an acKey end up sharing one animal list.
                    if (_collectionAnimals.get(_tmpKey) == null) {
                        _collectionAnimals.put(_tmpKey, new ArrayList<TreatmentAnimalWrapper>());
                    }
                }
            }
            // Rewinds to before the first row so the cursor can be walked again. Here moveToFirst
            // would reposition the cursor anyway, but the readers that loop with moveToNext need
            // this rewind.
            _cursor.moveToPosition(-1);
            // Runs the animal query and every child query for all keys collected above, filling
            // the lists in place. With no matching rows the map is empty and loadAnimals returns
            // at once without querying.
            loadAnimals(_collectionAnimals);
            final TreatmentWrapper _result;
            // No unsent row gives a null result, not an empty wrapper.
            if (_cursor.moveToFirst()) {
                final TreatmentHeadRoom _tmpTreatmentHead;
                // A head object is built unless all 30 columns are NULL. Any row with at least one
                // non-null value yields an object, and an all-NULL row yields a wrapper with a
                // null head.
                if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
                    _tmpTreatmentHead = new TreatmentHeadRoom();
                    // anQId is boxed, so a NULL column stays null instead of turning into 0.
                    _tmpTreatmentHead.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getLong(_cursorIndexOfAnQId));
                    _tmpTreatmentHead.setAcKey(_cursor.isNull(_cursorIndexOfAcKey) ? null : _cursor.getString(_cursorIndexOfAcKey));
                    _tmpTreatmentHead.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
                    _tmpTreatmentHead.setAnUserSupervising(_cursor.isNull(_cursorIndexOfAnUserSupervising) ? null : _cursor.getInt(_cursorIndexOfAnUserSupervising));
                    // adDate is stored as text and parsed by converter.fromStringToLocalDateTime,
                    // the reverse of fromLocalDateTimeToString in bind(). A NULL column is passed
                    // to the converter as null.
                    _tmpTreatmentHead.setAdDate(converter.fromStringToLocalDateTime(_cursor.isNull(_cursorIndexOfAdDate) ? null : _cursor.getString(_cursorIndexOfAdDate)));
                    _tmpTreatmentHead.setAcDocType(_cursor.isNull(_cursorIndexOfAcDocType) ? null : _cursor.getString(_cursorIndexOfAcDocType));
                    _tmpTreatmentHead.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
                    _tmpTreatmentHead.setAnDeptID(_cursor.isNull(_cursorIndexOfAnDeptID) ? null : _cursor.getString(_cursorIndexOfAnDeptID));
                    _tmpTreatmentHead.setAcWarehouse(_cursor.isNull(_cursorIndexOfAcWarehouse) ? null : _cursor.getString(_cursorIndexOfAcWarehouse));
                    // anInsuranceCover is stored as an integer and turned back by
                    // converter.fromLong, the counterpart of converter.toLong in bind(). Changing
                    // one side without the other changes the value on a round trip.
                    _tmpTreatmentHead.setAnInsuranceCover(converter.fromLong(_cursor.isNull(_cursorIndexOfAnInsuranceCover) ? null : _cursor.getLong(_cursorIndexOfAnInsuranceCover)));
                    _tmpTreatmentHead.setAnUserResp(_cursor.isNull(_cursorIndexOfAnUserResp) ? null : _cursor.getInt(_cursorIndexOfAnUserResp));
                    _tmpTreatmentHead.setAnTreatmentType(_cursor.isNull(_cursorIndexOfAnTreatmentType) ? null : _cursor.getInt(_cursorIndexOfAnTreatmentType));
                    _tmpTreatmentHead.setAcNote(_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote));
                    // anValue, anRebate, anVatBase, anVat and anForPay all take this same
                    // long-to-field path through the converter.
                    _tmpTreatmentHead.setAnValue(converter.fromLong(_cursor.isNull(_cursorIndexOfAnValue) ? null : _cursor.getLong(_cursorIndexOfAnValue)));
                    _tmpTreatmentHead.setAnRebate(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRebate) ? null : _cursor.getLong(_cursorIndexOfAnRebate)));
                    _tmpTreatmentHead.setAnVatBase(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVatBase) ? null : _cursor.getLong(_cursorIndexOfAnVatBase)));
                    _tmpTreatmentHead.setAnVat(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVat) ? null : _cursor.getLong(_cursorIndexOfAnVat)));
                    _tmpTreatmentHead.setAnForPay(converter.fromLong(_cursor.isNull(_cursorIndexOfAnForPay) ? null : _cursor.getLong(_cursorIndexOfAnForPay)));
                    // No null check here. Android's SQLite cursor returns 0 for a NULL integer, so
                    // a NULL sentToPantheon reads as false, the same as a stored 0.
                    _tmpTreatmentHead.setSentToPantheon(_cursor.getInt(_cursorIndexOfSentToPantheon) != 0);
                    _tmpTreatmentHead.setAcMoveKey(_cursor.isNull(_cursorIndexOfAcMoveKey) ? null : _cursor.getString(_cursorIndexOfAcMoveKey));
                    _tmpTreatmentHead.setAcMoveDocType(_cursor.isNull(_cursorIndexOfAcMoveDocType) ? null : _cursor.getString(_cursorIndexOfAcMoveDocType));
                    _tmpTreatmentHead.setAnRoundHead(_cursor.isNull(_cursorIndexOfAnRoundHead) ? null : _cursor.getInt(_cursorIndexOfAnRoundHead));
                    // anRoundHead above is a plain Integer, while anRoundItem goes through
                    // converter.fromLong like the money columns.
                    _tmpTreatmentHead.setAnRoundItem(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRoundItem) ? null : _cursor.getLong(_cursorIndexOfAnRoundItem)));
                    _tmpTreatmentHead.setAcUserRespName(_cursor.isNull(_cursorIndexOfAcUserRespName) ? null : _cursor.getString(_cursorIndexOfAcUserRespName));
                    _tmpTreatmentHead.setAcSignature(_cursor.isNull(_cursorIndexOfAcSignature) ? null : _cursor.getString(_cursorIndexOfAcSignature));
                    // abIsPayerPrsn3 is a nullable Boolean: NULL stays null, 0 is false and any
                    // other integer is true.
                    _tmpTreatmentHead.setAbIsPayerPrsn3(_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) ? null : _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3) != 0);
                    _tmpTreatmentHead.setAcPrsn3(_cursor.isNull(_cursorIndexOfAcPrsn3) ? null : _cursor.getString(_cursorIndexOfAcPrsn3));
                    _tmpTreatmentHead.setAcCostDrv(_cursor.isNull(_cursorIndexOfAcCostDrv) ? null : _cursor.getString(_cursorIndexOfAcCostDrv));
                    _tmpTreatmentHead.setAcDepartment(_cursor.isNull(_cursorIndexOfAcDepartment) ? null : _cursor.getString(_cursorIndexOfAcDepartment));
                    // abIsStorno is read as a primitive, like sentToPantheon, so NULL becomes
                    // false.
                    _tmpTreatmentHead.setAbIsStorno(_cursor.getInt(_cursorIndexOfAbIsStorno) != 0);
                } else {
                    // Reached only when every column is NULL; the wrapper still gets an animal
                    // list below.
                    _tmpTreatmentHead = null;
                }
                // The animal list is found by this row's acKey in the map filled by loadAnimals.
                ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAnimalsCollection = _collectionAnimals.get(_cursor.getString(_cursorIndexOfAcKey));
                }
                // A NULL acKey has no map entry, so it falls back to a new empty list and callers
                // never see a null animal list. A non-null key always has an entry from the first
                // pass, even when it has no animals.
                if (_tmpAnimalsCollection == null) {
                    _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                }
                // The wrapper takes the head and the map's own list object, which is not copied.
                _result = new TreatmentWrapper();
                _result.setTreatmentHeadRoom(_tmpTreatmentHead);
                _result.setAnimals(_tmpAnimalsCollection);
            } else {
                // The cursor was empty: no unsent row exists.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object returned to the pool on every path,
            // including when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Get only one treatment by key
     */
    @Override
    public TreatmentWrapper getByKey(final String key) {
        // Matches rows by acKey equality. If several rows share the key, only the first one
        // returned is mapped.
        final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE acKey=?";
        // One placeholder, for the key.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as NULL. acKey=NULL is never true in SQL, so no row comes back and
        // the method returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // The context check runs after binding and before the query, so a rejected call still has
        // the pooled query released only by the later finally; here it throws before that try
        // begins.
        database.assertNotSuspendingTransaction();
        // Copy allowed for the same two-pass reason as getFirst.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
            // Same 30 name lookups as getFirst; a renamed column throws here.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
            final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
            final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
            final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
            final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
            final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
            final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
            final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
            final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
            final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
            final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
            final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
            final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
            final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
            final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
            final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
            final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
            final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
            final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
            final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
            final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
            final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
            // Every returned row carries the bound key, so this map ends with exactly one entry,
            // or none when nothing matched.
            final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
            // First pass over the matched rows; all of them add the same key.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if (_collectionAnimals.get(_tmpKey) == null) {
                        _collectionAnimals.put(_tmpKey, new ArrayList<TreatmentAnimalWrapper>());
                    }
                }
            }
            // Rewind before the second walk.
            _cursor.moveToPosition(-1);
            // loadAnimals therefore builds an IN clause with a single placeholder for the one key.
            loadAnimals(_collectionAnimals);
            final TreatmentWrapper _result;
            // No row with this key gives null.
            if (_cursor.moveToFirst()) {
                final TreatmentHeadRoom _tmpTreatmentHead;
                // A row found by acKey=? has a non-null acKey, so the all-NULL test never passes
                // here and a head object is always built.
                if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
                    _tmpTreatmentHead = new TreatmentHeadRoom();
                    _tmpTreatmentHead.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getLong(_cursorIndexOfAnQId));
                    _tmpTreatmentHead.setAcKey(_cursor.isNull(_cursorIndexOfAcKey) ? null : _cursor.getString(_cursorIndexOfAcKey));
                    _tmpTreatmentHead.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
                    _tmpTreatmentHead.setAnUserSupervising(_cursor.isNull(_cursorIndexOfAnUserSupervising) ? null : _cursor.getInt(_cursorIndexOfAnUserSupervising));
                    // Date text parsed through the same converter as the other readers.
                    _tmpTreatmentHead.setAdDate(converter.fromStringToLocalDateTime(_cursor.isNull(_cursorIndexOfAdDate) ? null : _cursor.getString(_cursorIndexOfAdDate)));
                    _tmpTreatmentHead.setAcDocType(_cursor.isNull(_cursorIndexOfAcDocType) ? null : _cursor.getString(_cursorIndexOfAcDocType));
                    _tmpTreatmentHead.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
                    _tmpTreatmentHead.setAnDeptID(_cursor.isNull(_cursorIndexOfAnDeptID) ? null : _cursor.getString(_cursorIndexOfAnDeptID));
                    _tmpTreatmentHead.setAcWarehouse(_cursor.isNull(_cursorIndexOfAcWarehouse) ? null : _cursor.getString(_cursorIndexOfAcWarehouse));
                    // Insurance cover converted back from its stored long.
                    _tmpTreatmentHead.setAnInsuranceCover(converter.fromLong(_cursor.isNull(_cursorIndexOfAnInsuranceCover) ? null : _cursor.getLong(_cursorIndexOfAnInsuranceCover)));
                    _tmpTreatmentHead.setAnUserResp(_cursor.isNull(_cursorIndexOfAnUserResp) ? null : _cursor.getInt(_cursorIndexOfAnUserResp));
                    _tmpTreatmentHead.setAnTreatmentType(_cursor.isNull(_cursorIndexOfAnTreatmentType) ? null : _cursor.getInt(_cursorIndexOfAnTreatmentType));
                    _tmpTreatmentHead.setAcNote(_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote));
                    _tmpTreatmentHead.setAnValue(converter.fromLong(_cursor.isNull(_cursorIndexOfAnValue) ? null : _cursor.getLong(_cursorIndexOfAnValue)));
                    _tmpTreatmentHead.setAnRebate(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRebate) ? null : _cursor.getLong(_cursorIndexOfAnRebate)));
                    _tmpTreatmentHead.setAnVatBase(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVatBase) ? null : _cursor.getLong(_cursorIndexOfAnVatBase)));
                    _tmpTreatmentHead.setAnVat(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVat) ? null : _cursor.getLong(_cursorIndexOfAnVat)));
                    _tmpTreatmentHead.setAnForPay(converter.fromLong(_cursor.isNull(_cursorIndexOfAnForPay) ? null : _cursor.getLong(_cursorIndexOfAnForPay)));
                    // A NULL sentToPantheon reads as 0 and becomes false, the same as a stored 0.
                    _tmpTreatmentHead.setSentToPantheon(_cursor.getInt(_cursorIndexOfSentToPantheon) != 0);
                    _tmpTreatmentHead.setAcMoveKey(_cursor.isNull(_cursorIndexOfAcMoveKey) ? null : _cursor.getString(_cursorIndexOfAcMoveKey));
                    _tmpTreatmentHead.setAcMoveDocType(_cursor.isNull(_cursorIndexOfAcMoveDocType) ? null : _cursor.getString(_cursorIndexOfAcMoveDocType));
                    _tmpTreatmentHead.setAnRoundHead(_cursor.isNull(_cursorIndexOfAnRoundHead) ? null : _cursor.getInt(_cursorIndexOfAnRoundHead));
                    _tmpTreatmentHead.setAnRoundItem(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRoundItem) ? null : _cursor.getLong(_cursorIndexOfAnRoundItem)));
                    _tmpTreatmentHead.setAcUserRespName(_cursor.isNull(_cursorIndexOfAcUserRespName) ? null : _cursor.getString(_cursorIndexOfAcUserRespName));
                    _tmpTreatmentHead.setAcSignature(_cursor.isNull(_cursorIndexOfAcSignature) ? null : _cursor.getString(_cursorIndexOfAcSignature));
                    // Nullable Boolean; NULL stays null.
                    _tmpTreatmentHead.setAbIsPayerPrsn3(_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) ? null : _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3) != 0);
                    _tmpTreatmentHead.setAcPrsn3(_cursor.isNull(_cursorIndexOfAcPrsn3) ? null : _cursor.getString(_cursorIndexOfAcPrsn3));
                    _tmpTreatmentHead.setAcCostDrv(_cursor.isNull(_cursorIndexOfAcCostDrv) ? null : _cursor.getString(_cursorIndexOfAcCostDrv));
                    _tmpTreatmentHead.setAcDepartment(_cursor.isNull(_cursorIndexOfAcDepartment) ? null : _cursor.getString(_cursorIndexOfAcDepartment));
                    // Primitive boolean; NULL becomes false.
                    _tmpTreatmentHead.setAbIsStorno(_cursor.getInt(_cursorIndexOfAbIsStorno) != 0);
                } else {
                    _tmpTreatmentHead = null;
                }
                // The lookup key is the row's own acKey, which equals the bound key.
                ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAnimalsCollection = _collectionAnimals.get(_cursor.getString(_cursorIndexOfAcKey));
                }
                // The map holds this key after the first pass, so this fallback does not trigger
                // here. A key with no animal rows keeps the empty list made in the first pass.
                if (_tmpAnimalsCollection == null) {
                    _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                }
                // Only one wrapper is built, from the first matched row.
                _result = new TreatmentWrapper();
                _result.setTreatmentHeadRoom(_tmpTreatmentHead);
                _result.setAnimals(_tmpAnimalsCollection);
            } else {
                // No matching row.
                _result = null;
            }
            return _result;
        } finally {
            // Releases the cursor and the pooled query, whether or not mapping succeeded.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Get all treatments
     */
    @Override
    public List<TreatmentWrapper> getPending() {
        // No WHERE clause: sent and unsent rows alike are returned, in whatever order SQLite
        // yields.
        final String _sql = "SELECT * FROM tVt_TreatmentHead";
        // No bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The copy flag matters more here than in the single-row readers, since every row of the
        // table is walked twice.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
            // Column lookups are done once for the whole table, not once per row.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
            final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
            final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
            final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
            final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
            final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
            final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
            final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
            final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
            final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
            final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
            final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
            final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
            final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
            final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
            final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
            final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
            final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
            final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
            final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
            final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
            final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
            // One entry per distinct acKey. A large table can pass the bind-parameter limit here,
            // which loadAnimals handles by splitting the keys into chunks.
            final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
            // First pass over all head rows to collect keys.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if (_collectionAnimals.get(_tmpKey) == null) {
                        _collectionAnimals.put(_tmpKey, new ArrayList<TreatmentAnimalWrapper>());
                    }
                }
            }
            // The rewind is needed here. The build loop below uses moveToNext, which would
            // otherwise start after the last row and return an empty list.
            _cursor.moveToPosition(-1);
            // Loads every animal and child row for all heads before any wrapper is built.
            loadAnimals(_collectionAnimals);
            // Sized to the row count so the list does not grow while it fills.
            final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
            // Second pass: one wrapper per row in cursor order, including rows whose head turned
            // out null.
            while (_cursor.moveToNext()) {
                final TreatmentHeadRoom _tmpTreatmentHead;
                // Per-row all-NULL test, as in getFirst.
                if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
                    _tmpTreatmentHead = new TreatmentHeadRoom();
                    _tmpTreatmentHead.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getLong(_cursorIndexOfAnQId));
                    _tmpTreatmentHead.setAcKey(_cursor.isNull(_cursorIndexOfAcKey) ? null : _cursor.getString(_cursorIndexOfAcKey));
                    _tmpTreatmentHead.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
                    _tmpTreatmentHead.setAnUserSupervising(_cursor.isNull(_cursorIndexOfAnUserSupervising) ? null : _cursor.getInt(_cursorIndexOfAnUserSupervising));
                    // Date text through the converter.
                    _tmpTreatmentHead.setAdDate(converter.fromStringToLocalDateTime(_cursor.isNull(_cursorIndexOfAdDate) ? null : _cursor.getString(_cursorIndexOfAdDate)));
                    _tmpTreatmentHead.setAcDocType(_cursor.isNull(_cursorIndexOfAcDocType) ? null : _cursor.getString(_cursorIndexOfAcDocType));
                    _tmpTreatmentHead.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
                    _tmpTreatmentHead.setAnDeptID(_cursor.isNull(_cursorIndexOfAnDeptID) ? null : _cursor.getString(_cursorIndexOfAnDeptID));
                    _tmpTreatmentHead.setAcWarehouse(_cursor.isNull(_cursorIndexOfAcWarehouse) ? null : _cursor.getString(_cursorIndexOfAcWarehouse));
                    _tmpTreatmentHead.setAnInsuranceCover(converter.fromLong(_cursor.isNull(_cursorIndexOfAnInsuranceCover) ? null : _cursor.getLong(_cursorIndexOfAnInsuranceCover)));
                    _tmpTreatmentHead.setAnUserResp(_cursor.isNull(_cursorIndexOfAnUserResp) ? null : _cursor.getInt(_cursorIndexOfAnUserResp));
                    _tmpTreatmentHead.setAnTreatmentType(_cursor.isNull(_cursorIndexOfAnTreatmentType) ? null : _cursor.getInt(_cursorIndexOfAnTreatmentType));
                    _tmpTreatmentHead.setAcNote(_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote));
                    _tmpTreatmentHead.setAnValue(converter.fromLong(_cursor.isNull(_cursorIndexOfAnValue) ? null : _cursor.getLong(_cursorIndexOfAnValue)));
                    _tmpTreatmentHead.setAnRebate(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRebate) ? null : _cursor.getLong(_cursorIndexOfAnRebate)));
                    _tmpTreatmentHead.setAnVatBase(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVatBase) ? null : _cursor.getLong(_cursorIndexOfAnVatBase)));
                    _tmpTreatmentHead.setAnVat(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVat) ? null : _cursor.getLong(_cursorIndexOfAnVat)));
                    _tmpTreatmentHead.setAnForPay(converter.fromLong(_cursor.isNull(_cursorIndexOfAnForPay) ? null : _cursor.getLong(_cursorIndexOfAnForPay)));
                    // NULL reads as false.
                    _tmpTreatmentHead.setSentToPantheon(_cursor.getInt(_cursorIndexOfSentToPantheon) != 0);
                    _tmpTreatmentHead.setAcMoveKey(_cursor.isNull(_cursorIndexOfAcMoveKey) ? null : _cursor.getString(_cursorIndexOfAcMoveKey));
                    _tmpTreatmentHead.setAcMoveDocType(_cursor.isNull(_cursorIndexOfAcMoveDocType) ? null : _cursor.getString(_cursorIndexOfAcMoveDocType));
                    _tmpTreatmentHead.setAnRoundHead(_cursor.isNull(_cursorIndexOfAnRoundHead) ? null : _cursor.getInt(_cursorIndexOfAnRoundHead));
                    _tmpTreatmentHead.setAnRoundItem(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRoundItem) ? null : _cursor.getLong(_cursorIndexOfAnRoundItem)));
                    _tmpTreatmentHead.setAcUserRespName(_cursor.isNull(_cursorIndexOfAcUserRespName) ? null : _cursor.getString(_cursorIndexOfAcUserRespName));
                    _tmpTreatmentHead.setAcSignature(_cursor.isNull(_cursorIndexOfAcSignature) ? null : _cursor.getString(_cursorIndexOfAcSignature));
                    // Null stays null; 0 is false and any other value true.
                    _tmpTreatmentHead.setAbIsPayerPrsn3(_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) ? null : _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3) != 0);
                    _tmpTreatmentHead.setAcPrsn3(_cursor.isNull(_cursorIndexOfAcPrsn3) ? null : _cursor.getString(_cursorIndexOfAcPrsn3));
                    _tmpTreatmentHead.setAcCostDrv(_cursor.isNull(_cursorIndexOfAcCostDrv) ? null : _cursor.getString(_cursorIndexOfAcCostDrv));
                    _tmpTreatmentHead.setAcDepartment(_cursor.isNull(_cursorIndexOfAcDepartment) ? null : _cursor.getString(_cursorIndexOfAcDepartment));
                    // NULL reads as false.
                    _tmpTreatmentHead.setAbIsStorno(_cursor.getInt(_cursorIndexOfAbIsStorno) != 0);
                } else {
                    _tmpTreatmentHead = null;
                }
                // A NULL acKey leaves this null so the fallback below runs.
                ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAnimalsCollection = _collectionAnimals.get(_cursor.getString(_cursorIndexOfAcKey));
                }
                // Each row with a NULL acKey gets its own new empty list rather than sharing one.
                if (_tmpAnimalsCollection == null) {
                    _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                }
                // Rows that share an acKey receive the same list instance, so changing one
                // wrapper's animals changes the other's too.
                final TreatmentWrapper _item = new TreatmentWrapper();
                _item.setTreatmentHeadRoom(_tmpTreatmentHead);
                _item.setAnimals(_tmpAnimalsCollection);
                // Appended in cursor order.
                _result.add(_item);
            }
            // An empty table gives an empty list, never null.
            return _result;
        } finally {
            // Cleanup runs after the result is built or after any exception while mapping.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same unfiltered query and mapping as getPending: every head row with its full
     * animal graph, or an empty list for an empty table.
     */
    @Override
    public List<TreatmentWrapper> getAll() {
        // Every row, no filter and no order.
        final String _sql = "SELECT * FROM tVt_TreatmentHead";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // Copy allowed because the rows are walked twice.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
            // Name lookups; a missing column throws before any row is mapped.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
            final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
            final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
            final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
            final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
            final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
            final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
            final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
            final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
            final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
            final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
            final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
            final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
            final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
            final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
            final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
            final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
            final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
            final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
            final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
            final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
            final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
            // acKey to animal list for the whole table.
            final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
            // Key pass over every head row.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if (_collectionAnimals.get(_tmpKey) == null) {
                        _collectionAnimals.put(_tmpKey, new ArrayList<TreatmentAnimalWrapper>());
                    }
                }
            }
            // Rewind; the build loop below relies on it to start at the first row.
            _cursor.moveToPosition(-1);
            // One animal query per chunk of keys, then the child queries for the anNo values
            // found.
            loadAnimals(_collectionAnimals);
            // Capacity equals the row count.
            final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
            // Build pass, one wrapper per row.
            while (_cursor.moveToNext()) {
                final TreatmentHeadRoom _tmpTreatmentHead;
                // A head is null only when all 30 columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
                    _tmpTreatmentHead = new TreatmentHeadRoom();
                    _tmpTreatmentHead.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getLong(_cursorIndexOfAnQId));
                    _tmpTreatmentHead.setAcKey(_cursor.isNull(_cursorIndexOfAcKey) ? null : _cursor.getString(_cursorIndexOfAcKey));
                    _tmpTreatmentHead.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
                    _tmpTreatmentHead.setAnUserSupervising(_cursor.isNull(_cursorIndexOfAnUserSupervising) ? null : _cursor.getInt(_cursorIndexOfAnUserSupervising));
                    // adDate goes from stored text to the date type through the converter.
                    _tmpTreatmentHead.setAdDate(converter.fromStringToLocalDateTime(_cursor.isNull(_cursorIndexOfAdDate) ? null : _cursor.getString(_cursorIndexOfAdDate)));
                    _tmpTreatmentHead.setAcDocType(_cursor.isNull(_cursorIndexOfAcDocType) ? null : _cursor.getString(_cursorIndexOfAcDocType));
                    _tmpTreatmentHead.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
                    _tmpTreatmentHead.setAnDeptID(_cursor.isNull(_cursorIndexOfAnDeptID) ? null : _cursor.getString(_cursorIndexOfAnDeptID));
                    _tmpTreatmentHead.setAcWarehouse(_cursor.isNull(_cursorIndexOfAcWarehouse) ? null : _cursor.getString(_cursorIndexOfAcWarehouse));
                    // Stored long back to the field type.
                    _tmpTreatmentHead.setAnInsuranceCover(converter.fromLong(_cursor.isNull(_cursorIndexOfAnInsuranceCover) ? null : _cursor.getLong(_cursorIndexOfAnInsuranceCover)));
                    _tmpTreatmentHead.setAnUserResp(_cursor.isNull(_cursorIndexOfAnUserResp) ? null : _cursor.getInt(_cursorIndexOfAnUserResp));
                    _tmpTreatmentHead.setAnTreatmentType(_cursor.isNull(_cursorIndexOfAnTreatmentType) ? null : _cursor.getInt(_cursorIndexOfAnTreatmentType));
                    _tmpTreatmentHead.setAcNote(_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote));
                    _tmpTreatmentHead.setAnValue(converter.fromLong(_cursor.isNull(_cursorIndexOfAnValue) ? null : _cursor.getLong(_cursorIndexOfAnValue)));
                    _tmpTreatmentHead.setAnRebate(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRebate) ? null : _cursor.getLong(_cursorIndexOfAnRebate)));
                    _tmpTreatmentHead.setAnVatBase(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVatBase) ? null : _cursor.getLong(_cursorIndexOfAnVatBase)));
                    _tmpTreatmentHead.setAnVat(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVat) ? null : _cursor.getLong(_cursorIndexOfAnVat)));
                    _tmpTreatmentHead.setAnForPay(converter.fromLong(_cursor.isNull(_cursorIndexOfAnForPay) ? null : _cursor.getLong(_cursorIndexOfAnForPay)));
                    // Primitive boolean read; a NULL column counts as false.
                    _tmpTreatmentHead.setSentToPantheon(_cursor.getInt(_cursorIndexOfSentToPantheon) != 0);
                    _tmpTreatmentHead.setAcMoveKey(_cursor.isNull(_cursorIndexOfAcMoveKey) ? null : _cursor.getString(_cursorIndexOfAcMoveKey));
                    _tmpTreatmentHead.setAcMoveDocType(_cursor.isNull(_cursorIndexOfAcMoveDocType) ? null : _cursor.getString(_cursorIndexOfAcMoveDocType));
                    _tmpTreatmentHead.setAnRoundHead(_cursor.isNull(_cursorIndexOfAnRoundHead) ? null : _cursor.getInt(_cursorIndexOfAnRoundHead));
                    _tmpTreatmentHead.setAnRoundItem(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRoundItem) ? null : _cursor.getLong(_cursorIndexOfAnRoundItem)));
                    _tmpTreatmentHead.setAcUserRespName(_cursor.isNull(_cursorIndexOfAcUserRespName) ? null : _cursor.getString(_cursorIndexOfAcUserRespName));
                    _tmpTreatmentHead.setAcSignature(_cursor.isNull(_cursorIndexOfAcSignature) ? null : _cursor.getString(_cursorIndexOfAcSignature));
                    // Three-valued: null, false or true.
                    _tmpTreatmentHead.setAbIsPayerPrsn3(_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) ? null : _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3) != 0);
                    _tmpTreatmentHead.setAcPrsn3(_cursor.isNull(_cursorIndexOfAcPrsn3) ? null : _cursor.getString(_cursorIndexOfAcPrsn3));
                    _tmpTreatmentHead.setAcCostDrv(_cursor.isNull(_cursorIndexOfAcCostDrv) ? null : _cursor.getString(_cursorIndexOfAcCostDrv));
                    _tmpTreatmentHead.setAcDepartment(_cursor.isNull(_cursorIndexOfAcDepartment) ? null : _cursor.getString(_cursorIndexOfAcDepartment));
                    // Last head column, read as a primitive.
                    _tmpTreatmentHead.setAbIsStorno(_cursor.getInt(_cursorIndexOfAbIsStorno) != 0);
                } else {
                    _tmpTreatmentHead = null;
                }
                // Lookup by this row's acKey.
                ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAnimalsCollection = _collectionAnimals.get(_cursor.getString(_cursorIndexOfAcKey));
                }
                // Fallback only for a NULL acKey; a non-null key always has an entry.
                if (_tmpAnimalsCollection == null) {
                    _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                }
                // The head and the list are passed by reference.
                final TreatmentWrapper _item = new TreatmentWrapper();
                _item.setTreatmentHeadRoom(_tmpTreatmentHead);
                _item.setAnimals(_tmpAnimalsCollection);
                // Result order follows the cursor.
                _result.add(_item);
            }
            // Never null.
            return _result;
        } finally {
            // The cursor is always closed and the query object released.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observe the first treatment, reloaded whenever a treatment table changes
     */
    @Override
    public LiveData<TreatmentWrapper> observeAll() {
        // LIMIT 1 keeps the cursor to at most one row. Without ORDER BY, which row comes first is
        // left to SQLite.
        final String _sql = "SELECT * FROM tVt_TreatmentHead LIMIT 1";
        // Acquired once and reused by every rerun of the callable below, so it is not released
        // after each call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches these ten table names. A write to any of them marks the LiveData
        // stale and reruns call() while it has active observers. The list must name every table
        // the callable reads, or changes to an unlisted child table would not refresh observers.
        // false means each run is not wrapped in a transaction, so the head query and the child
        // queries of one run are separate reads.
        return database.getInvalidationTracker().createLiveData(new String[]{"tVT_TreatmentAnimalState", "tVT_TreatmentAnimalElrivio",
                "tVT_TreatmentAnimalRptElrivio", "tVT_TreatmentAnimalVaccination",
                "tVT_TreatmentWelneTroSerialno", "tVt_TreatmentWelneTro", "tVt_TreatmentInsurance",
                "tVT_TreatmentAnimalParasitExam", "tVT_TreatmentAnimal", "tVt_TreatmentHead"}, false, new Callable<TreatmentWrapper>() {
            // Room runs this on its query executor, not on the thread that called observeAll,
            // which is why it has no assertNotSuspendingTransaction of its own.
            @Override
            public TreatmentWrapper call() {
                // The same bound query runs on every refresh; it has no arguments, so nothing has
                // to be rebound.
                final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                try {
                    // Column positions are looked up again on each refresh, since each run opens a
                    // new cursor.
                    final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                    final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
                    final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
                    final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
                    final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
                    final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
                    final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
                    final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
                    final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
                    final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
                    final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
                    final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
                    final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
                    final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
                    final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
                    final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
                    final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
                    final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
                    final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
                    final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
                    final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
                    final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
                    final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
                    final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
                    final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
                    final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
                    final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
                    final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
                    final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
                    final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
                    // Rebuilt on every run, so lists from an earlier emission are never refilled.
                    final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
                    // With LIMIT 1 this loop sees at most one row.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                            if (_collectionAnimals.get(_tmpKey) == null) {
                                _collectionAnimals.put(_tmpKey, new ArrayList<TreatmentAnimalWrapper>());
                            }
                        }
                    }
                    // Rewind before the single-row read.
                    _cursor.moveToPosition(-1);
                    // Each refresh reloads every child table for that one row, so observers get a
                    // newly built graph each time.
                    loadAnimals(_collectionAnimals);
                    final TreatmentWrapper _result;
                    // An empty table emits null to observers.
                    if (_cursor.moveToFirst()) {
                        final TreatmentHeadRoom _tmpTreatmentHead;
                        // All-NULL test, as in the blocking readers.
                        if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
                            _tmpTreatmentHead = new TreatmentHeadRoom();
                            _tmpTreatmentHead.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getLong(_cursorIndexOfAnQId));
                            _tmpTreatmentHead.setAcKey(_cursor.isNull(_cursorIndexOfAcKey) ? null : _cursor.getString(_cursorIndexOfAcKey));
                            _tmpTreatmentHead.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
                            _tmpTreatmentHead.setAnUserSupervising(_cursor.isNull(_cursorIndexOfAnUserSupervising) ? null : _cursor.getInt(_cursorIndexOfAnUserSupervising));
                            // Date column through the converter.
                            _tmpTreatmentHead.setAdDate(converter.fromStringToLocalDateTime(_cursor.isNull(_cursorIndexOfAdDate) ? null : _cursor.getString(_cursorIndexOfAdDate)));
                            _tmpTreatmentHead.setAcDocType(_cursor.isNull(_cursorIndexOfAcDocType) ? null : _cursor.getString(_cursorIndexOfAcDocType));
                            _tmpTreatmentHead.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
                            _tmpTreatmentHead.setAnDeptID(_cursor.isNull(_cursorIndexOfAnDeptID) ? null : _cursor.getString(_cursorIndexOfAnDeptID));
                            _tmpTreatmentHead.setAcWarehouse(_cursor.isNull(_cursorIndexOfAcWarehouse) ? null : _cursor.getString(_cursorIndexOfAcWarehouse));
                            _tmpTreatmentHead.setAnInsuranceCover(converter.fromLong(_cursor.isNull(_cursorIndexOfAnInsuranceCover) ? null : _cursor.getLong(_cursorIndexOfAnInsuranceCover)));
                            _tmpTreatmentHead.setAnUserResp(_cursor.isNull(_cursorIndexOfAnUserResp) ? null : _cursor.getInt(_cursorIndexOfAnUserResp));
                            _tmpTreatmentHead.setAnTreatmentType(_cursor.isNull(_cursorIndexOfAnTreatmentType) ? null : _cursor.getInt(_cursorIndexOfAnTreatmentType));
                            _tmpTreatmentHead.setAcNote(_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote));
                            _tmpTreatmentHead.setAnValue(converter.fromLong(_cursor.isNull(_cursorIndexOfAnValue) ? null : _cursor.getLong(_cursorIndexOfAnValue)));
                            _tmpTreatmentHead.setAnRebate(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRebate) ? null : _cursor.getLong(_cursorIndexOfAnRebate)));
                            _tmpTreatmentHead.setAnVatBase(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVatBase) ? null : _cursor.getLong(_cursorIndexOfAnVatBase)));
                            _tmpTreatmentHead.setAnVat(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVat) ? null : _cursor.getLong(_cursorIndexOfAnVat)));
                            _tmpTreatmentHead.setAnForPay(converter.fromLong(_cursor.isNull(_cursorIndexOfAnForPay) ? null : _cursor.getLong(_cursorIndexOfAnForPay)));
                            // NULL reads as false.
                            _tmpTreatmentHead.setSentToPantheon(_cursor.getInt(_cursorIndexOfSentToPantheon) != 0);
                            _tmpTreatmentHead.setAcMoveKey(_cursor.isNull(_cursorIndexOfAcMoveKey) ? null : _cursor.getString(_cursorIndexOfAcMoveKey));
                            _tmpTreatmentHead.setAcMoveDocType(_cursor.isNull(_cursorIndexOfAcMoveDocType) ? null : _cursor.getString(_cursorIndexOfAcMoveDocType));
                            _tmpTreatmentHead.setAnRoundHead(_cursor.isNull(_cursorIndexOfAnRoundHead) ? null : _cursor.getInt(_cursorIndexOfAnRoundHead));
                            _tmpTreatmentHead.setAnRoundItem(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRoundItem) ? null : _cursor.getLong(_cursorIndexOfAnRoundItem)));
                            _tmpTreatmentHead.setAcUserRespName(_cursor.isNull(_cursorIndexOfAcUserRespName) ? null : _cursor.getString(_cursorIndexOfAcUserRespName));
                            _tmpTreatmentHead.setAcSignature(_cursor.isNull(_cursorIndexOfAcSignature) ? null : _cursor.getString(_cursorIndexOfAcSignature));
                            // Null kept as null.
                            _tmpTreatmentHead.setAbIsPayerPrsn3(_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) ? null : _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3) != 0);
                            _tmpTreatmentHead.setAcPrsn3(_cursor.isNull(_cursorIndexOfAcPrsn3) ? null : _cursor.getString(_cursorIndexOfAcPrsn3));
                            _tmpTreatmentHead.setAcCostDrv(_cursor.isNull(_cursorIndexOfAcCostDrv) ? null : _cursor.getString(_cursorIndexOfAcCostDrv));
                            _tmpTreatmentHead.setAcDepartment(_cursor.isNull(_cursorIndexOfAcDepartment) ? null : _cursor.getString(_cursorIndexOfAcDepartment));
                            // NULL reads as false.
                            _tmpTreatmentHead.setAbIsStorno(_cursor.getInt(_cursorIndexOfAbIsStorno) != 0);
                        } else {
                            // Head is null only for an all-NULL row.
                            _tmpTreatmentHead = null;
                        }
                        // Animal list looked up by this row's acKey.
                        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                            _tmpAnimalsCollection = _collectionAnimals.get(_cursor.getString(_cursorIndexOfAcKey));
                        }
                        // Fallback for a NULL acKey.
                        if (_tmpAnimalsCollection == null) {
                            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                        }
                        // A new wrapper each run; earlier emissions are not changed.
                        _result = new TreatmentWrapper();
                        _result.setTreatmentHeadRoom(_tmpTreatmentHead);
                        _result.setAnimals(_tmpAnimalsCollection);
                    } else {
                        // No rows gives null.
                        _result = null;
                    }
                    // The value handed to LiveData for this run.
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement has to outlive the LiveData's
                    // reruns.
                    _cursor.close();
                }
            }

            // Releases the pooled query when the garbage collector finalizes the callable. The
            // timing is not fixed, since finalize runs only if and when the object is collected.
            @Override
            protected void finalize() {
                // The one place this statement goes back to the pool.
                _statement.release();
            }
        });
    }

    /**
     * Get the treatment stored last in the table
     */
    @Override
    public TreatmentWrapper getLast() {
        // The highest rowid is the row stored last; INSERT OR REPLACE stores a replaced row anew.
        final String _sql = "SELECT * FROM tVt_TreatmentHead ORDER BY rowid DESC LIMIT 1";
        // No bind arguments; the ordering is fixed in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Context check before the blocking query.
        database.assertNotSuspendingTransaction();
        // Copy allowed, as in the other two-pass readers.
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
            // Name lookups, throwing on a missing column.
            final int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            final int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            final int _cursorIndexOfAcSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "acSubject");
            final int _cursorIndexOfAnUserSupervising = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserSupervising");
            final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            final int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
            final int _cursorIndexOfAcPantheonSync = CursorUtil.getColumnIndexOrThrow(_cursor, "acPantheonSync");
            final int _cursorIndexOfAnDeptID = CursorUtil.getColumnIndexOrThrow(_cursor, "anDeptID");
            final int _cursorIndexOfAcWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "acWarehouse");
            final int _cursorIndexOfAnInsuranceCover = CursorUtil.getColumnIndexOrThrow(_cursor, "anInsuranceCover");
            final int _cursorIndexOfAnUserResp = CursorUtil.getColumnIndexOrThrow(_cursor, "anUserResp");
            final int _cursorIndexOfAnTreatmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "anTreatmentType");
            final int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            final int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            final int _cursorIndexOfAnRebate = CursorUtil.getColumnIndexOrThrow(_cursor, "anRebate");
            final int _cursorIndexOfAnVatBase = CursorUtil.getColumnIndexOrThrow(_cursor, "anVatBase");
            final int _cursorIndexOfAnVat = CursorUtil.getColumnIndexOrThrow(_cursor, "anVat");
            final int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
            final int _cursorIndexOfSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "sentToPantheon");
            final int _cursorIndexOfAcMoveKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveKey");
            final int _cursorIndexOfAcMoveDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acMoveDocType");
            final int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
            final int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
            final int _cursorIndexOfAcUserRespName = CursorUtil.getColumnIndexOrThrow(_cursor, "acUserRespName");
            final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "acSignature");
            final int _cursorIndexOfAbIsPayerPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsPayerPrsn3");
            final int _cursorIndexOfAcPrsn3 = CursorUtil.getColumnIndexOrThrow(_cursor, "acPrsn3");
            final int _cursorIndexOfAcCostDrv = CursorUtil.getColumnIndexOrThrow(_cursor, "acCostDrv");
            final int _cursorIndexOfAcDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "acDepartment");
            final int _cursorIndexOfAbIsStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "abIsStorno");
            // Holds at most one key, from the last stored row.
            final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
            // The one row read contributes its acKey here.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if (_collectionAnimals.get(_tmpKey) == null) {
                        _collectionAnimals.put(_tmpKey, new ArrayList<TreatmentAnimalWrapper>());
                    }
                }
            }
            // Rewind before moveToFirst reads the row again.
            _cursor.moveToPosition(-1);
            // Animals are loaded for that row's key.
            loadAnimals(_collectionAnimals);
            final TreatmentWrapper _result;
            // An empty table gives null.
            if (_cursor.moveToFirst()) {
                final TreatmentHeadRoom _tmpTreatmentHead;
                // Same all-NULL test as the other readers.
                if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
                    _tmpTreatmentHead = new TreatmentHeadRoom();
                    _tmpTreatmentHead.setAnQId(_cursor.isNull(_cursorIndexOfAnQId) ? null : _cursor.getLong(_cursorIndexOfAnQId));
                    _tmpTreatmentHead.setAcKey(_cursor.isNull(_cursorIndexOfAcKey) ? null : _cursor.getString(_cursorIndexOfAcKey));
                    _tmpTreatmentHead.setAcSubject(_cursor.isNull(_cursorIndexOfAcSubject) ? null : _cursor.getString(_cursorIndexOfAcSubject));
                    _tmpTreatmentHead.setAnUserSupervising(_cursor.isNull(_cursorIndexOfAnUserSupervising) ? null : _cursor.getInt(_cursorIndexOfAnUserSupervising));
                    // Stored date text parsed back.
                    _tmpTreatmentHead.setAdDate(converter.fromStringToLocalDateTime(_cursor.isNull(_cursorIndexOfAdDate) ? null : _cursor.getString(_cursorIndexOfAdDate)));
                    _tmpTreatmentHead.setAcDocType(_cursor.isNull(_cursorIndexOfAcDocType) ? null : _cursor.getString(_cursorIndexOfAcDocType));
                    _tmpTreatmentHead.setAcPantheonSync(_cursor.isNull(_cursorIndexOfAcPantheonSync) ? null : _cursor.getString(_cursorIndexOfAcPantheonSync));
                    _tmpTreatmentHead.setAnDeptID(_cursor.isNull(_cursorIndexOfAnDeptID) ? null : _cursor.getString(_cursorIndexOfAnDeptID));
                    _tmpTreatmentHead.setAcWarehouse(_cursor.isNull(_cursorIndexOfAcWarehouse) ? null : _cursor.getString(_cursorIndexOfAcWarehouse));
                    _tmpTreatmentHead.setAnInsuranceCover(converter.fromLong(_cursor.isNull(_cursorIndexOfAnInsuranceCover) ? null : _cursor.getLong(_cursorIndexOfAnInsuranceCover)));
                    _tmpTreatmentHead.setAnUserResp(_cursor.isNull(_cursorIndexOfAnUserResp) ? null : _cursor.getInt(_cursorIndexOfAnUserResp));
                    _tmpTreatmentHead.setAnTreatmentType(_cursor.isNull(_cursorIndexOfAnTreatmentType) ? null : _cursor.getInt(_cursorIndexOfAnTreatmentType));
                    _tmpTreatmentHead.setAcNote(_cursor.isNull(_cursorIndexOfAcNote) ? null : _cursor.getString(_cursorIndexOfAcNote));
                    _tmpTreatmentHead.setAnValue(converter.fromLong(_cursor.isNull(_cursorIndexOfAnValue) ? null : _cursor.getLong(_cursorIndexOfAnValue)));
                    _tmpTreatmentHead.setAnRebate(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRebate) ? null : _cursor.getLong(_cursorIndexOfAnRebate)));
                    _tmpTreatmentHead.setAnVatBase(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVatBase) ? null : _cursor.getLong(_cursorIndexOfAnVatBase)));
                    _tmpTreatmentHead.setAnVat(converter.fromLong(_cursor.isNull(_cursorIndexOfAnVat) ? null : _cursor.getLong(_cursorIndexOfAnVat)));
                    _tmpTreatmentHead.setAnForPay(converter.fromLong(_cursor.isNull(_cursorIndexOfAnForPay) ? null : _cursor.getLong(_cursorIndexOfAnForPay)));
                    // NULL reads as false.
                    _tmpTreatmentHead.setSentToPantheon(_cursor.getInt(_cursorIndexOfSentToPantheon) != 0);
                    _tmpTreatmentHead.setAcMoveKey(_cursor.isNull(_cursorIndexOfAcMoveKey) ? null : _cursor.getString(_cursorIndexOfAcMoveKey));
                    _tmpTreatmentHead.setAcMoveDocType(_cursor.isNull(_cursorIndexOfAcMoveDocType) ? null : _cursor.getString(_cursorIndexOfAcMoveDocType));
                    _tmpTreatmentHead.setAnRoundHead(_cursor.isNull(_cursorIndexOfAnRoundHead) ? null : _cursor.getInt(_cursorIndexOfAnRoundHead));
                    _tmpTreatmentHead.setAnRoundItem(converter.fromLong(_cursor.isNull(_cursorIndexOfAnRoundItem) ? null : _cursor.getLong(_cursorIndexOfAnRoundItem)));
                    _tmpTreatmentHead.setAcUserRespName(_cursor.isNull(_cursorIndexOfAcUserRespName) ? null : _cursor.getString(_cursorIndexOfAcUserRespName));
                    _tmpTreatmentHead.setAcSignature(_cursor.isNull(_cursorIndexOfAcSignature) ? null : _cursor.getString(_cursorIndexOfAcSignature));
                    // Nullable Boolean kept three-valued.
                    _tmpTreatmentHead.setAbIsPayerPrsn3(_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) ? null : _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3) != 0);
                    _tmpTreatmentHead.setAcPrsn3(_cursor.isNull(_cursorIndexOfAcPrsn3) ? null : _cursor.getString(_cursorIndexOfAcPrsn3));
                    _tmpTreatmentHead.setAcCostDrv(_cursor.isNull(_cursorIndexOfAcCostDrv) ? null : _cursor.getString(_cursorIndexOfAcCostDrv));
                    _tmpTreatmentHead.setAcDepartment(_cursor.isNull(_cursorIndexOfAcDepartment) ? null : _cursor.getString(_cursorIndexOfAcDepartment));
                    // Primitive read; NULL is false.
                    _tmpTreatmentHead.setAbIsStorno(_cursor.getInt(_cursorIndexOfAbIsStorno) != 0);
                } else {
                    // Only for an all-NULL row.
                    _tmpTreatmentHead = null;
                }
                // The row's acKey selects the list loadAnimals filled.
                ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpAnimalsCollection = _collectionAnimals.get(_cursor.getString(_cursorIndexOfAcKey));
                }
                // Fallback to an empty list when the row's acKey is NULL.
                if (_tmpAnimalsCollection == null) {
                    _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
                }
                // A single wrapper for the last stored row.
                _result = new TreatmentWrapper();
                _result.setTreatmentHeadRoom(_tmpTreatmentHead);
                _result.setAnimals(_tmpAnimalsCollection);
            } else {
                // Empty table.
                _result = null;
            }
            // Returned after the finally block has closed the cursor.
            return _result;
        } finally {
            // Cleanup on every path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the number of head rows whose acKey is not NULL.
     */
    @Override
    public int count2() {
        // count(acKey) counts only rows whose acKey is not NULL; count(*) would count every row.
        final String _sql = "SELECT count(acKey) FROM tVt_TreatmentHead";
        // No bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // false: a single aggregate row is read once, so no copy is needed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // An aggregate query always yields one row, so the 0 branch only covers an unexpected
            // empty cursor.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column. getInt narrows the SQLite count to a Java int,
                // which is exact for counts below 2^31.
                _result = _cursor.getInt(0);
            } else {
                // Defaults to zero.
                _result = 0;
            }
            return _result;
        } finally {
            // Cursor closed and query returned to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Set treatment sent status
     */
    @Override
    public void setFinished(final String key, final boolean status) {
        // Context check before the shared statement is taken.
        database.assertNotSuspendingTransaction();
        // Takes the shared compiled UPDATE. If another thread holds it at that moment, a separate
        // statement is compiled, so concurrent calls never share bindings.
        final SupportSQLiteStatement _stmt = updateSentStatement.acquire();
        int _argIndex = 1;
        // Placeholder 1 is sentToPantheon. true binds 1 and false binds 0, matching how the
        // readers turn any non-zero value into true.
        _stmt.bindLong(_argIndex, status ? 1 : 0);
        _argIndex = 2;
        // A null key binds NULL, and acKey=NULL matches no row, so the update then changes
        // nothing.
        if (key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, key);
        }
        // The transaction is opened after binding, so a binding failure leaves no transaction
        // behind.
        database.beginTransaction();
        try {
            // The changed-row count is discarded; a key with no row is not treated as an error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Commits or rolls back first.
            database.endTransaction();
            // The statement goes back to the shared slot only after the transaction has ended, on
            // success or failure alike.
            updateSentStatement.release(_stmt);
        }
    }

    /**
     * Delete all treatments except the one with the given key
     */
    @Override
    public void deleteByKey(final String key) {
        // Checked before the shared statement is taken.
        database.assertNotSuspendingTransaction();
        // Shared DELETE compiled once per DAO and reused between calls.
        final SupportSQLiteStatement _stmt = deleteExceptKeyStatement.acquire();
        int _argIndex = 1;
        // With a NULL key, acKey != NULL is NULL for every row, so nothing is deleted. With a
        // non-null key, every row whose acKey differs is removed, while rows whose own acKey is
        // NULL stay because their comparison is also NULL.
        if (key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, key);
        }
        // Opened after binding.
        database.beginTransaction();
        try {
            // A single statement in one transaction: either all the other rows go or none of them
            // do.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Ends the transaction before the statement is released.
            database.endTransaction();
            // Makes the compiled statement available to the next deleteByKey call.
            deleteExceptKeyStatement.release(_stmt);
        }
    }

    /**
     * Returns the anUserSupervising value of the head row with this key, or null.
     */
    @Override
    public Integer getUserSupervising(final String key) {
        // Reads one column. If several rows share the key, the first row returned supplies the
        // value.
        final String _sql = "SELECT anUserSupervising FROM tVt_TreatmentHead WHERE acKey=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, matches nothing, and gives a null result.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // Context check after binding, before the query.
        database.assertNotSuspendingTransaction();
        // false: only one value is read, in one pass.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final Integer _result;
            // Null both when no row matches and when the stored value is NULL; callers cannot tell
            // these two cases apart.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getInt(0);
            } else {
                // No row, or a NULL column.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor closed and pooled query released on every path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Made here rather than supplied by the database. Every date and long conversion in this
     * class, for reads and for bind(), goes through this one instance.
     */
    private final RoomDataTypeConverters converter = new RoomDataTypeConverters();
    /**
     * Set once in the constructor; every query, transaction and shared statement in the class uses
     * it.
     */
    private final RoomDatabase database;

    /**
     * Holds the compiled INSERT OR REPLACE and the bind() mapping that insert and insertAll share.
     */
    private final EntityInsertionAdapter<TreatmentHeadRoom> insertAdapter;
    /**
     * Backs deleteByKey.
     */
    private final SharedSQLiteStatement deleteExceptKeyStatement;
    /**
     * Backs setFinished.
     */
    private final SharedSQLiteStatement updateSentStatement;
    /**
     * Sets anUserSupervising for one key; the value binds first and the key second.
     */
    private final SharedSQLiteStatement updateSupervisingStatement;
    /**
     * Sets abIsPayerPrsn3 to 1 and acPrsn3 to the bound value for one key; used by updatePayer.
     */
    private final SharedSQLiteStatement updatePayerStatement;
    /**
     * Sets acSubject for one key, value first and key second.
     */
    private final SharedSQLiteStatement updateSubjectStatement;
    /**
     * Resets abIsPayerPrsn3 to 0 and acPrsn3 to NULL for one key; it takes only the key.
     */
    private final SharedSQLiteStatement clearPayerStatement;
    /**
     * Its SQL has no WHERE, so it writes acCostDrv on every head row at once.
     */
    private final SharedSQLiteStatement updateCostDrvStatement;
    /**
     * Likewise writes acDepartment on every head row, with no filter.
     */
    private final SharedSQLiteStatement updateDepartmentStatement;

    /**
     * Stores the database and creates the statement holders. Each SharedSQLiteStatement compiles
     * its SQL on first acquire, so no SQL runs here.
     */
    public TreatmentHeadDao(final RoomDatabase __db) {
        // Needed by every method before any statement can be built.
        this.database = __db;
        // The adapter's bind() must fill exactly the 30 placeholders, in the column order given by
        // createQuery.
        this.insertAdapter = new EntityInsertionAdapter<TreatmentHeadRoom>(__db) {
            @Override
            public String createQuery() {
                // The column list and the bind() indexes are paired by position: column n receives
                // placeholder n, so anQId is 1 and abIsStorno is 30. Adding a column means adding
                // it here and binding it at the matching index, or values land in the wrong
                // columns.
                return "INSERT OR REPLACE INTO `tVt_TreatmentHead` (`anQId`,`acKey`,`acSubject`,`anUserSupervising`,`adDate`,`acDocType`,`acPantheonSync`,`anDeptID`,`acWarehouse`,`anInsuranceCover`,`anUserResp`,`anTreatmentType`,`acNote`,`anValue`,`anRebate`,`anVatBase`,`anVat`,`anForPay`,`sentToPantheon`,`acMoveKey`,`acMoveDocType`,`anRoundHead`,`anRoundItem`,`acUserRespName`,`acSignature`,`abIsPayerPrsn3`,`acPrsn3`,`acCostDrv`,`acDepartment`,`abIsStorno`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity before each execution of the compiled insert.
            @Override
            public void bind(SupportSQLiteStatement stmt, TreatmentHeadRoom value) {
                // Each nullable field binds NULL explicitly. The compiled statement is reused
                // across the rows of insertAll, so an explicit NULL clears any value left bound
                // from the previous row.
                if (value.getAnQId() == null) {
                    stmt.bindNull(1);
                } else {
                    // Boxed Long unboxed into the integer placeholder.
                    stmt.bindLong(1, value.getAnQId());
                }
                if (value.getAcKey() == null) {
                    stmt.bindNull(2);
                } else {
                    // acKey is the key that every reader and update matches on.
                    stmt.bindString(2, value.getAcKey());
                }
                if (value.getAcSubject() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAcSubject());
                }
                if (value.getAnUserSupervising() == null) {
                    stmt.bindNull(4);
                } else {
                    // Integer values widen to long for bindLong.
                    stmt.bindLong(4, value.getAnUserSupervising());
                }
                // adDate is formatted to text by the converter before binding; a null result binds
                // NULL.
                final String _tmp = TreatmentHeadDao.this.converter.fromLocalDateTimeToString(value.getAdDate());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                // Text fields at 6 to 9 follow the same null-or-string pattern.
                if (value.getAcDocType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAcDocType());
                }
                if (value.getAcPantheonSync() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAcPantheonSync());
                }
                // anDeptID is held and bound as a string, despite its an prefix.
                if (value.getAnDeptID() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAnDeptID());
                }
                if (value.getAcWarehouse() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAcWarehouse());
                }
                // anInsuranceCover becomes a Long through converter.toLong; the readers reverse it
                // with converter.fromLong.
                final Long _tmp_1 = TreatmentHeadDao.this.converter.toLong(value.getAnInsuranceCover());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }
                // Integer user fields at 11 and 12 bind as longs.
                if (value.getAnUserResp() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getAnUserResp());
                }
                if (value.getAnTreatmentType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getAnTreatmentType());
                }
                if (value.getAcNote() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAcNote());
                }
                // anValue, at placeholder 14, starts the five money columns that take the toLong
                // path, through anForPay at 18.
                final Long _tmp_2 = TreatmentHeadDao.this.converter.toLong(value.getAnValue());
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_2);
                }
                // anRebate, placeholder 15.
                final Long _tmp_3 = TreatmentHeadDao.this.converter.toLong(value.getAnRebate());
                if (_tmp_3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_3);
                }
                // anVatBase, placeholder 16.
                final Long _tmp_4 = TreatmentHeadDao.this.converter.toLong(value.getAnVatBase());
                if (_tmp_4 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_4);
                }
                // anVat, placeholder 17.
                final Long _tmp_5 = TreatmentHeadDao.this.converter.toLong(value.getAnVat());
                if (_tmp_5 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_5);
                }
                // anForPay, placeholder 18.
                final Long _tmp_6 = TreatmentHeadDao.this.converter.toLong(value.getAnForPay());
                if (_tmp_6 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_6);
                }
                // sentToPantheon is a primitive boolean, so it is always bound as 1 or 0 and never
                // NULL.
                stmt.bindLong(19, value.getSentToPantheon() ? 1 : 0);
                // Text columns at 20 and 21.
                if (value.getAcMoveKey() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getAcMoveKey());
                }
                if (value.getAcMoveDocType() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAcMoveDocType());
                }
                // anRoundHead is a plain Integer at 22.
                if (value.getAnRoundHead() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getAnRoundHead());
                }
                // anRoundItem at 23 goes through converter.toLong, unlike anRoundHead.
                final Long _tmp_7 = TreatmentHeadDao.this.converter.toLong(value.getAnRoundItem());
                if (_tmp_7 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_7);
                }
                // Text columns at 24 and 25.
                if (value.getAcUserRespName() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getAcUserRespName());
                }
                // acSignature is bound as plain text like the other string columns.
                if (value.getAcSignature() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getAcSignature());
                }
                // abIsPayerPrsn3 is a nullable Boolean. This three-way mapping stores null as NULL
                // and otherwise stores 1 or 0.
                final Integer _tmp_8;
                if (value.getAbIsPayerPrsn3() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = (value.getAbIsPayerPrsn3() ? 1 : 0);
                }
                // Binding step for the value mapped above, at placeholder 26.
                if (_tmp_8 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, _tmp_8);
                }
                // Text columns at 27 to 29.
                if (value.getAcPrsn3() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getAcPrsn3());
                }
                // acCostDrv, placeholder 28.
                if (value.getAcCostDrv() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getAcCostDrv());
                }
                // acDepartment, placeholder 29.
                if (value.getAcDepartment() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getAcDepartment());
                }
                // abIsStorno, the last column, is always bound as 1 or 0.
                stmt.bindLong(30, value.getAbIsStorno() ? 1 : 0);
            }
        };
        // Shared statement behind deleteByKey.
        this.deleteExceptKeyStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // acKey != ? keeps only the row with the given key and removes all others. The
                // trailing spaces in the SQL text have no effect.
                final String _query = "DELETE FROM tVt_TreatmentHead WHERE acKey != ?  ";
                return _query;
            }
        };
        // Shared statement behind setFinished.
        this.updateSentStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // sentToPantheon binds first and the key second; setFinished binds in that order.
                final String _query = "UPDATE tVt_TreatmentHead SET sentToPantheon=? WHERE acKey=?";
                return _query;
            }
        };
        // Holder for the supervising-user update.
        this.updateSupervisingStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Value at placeholder 1, key at 2.
                final String _query = "UPDATE tVt_TreatmentHead SET anUserSupervising=? WHERE acKey=?";
                return _query;
            }
        };
        // Holder behind updatePayer.
        this.updatePayerStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // abIsPayerPrsn3 is fixed at 1 in the SQL, so only the payer text and the key are
                // bound.
                final String _query = "UPDATE tVt_TreatmentHead SET abIsPayerPrsn3 = 1, acPrsn3 = ? WHERE acKey = ?";
                return _query;
            }
        };
        // Holder for a subject update by key.
        this.updateSubjectStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Subject first, key second.
                final String _query = "UPDATE tVt_TreatmentHead SET acSubject=? WHERE acKey = ?";
                return _query;
            }
        };
        // Holder for clearing the payer.
        this.clearPayerStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both payer columns are reset in one statement, so no reader sees the flag
                // cleared while acPrsn3 still holds a value.
                final String _query = "UPDATE tVt_TreatmentHead SET abIsPayerPrsn3 = 0, acPrsn3 = null WHERE acKey = ?";
                return _query;
            }
        };
        // Holder for a table-wide cost-driver update.
        this.updateCostDrvStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every head row receives the same acCostDrv.
                final String _query = "UPDATE tVt_TreatmentHead SET acCostDrv = ?";
                return _query;
            }
        };
        // Holder for a table-wide department update.
        this.updateDepartmentStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every head row receives the same acDepartment.
                final String _query = "UPDATE tVt_TreatmentHead SET acDepartment = ?";
                return _query;
            }
        };
    }

    /**
     * Marks a third-party payer on one head row and returns how many rows changed.
     */
    @Override
    public int updatePayer(final String key, final String payer) {
        // Context check before acquiring.
        database.assertNotSuspendingTransaction();
        // Reuses the shared compiled UPDATE, or gets a new one if another thread holds it.
        final SupportSQLiteStatement _stmt = updatePayerStatement.acquire();
        int _argIndex = 1;
        // payer goes to placeholder 1, which is acPrsn3. A null payer stores NULL there while the
        // SQL still sets abIsPayerPrsn3 to 1.
        if (payer == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, payer);
        }
        _argIndex = 2;
        // A null key binds NULL, matches nothing, and the method returns 0.
        if (key == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, key);
        }
        // The transaction opens after both values are bound.
        database.beginTransaction();
        try {
            // Number of rows changed: 0 when no head has the key, and more than 1 only if several
            // rows share it.
            final int _result = _stmt.executeUpdateDelete();
            // The count is read before commit; if commit throws, the caller gets the exception,
            // not the count.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs before the return value reaches the caller.
            database.endTransaction();
            // The statement goes back to the shared slot after the transaction ends.
            updatePayerStatement.release(_stmt);
        }
    }

    /**
     * Fills each list in _map, keyed by acKey, with TreatmentAnimalWrapper objects built from
     * tVT_TreatmentAnimal rows together with their child lists. Nothing is returned: the lists are
     * filled in place, and keys with no animal rows keep their empty lists.
     */
    private void loadAnimals(final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _map) {
        // A live view of the map's keys, walked below to bind one placeholder per key.
        final Set<String> __mapKeySet = _map.keySet();
        // No keys means no query, which also keeps an empty IN list out of the SQL.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Above the bind-parameter limit, the keys are split into chunks and each chunk is handled
        // by a recursive call. With Room's limit of 999 and 1500 keys, the first inner map takes
        // the keys at positions 0 to 998 and the second those at 999 to 1499.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load for more than MAX_BIND_PARAMETER_CNT items
            ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _tmpInnerMap = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);

            // Walks the outer map by position and carries on across chunks.
            int _mapIndex = 0;

            // One turn of this loop builds and sends one chunk.
            while (_mapIndex < _map.size()) {
                // Counts the keys in the current chunk.
                int _tmpIndex = 0;
                // Fills the chunk until it reaches the limit or the outer map runs out, whichever
                // comes first.
                while (_mapIndex < _map.size() && _tmpIndex < RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // The inner map holds the outer map's own list objects, so filling them in the
                    // recursive call fills the caller's lists.
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    _mapIndex++;
                    _tmpIndex++;
                }
                // Each chunk is at or below the limit, so the recursive call takes the
                // single-query path below.
                loadAnimals(_tmpInnerMap);
                // A new map for the next chunk. Reusing the old one would send the previous
                // chunk's keys again.
                _tmpInnerMap = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            }
            // All chunks are done, so the single-query path is skipped.
            return;
        }
        // Builds the IN query text for this key set.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The explicit column list fixes the cursor positions used below, from 0 for acKey to 4
        // for acBillingType.
        _stringBuilder.append("SELECT `acKey`,`anNo`,`acName`,`acAnimalID`,`acBillingType` FROM `tVT_TreatmentAnimal` WHERE `acKey` IN (");
        // The placeholder count equals the number of keys, at most the bind-parameter limit on
        // this path.
        final int _inputSize = __mapKeySet.size();
        // Appends one ? per key, comma separated; three keys give ?,?,?.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only the keys are bound; there are no other arguments.
        final int _argCount = 0 + _inputSize;
        // Pooled query sized for the keys. It is not released in this method.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the keys in key-set order. Order only needs to match the placeholder count, since
        // IN ignores order.
        for (String _item : __mapKeySet) {
            // The readers add only non-null acKey values, so this branch is not taken from them.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // true: the rows are walked twice, first to collect anNo values and then to build animals.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            // Looked up by name, with absence allowed: a missing acKey column leaves every list
            // empty instead of throwing.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "acKey");
            // Early exit; the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Position 1 serves twice: _cursorIndexOfAnNo keys the child maps, and
            // _cursorIndexOfAnNo_1 supplies the value stored in the entity.
            final int _cursorIndexOfAnNo = 1;
            // Fixed positions from the SELECT list.
            final int _cursorIndexOfAcKey = 0;
            final int _cursorIndexOfAnNo_1 = 1;
            final int _cursorIndexOfAcName = 2;
            final int _cursorIndexOfAcAnimalID = 3;
            final int _cursorIndexOfAcBillingType = 4;
            // One map per child relation, keyed by anNo. Each map's lists later become one
            // property of the animal wrappers.
            final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _collectionAnnounceStates = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _collectionElrivio = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>();
            final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _collectionElrivioRpt = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>();
            // Vaccination rows per anNo.
            final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _collectionVaccination = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>();
            // Billing wrappers per anNo; each wrapper carries its own serial list, filled inside
            // loadBillings.
            final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _collectionBilling = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>();
            // Serial numbers loaded straight for each animal, apart from those attached to each
            // billing wrapper inside loadBillings.
            final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
            final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _collectionInsurance = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>();
            // Parasitological examinations per anNo.
            final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _collectionParasitologicalExamination = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>();
            // First pass: every distinct non-null anNo gets an empty list in all eight maps.
            while(_cursor.moveToNext()) {
                // All eight blocks read the same column, so a NULL anNo adds the row to none of
                // the maps.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
                    if (_collectionAnnounceStates.get(_tmpKey) == null) {
                        _collectionAnnounceStates.put(_tmpKey, new ArrayList<TreatmentAnimalStateRoom>());
                    }
                }
                // The same key is added to the second map. Its own guard keeps the first list for
                // a repeated anNo.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAnNo);
                    if (_collectionElrivio.get(_tmpKey_1) == null) {
                        _collectionElrivio.put(_tmpKey_1, new ArrayList<TreatmentAnimalElrivioRoom>());
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
                    if (_collectionElrivioRpt.get(_tmpKey_2) == null) {
                        _collectionElrivioRpt.put(_tmpKey_2, new ArrayList<TreatmentAnimalRptElrivioRoom>());
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnNo);
                    if (_collectionVaccination.get(_tmpKey_3) == null) {
                        _collectionVaccination.put(_tmpKey_3, new ArrayList<TreatmentAnimalVaccinationRoom>());
                    }
                }
                // Billing map entry for the same anNo.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfAnNo);
                    if (_collectionBilling.get(_tmpKey_4) == null) {
                        _collectionBilling.put(_tmpKey_4, new ArrayList<TreatmentBillingWrapper>());
                    }
                }
                // Serial map entry for the same anNo.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAnNo);
                    if (_collectionSerialNo.get(_tmpKey_5) == null) {
                        _collectionSerialNo.put(_tmpKey_5, new ArrayList<TreatmentWelneTroSerialNoRoom>());
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfAnNo);
                    if (_collectionInsurance.get(_tmpKey_6) == null) {
                        _collectionInsurance.put(_tmpKey_6, new ArrayList<TreatmentInsuranceRoom>());
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfAnNo);
                    if (_collectionParasitologicalExamination.get(_tmpKey_7) == null) {
                        _collectionParasitologicalExamination.put(_tmpKey_7, new ArrayList<ParasitologicalExaminationRoom>());
                    }
                }
            }
            // Rewind so the build pass starts at the first animal row.
            _cursor.moveToPosition(-1);
            // Each loader runs its own IN query, or chunked queries, over the collected anNo
            // values and fills its lists in place. They write to separate maps, so their order
            // does not matter.
            loadStates(_collectionAnnounceStates);
            // Elrivio rows for the same anNo set.
            loadInseminations(_collectionElrivio);
            loadRptInseminations(_collectionElrivioRpt);
            loadVaccinations(_collectionVaccination);
            // loadBillings runs a further serial-number query for the billing rows it finds.
            loadBillings(_collectionBilling);
            // A separate serial-number query over the same anNo set, for the animal-level serial
            // list.
            loadBillingSerialNos(_collectionSerialNo);
            loadInsurances(_collectionInsurance);
            // Last of the eight loaders; all child lists are filled before any animal wrapper is
            // built.
            loadParasitExams(_collectionParasitologicalExamination);
            // Second pass: one animal wrapper per row, appended to the list for that row's acKey.
            while(_cursor.moveToNext()) {
                // A row with a NULL acKey has no parent list and is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey_8 = _cursor.getString(_itemKeyIndex);
                    // When chunked, this map is the current chunk, which holds the keys bound for
                    // this query.
                    final ArrayList<TreatmentAnimalWrapper> _tmpRelation = _map.get(_tmpKey_8);
                    // A row whose key is not in this map is skipped.
                    if (_tmpRelation != null) {
                        final TreatmentAnimalRoom _tmpTreatmentAnimal;
                        // An animal entity is made unless all five selected columns are NULL; if
                        // they all are, the wrapper keeps a null animal.
                        if (! (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo_1) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAcAnimalID) && _cursor.isNull(_cursorIndexOfAcBillingType))) {
                            _tmpTreatmentAnimal = new TreatmentAnimalRoom();
                            final String _tmpAcKey;
                            if (_cursor.isNull(_cursorIndexOfAcKey)) {
                                _tmpAcKey = null;
                            } else {
                                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                            }
                            _tmpTreatmentAnimal.setAcKey(_tmpAcKey);
                            final int _tmpAnNo;
                            // anNo is a primitive int, so NULL reads as 0.
                            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo_1);
                            _tmpTreatmentAnimal.setAnNo(_tmpAnNo);
                            final String _tmpAcName;
                            // Text columns stay null when NULL.
                            if (_cursor.isNull(_cursorIndexOfAcName)) {
                                _tmpAcName = null;
                            } else {
                                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                            }
                            _tmpTreatmentAnimal.setAcName(_tmpAcName);
                            final String _tmpAcAnimalID;
                            if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
                                _tmpAcAnimalID = null;
                            } else {
                                _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
                            }
                            _tmpTreatmentAnimal.setAcAnimalID(_tmpAcAnimalID);
                            final String _tmpAcBillingType;
                            if (_cursor.isNull(_cursorIndexOfAcBillingType)) {
                                _tmpAcBillingType = null;
                            } else {
                                _tmpAcBillingType = _cursor.getString(_cursorIndexOfAcBillingType);
                            }
                            _tmpTreatmentAnimal.setAcBillingType(_tmpAcBillingType);
                        }  else  {
                            // Only for an all-NULL animal row.
                            _tmpTreatmentAnimal = null;
                        }
                        // Each child list is chosen by this row's anNo.
                        final ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStatesCollection;
                        // A NULL anNo gives no lookup, and the fallback below supplies an empty
                        // list.
                        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfAnNo);
                            _tmpAnimalStatesCollection = _collectionAnnounceStates.get(_tmpKey_9);
                        } else {
                            _tmpAnimalStatesCollection = null;
                        }
                        final ArrayList<TreatmentAnimalStateRoom> _tmpAnimalStatesCollection_1;
                        // Uses the map's list, filled by loadStates.
                        if (_tmpAnimalStatesCollection != null) {
                            _tmpAnimalStatesCollection_1 = _tmpAnimalStatesCollection;
                        } else {
                            // Fallback keeps the wrapper's list non-null.
                            _tmpAnimalStatesCollection_1 = new ArrayList<TreatmentAnimalStateRoom>();
                        }
                        final ArrayList<TreatmentAnimalElrivioRoom> _tmpInseminationsCollection;
                        // Elrivio list for this anNo.
                        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                            final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAnNo);
                            _tmpInseminationsCollection = _collectionElrivio.get(_tmpKey_10);
                        } else {
                            _tmpInseminationsCollection = null;
                        }
                        final ArrayList<TreatmentAnimalElrivioRoom> _tmpInseminationsCollection_1;
                        if (_tmpInseminationsCollection != null) {
                            _tmpInseminationsCollection_1 = _tmpInseminationsCollection;
                        } else {
                            _tmpInseminationsCollection_1 = new ArrayList<TreatmentAnimalElrivioRoom>();
                        }
                        final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptsCollection;
                        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnNo);
                            _tmpElrivioRptsCollection = _collectionElrivioRpt.get(_tmpKey_11);
                        } else {
                            _tmpElrivioRptsCollection = null;
                        }
                        final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpElrivioRptsCollection_1;
                        if (_tmpElrivioRptsCollection != null) {
                            _tmpElrivioRptsCollection_1 = _tmpElrivioRptsCollection;
                        } else {
                            _tmpElrivioRptsCollection_1 = new ArrayList<TreatmentAnimalRptElrivioRoom>();
                        }
                        final ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationsCollection;
                        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                            final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfAnNo);
                            _tmpVaccinationsCollection = _collectionVaccination.get(_tmpKey_12);
                        } else {
                            _tmpVaccinationsCollection = null;
                        }
                        final ArrayList<TreatmentAnimalVaccinationRoom> _tmpVaccinationsCollection_1;
                        if (_tmpVaccinationsCollection != null) {
                            _tmpVaccinationsCollection_1 = _tmpVaccinationsCollection;
                        } else {
                            _tmpVaccinationsCollection_1 = new ArrayList<TreatmentAnimalVaccinationRoom>();
                        }
                        final ArrayList<TreatmentBillingWrapper> _tmpBillingCollection;
                        // Billing list for this anNo, filled by loadBillings.
                        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                            final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfAnNo);
                            _tmpBillingCollection = _collectionBilling.get(_tmpKey_13);
                        } else {
                            _tmpBillingCollection = null;
                        }
                        final ArrayList<TreatmentBillingWrapper> _tmpBillingCollection_1;
                        if (_tmpBillingCollection != null) {
                            _tmpBillingCollection_1 = _tmpBillingCollection;
                        } else {
                            _tmpBillingCollection_1 = new ArrayList<TreatmentBillingWrapper>();
                        }
                        final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection;
                        // Animal-level serial list for this anNo.
                        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                            final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfAnNo);
                            _tmpSerialNoCollection = _collectionSerialNo.get(_tmpKey_14);
                        } else {
                            _tmpSerialNoCollection = null;
                        }
                        final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoCollection_1;
                        if (_tmpSerialNoCollection != null) {
                            _tmpSerialNoCollection_1 = _tmpSerialNoCollection;
                        } else {
                            _tmpSerialNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                        }
                        final ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection;
                        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                            final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfAnNo);
                            _tmpInsuranceCollection = _collectionInsurance.get(_tmpKey_15);
                        } else {
                            _tmpInsuranceCollection = null;
                        }
                        final ArrayList<TreatmentInsuranceRoom> _tmpInsuranceCollection_1;
                        if (_tmpInsuranceCollection != null) {
                            _tmpInsuranceCollection_1 = _tmpInsuranceCollection;
                        } else {
                            _tmpInsuranceCollection_1 = new ArrayList<TreatmentInsuranceRoom>();
                        }
                        final ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection;
                        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                            final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfAnNo);
                            _tmpParasitologicalExaminationCollection = _collectionParasitologicalExamination.get(_tmpKey_16);
                        } else {
                            _tmpParasitologicalExaminationCollection = null;
                        }
                        final ArrayList<ParasitologicalExaminationRoom> _tmpParasitologicalExaminationCollection_1;
                        if (_tmpParasitologicalExaminationCollection != null) {
                            _tmpParasitologicalExaminationCollection_1 = _tmpParasitologicalExaminationCollection;
                        } else {
                            _tmpParasitologicalExaminationCollection_1 = new ArrayList<ParasitologicalExaminationRoom>();
                        }
                        // The wrapper receives the maps' lists directly, so animal rows with the
                        // same anNo share the same child list objects.
                        final TreatmentAnimalWrapper _item_1 = new TreatmentAnimalWrapper();
                        // May be null for an all-NULL row.
                        _item_1.setTreatmentAnimalRoom(_tmpTreatmentAnimal);
                        _item_1.setAnimalState(_tmpAnimalStatesCollection_1);
                        _item_1.setElrivio(_tmpInseminationsCollection_1);
                        _item_1.setElrivioRpt(_tmpElrivioRptsCollection_1);
                        _item_1.setVaccination(_tmpVaccinationsCollection_1);
                        // Billing wrappers, each carrying its own serial list.
                        _item_1.setBilling(_tmpBillingCollection_1);
                        _item_1.setSerialNo(_tmpSerialNoCollection_1);
                        _item_1.setInsurance(_tmpInsuranceCollection_1);
                        _item_1.setParasitologicalExamination(_tmpParasitologicalExaminationCollection_1);
                        // Appending to the caller's list is the only output of this method.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return for a missing acKey
            // column.
            _cursor.close();
        }
    }

    /**
     * Fills, in place, the serial-number list for each anNo key in _map from
     * tVT_TreatmentWelneTroSerialno. Keys with no rows in that table keep their empty lists.
     */
    private void loadBillingSerialNos(final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _map) {
        // An empty map returns before any SQL is built.
        if (_map.isEmpty()) {
            return;
        }
        // Chunking for LongSparseArray: keys are copied by position, and each full chunk is sent
        // as soon as it fills.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load for more than MAX_BIND_PARAMETER_CNT items
            LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);

            // Position in the outer map.
            int _mapIndex = 0;

            // Taken once; the outer map is not changed during the loop.
            final int _limit = _map.size();
            // Keys in the current chunk.
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // The chunk shares the outer map's list objects, as in loadAnimals.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;

                // Sends the chunk once it reaches the limit. With a limit of 999 and 2100 keys,
                // chunks go out after keys 999 and 1998, and the last 102 are sent after the loop.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadBillingSerialNos(_tmpInnerMap);
                    // New chunk, with its count reset below.
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }

            // Sends the last partial chunk. When the key count is an exact multiple of the limit,
            // _tmpIndex is 0 and nothing is sent twice.
            if (_tmpIndex > 0) {
                loadBillingSerialNos(_tmpInnerMap);
            }
            // Done; skip the single-query path.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // anNo is the second selected column; the fixed positions below follow this list.
        _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acSerialNo`,`anQty`,`adDateDue`,`anOldQty` FROM `tVT_TreatmentWelneTroSerialno` WHERE `anNo` IN (");
        // One placeholder per key.
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // LongSparseArray keeps its keys sorted, so they are bound in ascending order.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            // Keys are primitive longs, so none can be NULL.
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // false: one pass is enough, because no key collection comes before the build.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // If the anNo column is missing, every list stays empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions 0 to 7 from the SELECT list.
            final int _cursorIndexOfAcKey = 0;
            final int _cursorIndexOfAnNo = 1;
            final int _cursorIndexOfAnSubNo = 2;
            final int _cursorIndexOfAcIdent = 3;
            final int _cursorIndexOfAcSerialNo = 4;
            final int _cursorIndexOfAnQty = 5;
            final int _cursorIndexOfAdDateDue = 6;
            final int _cursorIndexOfAnOldQty = 7;
            while (_cursor.moveToNext()) {
                // A row with a NULL anNo cannot be attached anywhere and is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                // The key that ties this row to an animal's list.
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Finds the list shared with the caller's map.
                final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final TreatmentWelneTroSerialNoRoom _item_1;
                    // Every matched row becomes an entity; no all-NULL test is needed because anNo
                    // is known to be non-null.
                    _item_1 = new TreatmentWelneTroSerialNoRoom();
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _item_1.setAcKey(_tmpAcKey);
                    final int _tmpAnNo;
                    // anNo is a primitive int.
                    _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                    _item_1.setAnNo(_tmpAnNo);
                    final int _tmpAnSubNo;
                    // anSubNo is a primitive int, so NULL reads as 0.
                    _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
                    _item_1.setAnSubNo(_tmpAnSubNo);
                    final String _tmpAcIdent;
                    if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                        _tmpAcIdent = null;
                    } else {
                        _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                    }
                    _item_1.setAcIdent(_tmpAcIdent);
                    final String _tmpAcSerialNo;
                    if (_cursor.isNull(_cursorIndexOfAcSerialNo)) {
                        _tmpAcSerialNo = null;
                    } else {
                        _tmpAcSerialNo = _cursor.getString(_cursorIndexOfAcSerialNo);
                    }
                    _item_1.setAcSerialNo(_tmpAcSerialNo);
                    final Long _tmp;
                    // Quantity stays null when NULL, otherwise it goes through the converter.
                    if (_cursor.isNull(_cursorIndexOfAnQty)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                    }
                    // anQty and anOldQty go through converter.fromLong; adDateDue goes through the
                    // date converter.
                    _item_1.setAnQty(converter.fromLong(_tmp));
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAdDateDue)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAdDateDue);
                    }
                    // Due date parsed from text.
                    _item_1.setAdDateDue(converter.fromStringToLocalDateTime(_tmp_1));
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfAnOldQty);
                    }
                    _item_1.setAnOldQty(converter.fromLong(_tmp_2));
                    // Appended in cursor order.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Cursor closed on every path.
            _cursor.close();
        }
    }

    /**
     * Fills, in place, the elrivio list for each anNo key from
     * tVT_TreatmentAnimalElrivio. Keys with no rows keep empty lists.
     */
    private void loadInseminations(final LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _map) {
        // Empty map: no query.
        if (_map.isEmpty()) {
            return;
        }
        // Same chunking as loadBillingSerialNos, bounded by the bind-parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load for more than MAX_BIND_PARAMETER_CNT items
            LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);

            int _mapIndex = 0;

            final int _limit = _map.size();
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // The chunk shares the outer lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;

                // Full chunk sent at once.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadInseminations(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }

            // Remainder sent only if non-empty.
            if (_tmpIndex > 0) {
                loadInseminations(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // 37 columns. The positions 0 to 36 below follow this list exactly, so inserting a column
        // here shifts every later constant.
        _stringBuilder.append("SELECT `acKey`,`anNo`,`anInsemCertNum`,`acInsemGMid`,`acInsemCowCalf`,`acInsemIsBullMother`,`acInsemRepNum`,`acInsemBullName`,`acInsemBullID`,`acInsemSemSerNo`,`anInsemInseminatorID`,`anInsemRutHours`,`acInsemRutType`,`acInsemFertDisturb`,`adInsemCalvingDate`,`acInsemCalvingCourse`,`anInsemCalvNum`,`acInsemCalvSex`,`acInsemAbortus`,`acInsemCalvDestiny`,`adDate`,`anBillNo`,`anPack`,`anDataFormType`,`acInsemInseminatorName`,`anInsemCalvMale`,`anInsemCalvFemale`,`anInsemCalvUnknown`,`anInsemCalvWeak`,`anInsemCalvDead`,`anInsemCalvNormal`,`anInsemCalvSpacek`,`acCustomBullData`,`acInsemPrefix`,`acInsemNote`,`acInsemBullBreed`,`anUserInsemInseminatorID` FROM `tVT_TreatmentAnimalElrivio` WHERE `anNo` IN (");
        // One placeholder per anNo.
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys bound in ascending order.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // A single pass, so no copy is needed.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // If anNo is missing, the method leaves the lists empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions from the SELECT list.
            final int _cursorIndexOfAcKey = 0;
            final int _cursorIndexOfAnNo = 1;
            final int _cursorIndexOfAnInsemCertNum = 2;
            final int _cursorIndexOfAcInsemGMid = 3;
            final int _cursorIndexOfAcInsemCowCalf = 4;
            final int _cursorIndexOfAcInsemIsBullMother = 5;
            final int _cursorIndexOfAcInsemRepNum = 6;
            final int _cursorIndexOfAcInsemBullName = 7;
            final int _cursorIndexOfAcInsemBullID = 8;
            final int _cursorIndexOfAcInsemSemSerNo = 9;
            final int _cursorIndexOfAnInsemInseminatorID = 10;
            final int _cursorIndexOfAnInsemRutHours = 11;
            final int _cursorIndexOfAcInsemRutType = 12;
            final int _cursorIndexOfAcInsemFertDisturb = 13;
            final int _cursorIndexOfAdInsemCalvingDate = 14;
            final int _cursorIndexOfAcInsemCalvingCourse = 15;
            final int _cursorIndexOfAnInsemCalvNum = 16;
            final int _cursorIndexOfAcInsemCalvSex = 17;
            final int _cursorIndexOfAcInsemAbortus = 18;
            final int _cursorIndexOfAcInsemCalvDestiny = 19;
            final int _cursorIndexOfAdDate = 20;
            final int _cursorIndexOfAnBillNo = 21;
            final int _cursorIndexOfAnPack = 22;
            final int _cursorIndexOfAnDataFormType = 23;
            final int _cursorIndexOfAcInsemInseminatorName = 24;
            final int _cursorIndexOfAnInsemCalvMale = 25;
            final int _cursorIndexOfAnInsemCalvFemale = 26;
            final int _cursorIndexOfAnInsemCalvUnknown = 27;
            final int _cursorIndexOfAnInsemCalvWeak = 28;
            final int _cursorIndexOfAnInsemCalvDead = 29;
            final int _cursorIndexOfAnInsemCalvNormal = 30;
            final int _cursorIndexOfAnInsemCalvSpacek = 31;
            final int _cursorIndexOfAcCustomBullData = 32;
            final int _cursorIndexOfAcInsemPrefix = 33;
            final int _cursorIndexOfAcInsemNote = 34;
            final int _cursorIndexOfAcInsemBullBreed = 35;
            final int _cursorIndexOfAnUserInsemInseminatorID = 36;
            // One entity per matched row.
            while (_cursor.moveToNext()) {
                // Rows with a NULL anNo are skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // List shared with loadAnimals' map.
                final ArrayList<TreatmentAnimalElrivioRoom> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final TreatmentAnimalElrivioRoom _item_1;
                    // No all-NULL test; anNo is non-null here.
                    _item_1 = new TreatmentAnimalElrivioRoom();
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _item_1.setAcKey(_tmpAcKey);
                    final int _tmpAnNo;
                    // Primitive anNo.
                    _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                    _item_1.setAnNo(_tmpAnNo);
                    final Integer _tmpAnInsemCertNum;
                    // Nullable Integer columns stay null when NULL.
                    if (_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
                        _tmpAnInsemCertNum = null;
                    } else {
                        _tmpAnInsemCertNum = _cursor.getInt(_cursorIndexOfAnInsemCertNum);
                    }
                    _item_1.setAnInsemCertNum(_tmpAnInsemCertNum);
                    final String _tmpAcInsemGMid;
                    if (_cursor.isNull(_cursorIndexOfAcInsemGMid)) {
                        _tmpAcInsemGMid = null;
                    } else {
                        _tmpAcInsemGMid = _cursor.getString(_cursorIndexOfAcInsemGMid);
                    }
                    _item_1.setAcInsemGMid(_tmpAcInsemGMid);
                    final String _tmpAcInsemCowCalf;
                    if (_cursor.isNull(_cursorIndexOfAcInsemCowCalf)) {
                        _tmpAcInsemCowCalf = null;
                    } else {
                        _tmpAcInsemCowCalf = _cursor.getString(_cursorIndexOfAcInsemCowCalf);
                    }
                    _item_1.setAcInsemCowCalf(_tmpAcInsemCowCalf);
                    final String _tmpAcInsemIsBullMother;
                    if (_cursor.isNull(_cursorIndexOfAcInsemIsBullMother)) {
                        _tmpAcInsemIsBullMother = null;
                    } else {
                        _tmpAcInsemIsBullMother = _cursor.getString(_cursorIndexOfAcInsemIsBullMother);
                    }
                    _item_1.setAcInsemIsBullMother(_tmpAcInsemIsBullMother);
                    final String _tmpAcInsemRepNum;
                    if (_cursor.isNull(_cursorIndexOfAcInsemRepNum)) {
                        _tmpAcInsemRepNum = null;
                    } else {
                        _tmpAcInsemRepNum = _cursor.getString(_cursorIndexOfAcInsemRepNum);
                    }
                    _item_1.setAcInsemRepNum(_tmpAcInsemRepNum);
                    final String _tmpAcInsemBullName;
                    if (_cursor.isNull(_cursorIndexOfAcInsemBullName)) {
                        _tmpAcInsemBullName = null;
                    } else {
                        _tmpAcInsemBullName = _cursor.getString(_cursorIndexOfAcInsemBullName);
                    }
                    _item_1.setAcInsemBullName(_tmpAcInsemBullName);
                    final String _tmpAcInsemBullID;
                    if (_cursor.isNull(_cursorIndexOfAcInsemBullID)) {
                        _tmpAcInsemBullID = null;
                    } else {
                        _tmpAcInsemBullID = _cursor.getString(_cursorIndexOfAcInsemBullID);
                    }
                    _item_1.setAcInsemBullID(_tmpAcInsemBullID);
                    final String _tmpAcInsemSemSerNo;
                    if (_cursor.isNull(_cursorIndexOfAcInsemSemSerNo)) {
                        _tmpAcInsemSemSerNo = null;
                    } else {
                        _tmpAcInsemSemSerNo = _cursor.getString(_cursorIndexOfAcInsemSemSerNo);
                    }
                    _item_1.setAcInsemSemSerNo(_tmpAcInsemSemSerNo);
                    final Integer _tmpAnInsemInseminatorID;
                    if (_cursor.isNull(_cursorIndexOfAnInsemInseminatorID)) {
                        _tmpAnInsemInseminatorID = null;
                    } else {
                        _tmpAnInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnInsemInseminatorID);
                    }
                    _item_1.setAnInsemInseminatorID(_tmpAnInsemInseminatorID);
                    final int _tmpAnInsemRutHours;
                    // anInsemRutHours is a primitive int, so NULL reads as 0.
                    _tmpAnInsemRutHours = _cursor.getInt(_cursorIndexOfAnInsemRutHours);
                    _item_1.setAnInsemRutHours(_tmpAnInsemRutHours);
                    final String _tmpAcInsemRutType;
                    if (_cursor.isNull(_cursorIndexOfAcInsemRutType)) {
                        _tmpAcInsemRutType = null;
                    } else {
                        _tmpAcInsemRutType = _cursor.getString(_cursorIndexOfAcInsemRutType);
                    }
                    _item_1.setAcInsemRutType(_tmpAcInsemRutType);
                    final String _tmpAcInsemFertDisturb;
                    if (_cursor.isNull(_cursorIndexOfAcInsemFertDisturb)) {
                        _tmpAcInsemFertDisturb = null;
                    } else {
                        _tmpAcInsemFertDisturb = _cursor.getString(_cursorIndexOfAcInsemFertDisturb);
                    }
                    _item_1.setAcInsemFertDisturb(_tmpAcInsemFertDisturb);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfAdInsemCalvingDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfAdInsemCalvingDate);
                    }
                    // adInsemCalvingDate is parsed from text by the date converter.
                    _item_1.setAdInsemCalvingDate(converter.fromStringToLocalDateTime(_tmp));
                    final String _tmpAcInsemCalvingCourse;
                    if (_cursor.isNull(_cursorIndexOfAcInsemCalvingCourse)) {
                        _tmpAcInsemCalvingCourse = null;
                    } else {
                        _tmpAcInsemCalvingCourse = _cursor.getString(_cursorIndexOfAcInsemCalvingCourse);
                    }
                    _item_1.setAcInsemCalvingCourse(_tmpAcInsemCalvingCourse);
                    final int _tmpAnInsemCalvNum;
                    // anInsemCalvNum is a primitive; NULL reads as 0.
                    _tmpAnInsemCalvNum = _cursor.getInt(_cursorIndexOfAnInsemCalvNum);
                    _item_1.setAnInsemCalvNum(_tmpAnInsemCalvNum);
                    final String _tmpAcInsemCalvSex;
                    if (_cursor.isNull(_cursorIndexOfAcInsemCalvSex)) {
                        _tmpAcInsemCalvSex = null;
                    } else {
                        _tmpAcInsemCalvSex = _cursor.getString(_cursorIndexOfAcInsemCalvSex);
                    }
                    _item_1.setAcInsemCalvSex(_tmpAcInsemCalvSex);
                    final String _tmpAcInsemAbortus;
                    if (_cursor.isNull(_cursorIndexOfAcInsemAbortus)) {
                        _tmpAcInsemAbortus = null;
                    } else {
                        _tmpAcInsemAbortus = _cursor.getString(_cursorIndexOfAcInsemAbortus);
                    }
                    _item_1.setAcInsemAbortus(_tmpAcInsemAbortus);
                    final String _tmpAcInsemCalvDestiny;
                    if (_cursor.isNull(_cursorIndexOfAcInsemCalvDestiny)) {
                        _tmpAcInsemCalvDestiny = null;
                    } else {
                        _tmpAcInsemCalvDestiny = _cursor.getString(_cursorIndexOfAcInsemCalvDestiny);
                    }
                    _item_1.setAcInsemCalvDestiny(_tmpAcInsemCalvDestiny);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAdDate)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAdDate);
                    }
                    // adDate is parsed the same way.
                    _item_1.setAdDate(converter.fromStringToLocalDateTime(_tmp_1));
                    final Integer _tmpAnBillNo;
                    if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
                        _tmpAnBillNo = null;
                    } else {
                        _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
                    }
                    _item_1.setAnBillNo(_tmpAnBillNo);
                    final Integer _tmpAnPack;
                    if (_cursor.isNull(_cursorIndexOfAnPack)) {
                        _tmpAnPack = null;
                    } else {
                        _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                    }
                    _item_1.setAnPack(_tmpAnPack);
                    final Integer _tmpAnDataFormType;
                    if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
                        _tmpAnDataFormType = null;
                    } else {
                        _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
                    }
                    _item_1.setAnDataFormType(_tmpAnDataFormType);
                    final String _tmpAcInsemInseminatorName;
                    if (_cursor.isNull(_cursorIndexOfAcInsemInseminatorName)) {
                        _tmpAcInsemInseminatorName = null;
                    } else {
                        _tmpAcInsemInseminatorName = _cursor.getString(_cursorIndexOfAcInsemInseminatorName);
                    }
                    _item_1.setAcInsemInseminatorName(_tmpAcInsemInseminatorName);
                    final int _tmpAnInsemCalvMale;
                    // The seven calving counters, anInsemCalvMale through anInsemCalvSpacek, are
                    // primitives, so each reads NULL as 0.
                    _tmpAnInsemCalvMale = _cursor.getInt(_cursorIndexOfAnInsemCalvMale);
                    _item_1.setAnInsemCalvMale(_tmpAnInsemCalvMale);
                    final int _tmpAnInsemCalvFemale;
                    _tmpAnInsemCalvFemale = _cursor.getInt(_cursorIndexOfAnInsemCalvFemale);
                    _item_1.setAnInsemCalvFemale(_tmpAnInsemCalvFemale);
                    final int _tmpAnInsemCalvUnknown;
                    _tmpAnInsemCalvUnknown = _cursor.getInt(_cursorIndexOfAnInsemCalvUnknown);
                    _item_1.setAnInsemCalvUnknown(_tmpAnInsemCalvUnknown);
                    final int _tmpAnInsemCalvWeak;
                    _tmpAnInsemCalvWeak = _cursor.getInt(_cursorIndexOfAnInsemCalvWeak);
                    _item_1.setAnInsemCalvWeak(_tmpAnInsemCalvWeak);
                    final int _tmpAnInsemCalvDead;
                    _tmpAnInsemCalvDead = _cursor.getInt(_cursorIndexOfAnInsemCalvDead);
                    _item_1.setAnInsemCalvDead(_tmpAnInsemCalvDead);
                    final int _tmpAnInsemCalvNormal;
                    _tmpAnInsemCalvNormal = _cursor.getInt(_cursorIndexOfAnInsemCalvNormal);
                    _item_1.setAnInsemCalvNormal(_tmpAnInsemCalvNormal);
                    final int _tmpAnInsemCalvSpacek;
                    _tmpAnInsemCalvSpacek = _cursor.getInt(_cursorIndexOfAnInsemCalvSpacek);
                    _item_1.setAnInsemCalvSpacek(_tmpAnInsemCalvSpacek);
                    final String _tmpAcCustomBullData;
                    if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
                        _tmpAcCustomBullData = null;
                    } else {
                        _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
                    }
                    _item_1.setAcCustomBullData(_tmpAcCustomBullData);
                    final String _tmpAcInsemPrefix;
                    if (_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
                        _tmpAcInsemPrefix = null;
                    } else {
                        _tmpAcInsemPrefix = _cursor.getString(_cursorIndexOfAcInsemPrefix);
                    }
                    _item_1.setAcInsemPrefix(_tmpAcInsemPrefix);
                    final String _tmpAcInsemNote;
                    if (_cursor.isNull(_cursorIndexOfAcInsemNote)) {
                        _tmpAcInsemNote = null;
                    } else {
                        _tmpAcInsemNote = _cursor.getString(_cursorIndexOfAcInsemNote);
                    }
                    _item_1.setAcInsemNote(_tmpAcInsemNote);
                    final String _tmpAcInsemBullBreed;
                    if (_cursor.isNull(_cursorIndexOfAcInsemBullBreed)) {
                        _tmpAcInsemBullBreed = null;
                    } else {
                        _tmpAcInsemBullBreed = _cursor.getString(_cursorIndexOfAcInsemBullBreed);
                    }
                    _item_1.setAcInsemBullBreed(_tmpAcInsemBullBreed);
                    // Last column, at position 36, kept nullable.
                    final Integer _tmpAnUserInsemInseminatorID;
                    if (_cursor.isNull(_cursorIndexOfAnUserInsemInseminatorID)) {
                        _tmpAnUserInsemInseminatorID = null;
                    } else {
                        _tmpAnUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnUserInsemInseminatorID);
                    }
                    _item_1.setAnUserInsemInseminatorID(_tmpAnUserInsemInseminatorID);
                    // Added to the shared list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Cursor closed on every path.
            _cursor.close();
        }
    }

    /**
     * Fills, in place, the repeated-elrivio list for each anNo key from
     * tVT_TreatmentAnimalRptElrivio.
     */
    private void loadRptInseminations(final LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _map) {
        // Empty map: nothing to query.
        if (_map.isEmpty()) {
            return;
        }
        // Chunked recursion above the bind-parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load for more than MAX_BIND_PARAMETER_CNT items
            LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);

            int _mapIndex = 0;

            final int _limit = _map.size();
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Shares the outer list objects.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;

                // Sends the chunk when full.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadRptInseminations(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalRptElrivioRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }

            // Sends the remainder if any keys are left.
            if (_tmpIndex > 0) {
                loadRptInseminations(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // 26 columns at positions 0 to 25, matched one to one by the constants below.
        _stringBuilder.append("SELECT `acKey`,`anNo`,`acAnimalID`,`anRptInsemCertNum`,`anRptInsemInsemNo`,`anRptInsemCertNumFirst`,`anRptInsemInseminatorID`,`acRptInsemGMId`,`acRptInsemBullName`,`acRptInsemBullID`,`acRptInsemRepNum`,`acRptInsemSemSerNo`,`acRptInsemPregnancy`,`acRptInsemFertDisturb`,`acRptInsemTreatment`,`acRptInsemInseminatorName`,`anBillNo`,`anPack`,`adDate`,`anDataFormType`,`acCustomBullData`,`acRptInsemPrefix`,`acRptInsemNote`,`acRptInsemBullBreed`,`anRptUserInsemInseminatorID`,`adRptInsemDateFirst` FROM `tVT_TreatmentAnimalRptElrivio` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ascending key order.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // Single pass.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Missing anNo column: the lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions follow the SELECT list.
            final int _cursorIndexOfAcKey = 0;
            final int _cursorIndexOfAnNo = 1;
            final int _cursorIndexOfAcAnimalID = 2;
            final int _cursorIndexOfAnRptInsemCertNum = 3;
            final int _cursorIndexOfAnRptInsemInsemNo = 4;
            final int _cursorIndexOfAnRptInsemCertNumFirst = 5;
            final int _cursorIndexOfAnRptInsemInseminatorID = 6;
            final int _cursorIndexOfAcRptInsemGMId = 7;
            final int _cursorIndexOfAcRptInsemBullName = 8;
            final int _cursorIndexOfAcRptInsemBullID = 9;
            final int _cursorIndexOfAcRptInsemRepNum = 10;
            final int _cursorIndexOfAcRptInsemSemSerNo = 11;
            final int _cursorIndexOfAcRptInsemPregnancy = 12;
            final int _cursorIndexOfAcRptInsemFertDisturb = 13;
            final int _cursorIndexOfAcRptInsemTreatment = 14;
            final int _cursorIndexOfAcRptInsemInseminatorName = 15;
            final int _cursorIndexOfAnBillNo = 16;
            final int _cursorIndexOfAnPack = 17;
            final int _cursorIndexOfAdDate = 18;
            final int _cursorIndexOfAnDataFormType = 19;
            final int _cursorIndexOfAcCustomBullData = 20;
            final int _cursorIndexOfAcRptInsemPrefix = 21;
            final int _cursorIndexOfAcRptInsemNote = 22;
            final int _cursorIndexOfAcRptInsemBullBreed = 23;
            final int _cursorIndexOfAnRptUserInsemInseminatorID = 24;
            final int _cursorIndexOfAdRptInsemDateFirst = 25;
            while (_cursor.moveToNext()) {
                // NULL anNo rows are skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Target list for this anNo.
                final ArrayList<TreatmentAnimalRptElrivioRoom> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final TreatmentAnimalRptElrivioRoom _item_1;
                    // One entity per row.
                    _item_1 = new TreatmentAnimalRptElrivioRoom();
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _item_1.setAcKey(_tmpAcKey);
                    final int _tmpAnNo;
                    // Primitive anNo.
                    _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                    _item_1.setAnNo(_tmpAnNo);
                    final String _tmpAcAnimalID;
                    if (_cursor.isNull(_cursorIndexOfAcAnimalID)) {
                        _tmpAcAnimalID = null;
                    } else {
                        _tmpAcAnimalID = _cursor.getString(_cursorIndexOfAcAnimalID);
                    }
                    _item_1.setAcAnimalID(_tmpAcAnimalID);
                    final Integer _tmpAnRptInsemCertNum;
                    // Every numeric column except anNo is a nullable Integer here, so NULL stays
                    // null.
                    if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
                        _tmpAnRptInsemCertNum = null;
                    } else {
                        _tmpAnRptInsemCertNum = _cursor.getInt(_cursorIndexOfAnRptInsemCertNum);
                    }
                    _item_1.setAnRptInsemCertNum(_tmpAnRptInsemCertNum);
                    final Integer _tmpAnRptInsemInsemNo;
                    if (_cursor.isNull(_cursorIndexOfAnRptInsemInsemNo)) {
                        _tmpAnRptInsemInsemNo = null;
                    } else {
                        _tmpAnRptInsemInsemNo = _cursor.getInt(_cursorIndexOfAnRptInsemInsemNo);
                    }
                    _item_1.setAnRptInsemInsemNo(_tmpAnRptInsemInsemNo);
                    final Integer _tmpAnRptInsemCertNumFirst;
                    if (_cursor.isNull(_cursorIndexOfAnRptInsemCertNumFirst)) {
                        _tmpAnRptInsemCertNumFirst = null;
                    } else {
                        _tmpAnRptInsemCertNumFirst = _cursor.getInt(_cursorIndexOfAnRptInsemCertNumFirst);
                    }
                    _item_1.setAnRptInsemCertNumFirst(_tmpAnRptInsemCertNumFirst);
                    final Integer _tmpAnRptInsemInseminatorID;
                    if (_cursor.isNull(_cursorIndexOfAnRptInsemInseminatorID)) {
                        _tmpAnRptInsemInseminatorID = null;
                    } else {
                        _tmpAnRptInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptInsemInseminatorID);
                    }
                    _item_1.setAnRptInsemInseminatorID(_tmpAnRptInsemInseminatorID);
                    final String _tmpAcRptInsemGMId;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemGMId)) {
                        _tmpAcRptInsemGMId = null;
                    } else {
                        _tmpAcRptInsemGMId = _cursor.getString(_cursorIndexOfAcRptInsemGMId);
                    }
                    _item_1.setAcRptInsemGMId(_tmpAcRptInsemGMId);
                    final String _tmpAcRptInsemBullName;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemBullName)) {
                        _tmpAcRptInsemBullName = null;
                    } else {
                        _tmpAcRptInsemBullName = _cursor.getString(_cursorIndexOfAcRptInsemBullName);
                    }
                    _item_1.setAcRptInsemBullName(_tmpAcRptInsemBullName);
                    final String _tmpAcRptInsemBullID;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemBullID)) {
                        _tmpAcRptInsemBullID = null;
                    } else {
                        _tmpAcRptInsemBullID = _cursor.getString(_cursorIndexOfAcRptInsemBullID);
                    }
                    _item_1.setAcRptInsemBullID(_tmpAcRptInsemBullID);
                    final String _tmpAcRptInsemRepNum;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemRepNum)) {
                        _tmpAcRptInsemRepNum = null;
                    } else {
                        _tmpAcRptInsemRepNum = _cursor.getString(_cursorIndexOfAcRptInsemRepNum);
                    }
                    _item_1.setAcRptInsemRepNum(_tmpAcRptInsemRepNum);
                    final String _tmpAcRptInsemSemSerNo;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemSemSerNo)) {
                        _tmpAcRptInsemSemSerNo = null;
                    } else {
                        _tmpAcRptInsemSemSerNo = _cursor.getString(_cursorIndexOfAcRptInsemSemSerNo);
                    }
                    _item_1.setAcRptInsemSemSerNo(_tmpAcRptInsemSemSerNo);
                    final String _tmpAcRptInsemPregnancy;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemPregnancy)) {
                        _tmpAcRptInsemPregnancy = null;
                    } else {
                        _tmpAcRptInsemPregnancy = _cursor.getString(_cursorIndexOfAcRptInsemPregnancy);
                    }
                    _item_1.setAcRptInsemPregnancy(_tmpAcRptInsemPregnancy);
                    final String _tmpAcRptInsemFertDisturb;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemFertDisturb)) {
                        _tmpAcRptInsemFertDisturb = null;
                    } else {
                        _tmpAcRptInsemFertDisturb = _cursor.getString(_cursorIndexOfAcRptInsemFertDisturb);
                    }
                    _item_1.setAcRptInsemFertDisturb(_tmpAcRptInsemFertDisturb);
                    final String _tmpAcRptInsemTreatment;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemTreatment)) {
                        _tmpAcRptInsemTreatment = null;
                    } else {
                        _tmpAcRptInsemTreatment = _cursor.getString(_cursorIndexOfAcRptInsemTreatment);
                    }
                    _item_1.setAcRptInsemTreatment(_tmpAcRptInsemTreatment);
                    final String _tmpAcRptInsemInseminatorName;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemInseminatorName)) {
                        _tmpAcRptInsemInseminatorName = null;
                    } else {
                        _tmpAcRptInsemInseminatorName = _cursor.getString(_cursorIndexOfAcRptInsemInseminatorName);
                    }
                    _item_1.setAcRptInsemInseminatorName(_tmpAcRptInsemInseminatorName);
                    final Integer _tmpAnBillNo;
                    if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
                        _tmpAnBillNo = null;
                    } else {
                        _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
                    }
                    _item_1.setAnBillNo(_tmpAnBillNo);
                    final Integer _tmpAnPack;
                    if (_cursor.isNull(_cursorIndexOfAnPack)) {
                        _tmpAnPack = null;
                    } else {
                        _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                    }
                    _item_1.setAnPack(_tmpAnPack);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfAdDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfAdDate);
                    }
                    // adDate is parsed from text.
                    _item_1.setAdDate(converter.fromStringToLocalDateTime(_tmp));
                    final Integer _tmpAnDataFormType;
                    if (_cursor.isNull(_cursorIndexOfAnDataFormType)) {
                        _tmpAnDataFormType = null;
                    } else {
                        _tmpAnDataFormType = _cursor.getInt(_cursorIndexOfAnDataFormType);
                    }
                    _item_1.setAnDataFormType(_tmpAnDataFormType);
                    final String _tmpAcCustomBullData;
                    if (_cursor.isNull(_cursorIndexOfAcCustomBullData)) {
                        _tmpAcCustomBullData = null;
                    } else {
                        _tmpAcCustomBullData = _cursor.getString(_cursorIndexOfAcCustomBullData);
                    }
                    _item_1.setAcCustomBullData(_tmpAcCustomBullData);
                    final String _tmpAcRptInsemPrefix;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
                        _tmpAcRptInsemPrefix = null;
                    } else {
                        _tmpAcRptInsemPrefix = _cursor.getString(_cursorIndexOfAcRptInsemPrefix);
                    }
                    _item_1.setAcRptInsemPrefix(_tmpAcRptInsemPrefix);
                    final String _tmpAcRptInsemNote;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemNote)) {
                        _tmpAcRptInsemNote = null;
                    } else {
                        _tmpAcRptInsemNote = _cursor.getString(_cursorIndexOfAcRptInsemNote);
                    }
                    _item_1.setAcRptInsemNote(_tmpAcRptInsemNote);
                    final String _tmpAcRptInsemBullBreed;
                    if (_cursor.isNull(_cursorIndexOfAcRptInsemBullBreed)) {
                        _tmpAcRptInsemBullBreed = null;
                    } else {
                        _tmpAcRptInsemBullBreed = _cursor.getString(_cursorIndexOfAcRptInsemBullBreed);
                    }
                    _item_1.setAcRptInsemBullBreed(_tmpAcRptInsemBullBreed);
                    final Integer _tmpAnRptUserInsemInseminatorID;
                    if (_cursor.isNull(_cursorIndexOfAnRptUserInsemInseminatorID)) {
                        _tmpAnRptUserInsemInseminatorID = null;
                    } else {
                        _tmpAnRptUserInsemInseminatorID = _cursor.getInt(_cursorIndexOfAnRptUserInsemInseminatorID);
                    }
                    _item_1.setAnRptUserInsemInseminatorID(_tmpAnRptUserInsemInseminatorID);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAdRptInsemDateFirst)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAdRptInsemDateFirst);
                    }
                    // adRptInsemDateFirst, the last column at position 25, is parsed as a date.
                    _item_1.setAdRptInsemDateFirst(converter.fromStringToLocalDateTime(_tmp_1));
                    // Appended to the shared list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Cursor closed on every path.
            _cursor.close();
        }
    }

    /**
     * Fills, in place, the state list for each anNo key from tVT_TreatmentAnimalState; keys with
     * no rows keep their empty lists.
     */
    private void loadStates(final LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _map) {
        // Empty map returns without SQL.
        if (_map.isEmpty()) {
            return;
        }
        // Chunking above the bind-parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load for more than MAX_BIND_PARAMETER_CNT items
            LongSparseArray<ArrayList<TreatmentAnimalStateRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);

            int _mapIndex = 0;

            final int _limit = _map.size();
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Chunk entries share the outer lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;

                // Full chunk is sent and a new one started.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadStates(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalStateRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }

            // The partial last chunk is sent.
            if (_tmpIndex > 0) {
                loadStates(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // 27 columns at positions 0 to 26, in the order of the constants below.
        _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`acAnamnesis`,`acDiagnosis`,`acClinicalExaminationNotes`,`acGuidelines`,`anStatusTemperature`,`anStatusPulse`,`anStatusWeight`,`anStatusBreath`,`anContractions`,`acCRT`,`acStatusNote`,`anWaitingMilkDays`,`anWaitingMeatDays`,`anWaitingOrgansDays`,`adWaitingMilk`,`adWaitingMeat`,`adWaitingOrgans`,`acWaitingNote`,`adStateDateTime`,`anWaitingAddDays`,`anWaitingEggsDays`,`anWaitingHoneyDays`,`adWaitingEggs`,`adWaitingHoney` FROM `tVT_TreatmentAnimalState` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds the sorted keys.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // One pass; no copy needed.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // A missing anNo column leaves all lists empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions from the SELECT list.
            final int _cursorIndexOfAcKey = 0;
            final int _cursorIndexOfAnNo = 1;
            final int _cursorIndexOfAdDate = 2;
            final int _cursorIndexOfAcAnamnesis = 3;
            final int _cursorIndexOfAcDiagnosis = 4;
            final int _cursorIndexOfAcClinicalExaminationNotes = 5;
            final int _cursorIndexOfAcGuidelines = 6;
            final int _cursorIndexOfAnStatusTemperature = 7;
            final int _cursorIndexOfAnStatusPulse = 8;
            final int _cursorIndexOfAnStatusWeight = 9;
            final int _cursorIndexOfAnStatusBreath = 10;
            final int _cursorIndexOfAnContractions = 11;
            final int _cursorIndexOfAcCRT = 12;
            final int _cursorIndexOfAcStatusNote = 13;
            final int _cursorIndexOfAnWaitingMilkDays = 14;
            final int _cursorIndexOfAnWaitingMeatDays = 15;
            final int _cursorIndexOfAnWaitingOrgansDays = 16;
            final int _cursorIndexOfAdWaitingMilk = 17;
            final int _cursorIndexOfAdWaitingMeat = 18;
            final int _cursorIndexOfAdWaitingOrgans = 19;
            final int _cursorIndexOfAcWaitingNote = 20;
            final int _cursorIndexOfAdStateDateTime = 21;
            final int _cursorIndexOfAnWaitingAddDays = 22;
            final int _cursorIndexOfAnWaitingEggsDays = 23;
            final int _cursorIndexOfAnWaitingHoneyDays = 24;
            final int _cursorIndexOfAdWaitingEggs = 25;
            final int _cursorIndexOfAdWaitingHoney = 26;
            while (_cursor.moveToNext()) {
                // Skips rows with a NULL anNo.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // List to fill for this anNo.
                final ArrayList<TreatmentAnimalStateRoom> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final TreatmentAnimalStateRoom _item_1;
                    // An entity for every matched row.
                    _item_1 = new TreatmentAnimalStateRoom();
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _item_1.setAcKey(_tmpAcKey);
                    final int _tmpAnNo;
                    // Primitive anNo.
                    _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                    _item_1.setAnNo(_tmpAnNo);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfAdDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfAdDate);
                    }
                    // State date parsed from text.
                    _item_1.setAdDate(converter.fromStringToLocalDateTime(_tmp));
                    final String _tmpAcAnamnesis;
                    if (_cursor.isNull(_cursorIndexOfAcAnamnesis)) {
                        _tmpAcAnamnesis = null;
                    } else {
                        _tmpAcAnamnesis = _cursor.getString(_cursorIndexOfAcAnamnesis);
                    }
                    _item_1.setAcAnamnesis(_tmpAcAnamnesis);
                    final String _tmpAcDiagnosis;
                    if (_cursor.isNull(_cursorIndexOfAcDiagnosis)) {
                        _tmpAcDiagnosis = null;
                    } else {
                        _tmpAcDiagnosis = _cursor.getString(_cursorIndexOfAcDiagnosis);
                    }
                    _item_1.setAcDiagnosis(_tmpAcDiagnosis);
                    final String _tmpAcClinicalExaminationNotes;
                    if (_cursor.isNull(_cursorIndexOfAcClinicalExaminationNotes)) {
                        _tmpAcClinicalExaminationNotes = null;
                    } else {
                        _tmpAcClinicalExaminationNotes = _cursor.getString(_cursorIndexOfAcClinicalExaminationNotes);
                    }
                    _item_1.setAcClinicalExaminationNotes(_tmpAcClinicalExaminationNotes);
                    final String _tmpAcGuidelines;
                    if (_cursor.isNull(_cursorIndexOfAcGuidelines)) {
                        _tmpAcGuidelines = null;
                    } else {
                        _tmpAcGuidelines = _cursor.getString(_cursorIndexOfAcGuidelines);
                    }
                    _item_1.setAcGuidelines(_tmpAcGuidelines);
                    // Temperature, pulse, weight and breath are read as nullable Doubles.
                    final Double _tmpAnStatusTemperature;
                    if (_cursor.isNull(_cursorIndexOfAnStatusTemperature)) {
                        _tmpAnStatusTemperature = null;
                    } else {
                        _tmpAnStatusTemperature = _cursor.getDouble(_cursorIndexOfAnStatusTemperature);
                    }
                    _item_1.setAnStatusTemperature(_tmpAnStatusTemperature);
                    final Double _tmpAnStatusPulse;
                    if (_cursor.isNull(_cursorIndexOfAnStatusPulse)) {
                        _tmpAnStatusPulse = null;
                    } else {
                        _tmpAnStatusPulse = _cursor.getDouble(_cursorIndexOfAnStatusPulse);
                    }
                    _item_1.setAnStatusPulse(_tmpAnStatusPulse);
                    final Double _tmpAnStatusWeight;
                    if (_cursor.isNull(_cursorIndexOfAnStatusWeight)) {
                        _tmpAnStatusWeight = null;
                    } else {
                        _tmpAnStatusWeight = _cursor.getDouble(_cursorIndexOfAnStatusWeight);
                    }
                    _item_1.setAnStatusWeight(_tmpAnStatusWeight);
                    final Double _tmpAnStatusBreath;
                    if (_cursor.isNull(_cursorIndexOfAnStatusBreath)) {
                        _tmpAnStatusBreath = null;
                    } else {
                        _tmpAnStatusBreath = _cursor.getDouble(_cursorIndexOfAnStatusBreath);
                    }
                    _item_1.setAnStatusBreath(_tmpAnStatusBreath);
                    // anContractions is a nullable Integer.
                    final Integer _tmpAnContractions;
                    if (_cursor.isNull(_cursorIndexOfAnContractions)) {
                        _tmpAnContractions = null;
                    } else {
                        _tmpAnContractions = _cursor.getInt(_cursorIndexOfAnContractions);
                    }
                    _item_1.setAnContractions(_tmpAnContractions);
                    final String _tmpAcCRT;
                    if (_cursor.isNull(_cursorIndexOfAcCRT)) {
                        _tmpAcCRT = null;
                    } else {
                        _tmpAcCRT = _cursor.getString(_cursorIndexOfAcCRT);
                    }
                    _item_1.setAcCRT(_tmpAcCRT);
                    final String _tmpAcStatusNote;
                    if (_cursor.isNull(_cursorIndexOfAcStatusNote)) {
                        _tmpAcStatusNote = null;
                    } else {
                        _tmpAcStatusNote = _cursor.getString(_cursorIndexOfAcStatusNote);
                    }
                    _item_1.setAcStatusNote(_tmpAcStatusNote);
                    // The waiting-day counts are nullable Integers.
                    final Integer _tmpAnWaitingMilkDays;
                    if (_cursor.isNull(_cursorIndexOfAnWaitingMilkDays)) {
                        _tmpAnWaitingMilkDays = null;
                    } else {
                        _tmpAnWaitingMilkDays = _cursor.getInt(_cursorIndexOfAnWaitingMilkDays);
                    }
                    _item_1.setAnWaitingMilkDays(_tmpAnWaitingMilkDays);
                    final Integer _tmpAnWaitingMeatDays;
                    if (_cursor.isNull(_cursorIndexOfAnWaitingMeatDays)) {
                        _tmpAnWaitingMeatDays = null;
                    } else {
                        _tmpAnWaitingMeatDays = _cursor.getInt(_cursorIndexOfAnWaitingMeatDays);
                    }
                    _item_1.setAnWaitingMeatDays(_tmpAnWaitingMeatDays);
                    final Integer _tmpAnWaitingOrgansDays;
                    if (_cursor.isNull(_cursorIndexOfAnWaitingOrgansDays)) {
                        _tmpAnWaitingOrgansDays = null;
                    } else {
                        _tmpAnWaitingOrgansDays = _cursor.getInt(_cursorIndexOfAnWaitingOrgansDays);
                    }
                    _item_1.setAnWaitingOrgansDays(_tmpAnWaitingOrgansDays);
                    // The waiting dates for milk, meat and organs are parsed from text by the
                    // converter.
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAdWaitingMilk)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAdWaitingMilk);
                    }
                    _item_1.setAdWaitingMilk(converter.fromStringToLocalDateTime(_tmp_1));
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAdWaitingMeat)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAdWaitingMeat);
                    }
                    _item_1.setAdWaitingMeat(converter.fromStringToLocalDateTime(_tmp_2));
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAdWaitingOrgans)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfAdWaitingOrgans);
                    }
                    _item_1.setAdWaitingOrgans(converter.fromStringToLocalDateTime(_tmp_3));
                    final String _tmpAcWaitingNote;
                    if (_cursor.isNull(_cursorIndexOfAcWaitingNote)) {
                        _tmpAcWaitingNote = null;
                    } else {
                        _tmpAcWaitingNote = _cursor.getString(_cursorIndexOfAcWaitingNote);
                    }
                    _item_1.setAcWaitingNote(_tmpAcWaitingNote);
                    // adStateDateTime is parsed from text.
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfAdStateDateTime)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfAdStateDateTime);
                    }
                    _item_1.setAdStateDateTime(converter.fromStringToLocalDateTime(_tmp_4));
                    // The added, egg and honey waiting-day counts are also nullable.
                    final Integer _tmpAnWaitingAddDays;
                    if (_cursor.isNull(_cursorIndexOfAnWaitingAddDays)) {
                        _tmpAnWaitingAddDays = null;
                    } else {
                        _tmpAnWaitingAddDays = _cursor.getInt(_cursorIndexOfAnWaitingAddDays);
                    }
                    _item_1.setAnWaitingAddDays(_tmpAnWaitingAddDays);
                    final Integer _tmpAnWaitingEggsDays;
                    if (_cursor.isNull(_cursorIndexOfAnWaitingEggsDays)) {
                        _tmpAnWaitingEggsDays = null;
                    } else {
                        _tmpAnWaitingEggsDays = _cursor.getInt(_cursorIndexOfAnWaitingEggsDays);
                    }
                    _item_1.setAnWaitingEggsDays(_tmpAnWaitingEggsDays);
                    final Integer _tmpAnWaitingHoneyDays;
                    if (_cursor.isNull(_cursorIndexOfAnWaitingHoneyDays)) {
                        _tmpAnWaitingHoneyDays = null;
                    } else {
                        _tmpAnWaitingHoneyDays = _cursor.getInt(_cursorIndexOfAnWaitingHoneyDays);
                    }
                    _item_1.setAnWaitingHoneyDays(_tmpAnWaitingHoneyDays);
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfAdWaitingEggs)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfAdWaitingEggs);
                    }
                    _item_1.setAdWaitingEggs(converter.fromStringToLocalDateTime(_tmp_5));
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfAdWaitingHoney)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfAdWaitingHoney);
                    }
                    _item_1.setAdWaitingHoney(converter.fromStringToLocalDateTime(_tmp_6));
                    // Appended in cursor order.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Cursor closed.
            _cursor.close();
        }
    }

    /**
     * Fills, in place, the vaccination list for each anNo key from tVT_TreatmentAnimalVaccination;
     * keys with no rows keep their empty lists.
     */
    private void loadVaccinations(final LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _map) {
        // Empty map: no query.
        if (_map.isEmpty()) {
            return;
        }
        // Chunked above the bind-parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load for more than MAX_BIND_PARAMETER_CNT items
            LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);

            int _mapIndex = 0;

            final int _limit = _map.size();
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Shares the outer list objects.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;

                // Full chunk sent.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadVaccinations(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentAnimalVaccinationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }

            // Remainder sent.
            if (_tmpIndex > 0) {
                loadVaccinations(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // 11 columns at positions 0 to 10.
        _stringBuilder.append("SELECT `acKey`,`anNo`,`adDate`,`anPeriod`,`acVacID`,`acVacIdent`,`anQty`,`anBillNo`,`anPack`,`acPeriodType`,`adNextVaccDate` FROM `tVT_TreatmentAnimalVaccination` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Sorted keys bound one per placeholder.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // One pass.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // A missing anNo column leaves the lists empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfAcKey = 0;
            final int _cursorIndexOfAnNo = 1;
            final int _cursorIndexOfAdDate = 2;
            final int _cursorIndexOfAnPeriod = 3;
            final int _cursorIndexOfAcVacID = 4;
            final int _cursorIndexOfAcVacIdent = 5;
            final int _cursorIndexOfAnQty = 6;
            final int _cursorIndexOfAnBillNo = 7;
            final int _cursorIndexOfAnPack = 8;
            final int _cursorIndexOfAcPeriodType = 9;
            final int _cursorIndexOfAdNextVaccDate = 10;
            while (_cursor.moveToNext()) {
                // NULL anNo rows are skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // List for this anNo.
                final ArrayList<TreatmentAnimalVaccinationRoom> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final TreatmentAnimalVaccinationRoom _item_1;
                    // One entity per matched row.
                    _item_1 = new TreatmentAnimalVaccinationRoom();
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _item_1.setAcKey(_tmpAcKey);
                    final int _tmpAnNo;
                    // Primitive anNo.
                    _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                    _item_1.setAnNo(_tmpAnNo);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfAdDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfAdDate);
                    }
                    // Vaccination date from text.
                    _item_1.setAdDate(converter.fromStringToLocalDateTime(_tmp));
                    // anPeriod is a nullable Integer.
                    final Integer _tmpAnPeriod;
                    if (_cursor.isNull(_cursorIndexOfAnPeriod)) {
                        _tmpAnPeriod = null;
                    } else {
                        _tmpAnPeriod = _cursor.getInt(_cursorIndexOfAnPeriod);
                    }
                    _item_1.setAnPeriod(_tmpAnPeriod);
                    final String _tmpAcVacID;
                    if (_cursor.isNull(_cursorIndexOfAcVacID)) {
                        _tmpAcVacID = null;
                    } else {
                        _tmpAcVacID = _cursor.getString(_cursorIndexOfAcVacID);
                    }
                    _item_1.setAcVacID(_tmpAcVacID);
                    final String _tmpAcVacIdent;
                    if (_cursor.isNull(_cursorIndexOfAcVacIdent)) {
                        _tmpAcVacIdent = null;
                    } else {
                        _tmpAcVacIdent = _cursor.getString(_cursorIndexOfAcVacIdent);
                    }
                    _item_1.setAcVacIdent(_tmpAcVacIdent);
                    // anQty goes from a stored long through converter.fromLong.
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnQty)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfAnQty);
                    }
                    _item_1.setAnQty(converter.fromLong(_tmp_1));
                    // Bill number and pack stay null when NULL.
                    final Integer _tmpAnBillNo;
                    if (_cursor.isNull(_cursorIndexOfAnBillNo)) {
                        _tmpAnBillNo = null;
                    } else {
                        _tmpAnBillNo = _cursor.getInt(_cursorIndexOfAnBillNo);
                    }
                    _item_1.setAnBillNo(_tmpAnBillNo);
                    final Integer _tmpAnPack;
                    if (_cursor.isNull(_cursorIndexOfAnPack)) {
                        _tmpAnPack = null;
                    } else {
                        _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                    }
                    _item_1.setAnPack(_tmpAnPack);
                    final String _tmpAcPeriodType;
                    if (_cursor.isNull(_cursorIndexOfAcPeriodType)) {
                        _tmpAcPeriodType = null;
                    } else {
                        _tmpAcPeriodType = _cursor.getString(_cursorIndexOfAcPeriodType);
                    }
                    _item_1.setAcPeriodType(_tmpAcPeriodType);
                    // adNextVaccDate, the last column, is parsed from text.
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAdNextVaccDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAdNextVaccDate);
                    }
                    _item_1.setAdNextVaccDate(converter.fromStringToLocalDateTime(_tmp_2));
                    // Appended to the shared list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Cursor closed.
            _cursor.close();
        }
    }

    /**
     * Fills, in place, the billing wrappers for each anNo key from tVt_TreatmentWelneTro.
     * Each wrapper carries the serial numbers for its anNo.
     */
    private void loadBillings(final LongSparseArray<ArrayList<TreatmentBillingWrapper>> _map) {
        // Empty map: nothing to load.
        if (_map.isEmpty()) {
            return;
        }
        // Chunked recursion above the bind-parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load for more than MAX_BIND_PARAMETER_CNT items
            LongSparseArray<ArrayList<TreatmentBillingWrapper>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);

            int _mapIndex = 0;

            final int _limit = _map.size();
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Shares the outer list objects.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;

                // Full chunk sent.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadBillings(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentBillingWrapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }

            // Remainder sent.
            if (_tmpIndex > 0) {
                loadBillings(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // 27 columns at positions 0 to 26, matched by the constants below.
        _stringBuilder.append("SELECT `acKey`,`anNo`,`anSubNo`,`acIdent`,`acName`,`anQty`,`anPrice`,`anRebate`,`acVatCode`,`anVat`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anInsuranceValue`,`anPack`,`acUm`,`qtyRequired`,`anSalePrice`,`anOldQty`,`isPackage`,`acCostDrv`,`acDept`,`vaccinationAnNo`,`adIdentDateTime`,`abMedicineIPV` FROM `tVt_TreatmentWelneTro` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Sorted keys bound in order.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // true: the rows are walked twice, first to collect anNo values for the serial query and
        // then to build wrappers.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            // A missing anNo column leaves the lists empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions from the SELECT list.
            final int _cursorIndexOfAcKey = 0;
            final int _cursorIndexOfAnNo = 1;
            final int _cursorIndexOfAnSubNo = 2;
            final int _cursorIndexOfAcIdent = 3;
            final int _cursorIndexOfAcName = 4;
            final int _cursorIndexOfAnQty = 5;
            final int _cursorIndexOfAnPrice = 6;
            final int _cursorIndexOfAnRebate = 7;
            final int _cursorIndexOfAcVatCode = 8;
            final int _cursorIndexOfAnVat = 9;
            final int _cursorIndexOfAnVatBase = 10;
            final int _cursorIndexOfAnVatAmount = 11;
            final int _cursorIndexOfAnForPay = 12;
            final int _cursorIndexOfAnValue = 13;
            final int _cursorIndexOfAnRebateValue = 14;
            final int _cursorIndexOfAnInsuranceValue = 15;
            final int _cursorIndexOfAnPack = 16;
            final int _cursorIndexOfAcUm = 17;
            final int _cursorIndexOfQtyRequired = 18;
            final int _cursorIndexOfAnSalePrice = 19;
            final int _cursorIndexOfAnOldQty = 20;
            final int _cursorIndexOfIsPackage = 21;
            final int _cursorIndexOfAcCostDrv = 22;
            final int _cursorIndexOfAcDept = 23;
            final int _cursorIndexOfVaccinationAnNo = 24;
            final int _cursorIndexOfAdIdentDateTime = 25;
            final int _cursorIndexOfAbMedicineIPV = 26;
            // Serial lists for this call, keyed by anNo and separate from the serial map in
            // loadAnimals.
            final LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>> _collectionSerialNoByAnNo = new LongSparseArray<ArrayList<TreatmentWelneTroSerialNoRoom>>();
            // First pass: each distinct non-null anNo gets one empty serial list.
            while(_cursor.moveToNext()) {
                // A NULL anNo adds nothing.
                if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfAnNo);
                    if (_collectionSerialNoByAnNo.get(_tmpKey) == null) {
                        _collectionSerialNoByAnNo.put(_tmpKey, new ArrayList<TreatmentWelneTroSerialNoRoom>());
                    }
                }
            }
            // Rewind before the build pass.
            _cursor.moveToPosition(-1);
            // Serial query, chunked if needed, over the billing rows' anNo values; it fills the
            // lists before any wrapper refers to them.
            loadBillingSerialNos(_collectionSerialNoByAnNo);
            // Second pass: one billing wrapper per row.
            while(_cursor.moveToNext()) {
                // A NULL anNo has no target list and is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                    // List shared with loadAnimals' billing map.
                    final ArrayList<TreatmentBillingWrapper> _tmpRelation = _map.get(_tmpKey_1);
                    if (_tmpRelation != null) {
                        final TreatmentWelneTroRoom _tmpBilling;
                        // The all-NULL test over 27 columns. Since anNo was just found non-null,
                        // this branch always builds a billing entity here.
                        if (! (_cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAnNo) && _cursor.isNull(_cursorIndexOfAnSubNo) && _cursor.isNull(_cursorIndexOfAcIdent) && _cursor.isNull(_cursorIndexOfAcName) && _cursor.isNull(_cursorIndexOfAnQty) && _cursor.isNull(_cursorIndexOfAnPrice) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAcVatCode) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVatAmount) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebateValue) && _cursor.isNull(_cursorIndexOfAnInsuranceValue) && _cursor.isNull(_cursorIndexOfAnPack) && _cursor.isNull(_cursorIndexOfAcUm) && _cursor.isNull(_cursorIndexOfQtyRequired) && _cursor.isNull(_cursorIndexOfAnSalePrice) && _cursor.isNull(_cursorIndexOfAnOldQty) && _cursor.isNull(_cursorIndexOfIsPackage) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDept) && _cursor.isNull(_cursorIndexOfVaccinationAnNo) && _cursor.isNull(_cursorIndexOfAdIdentDateTime) && _cursor.isNull(_cursorIndexOfAbMedicineIPV))) {
                            _tmpBilling = new TreatmentWelneTroRoom();
                            final String _tmpAcKey;
                            if (_cursor.isNull(_cursorIndexOfAcKey)) {
                                _tmpAcKey = null;
                            } else {
                                _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                            }
                            _tmpBilling.setAcKey(_tmpAcKey);
                            final int _tmpAnNo;
                            // anNo is a primitive.
                            _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                            _tmpBilling.setAnNo(_tmpAnNo);
                            final int _tmpAnSubNo;
                            // anSubNo is a primitive, so NULL reads as 0.
                            _tmpAnSubNo = _cursor.getInt(_cursorIndexOfAnSubNo);
                            _tmpBilling.setAnSubNo(_tmpAnSubNo);
                            final String _tmpAcIdent;
                            if (_cursor.isNull(_cursorIndexOfAcIdent)) {
                                _tmpAcIdent = null;
                            } else {
                                _tmpAcIdent = _cursor.getString(_cursorIndexOfAcIdent);
                            }
                            _tmpBilling.setAcIdent(_tmpAcIdent);
                            final String _tmpAcName;
                            if (_cursor.isNull(_cursorIndexOfAcName)) {
                                _tmpAcName = null;
                            } else {
                                _tmpAcName = _cursor.getString(_cursorIndexOfAcName);
                            }
                            _tmpBilling.setAcName(_tmpAcName);
                            // The quantity and money columns from anQty to anInsuranceValue each
                            // go through converter.fromLong, with NULL kept null.
                            final Long _tmp;
                            if (_cursor.isNull(_cursorIndexOfAnQty)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getLong(_cursorIndexOfAnQty);
                            }
                            _tmpBilling.setAnQty(converter.fromLong(_tmp));
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfAnPrice)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfAnPrice);
                            }
                            _tmpBilling.setAnPrice(converter.fromLong(_tmp_1));
                            final Long _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getLong(_cursorIndexOfAnRebate);
                            }
                            _tmpBilling.setAnRebate(converter.fromLong(_tmp_2));
                            final String _tmpAcVatCode;
                            if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                                _tmpAcVatCode = null;
                            } else {
                                _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                            }
                            _tmpBilling.setAcVatCode(_tmpAcVatCode);
                            final Long _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfAnVat)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfAnVat);
                            }
                            _tmpBilling.setAnVat(converter.fromLong(_tmp_3));
                            final Long _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
                            }
                            _tmpBilling.setAnVatBase(converter.fromLong(_tmp_4));
                            final Long _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfAnVatAmount)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getLong(_cursorIndexOfAnVatAmount);
                            }
                            _tmpBilling.setAnVatAmount(converter.fromLong(_tmp_5));
                            final Long _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
                            }
                            _tmpBilling.setAnForPay(converter.fromLong(_tmp_6));
                            final Long _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfAnValue)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getLong(_cursorIndexOfAnValue);
                            }
                            _tmpBilling.setAnValue(converter.fromLong(_tmp_7));
                            final Long _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfAnRebateValue)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getLong(_cursorIndexOfAnRebateValue);
                            }
                            _tmpBilling.setAnRebateValue(converter.fromLong(_tmp_8));
                            final Long _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfAnInsuranceValue)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getLong(_cursorIndexOfAnInsuranceValue);
                            }
                            _tmpBilling.setAnInsuranceValue(converter.fromLong(_tmp_9));
                            // anPack is a nullable Integer.
                            final Integer _tmpAnPack;
                            if (_cursor.isNull(_cursorIndexOfAnPack)) {
                                _tmpAnPack = null;
                            } else {
                                _tmpAnPack = _cursor.getInt(_cursorIndexOfAnPack);
                            }
                            _tmpBilling.setAnPack(_tmpAnPack);
                            final String _tmpAcUm;
                            if (_cursor.isNull(_cursorIndexOfAcUm)) {
                                _tmpAcUm = null;
                            } else {
                                _tmpAcUm = _cursor.getString(_cursorIndexOfAcUm);
                            }
                            _tmpBilling.setAcUm(_tmpAcUm);
                            // qtyRequired, anSalePrice and anOldQty also go through
                            // converter.fromLong.
                            final Long _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfQtyRequired)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getLong(_cursorIndexOfQtyRequired);
                            }
                            _tmpBilling.setQtyRequired(converter.fromLong(_tmp_10));
                            final Long _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfAnSalePrice)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getLong(_cursorIndexOfAnSalePrice);
                            }
                            _tmpBilling.setAnSalePrice(converter.fromLong(_tmp_11));
                            final Long _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfAnOldQty)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getLong(_cursorIndexOfAnOldQty);
                            }
                            _tmpBilling.setAnOldQty(converter.fromLong(_tmp_12));
                            // isPackage is read as a primitive, so NULL is false.
                            final boolean _tmpIsPackage;
                            final int _tmp_13;
                            _tmp_13 = _cursor.getInt(_cursorIndexOfIsPackage);
                            _tmpIsPackage = _tmp_13 != 0;
                            _tmpBilling.setPackage(_tmpIsPackage);
                            final String _tmpAcCostDrv;
                            if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                                _tmpAcCostDrv = null;
                            } else {
                                _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                            }
                            _tmpBilling.setAcCostDrv(_tmpAcCostDrv);
                            final String _tmpAcDept;
                            if (_cursor.isNull(_cursorIndexOfAcDept)) {
                                _tmpAcDept = null;
                            } else {
                                _tmpAcDept = _cursor.getString(_cursorIndexOfAcDept);
                            }
                            _tmpBilling.setAcDept(_tmpAcDept);
                            final Integer _tmpVaccinationAnNo;
                            if (_cursor.isNull(_cursorIndexOfVaccinationAnNo)) {
                                _tmpVaccinationAnNo = null;
                            } else {
                                _tmpVaccinationAnNo = _cursor.getInt(_cursorIndexOfVaccinationAnNo);
                            }
                            _tmpBilling.setVaccinationAnNo(_tmpVaccinationAnNo);
                            // adIdentDateTime is parsed from text.
                            final String _tmp_14;
                            if (_cursor.isNull(_cursorIndexOfAdIdentDateTime)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getString(_cursorIndexOfAdIdentDateTime);
                            }
                            _tmpBilling.setAdIdentDateTime(converter.fromStringToLocalDateTime(_tmp_14));
                            // abMedicineIPV is read as a primitive, so NULL is false.
                            final boolean _tmpAbMedicineIPV;
                            final int _tmp_15;
                            _tmp_15 = _cursor.getInt(_cursorIndexOfAbMedicineIPV);
                            _tmpAbMedicineIPV = _tmp_15 != 0;
                            _tmpBilling.setAbMedicineIPV(_tmpAbMedicineIPV);
                        }  else  {
                            _tmpBilling = null;
                        }
                        // Serial list chosen by this row's anNo.
                        final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection;
                        if (!_cursor.isNull(_cursorIndexOfAnNo)) {
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAnNo);
                            _tmpSerialNoByAnNoCollection = _collectionSerialNoByAnNo.get(_tmpKey_2);
                        } else {
                            _tmpSerialNoByAnNoCollection = null;
                        }
                        // Every billing row of one anNo gets the same serial list, which holds all
                        // serial rows of that anNo whatever their anSubNo.
                        final ArrayList<TreatmentWelneTroSerialNoRoom> _tmpSerialNoByAnNoCollection_1;
                        if (_tmpSerialNoByAnNoCollection != null) {
                            _tmpSerialNoByAnNoCollection_1 = _tmpSerialNoByAnNoCollection;
                        } else {
                            _tmpSerialNoByAnNoCollection_1 = new ArrayList<TreatmentWelneTroSerialNoRoom>();
                        }
                        // Pairs the billing entity with its serial list.
                        final TreatmentBillingWrapper _item_1 = new TreatmentBillingWrapper();
                        _item_1.setBilling(_tmpBilling);
                        // Passed by reference, not copied.
                        _item_1.setSerialNoByAnNo(_tmpSerialNoByAnNoCollection_1);
                        // Appended to the caller's list.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Cursor closed on every path.
            _cursor.close();
        }
    }

    /**
     * Fills, in place, the insurance list for each anNo key from tVt_TreatmentInsurance; keys with
     * no rows keep their empty lists.
     */
    private void loadInsurances(final LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _map) {
        // Empty map: no query.
        if (_map.isEmpty()) {
            return;
        }
        // Chunked above the bind-parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load for more than MAX_BIND_PARAMETER_CNT items
            LongSparseArray<ArrayList<TreatmentInsuranceRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);

            int _mapIndex = 0;

            final int _limit = _map.size();
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Shares the outer list objects.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;

                // Full chunk sent.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadInsurances(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TreatmentInsuranceRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }

            // Remainder sent.
            if (_tmpIndex > 0) {
                loadInsurances(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // 10 columns at positions 0 to 9.
        _stringBuilder.append("SELECT `acKey`,`anNo`,`acInsurance`,`acVatCode`,`acInsuranceNo`,`anParticipationPerc`,`acInsuranceIdent`,`adValidTo`,`adValidFrom`,`acServiceTypeInsuranceSubject1` FROM `tVt_TreatmentInsurance` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Sorted keys bound.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // One pass.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // A missing anNo column leaves the lists empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfAcKey = 0;
            final int _cursorIndexOfAnNo = 1;
            final int _cursorIndexOfAcInsurance = 2;
            final int _cursorIndexOfAcVatCode = 3;
            final int _cursorIndexOfAcInsuranceNo = 4;
            final int _cursorIndexOfAnParticipationPerc = 5;
            final int _cursorIndexOfAcInsuranceIdent = 6;
            final int _cursorIndexOfAdValidTo = 7;
            final int _cursorIndexOfAdValidFrom = 8;
            final int _cursorIndexOfAcServiceTypeInsuranceSubject1 = 9;
            while (_cursor.moveToNext()) {
                // NULL anNo rows are skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // List for this anNo.
                final ArrayList<TreatmentInsuranceRoom> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final TreatmentInsuranceRoom _item_1;
                    // One entity per matched row.
                    _item_1 = new TreatmentInsuranceRoom();
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _item_1.setAcKey(_tmpAcKey);
                    final int _tmpAnNo;
                    _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                    // Primitive anNo.
                    _item_1.setAnNo(_tmpAnNo);
                    final String _tmpAcInsurance;
                    if (_cursor.isNull(_cursorIndexOfAcInsurance)) {
                        _tmpAcInsurance = null;
                    } else {
                        _tmpAcInsurance = _cursor.getString(_cursorIndexOfAcInsurance);
                    }
                    _item_1.setAcInsurance(_tmpAcInsurance);
                    final String _tmpAcVatCode;
                    if (_cursor.isNull(_cursorIndexOfAcVatCode)) {
                        _tmpAcVatCode = null;
                    } else {
                        _tmpAcVatCode = _cursor.getString(_cursorIndexOfAcVatCode);
                    }
                    _item_1.setAcVatCode(_tmpAcVatCode);
                    final String _tmpAcInsuranceNo;
                    if (_cursor.isNull(_cursorIndexOfAcInsuranceNo)) {
                        _tmpAcInsuranceNo = null;
                    } else {
                        _tmpAcInsuranceNo = _cursor.getString(_cursorIndexOfAcInsuranceNo);
                    }
                    _item_1.setAcInsuranceNo(_tmpAcInsuranceNo);
                    // anParticipationPerc is stored as a long and converted through
                    // converter.fromLong.
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfAnParticipationPerc)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfAnParticipationPerc);
                    }
                    _item_1.setAnParticipationPerc(converter.fromLong(_tmp));
                    final String _tmpAcInsuranceIdent;
                    if (_cursor.isNull(_cursorIndexOfAcInsuranceIdent)) {
                        _tmpAcInsuranceIdent = null;
                    } else {
                        _tmpAcInsuranceIdent = _cursor.getString(_cursorIndexOfAcInsuranceIdent);
                    }
                    _item_1.setAcInsuranceIdent(_tmpAcInsuranceIdent);
                    // The validity dates adValidTo and adValidFrom are parsed from text.
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAdValidTo)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAdValidTo);
                    }
                    _item_1.setAdValidTo(converter.fromStringToLocalDateTime(_tmp_1));
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAdValidFrom)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAdValidFrom);
                    }
                    _item_1.setAdValidFrom(converter.fromStringToLocalDateTime(_tmp_2));
                    final String _tmpAcServiceTypeInsuranceSubject1;
                    if (_cursor.isNull(_cursorIndexOfAcServiceTypeInsuranceSubject1)) {
                        _tmpAcServiceTypeInsuranceSubject1 = null;
                    } else {
                        _tmpAcServiceTypeInsuranceSubject1 = _cursor.getString(_cursorIndexOfAcServiceTypeInsuranceSubject1);
                    }
                    _item_1.setAcServiceTypeInsuranceSubject1(_tmpAcServiceTypeInsuranceSubject1);
                    // Appended to the shared list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Cursor closed.
            _cursor.close();
        }
    }

    /**
     * Fills, in place, the parasitological examination list for each anNo key from
     * tVT_TreatmentAnimalParasitExam; keys with no rows keep their empty lists.
     */
    private void loadParasitExams(final LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _map) {
        // Empty map: no query.
        if (_map.isEmpty()) {
            return;
        }
        // Chunked above the bind-parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursively load for more than MAX_BIND_PARAMETER_CNT items
            LongSparseArray<ArrayList<ParasitologicalExaminationRoom>> _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);

            int _mapIndex = 0;

            final int _limit = _map.size();
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Shares the outer list objects.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;

                // Full chunk sent.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadParasitExams(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ParasitologicalExaminationRoom>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }

            // Remainder sent.
            if (_tmpIndex > 0) {
                loadParasitExams(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // 57 columns. acKey and anNo sit at positions 16 and 17 rather than first, so the fixed
        // constants below must follow this list and not the layout of the other loaders.
        _stringBuilder.append("SELECT `adTimeIns`,`anUserIns`,`adTimeChg`,`anUserChg`,`acTakenBy`,`anNoOfCattleUnder6m`,`anNoOfCattleOver6m`,`anNoOfBulls`,`anNoOfSmallCattle`,`anNoOfHorses`,`acAnimalsOther`,`acAdditionalRequirements`,`acSampleReceivedBy`,`acFasiolaHepaticaS`,`acFasiolaHepaticaF`,`acFasiolaHepaticaDesc`,`acKey`,`anNo`,`acParamphistomumS`,`acParamphistomumF`,`acParamphistomumDesc`,`acDicrocoeliumDendriticumS`,`acDicrocoeliumDendriticumF`,`acDicrocoeliumDendriticumDesc`,`acMonieziaS`,`acMonieziaF`,`acMonieziaDesc`,`acStrongylidaS`,`acStrongylidaF`,`acStrongylidaDesc`,`acNematodirusS`,`acNematodirusF`,`acNematodirusDesc`,`acDictyocaulidaeS`,`acDictyocaulidaeF`,`acDictyocaulidaeDesc`,`acStrongyloidesPapillosusS`,`acStrongyloidesPapillosusF`,`acStrongyloidesPapillosusDesc`,`acNeoascarisVitulorumS`,`acNeoascarisVitulorumF`,`acNeoascarisVitulorumDesc`,`acSampleReceivedDate`,`acTreatmentNeeded`,`acNote`,`acExamenedBy`,`acEimeriaSppS`,`acEimeriaSppF`,`acEimeriaSppDesc`,`acTrichuriSpS`,`acTrichuriSpF`,`acTrichuriSpDesc`,`acCapillariaSpS`,`acCapillariaSpF`,`acCapillariaSpDesc`,`adSampleTakenDate`,`sentToPantheon` FROM `tVT_TreatmentAnimalParasitExam` WHERE `anNo` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Sorted keys bound.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // One pass.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Found by name, which gives position 17 here.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "anNo");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions 0 to 56 follow the SELECT list.
            final int _cursorIndexOfAdTimeIns = 0;
            final int _cursorIndexOfAnUserIns = 1;
            final int _cursorIndexOfAdTimeChg = 2;
            final int _cursorIndexOfAnUserChg = 3;
            final int _cursorIndexOfAcTakenBy = 4;
            final int _cursorIndexOfAnNoOfCattleUnder6m = 5;
            final int _cursorIndexOfAnNoOfCattleOver6m = 6;
            final int _cursorIndexOfAnNoOfBulls = 7;
            final int _cursorIndexOfAnNoOfSmallCattle = 8;
            final int _cursorIndexOfAnNoOfHorses = 9;
            final int _cursorIndexOfAcAnimalsOther = 10;
            final int _cursorIndexOfAcAdditionalRequirements = 11;
            final int _cursorIndexOfAcSampleReceivedBy = 12;
            final int _cursorIndexOfAcFasiolaHepaticaS = 13;
            final int _cursorIndexOfAcFasiolaHepaticaF = 14;
            final int _cursorIndexOfAcFasiolaHepaticaDesc = 15;
            // acKey and anNo in the middle of the list.
            final int _cursorIndexOfAcKey = 16;
            final int _cursorIndexOfAnNo = 17;
            final int _cursorIndexOfAcParamphistomumS = 18;
            final int _cursorIndexOfAcParamphistomumF = 19;
            final int _cursorIndexOfAcParamphistomumDesc = 20;
            final int _cursorIndexOfAcDicrocoeliumDendriticumS = 21;
            final int _cursorIndexOfAcDicrocoeliumDendriticumF = 22;
            final int _cursorIndexOfAcDicrocoeliumDendriticumDesc = 23;
            final int _cursorIndexOfAcMonieziaS = 24;
            final int _cursorIndexOfAcMonieziaF = 25;
            final int _cursorIndexOfAcMonieziaDesc = 26;
            final int _cursorIndexOfAcStrongylidaS = 27;
            final int _cursorIndexOfAcStrongylidaF = 28;
            final int _cursorIndexOfAcStrongylidaDesc = 29;
            final int _cursorIndexOfAcNematodirusS = 30;
            final int _cursorIndexOfAcNematodirusF = 31;
            final int _cursorIndexOfAcNematodirusDesc = 32;
            final int _cursorIndexOfAcDictyocaulidaeS = 33;
            final int _cursorIndexOfAcDictyocaulidaeF = 34;
            final int _cursorIndexOfAcDictyocaulidaeDesc = 35;
            final int _cursorIndexOfAcStrongyloidesPapillosusS = 36;
            final int _cursorIndexOfAcStrongyloidesPapillosusF = 37;
            final int _cursorIndexOfAcStrongyloidesPapillosusDesc = 38;
            final int _cursorIndexOfAcNeoascarisVitulorumS = 39;
            final int _cursorIndexOfAcNeoascarisVitulorumF = 40;
            final int _cursorIndexOfAcNeoascarisVitulorumDesc = 41;
            final int _cursorIndexOfAcSampleReceivedDate = 42;
            final int _cursorIndexOfAcTreatmentNeeded = 43;
            final int _cursorIndexOfAcNote = 44;
            final int _cursorIndexOfAcExamenedBy = 45;
            final int _cursorIndexOfAcEimeriaSppS = 46;
            final int _cursorIndexOfAcEimeriaSppF = 47;
            final int _cursorIndexOfAcEimeriaSppDesc = 48;
            final int _cursorIndexOfAcTrichuriSpS = 49;
            final int _cursorIndexOfAcTrichuriSpF = 50;
            final int _cursorIndexOfAcTrichuriSpDesc = 51;
            final int _cursorIndexOfAcCapillariaSpS = 52;
            final int _cursorIndexOfAcCapillariaSpF = 53;
            final int _cursorIndexOfAcCapillariaSpDesc = 54;
            final int _cursorIndexOfAdSampleTakenDate = 55;
            final int _cursorIndexOfSentToPantheon = 56;
            // One entity per matched row.
            while (_cursor.moveToNext()) {
                // NULL anNo rows are skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // List for this anNo.
                final ArrayList<ParasitologicalExaminationRoom> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ParasitologicalExaminationRoom _item_1;
                    // No all-NULL test; anNo is non-null.
                    _item_1 = new ParasitologicalExaminationRoom();
                    // adTimeIns is parsed from text.
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfAdTimeIns)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfAdTimeIns);
                    }
                    _item_1.setAdTimeIns(converter.fromStringToLocalDateTime(_tmp));
                    // The user ids are nullable Longs.
                    final Long _tmpAnUserIns;
                    if (_cursor.isNull(_cursorIndexOfAnUserIns)) {
                        _tmpAnUserIns = null;
                    } else {
                        _tmpAnUserIns = _cursor.getLong(_cursorIndexOfAnUserIns);
                    }
                    _item_1.setAnUserIns(_tmpAnUserIns);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAdTimeChg)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAdTimeChg);
                    }
                    _item_1.setAdTimeChg(converter.fromStringToLocalDateTime(_tmp_1));
                    final Long _tmpAnUserChg;
                    if (_cursor.isNull(_cursorIndexOfAnUserChg)) {
                        _tmpAnUserChg = null;
                    } else {
                        _tmpAnUserChg = _cursor.getLong(_cursorIndexOfAnUserChg);
                    }
                    _item_1.setAnUserChg(_tmpAnUserChg);
                    final String _tmpAcTakenBy;
                    if (_cursor.isNull(_cursorIndexOfAcTakenBy)) {
                        _tmpAcTakenBy = null;
                    } else {
                        _tmpAcTakenBy = _cursor.getString(_cursorIndexOfAcTakenBy);
                    }
                    _item_1.setAcTakenBy(_tmpAcTakenBy);
                    // The animal counts are nullable Longs, so NULL stays null.
                    final Long _tmpAnNoOfCattleUnder6m;
                    if (_cursor.isNull(_cursorIndexOfAnNoOfCattleUnder6m)) {
                        _tmpAnNoOfCattleUnder6m = null;
                    } else {
                        _tmpAnNoOfCattleUnder6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleUnder6m);
                    }
                    _item_1.setAnNoOfCattleUnder6m(_tmpAnNoOfCattleUnder6m);
                    final Long _tmpAnNoOfCattleOver6m;
                    if (_cursor.isNull(_cursorIndexOfAnNoOfCattleOver6m)) {
                        _tmpAnNoOfCattleOver6m = null;
                    } else {
                        _tmpAnNoOfCattleOver6m = _cursor.getLong(_cursorIndexOfAnNoOfCattleOver6m);
                    }
                    _item_1.setAnNoOfCattleOver6m(_tmpAnNoOfCattleOver6m);
                    final Long _tmpAnNoOfBulls;
                    if (_cursor.isNull(_cursorIndexOfAnNoOfBulls)) {
                        _tmpAnNoOfBulls = null;
                    } else {
                        _tmpAnNoOfBulls = _cursor.getLong(_cursorIndexOfAnNoOfBulls);
                    }
                    _item_1.setAnNoOfBulls(_tmpAnNoOfBulls);
                    final Long _tmpAnNoOfSmallCattle;
                    if (_cursor.isNull(_cursorIndexOfAnNoOfSmallCattle)) {
                        _tmpAnNoOfSmallCattle = null;
                    } else {
                        _tmpAnNoOfSmallCattle = _cursor.getLong(_cursorIndexOfAnNoOfSmallCattle);
                    }
                    _item_1.setAnNoOfSmallCattle(_tmpAnNoOfSmallCattle);
                    final Long _tmpAnNoOfHorses;
                    if (_cursor.isNull(_cursorIndexOfAnNoOfHorses)) {
                        _tmpAnNoOfHorses = null;
                    } else {
                        _tmpAnNoOfHorses = _cursor.getLong(_cursorIndexOfAnNoOfHorses);
                    }
                    _item_1.setAnNoOfHorses(_tmpAnNoOfHorses);
                    final String _tmpAcAnimalsOther;
                    if (_cursor.isNull(_cursorIndexOfAcAnimalsOther)) {
                        _tmpAcAnimalsOther = null;
                    } else {
                        _tmpAcAnimalsOther = _cursor.getString(_cursorIndexOfAcAnimalsOther);
                    }
                    _item_1.setAcAnimalsOther(_tmpAcAnimalsOther);
                    final String _tmpAcAdditionalRequirements;
                    if (_cursor.isNull(_cursorIndexOfAcAdditionalRequirements)) {
                        _tmpAcAdditionalRequirements = null;
                    } else {
                        _tmpAcAdditionalRequirements = _cursor.getString(_cursorIndexOfAcAdditionalRequirements);
                    }
                    _item_1.setAcAdditionalRequirements(_tmpAcAdditionalRequirements);
                    final String _tmpAcSampleReceivedBy;
                    if (_cursor.isNull(_cursorIndexOfAcSampleReceivedBy)) {
                        _tmpAcSampleReceivedBy = null;
                    } else {
                        _tmpAcSampleReceivedBy = _cursor.getString(_cursorIndexOfAcSampleReceivedBy);
                    }
                    _item_1.setAcSampleReceivedBy(_tmpAcSampleReceivedBy);
                    // Each parasite has three text columns ending in S, F and Desc, read in that
                    // order.
                    final String _tmpAcFasiolaHepaticaS;
                    if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaS)) {
                        _tmpAcFasiolaHepaticaS = null;
                    } else {
                        _tmpAcFasiolaHepaticaS = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaS);
                    }
                    _item_1.setAcFasiolaHepaticaS(_tmpAcFasiolaHepaticaS);
                    final String _tmpAcFasiolaHepaticaF;
                    if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaF)) {
                        _tmpAcFasiolaHepaticaF = null;
                    } else {
                        _tmpAcFasiolaHepaticaF = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaF);
                    }
                    _item_1.setAcFasiolaHepaticaF(_tmpAcFasiolaHepaticaF);
                    final String _tmpAcFasiolaHepaticaDesc;
                    if (_cursor.isNull(_cursorIndexOfAcFasiolaHepaticaDesc)) {
                        _tmpAcFasiolaHepaticaDesc = null;
                    } else {
                        _tmpAcFasiolaHepaticaDesc = _cursor.getString(_cursorIndexOfAcFasiolaHepaticaDesc);
                    }
                    _item_1.setAcFasiolaHepaticaDesc(_tmpAcFasiolaHepaticaDesc);
                    // acKey at position 16.
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _item_1.setAcKey(_tmpAcKey);
                    // anNo at position 17, read as a primitive.
                    final int _tmpAnNo;
                    _tmpAnNo = _cursor.getInt(_cursorIndexOfAnNo);
                    _item_1.setAnNo(_tmpAnNo);
                    final String _tmpAcParamphistomumS;
                    if (_cursor.isNull(_cursorIndexOfAcParamphistomumS)) {
                        _tmpAcParamphistomumS = null;
                    } else {
                        _tmpAcParamphistomumS = _cursor.getString(_cursorIndexOfAcParamphistomumS);
                    }
                    _item_1.setAcParamphistomumS(_tmpAcParamphistomumS);
                    final String _tmpAcParamphistomumF;
                    if (_cursor.isNull(_cursorIndexOfAcParamphistomumF)) {
                        _tmpAcParamphistomumF = null;
                    } else {
                        _tmpAcParamphistomumF = _cursor.getString(_cursorIndexOfAcParamphistomumF);
                    }
                    _item_1.setAcParamphistomumF(_tmpAcParamphistomumF);
                    final String _tmpAcParamphistomumDesc;
                    if (_cursor.isNull(_cursorIndexOfAcParamphistomumDesc)) {
                        _tmpAcParamphistomumDesc = null;
                    } else {
                        _tmpAcParamphistomumDesc = _cursor.getString(_cursorIndexOfAcParamphistomumDesc);
                    }
                    _item_1.setAcParamphistomumDesc(_tmpAcParamphistomumDesc);
                    final String _tmpAcDicrocoeliumDendriticumS;
                    if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumS)) {
                        _tmpAcDicrocoeliumDendriticumS = null;
                    } else {
                        _tmpAcDicrocoeliumDendriticumS = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumS);
                    }
                    _item_1.setAcDicrocoeliumDendriticumS(_tmpAcDicrocoeliumDendriticumS);
                    final String _tmpAcDicrocoeliumDendriticumF;
                    if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumF)) {
                        _tmpAcDicrocoeliumDendriticumF = null;
                    } else {
                        _tmpAcDicrocoeliumDendriticumF = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumF);
                    }
                    _item_1.setAcDicrocoeliumDendriticumF(_tmpAcDicrocoeliumDendriticumF);
                    final String _tmpAcDicrocoeliumDendriticumDesc;
                    if (_cursor.isNull(_cursorIndexOfAcDicrocoeliumDendriticumDesc)) {
                        _tmpAcDicrocoeliumDendriticumDesc = null;
                    } else {
                        _tmpAcDicrocoeliumDendriticumDesc = _cursor.getString(_cursorIndexOfAcDicrocoeliumDendriticumDesc);
                    }
                    _item_1.setAcDicrocoeliumDendriticumDesc(_tmpAcDicrocoeliumDendriticumDesc);
                    final String _tmpAcMonieziaS;
                    if (_cursor.isNull(_cursorIndexOfAcMonieziaS)) {
                        _tmpAcMonieziaS = null;
                    } else {
                        _tmpAcMonieziaS = _cursor.getString(_cursorIndexOfAcMonieziaS);
                    }
                    _item_1.setAcMonieziaS(_tmpAcMonieziaS);
                    final String _tmpAcMonieziaF;
                    if (_cursor.isNull(_cursorIndexOfAcMonieziaF)) {
                        _tmpAcMonieziaF = null;
                    } else {
                        _tmpAcMonieziaF = _cursor.getString(_cursorIndexOfAcMonieziaF);
                    }
                    _item_1.setAcMonieziaF(_tmpAcMonieziaF);
                    final String _tmpAcMonieziaDesc;
                    if (_cursor.isNull(_cursorIndexOfAcMonieziaDesc)) {
                        _tmpAcMonieziaDesc = null;
                    } else {
                        _tmpAcMonieziaDesc = _cursor.getString(_cursorIndexOfAcMonieziaDesc);
                    }
                    _item_1.setAcMonieziaDesc(_tmpAcMonieziaDesc);
                    final String _tmpAcStrongylidaS;
                    if (_cursor.isNull(_cursorIndexOfAcStrongylidaS)) {
                        _tmpAcStrongylidaS = null;
                    } else {
                        _tmpAcStrongylidaS = _cursor.getString(_cursorIndexOfAcStrongylidaS);
                    }
                    _item_1.setAcStrongylidaS(_tmpAcStrongylidaS);
                    final String _tmpAcStrongylidaF;
                    if (_cursor.isNull(_cursorIndexOfAcStrongylidaF)) {
                        _tmpAcStrongylidaF = null;
                    } else {
                        _tmpAcStrongylidaF = _cursor.getString(_cursorIndexOfAcStrongylidaF);
                    }
                    _item_1.setAcStrongylidaF(_tmpAcStrongylidaF);
                    final String _tmpAcStrongylidaDesc;
                    if (_cursor.isNull(_cursorIndexOfAcStrongylidaDesc)) {
                        _tmpAcStrongylidaDesc = null;
                    } else {
                        _tmpAcStrongylidaDesc = _cursor.getString(_cursorIndexOfAcStrongylidaDesc);
                    }
                    _item_1.setAcStrongylidaDesc(_tmpAcStrongylidaDesc);
                    final String _tmpAcNematodirusS;
                    if (_cursor.isNull(_cursorIndexOfAcNematodirusS)) {
                        _tmpAcNematodirusS = null;
                    } else {
                        _tmpAcNematodirusS = _cursor.getString(_cursorIndexOfAcNematodirusS);
                    }
                    _item_1.setAcNematodirusS(_tmpAcNematodirusS);
                    final String _tmpAcNematodirusF;
                    if (_cursor.isNull(_cursorIndexOfAcNematodirusF)) {
                        _tmpAcNematodirusF = null;
                    } else {
                        _tmpAcNematodirusF = _cursor.getString(_cursorIndexOfAcNematodirusF);
                    }
                    _item_1.setAcNematodirusF(_tmpAcNematodirusF);
                    final String _tmpAcNematodirusDesc;
                    if (_cursor.isNull(_cursorIndexOfAcNematodirusDesc)) {
                        _tmpAcNematodirusDesc = null;
                    } else {
                        _tmpAcNematodirusDesc = _cursor.getString(_cursorIndexOfAcNematodirusDesc);
                    }
                    _item_1.setAcNematodirusDesc(_tmpAcNematodirusDesc);
                    final String _tmpAcDictyocaulidaeS;
                    if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeS)) {
                        _tmpAcDictyocaulidaeS = null;
                    } else {
                        _tmpAcDictyocaulidaeS = _cursor.getString(_cursorIndexOfAcDictyocaulidaeS);
                    }
                    _item_1.setAcDictyocaulidaeS(_tmpAcDictyocaulidaeS);
                    final String _tmpAcDictyocaulidaeF;
                    if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeF)) {
                        _tmpAcDictyocaulidaeF = null;
                    } else {
                        _tmpAcDictyocaulidaeF = _cursor.getString(_cursorIndexOfAcDictyocaulidaeF);
                    }
                    _item_1.setAcDictyocaulidaeF(_tmpAcDictyocaulidaeF);
                    final String _tmpAcDictyocaulidaeDesc;
                    if (_cursor.isNull(_cursorIndexOfAcDictyocaulidaeDesc)) {
                        _tmpAcDictyocaulidaeDesc = null;
                    } else {
                        _tmpAcDictyocaulidaeDesc = _cursor.getString(_cursorIndexOfAcDictyocaulidaeDesc);
                    }
                    _item_1.setAcDictyocaulidaeDesc(_tmpAcDictyocaulidaeDesc);
                    final String _tmpAcStrongyloidesPapillosusS;
                    if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusS)) {
                        _tmpAcStrongyloidesPapillosusS = null;
                    } else {
                        _tmpAcStrongyloidesPapillosusS = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusS);
                    }
                    _item_1.setAcStrongyloidesPapillosusS(_tmpAcStrongyloidesPapillosusS);
                    final String _tmpAcStrongyloidesPapillosusF;
                    if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusF)) {
                        _tmpAcStrongyloidesPapillosusF = null;
                    } else {
                        _tmpAcStrongyloidesPapillosusF = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusF);
                    }
                    _item_1.setAcStrongyloidesPapillosusF(_tmpAcStrongyloidesPapillosusF);
                    final String _tmpAcStrongyloidesPapillosusDesc;
                    if (_cursor.isNull(_cursorIndexOfAcStrongyloidesPapillosusDesc)) {
                        _tmpAcStrongyloidesPapillosusDesc = null;
                    } else {
                        _tmpAcStrongyloidesPapillosusDesc = _cursor.getString(_cursorIndexOfAcStrongyloidesPapillosusDesc);
                    }
                    _item_1.setAcStrongyloidesPapillosusDesc(_tmpAcStrongyloidesPapillosusDesc);
                    final String _tmpAcNeoascarisVitulorumS;
                    if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumS)) {
                        _tmpAcNeoascarisVitulorumS = null;
                    } else {
                        _tmpAcNeoascarisVitulorumS = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumS);
                    }
                    _item_1.setAcNeoascarisVitulorumS(_tmpAcNeoascarisVitulorumS);
                    final String _tmpAcNeoascarisVitulorumF;
                    if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumF)) {
                        _tmpAcNeoascarisVitulorumF = null;
                    } else {
                        _tmpAcNeoascarisVitulorumF = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumF);
                    }
                    _item_1.setAcNeoascarisVitulorumF(_tmpAcNeoascarisVitulorumF);
                    final String _tmpAcNeoascarisVitulorumDesc;
                    if (_cursor.isNull(_cursorIndexOfAcNeoascarisVitulorumDesc)) {
                        _tmpAcNeoascarisVitulorumDesc = null;
                    } else {
                        _tmpAcNeoascarisVitulorumDesc = _cursor.getString(_cursorIndexOfAcNeoascarisVitulorumDesc);
                    }
                    _item_1.setAcNeoascarisVitulorumDesc(_tmpAcNeoascarisVitulorumDesc);
                    // acSampleReceivedDate is text parsed into a date, despite its ac prefix.
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAcSampleReceivedDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAcSampleReceivedDate);
                    }
                    _item_1.setAcSampleReceivedDate(converter.fromStringToLocalDateTime(_tmp_2));
                    final String _tmpAcTreatmentNeeded;
                    if (_cursor.isNull(_cursorIndexOfAcTreatmentNeeded)) {
                        _tmpAcTreatmentNeeded = null;
                    } else {
                        _tmpAcTreatmentNeeded = _cursor.getString(_cursorIndexOfAcTreatmentNeeded);
                    }
                    _item_1.setAcTreatmentNeeded(_tmpAcTreatmentNeeded);
                    final String _tmpAcNote;
                    if (_cursor.isNull(_cursorIndexOfAcNote)) {
                        _tmpAcNote = null;
                    } else {
                        _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                    }
                    _item_1.setAcNote(_tmpAcNote);
                    final String _tmpAcExamenedBy;
                    if (_cursor.isNull(_cursorIndexOfAcExamenedBy)) {
                        _tmpAcExamenedBy = null;
                    } else {
                        _tmpAcExamenedBy = _cursor.getString(_cursorIndexOfAcExamenedBy);
                    }
                    _item_1.setAcExamenedBy(_tmpAcExamenedBy);
                    final String _tmpAcEimeriaSppS;
                    if (_cursor.isNull(_cursorIndexOfAcEimeriaSppS)) {
                        _tmpAcEimeriaSppS = null;
                    } else {
                        _tmpAcEimeriaSppS = _cursor.getString(_cursorIndexOfAcEimeriaSppS);
                    }
                    _item_1.setAcEimeriaSppS(_tmpAcEimeriaSppS);
                    final String _tmpAcEimeriaSppF;
                    if (_cursor.isNull(_cursorIndexOfAcEimeriaSppF)) {
                        _tmpAcEimeriaSppF = null;
                    } else {
                        _tmpAcEimeriaSppF = _cursor.getString(_cursorIndexOfAcEimeriaSppF);
                    }
                    _item_1.setAcEimeriaSppF(_tmpAcEimeriaSppF);
                    final String _tmpAcEimeriaSppDesc;
                    if (_cursor.isNull(_cursorIndexOfAcEimeriaSppDesc)) {
                        _tmpAcEimeriaSppDesc = null;
                    } else {
                        _tmpAcEimeriaSppDesc = _cursor.getString(_cursorIndexOfAcEimeriaSppDesc);
                    }
                    _item_1.setAcEimeriaSppDesc(_tmpAcEimeriaSppDesc);
                    final String _tmpAcTrichuriSpS;
                    if (_cursor.isNull(_cursorIndexOfAcTrichuriSpS)) {
                        _tmpAcTrichuriSpS = null;
                    } else {
                        _tmpAcTrichuriSpS = _cursor.getString(_cursorIndexOfAcTrichuriSpS);
                    }
                    _item_1.setAcTrichuriSpS(_tmpAcTrichuriSpS);
                    final String _tmpAcTrichuriSpF;
                    if (_cursor.isNull(_cursorIndexOfAcTrichuriSpF)) {
                        _tmpAcTrichuriSpF = null;
                    } else {
                        _tmpAcTrichuriSpF = _cursor.getString(_cursorIndexOfAcTrichuriSpF);
                    }
                    _item_1.setAcTrichuriSpF(_tmpAcTrichuriSpF);
                    final String _tmpAcTrichuriSpDesc;
                    if (_cursor.isNull(_cursorIndexOfAcTrichuriSpDesc)) {
                        _tmpAcTrichuriSpDesc = null;
                    } else {
                        _tmpAcTrichuriSpDesc = _cursor.getString(_cursorIndexOfAcTrichuriSpDesc);
                    }
                    _item_1.setAcTrichuriSpDesc(_tmpAcTrichuriSpDesc);
                    final String _tmpAcCapillariaSpS;
                    if (_cursor.isNull(_cursorIndexOfAcCapillariaSpS)) {
                        _tmpAcCapillariaSpS = null;
                    } else {
                        _tmpAcCapillariaSpS = _cursor.getString(_cursorIndexOfAcCapillariaSpS);
                    }
                    _item_1.setAcCapillariaSpS(_tmpAcCapillariaSpS);
                    final String _tmpAcCapillariaSpF;
                    if (_cursor.isNull(_cursorIndexOfAcCapillariaSpF)) {
                        _tmpAcCapillariaSpF = null;
                    } else {
                        _tmpAcCapillariaSpF = _cursor.getString(_cursorIndexOfAcCapillariaSpF);
                    }
                    _item_1.setAcCapillariaSpF(_tmpAcCapillariaSpF);
                    final String _tmpAcCapillariaSpDesc;
                    if (_cursor.isNull(_cursorIndexOfAcCapillariaSpDesc)) {
                        _tmpAcCapillariaSpDesc = null;
                    } else {
                        _tmpAcCapillariaSpDesc = _cursor.getString(_cursorIndexOfAcCapillariaSpDesc);
                    }
                    _item_1.setAcCapillariaSpDesc(_tmpAcCapillariaSpDesc);
                    // adSampleTakenDate is parsed from text.
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAdSampleTakenDate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfAdSampleTakenDate);
                    }
                    _item_1.setAdSampleTakenDate(converter.fromStringToLocalDateTime(_tmp_3));
                    // sentToPantheon is read as a primitive, so NULL is false.
                    final boolean _tmpSentToPantheon;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfSentToPantheon);
                    _tmpSentToPantheon = _tmp_4 != 0;
                    _item_1.setSentToPantheon(_tmpSentToPantheon);
                    // Appended to the shared list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Cursor closed on every path.
            _cursor.close();
        }
    }

    /**
     * The list is empty because this DAO creates its own RoomDataTypeConverters and needs no converter
     * supplied by the database.
     */
    public static List getRequiredConverters() {
        // Collections.EMPTY_LIST is a shared immutable raw list; adding to it throws
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }
  /**
   * Deletes the rows whose acKey is one of acKeys: the local copies of records the server has
   * accepted.
   */
  @Override
  public void deleteByAcKeys(final List<String> acKeys) {
    // Context check before anything is compiled.
    database.assertNotSuspendingTransaction();
    // The SQL text depends on the list size, so it is built per call.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tVt_TreatmentHead WHERE acKey IN (");
    // One placeholder per element, duplicates included. A null list throws NullPointerException
    // here, before anything is compiled.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, acKeys.size());
    _stringBuilder.append(")");
    // Compiled on every call rather than shared, since its text changes with the list size.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
    // Placeholders are numbered from 1.
    int _argIndex = 1;
    // Binds in list order, one element per placeholder.
    for (String _item : acKeys) {
      // A null element binds NULL, which matches no row through IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction opens after every element is bound.
    database.beginTransaction();
    try {
      // One statement deletes all matched rows, so either all of them go or none do.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // Commits or rolls back.
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Context check first.
    database.assertNotSuspendingTransaction();
    // No WHERE clause: every head row is deleted. The statement is compiled on each call.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement("DELETE FROM tVt_TreatmentHead");
    // One transaction around the delete.
    database.beginTransaction();
    try {
      // The deleted-row count is discarded.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // Commits or rolls back.
      database.endTransaction();
    }
  }

  /**
   * Sets acSubject on the head row with the given key.
   */
  @Override
  public void updateSubject(final String acKey, final String acSubject) {
    // Context check before compiling.
    database.assertNotSuspendingTransaction();
    // Compiled on each call. Placeholder 1 is the subject and placeholder 2 the key.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement("UPDATE tVt_TreatmentHead SET acSubject = ? WHERE acKey = ?");
    // A null subject stores NULL.
    if (acSubject == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, acSubject);
    }
    // A null key binds NULL, matches nothing, and the update changes no row.
    if (acKey == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, acKey);
    }
    // The transaction opens after both values are bound.
    database.beginTransaction();
    try {
      // The changed-row count is discarded, so a missing key goes unreported.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // Commits or rolls back.
      database.endTransaction();
    }
  }
}
