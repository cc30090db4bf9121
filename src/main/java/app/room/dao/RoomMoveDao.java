/*
 * Maps the move header table tHE_Move and its related tables between SQLite rows and model
 * objects, using Room's runtime helpers. Writes go through one insertion adapter and two shared
 * UPDATE statements, and each write runs in its own transaction. Reads load tHE_Move rows and
 * collect their acKey values. They then call the fetch helpers, which query the item, cash,
 * fiscalisation and link tables with IN lists and fill per-key lists that end up inside each
 * MoveWrapper. Item loading goes one level deeper for serial numbers and sub-idents. BigDecimal
 * fields cross the database as Long values and LocalDateTime fields as Strings, both through one
 * shared converter.
 */
package app.room.dao;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex;
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent;
import si.ralsaren.vet.db_room.model.invoice.MoveRoom;
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper;
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper;
import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;

/**
 * Room-style implementation of MoveDao over one RoomDatabase. The only state kept between calls is
 * the converter and the three prepared statement holders built in the constructor. Every public
 * method opens and closes its own cursor or transaction, so calls do not depend on each other's
 * order. The fetch helpers are private and expect a map whose lists they fill in place; they
 * return nothing and never replace the caller's lists.
 */
public final class RoomMoveDao implements MoveDao {
    /**
     * Single converter instance shared by the insert binding, every cursor mapping and the
     * LiveData callable in observeAll. It turns BigDecimal to and from Long and LocalDateTime to
     * and from String; whatever scale or format it uses is defined in the converter, not here.
     */
    private final RoomDataTypeConverters converter = new RoomDataTypeConverters();
    private final RoomDatabase database;
    /**
     * Raw EntityInsertionAdapter: its bind casts the entity to MoveRoom, so passing any other type
     * to insert fails with a ClassCastException before anything is written.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Holder for the UPDATE that sets wasSentToPantheon by acKey. Only updateActive uses it, and
     * acquire and release must always be paired so the cached statement can be reused.
     */
    private final SharedSQLiteStatement sentUpdateStatement;
    /**
     * Holder for the UPDATE that sets acReceiver by acKey. It is shared by updateReceiver and
     * updateInvoiceReceiver, which bind the same two parameters in the same order.
     */
    private final SharedSQLiteStatement receiverUpdateStatement;

    /**
     * No SQL is compiled here. Each anonymous subclass only supplies its SQL text through
     * createQuery, and Room asks for that text when the statement is first needed. The database
     * reference must be the same one whose tables are named in the queries below.
     */
    public RoomMoveDao(RoomDatabase database) {
        this.database = database;
        // Insertion adapter for tHE_Move rows. The positional binds in bindMove and the column
        // list in createQuery form a single contract: parameter n fills the n-th listed column.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Narrows the untyped entity and delegates, so the real binding logic has a typed
                // MoveRoom to work with.
                this.bindMove(statement, (MoveRoom) entity);
            }

            // Binds all 30 parameters in the column order of createQuery. A nullable field binds
            // SQL NULL when it is null, so no parameter is ever left with a value from an earlier
            // insert. When a column is added, both this method and the query text must change
            // together, or later values land in the wrong columns.
            public void bindMove(SupportSQLiteStatement statement, MoveRoom entity) {
                if (entity.getAnQId() == null) {
                    statement.bindNull(1);
                } else {
                    // The Integer is unboxed with intValue and widened to long for bindLong. A
                    // null was already handled above, so the unboxing cannot throw here.
                    statement.bindLong(1, entity.getAnQId().intValue());
                }

                if (entity.getAcKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAcKey());
                }

                if (entity.getAcTreatment() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAcTreatment());
                }

                if (entity.getAcDocType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAcDocType());
                }

                // The date goes through the converter first. Only the converter's result decides
                // between NULL and text, so a null date binds NULL only if the converter returns
                // null for it.
                String _tmp = RoomMoveDao.this.converter.fromLocalDateTimeToString(entity.getAdDate());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }

                if (entity.getAcReceiver() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAcReceiver());
                }

                if (entity.getAcIssuer() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAcIssuer());
                }

                if (entity.getAcWayOfSale() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAcWayOfSale());
                }

                if (entity.getAcPayMethod() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAcPayMethod());
                }

                // Money values are stored as integers. The converter turns the BigDecimal into a
                // Long, and a null result binds NULL. The same path is used for the value, VAT,
                // amount-for-pay and discount fields that follow.
                Long _tmp_1 = RoomMoveDao.this.converter.toLong(entity.getAnValue());
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_1.longValue());
                }

                Long _tmp_2 = RoomMoveDao.this.converter.toLong(entity.getAnVAT());
                if (_tmp_2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_2.longValue());
                }

                Long _tmp_3 = RoomMoveDao.this.converter.toLong(entity.getAnForPay());
                if (_tmp_3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_3.longValue());
                }

                Long _tmp_4 = RoomMoveDao.this.converter.toLong(entity.getAnDiscount());
                if (_tmp_4 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp_4.longValue());
                }

                if (entity.getAcCurrency() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getAcCurrency());
                }

                // Second date column; it uses the same converter path as adDate, so both columns
                // share one stored text format.
                String _tmp_5 = RoomMoveDao.this.converter.fromLocalDateTimeToString(entity.getAdDateVAT());
                if (_tmp_5 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_5);
                }

                if (entity.getAcParityPost() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getAcParityPost());
                }

                if (entity.getAcNote() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getAcNote());
                }

                if (entity.getAcContactPrsn() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getAcContactPrsn());
                }

                // anClerk is a String on the entity and is bound as text, matching every read of
                // this column below, which all use getString.
                if (entity.getAnClerk() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getAnClerk());
                }

                if (entity.getAcFiskPrintNo() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getAcFiskPrintNo());
                }

                if (entity.getAcDept() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getAcDept());
                }

                if (entity.getAcFiscStatus() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getAcFiscStatus());
                }

                // Print timestamp; it goes through the same converter path as the other two dates.
                String _tmp_6 = RoomMoveDao.this.converter.fromLocalDateTimeToString(entity.getAdDateTimePrint());
                if (_tmp_6 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, _tmp_6);
                }

                // wasSentToPantheon is a primitive boolean, so it is always bound as 1 or 0 and
                // never as NULL.
                int _tmp_7 = entity.getWasSentToPantheon()?1:0;
                statement.bindLong(24, (long)_tmp_7);
                if (entity.getAcStorno() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getAcStorno());
                }

                if (entity.getAcStornoFrom() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getAcStornoFrom());
                }

                // Rounding settings are nullable Integers; a null binds NULL and any other value
                // is widened to long.
                if (entity.getAnRoundHead() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, (long)entity.getAnRoundHead().intValue());
                }

                if (entity.getAnRoundItem() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, (long)entity.getAnRoundItem().intValue());
                }

                if (entity.getAcClerkName() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getAcClerkName());
                }

                // Last parameter, number 30. It must stay aligned with the last column, acDoc1, in
                // the query text.
                if (entity.getAcDoc1() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getAcDoc1());
                }

            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE: if the new row breaks a uniqueness constraint on tHE_Move,
                // SQLite deletes the conflicting row and inserts this one, so insertMove never
                // fails on a duplicate key. There are 30 columns and 30 placeholders, matching the
                // 30 binds above.
                return "INSERT OR REPLACE INTO `tHE_Move` (`anQId`,`acKey`,`acTreatment`,`acDocType`,`adDate`,`acReceiver`,`acIssuer`,`acWayOfSale`,`acPayMethod`,`anValue`,`anVAT`,`anForPay`,`anDiscount`,`acCurrency`,`adDateVAT`,`acParityPost`,`acNote`,`acContactPrsn`,`anClerk`,`acFiskPrintNo`,`acDept`,`acFiscStatus`,`adDateTimePrint`,`wasSentToPantheon`,`acStorno`,`acStornoFrom`,`anRoundHead`,`anRoundItem`,`acClerkName`,`acDoc1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Shared UPDATE used by updateActive. Parameter 1 is the 1 or 0 flag and parameter 2 the
        // acKey to match.
        this.sentUpdateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Updates every row with this acKey, so all rows that share a key get the same
                // flag.
                return "UPDATE tHE_Move SET wasSentToPantheon=?  WHERE acKey=?";
            }
        };
        // Shared UPDATE used by both receiver update methods.
        this.receiverUpdateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new receiver and parameter 2 the acKey; every row with that
                // key is changed.
                return "UPDATE tHE_Move SET acReceiver = ? WHERE acKey = ?";
            }
        };
    }

    /**
     * Fills the lists in the map with tHE_MoveCash rows whose acKey equals the map key. Callers
     * build the map from move keys, each with an empty list, and read the lists back after this
     * returns. Rows whose key is not in the map are skipped, and a key with no cash rows keeps its
     * empty list.
     */
    private void fetchMoveCash(ArrayMap<String, ArrayList<MoveCashRoom>> _map) {
        Set<String> set = _map.keySet();
        // An empty map sends no query at all, which also avoids building an IN () with no
        // placeholders.
        if (set.isEmpty()) {
            return;
        } else if (_map.size() > 999) {
            // Too many keys for one query: process in batches of 999
            ArrayMap _tmpInnerMap = new ArrayMap(999);
            // Counts keys in the current batch. Example: 2500 keys run batches of 999 and 999
            // inside the loop, then the remaining 502 after it. The inner maps hold the same list
            // objects as the outer map, so rows added during a batch land in the caller's lists.
            int _tmpInnerMapKeyIndex = 0;
            int _mapIndex = 0;

            for(int _limit = _map.size(); _mapIndex < _limit; ) {
                // keyAt and valueAt walk the map by index, and the batch map receives the caller's
                // list itself rather than a copy.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpInnerMapKeyIndex;
                if (_tmpInnerMapKeyIndex == 999) {
                    // Recursion is at most one level deep, because each batch holds exactly 999
                    // keys and therefore takes the query branch.
                    this.fetchMoveCash(_tmpInnerMap);
                    // A new map starts the next batch. Reusing the old one would send its 999 keys
                    // again.
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpInnerMapKeyIndex = 0;
                }
            }

            // Sends the leftover keys that did not fill a whole batch. For exactly 999 times k
            // keys this count is 0 and no extra query runs.
            if (_tmpInnerMapKeyIndex > 0) {
                this.fetchMoveCash(_tmpInnerMap);
            }

        } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // The cursor indexes 0 to 9 used below are positions in this column list, not lookups
            // by name, so changing the order here requires changing the reads.
            _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acPayMethod`,`anAmount`,`acCurrency`,`acName`,`anDiscount`,`anRebate`,`acFiscalGroup` FROM `tHE_MoveCash` WHERE `acKey` IN (");
            int _inputSize = set.size();
            // Appends one ? per key, separated by commas. For 3 keys the text becomes IN (?,?,?).
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            // The pooled query object is sized to the number of placeholders, so every slot from 1
            // to _inputSize is bound in the loop below.
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
            int _argIndex = 1;

            // Keys are bound in the set's iteration order. The order does not matter, because IN
            // matches each row against all keys.
            for (String _item : set) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }

                ++_argIndex;
            }

            // The copy flag is false because this cursor is walked only once.
            Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);

            try {
                // The key column is found by name for grouping. If it is missing, the method
                // returns and every list stays empty; the finally block still closes the cursor.
                int _cursorIndexOfAcKey = CursorUtil.getColumnIndex(_cursor, "acKey");
                if (_cursorIndexOfAcKey == -1) {
                    return;
                }

                while(_cursor.moveToNext()) {
                    // A row with a NULL acKey cannot be matched to any list and is skipped.
                    if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                        // A lookup miss leaves this row out. With the IN filter every returned key
                        // should be present, so this is a guard rather than a common path.
                        ArrayList _tmpRelation = (ArrayList)_map.get(_tmpKey);
                        if (_tmpRelation != null) {
                            Integer _tmp_anQId;
                            if (_cursor.isNull(0)) {
                                _tmp_anQId = null;
                            } else {
                                _tmp_anQId = _cursor.getInt(0);
                            }

                            String _tmp_acKey;
                            if (_cursor.isNull(1)) {
                                _tmp_acKey = null;
                            } else {
                                _tmp_acKey = _cursor.getString(1);
                            }

                            Integer _tmp_anNo;
                            if (_cursor.isNull(2)) {
                                _tmp_anNo = null;
                            } else {
                                _tmp_anNo = _cursor.getInt(2);
                            }

                            String _tmp_acPayMethod;
                            if (_cursor.isNull(3)) {
                                _tmp_acPayMethod = null;
                            } else {
                                _tmp_acPayMethod = _cursor.getString(3);
                            }

                            Long _tmpAnAmount;
                            if (_cursor.isNull(4)) {
                                _tmpAnAmount = null;
                            } else {
                                _tmpAnAmount = _cursor.getLong(4);
                            }

                            // The stored integer amount is turned back into a BigDecimal by the
                            // converter. A NULL column gives a null Long, and the converter
                            // decides what that becomes.
                            BigDecimal _tmp_anAmount = this.converter.fromLong(_tmpAnAmount);
                            String _tmp_acCurrency;
                            if (_cursor.isNull(5)) {
                                _tmp_acCurrency = null;
                            } else {
                                _tmp_acCurrency = _cursor.getString(5);
                            }

                            String _tmp_acName;
                            if (_cursor.isNull(6)) {
                                _tmp_acName = null;
                            } else {
                                _tmp_acName = _cursor.getString(6);
                            }

                            // Discount and rebate are read as plain Doubles, with no converter,
                            // unlike the amount above.
                            Double _tmpAnDiscount;
                            if (_cursor.isNull(7)) {
                                _tmpAnDiscount = null;
                            } else {
                                _tmpAnDiscount = _cursor.getDouble(7);
                            }

                            Double _tmpAnRebate;
                            if (_cursor.isNull(8)) {
                                _tmpAnRebate = null;
                            } else {
                                _tmpAnRebate = _cursor.getDouble(8);
                            }

                            String _tmp_acFiscalGroup;
                            if (_cursor.isNull(9)) {
                                _tmp_acFiscalGroup = null;
                            } else {
                                _tmp_acFiscalGroup = _cursor.getString(9);
                            }

                            // Constructor arguments are positional and must follow the
                            // MoveCashRoom constructor's parameter order, which matches the SELECT
                            // order here.
                            MoveCashRoom _item_1 = new MoveCashRoom(_tmp_anQId, _tmp_acKey, _tmp_anNo, _tmp_acPayMethod, _tmp_anAmount, _tmp_acCurrency, _tmp_acName, _tmpAnDiscount, _tmpAnRebate, _tmp_acFiscalGroup);
                            // Appends to the caller's list, so several cash rows for one move
                            // accumulate in the order the cursor returns them.
                            _tmpRelation.add(_item_1);
                        }
                    }
                }

            } finally {
                // The cursor is closed on every path, including the early return when the key
                // column is missing. The pooled query is not released in this helper.
                _cursor.close();
            }
        }
    }

    /**
     * Fills each list with tHE_MoveFiscalisation rows whose acKey equals the map key, turning each
     * row into a MoveObvimex. It batches, binds and groups the same way as fetchMoveCash, but
     * builds each object through setters instead of a constructor.
     */
    private void fetchFiscalisation(ArrayMap<String, ArrayList<MoveObvimex>> _map) {
        Set<String> set = _map.keySet();
        // No keys means no query and no change to the map.
        if (set.isEmpty()) {
            return;
        } else if (_map.size() > 999) {
            // Too many keys for one query: process in batches of 999
            ArrayMap _tmpInnerMap = new ArrayMap(999);
            // Same 999-key batching as the cash loader. For 1000 keys that is one batch of 999 and
            // a second of 1.
            int _tmpInnerMapKeyIndex = 0;
            int _mapIndex = 0;

            for(int _limit = _map.size(); _mapIndex < _limit; ) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpInnerMapKeyIndex;
                if (_tmpInnerMapKeyIndex == 999) {
                    // Each full batch goes back through this method and takes the query branch.
                    this.fetchFiscalisation(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpInnerMapKeyIndex = 0;
                }
            }

            if (_tmpInnerMapKeyIndex > 0) {
                // Remaining keys after the last full batch.
                this.fetchFiscalisation(_tmpInnerMap);
            }

        } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Fifteen columns. Position 10 holds the fiscal date as text, and positions 3, 4 and
            // 14 are read as Integers.
            _stringBuilder.append("SELECT `anQId`,`acKey`,`acWorkPlace`,`anFiscalDevice`,`anFiscalNumber`,`acZIK`,`acJIR`,`acDocType`,`acYearInv`,`acError`,`adFiscalDate`,`acFiscalDevice`,`acBarcode`,`acFiscalNumber`,`anFiscVersion` FROM `tHE_MoveFiscalisation` WHERE `acKey` IN (");
            int _inputSize = set.size();
            // One placeholder per map key; the count never exceeds 999 here because larger maps
            // were split above.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
            int _argIndex = 1;

            for (String _item : set) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }

                ++_argIndex;
            }

            // Read once, so the copy flag is false.
            Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);

            try {
                // Grouping uses the acKey column by name; if it is missing nothing is filled.
                int _cursorIndexOfAcKey = CursorUtil.getColumnIndex(_cursor, "acKey");
                if (_cursorIndexOfAcKey == -1) {
                    return;
                }

                while(_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                        // Finds the caller's list for this move key; rows whose key has no list
                        // are dropped.
                        ArrayList _tmpRelation = (ArrayList)_map.get(_tmpKey);
                        if (_tmpRelation != null) {
                            // A new object per row. Every setter below runs whether the column is
                            // NULL or not, so NULL columns become null fields.
                            MoveObvimex _item_1 = new MoveObvimex();
                            Integer _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(0);
                            }

                            _item_1.setAnQId(_tmp);
                            String _tmp_1;
                            if (_cursor.isNull(1)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(1);
                            }

                            _item_1.setAcKey(_tmp_1);
                            String _tmp_2;
                            if (_cursor.isNull(2)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(2);
                            }

                            _item_1.setAcWorkPlace(_tmp_2);
                            Integer _tmp_3;
                            if (_cursor.isNull(3)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(3);
                            }

                            _item_1.setAnFiscalDevice(_tmp_3);
                            Integer _tmp_4;
                            if (_cursor.isNull(4)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(4);
                            }

                            _item_1.setAnFiscalNumber(_tmp_4);
                            String _tmp_5;
                            if (_cursor.isNull(5)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(5);
                            }

                            _item_1.setAcZIK(_tmp_5);
                            String _tmp_6;
                            if (_cursor.isNull(6)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(6);
                            }

                            _item_1.setAcJIR(_tmp_6);
                            String _tmp_7;
                            if (_cursor.isNull(7)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(7);
                            }

                            _item_1.setAcDocType(_tmp_7);
                            String _tmp_8;
                            if (_cursor.isNull(8)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(8);
                            }

                            _item_1.setAcYearInv(_tmp_8);
                            String _tmp_9;
                            if (_cursor.isNull(9)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(9);
                            }

                            _item_1.setAcError(_tmp_9);
                            String _tmp_10;
                            if (_cursor.isNull(10)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(10);
                            }

                            // The text date is parsed by the converter into a LocalDateTime. A
                            // NULL column gives a null string, and the converter decides the
                            // result for it.
                            LocalDateTime _tmpAdFiscalDate = this.converter.fromStringToLocalDateTime(_tmp_10);
                            _item_1.setAdFiscalDate(_tmpAdFiscalDate);
                            String _tmp_11;
                            if (_cursor.isNull(11)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(11);
                            }

                            _item_1.setAcFiscalDevice(_tmp_11);
                            String _tmp_12;
                            if (_cursor.isNull(12)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(12);
                            }

                            // Barcode text is copied unchanged.
                            _item_1.setAcBarcode(_tmp_12);
                            String _tmp_13;
                            if (_cursor.isNull(13)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getString(13);
                            }

                            _item_1.setAcFiscalNumber(_tmp_13);
                            Integer _tmp_14;
                            if (_cursor.isNull(14)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getInt(14);
                            }

                            // The last field comes from position 14, the final column of the
                            // SELECT.
                            _item_1.setAnFiscVersion(_tmp_14);
                            // Appended in cursor order; several fiscalisation rows for one move
                            // collect in the same list.
                            _tmpRelation.add(_item_1);
                        }
                    }
                }

            } finally {
                // Closes the cursor on every exit path.
                _cursor.close();
            }
        }
    }

    /**
     * Fills each list with MoveItemWrapper objects for tHE_MoveItem rows whose acKey equals the
     * map key. Each wrapper carries the item, its serial-number rows and its sub-ident rows. It
     * reads the item rows twice: the first pass collects child keys and runs the two child
     * loaders, and the second builds the wrappers once those lists are filled.
     */
    private void fetchMoveItems(ArrayMap<String, ArrayList<MoveItemWrapper>> _map) {
        Set<String> set = _map.keySet();
        // An empty map returns without a query, so no child loaders run either.
        if (set.isEmpty()) {
            return;
        } else if (_map.size() > 999) {
            // Too many keys for one query: process in batches of 999
            ArrayMap _tmpInnerMap = new ArrayMap(999);
            // Same 999-key batching. Each batch runs its own item query and its own child loads.
            int _tmpInnerMapKeyIndex = 0;
            int _mapIndex = 0;

            for(int _limit = _map.size(); _mapIndex < _limit; ) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpInnerMapKeyIndex;
                if (_tmpInnerMapKeyIndex == 999) {
                    // Each batch of 999 item keys takes the query branch on this recursive call.
                    this.fetchMoveItems(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpInnerMapKeyIndex = 0;
                }
            }

            if (_tmpInnerMapKeyIndex > 0) {
                // Leftover keys after the last full batch.
                this.fetchMoveItems(_tmpInnerMap);
            }

        } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Twenty-seven columns. Position 1 is acKey and position 26 is anPack; both are read
            // by fixed position in the first pass below to build the child lookups.
            _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`anLnkNo`,`acLnkKey`,`acIdent`,`acName`,`anQty`,`acUM`,`acVATCode`,`anVAT`,`anStockPrice`,`anPrice`,`anRebate`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anPriceExlVAT`,`isDisabledForEdit`,`sentToPantheon`,`insuranceItem`,`qtyRequired`,`anOldQty`,`isPackage`,`anPack` FROM `tHE_MoveItem` WHERE `acKey` IN (");
            int _inputSize = set.size();
            // Placeholders for the move keys in this batch.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
            int _argIndex = 1;

            for (String _item : set) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }

                ++_argIndex;
            }

            // Copy flag true: this cursor is walked twice with a rewind between passes, as in the
            // other readers here that pass true.
            Cursor _cursor = DBUtil.query(this.database, _stmt, true, null);

            try {
                // The grouping key is looked up by name here, while the child keys in the first
                // pass use fixed positions 1 and 26 from the SELECT.
                int _cursorIndexOfAcKey = CursorUtil.getColumnIndex(_cursor, "acKey");
                if (_cursorIndexOfAcKey == -1) {
                    return;
                }

                // Serial-number lists keyed by item acKey, and sub-ident lists keyed by the item's
                // anPack number.
                ArrayMap _collectionSerialNos = new ArrayMap();
                LongSparseArray _collectionSubIdents = new LongSparseArray();

                while(_cursor.moveToNext()) {
                    // Each distinct acKey gets one list. All items selected here share their
                    // move's acKey, so every item of a move ends up pointing to the same
                    // serial-number list object.
                    if (!_cursor.isNull(1)) {
                        String _tmpKey = _cursor.getString(1);
                        if ((ArrayList)_collectionSerialNos.get(_tmpKey) == null) {
                            _collectionSerialNos.put(_tmpKey, new ArrayList());
                        }
                    }

                    // Each distinct non-NULL anPack gets one list. Items with the same anPack
                    // share a list, and items with a NULL anPack get no entry.
                    if (!_cursor.isNull(26)) {
                        long _tmpKey_1 = _cursor.getLong(26);
                        if ((ArrayList)_collectionSubIdents.get(_tmpKey_1) == null) {
                            _collectionSubIdents.put(_tmpKey_1, new ArrayList());
                        }
                    }
                }

                // Rewinds to before the first row, so the second loop's moveToNext starts again at
                // row 0.
                _cursor.moveToPosition(-1);
                // Both child loads must finish before the second pass, because the wrappers take
                // the lists as they are at that moment and nothing refills them later.
                this.fetchSerialNos(_collectionSerialNos);
                this.fetchSubIdents(_collectionSubIdents);

                while(_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                        String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
                        ArrayList _tmpRelation = (ArrayList)_map.get(_tmpKey_2);
                        if (_tmpRelation != null) {
                            MoveItemRoom _tmpMoveItem;
                            // A row with every column NULL yields no item
                            if (!_cursor.isNull(0) || !_cursor.isNull(1) || !_cursor.isNull(2) || !_cursor.isNull(3) || !_cursor.isNull(4) || !_cursor.isNull(5) || !_cursor.isNull(6) || !_cursor.isNull(7) || !_cursor.isNull(8) || !_cursor.isNull(9) || !_cursor.isNull(10) || !_cursor.isNull(11) || !_cursor.isNull(12) || !_cursor.isNull(13) || !_cursor.isNull(14) || !_cursor.isNull(15) || !_cursor.isNull(16) || !_cursor.isNull(17) || !_cursor.isNull(18) || !_cursor.isNull(19) || !_cursor.isNull(20) || !_cursor.isNull(21) || !_cursor.isNull(22) || !_cursor.isNull(23) || !_cursor.isNull(24) || !_cursor.isNull(25) || !_cursor.isNull(26)) {
                                // Only reached when at least one of the 27 columns is non-NULL.
                                // Fields are copied in SELECT order, and positions 7, 10 to 19, 23
                                // and 24 go through the converter into BigDecimals.
                                _tmpMoveItem = new MoveItemRoom();
                                Integer _tmp;
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(0);
                                }

                                _tmpMoveItem.setAnQId(_tmp);
                                String _tmp_1;
                                if (_cursor.isNull(1)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(1);
                                }

                                _tmpMoveItem.setAcKey(_tmp_1);
                                Integer _tmp_2;
                                if (_cursor.isNull(2)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getInt(2);
                                }

                                _tmpMoveItem.setAnNo(_tmp_2);
                                Integer _tmp_3;
                                if (_cursor.isNull(3)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getInt(3);
                                }

                                _tmpMoveItem.setAnLnkNo(_tmp_3);
                                String _tmp_4;
                                if (_cursor.isNull(4)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getString(4);
                                }

                                _tmpMoveItem.setAcLnkKey(_tmp_4);
                                String _tmp_5;
                                if (_cursor.isNull(5)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getString(5);
                                }

                                _tmpMoveItem.setAcIdent(_tmp_5);
                                String _tmp_6;
                                if (_cursor.isNull(6)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getString(6);
                                }

                                _tmpMoveItem.setAcName(_tmp_6);
                                Long _tmpAnQty;
                                if (_cursor.isNull(7)) {
                                    _tmpAnQty = null;
                                } else {
                                    _tmpAnQty = _cursor.getLong(7);
                                }

                                // Quantity stored as an integer is converted back to BigDecimal;
                                // the same applies to the price and amount fields that follow.
                                BigDecimal _tmpAnQty_1 = this.converter.fromLong(_tmpAnQty);
                                _tmpMoveItem.setAnQty(_tmpAnQty_1);
                                String _tmp_7;
                                if (_cursor.isNull(8)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _cursor.getString(8);
                                }

                                _tmpMoveItem.setAcUM(_tmp_7);
                                String _tmp_8;
                                if (_cursor.isNull(9)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getString(9);
                                }

                                _tmpMoveItem.setAcVATCode(_tmp_8);
                                Long _tmpAnVAT;
                                if (_cursor.isNull(10)) {
                                    _tmpAnVAT = null;
                                } else {
                                    _tmpAnVAT = _cursor.getLong(10);
                                }

                                BigDecimal _tmpAnVAT_1 = this.converter.fromLong(_tmpAnVAT);
                                _tmpMoveItem.setAnVAT(_tmpAnVAT_1);
                                Long _tmpAnStockPrice;
                                if (_cursor.isNull(11)) {
                                    _tmpAnStockPrice = null;
                                } else {
                                    _tmpAnStockPrice = _cursor.getLong(11);
                                }

                                BigDecimal _tmpAnStockPrice_1 = this.converter.fromLong(_tmpAnStockPrice);
                                _tmpMoveItem.setAnStockPrice(_tmpAnStockPrice_1);
                                Long _tmpAnPrice;
                                if (_cursor.isNull(12)) {
                                    _tmpAnPrice = null;
                                } else {
                                    _tmpAnPrice = _cursor.getLong(12);
                                }

                                BigDecimal _tmpAnPrice_1 = this.converter.fromLong(_tmpAnPrice);
                                _tmpMoveItem.setAnPrice(_tmpAnPrice_1);
                                Long _tmpAnRebate;
                                if (_cursor.isNull(13)) {
                                    _tmpAnRebate = null;
                                } else {
                                    _tmpAnRebate = _cursor.getLong(13);
                                }

                                BigDecimal _tmpAnRebate_1 = this.converter.fromLong(_tmpAnRebate);
                                _tmpMoveItem.setAnRebate(_tmpAnRebate_1);
                                Long _tmpAnVatBase;
                                if (_cursor.isNull(14)) {
                                    _tmpAnVatBase = null;
                                } else {
                                    _tmpAnVatBase = _cursor.getLong(14);
                                }

                                BigDecimal _tmpAnVatBase_1 = this.converter.fromLong(_tmpAnVatBase);
                                _tmpMoveItem.setAnVatBase(_tmpAnVatBase_1);
                                Long _tmpAnVatAmount;
                                if (_cursor.isNull(15)) {
                                    _tmpAnVatAmount = null;
                                } else {
                                    _tmpAnVatAmount = _cursor.getLong(15);
                                }

                                BigDecimal _tmpAnVatAmount_1 = this.converter.fromLong(_tmpAnVatAmount);
                                _tmpMoveItem.setAnVatAmount(_tmpAnVatAmount_1);
                                Long _tmpAnForPay;
                                if (_cursor.isNull(16)) {
                                    _tmpAnForPay = null;
                                } else {
                                    _tmpAnForPay = _cursor.getLong(16);
                                }

                                BigDecimal _tmpAnForPay_1 = this.converter.fromLong(_tmpAnForPay);
                                _tmpMoveItem.setAnForPay(_tmpAnForPay_1);
                                Long _tmpAnValue;
                                if (_cursor.isNull(17)) {
                                    _tmpAnValue = null;
                                } else {
                                    _tmpAnValue = _cursor.getLong(17);
                                }

                                BigDecimal _tmpAnValue_1 = this.converter.fromLong(_tmpAnValue);
                                _tmpMoveItem.setAnValue(_tmpAnValue_1);
                                Long _tmpAnRebateValue;
                                if (_cursor.isNull(18)) {
                                    _tmpAnRebateValue = null;
                                } else {
                                    _tmpAnRebateValue = _cursor.getLong(18);
                                }

                                BigDecimal _tmpAnRebateValue_1 = this.converter.fromLong(_tmpAnRebateValue);
                                _tmpMoveItem.setAnRebateValue(_tmpAnRebateValue_1);
                                Long _tmpAnPriceExlVat;
                                if (_cursor.isNull(19)) {
                                    _tmpAnPriceExlVat = null;
                                } else {
                                    _tmpAnPriceExlVat = _cursor.getLong(19);
                                }

                                BigDecimal _tmpAnPriceExlVAT = this.converter.fromLong(_tmpAnPriceExlVat);
                                _tmpMoveItem.setAnPriceExlVAT(_tmpAnPriceExlVAT);
                                // Boolean flags are stored as integers and read without a NULL
                                // check; any nonzero value means true.
                                int _tmp_9 = _cursor.getInt(20);
                                boolean _tmpIsDisabledForEdit;
                                if (_tmp_9 != 0) {
                                    _tmpIsDisabledForEdit = true;
                                } else {
                                    _tmpIsDisabledForEdit = false;
                                }

                                _tmpMoveItem.setDisabledForEdit(_tmpIsDisabledForEdit);
                                // Same integer-to-boolean reading as the flag above.
                                int _tmp_10 = _cursor.getInt(21);
                                boolean _tmpSentToPantheon;
                                if (_tmp_10 != 0) {
                                    _tmpSentToPantheon = true;
                                } else {
                                    _tmpSentToPantheon = false;
                                }

                                _tmpMoveItem.setSentToPantheon(_tmpSentToPantheon);
                                String _tmp_11;
                                if (_cursor.isNull(22)) {
                                    _tmp_11 = null;
                                } else {
                                    _tmp_11 = _cursor.getString(22);
                                }

                                // Insurance item is plain text.
                                _tmpMoveItem.setInsuranceItem(_tmp_11);
                                Long _tmpQtyRequired;
                                if (_cursor.isNull(23)) {
                                    _tmpQtyRequired = null;
                                } else {
                                    _tmpQtyRequired = _cursor.getLong(23);
                                }

                                BigDecimal _tmpQtyRequired_1 = this.converter.fromLong(_tmpQtyRequired);
                                _tmpMoveItem.setQtyRequired(_tmpQtyRequired_1);
                                Long _tmpAnOldQty;
                                if (_cursor.isNull(24)) {
                                    _tmpAnOldQty = null;
                                } else {
                                    _tmpAnOldQty = _cursor.getLong(24);
                                }

                                BigDecimal _tmpAnOldQty_1 = this.converter.fromLong(_tmpAnOldQty);
                                _tmpMoveItem.setAnOldQty(_tmpAnOldQty_1);
                                // Package flag uses the same nonzero-is-true rule.
                                int _tmp_12 = _cursor.getInt(25);
                                boolean _tmpIsPackage;
                                if (_tmp_12 != 0) {
                                    _tmpIsPackage = true;
                                } else {
                                    _tmpIsPackage = false;
                                }

                                _tmpMoveItem.setPackage(_tmpIsPackage);
                                Integer _tmp_13;
                                if (_cursor.isNull(26)) {
                                    _tmp_13 = null;
                                } else {
                                    _tmp_13 = _cursor.getInt(26);
                                }

                                // anPack is stored on the item as a nullable Integer, while its
                                // child lookup uses the same column read as a long.
                                _tmpMoveItem.setAnPack(_tmp_13);
                            } else {
                                // A row whose columns are all NULL produces a wrapper with a null
                                // item but still with child lists.
                                _tmpMoveItem = null;
                            }

                            // Serial numbers are looked up by item acKey, so items that share a
                            // key receive the same list instance; changing one wrapper's list
                            // changes them all.
                            ArrayList _tmpSerialNosRelation = null;
                            if (!_cursor.isNull(1)) {
                                String _tmpKey_3 = _cursor.getString(1);
                                _tmpSerialNosRelation = (ArrayList)_collectionSerialNos.get(_tmpKey_3);
                            }

                            ArrayList _tmpMoveItemSerialNoList;
                            // Falls back to a fresh empty list when the key is NULL or has no
                            // entry, so the wrapper never carries a null list.
                            if (_tmpSerialNosRelation == null) {
                                _tmpMoveItemSerialNoList = new ArrayList();
                            } else {
                                _tmpMoveItemSerialNoList = _tmpSerialNosRelation;
                            }

                            ArrayList _tmpSubIdentsRelation = null;
                            // Sub-idents are matched by anPack only, regardless of which move the
                            // sub-ident row belongs to.
                            if (!_cursor.isNull(26)) {
                                long _tmpKey_4 = _cursor.getLong(26);
                                _tmpSubIdentsRelation = (ArrayList)_collectionSubIdents.get(_tmpKey_4);
                            }

                            ArrayList _tmpMoveItemSubIdentList;
                            // A fresh empty list covers items with a NULL anPack or an anPack that
                            // had no rows.
                            if (_tmpSubIdentsRelation == null) {
                                _tmpMoveItemSubIdentList = new ArrayList();
                            } else {
                                _tmpMoveItemSubIdentList = _tmpSubIdentsRelation;
                            }

                            // One wrapper per item row, added even when the item itself is null.
                            MoveItemWrapper _item_1 = new MoveItemWrapper();
                            _item_1.setMoveItem(_tmpMoveItem);
                            _item_1.setMoveItemSerialNoList(_tmpMoveItemSerialNoList);
                            _item_1.setMoveItemSubIdentList(_tmpMoveItemSubIdentList);
                            // Appends to the list of the move key, keeping items in cursor order.
                            _tmpRelation.add(_item_1);
                        }
                    }
                }

            } finally {
                // Closes the cursor after both passes, or after the early return.
                _cursor.close();
            }
        }
    }

    /**
     * Fills each list with tHE_MoveItemSerialNo rows whose acKey equals the map key. Only
     * fetchMoveItems calls it, with item keys, and the lists are filled in place for that method's
     * second pass.
     */
    private void fetchSerialNos(ArrayMap<String, ArrayList<MoveItemSerialNoRoom>> _map) {
        Set<String> set = _map.keySet();
        // Empty input returns at once and the caller's wrappers get their empty lists.
        if (set.isEmpty()) {
            return;
        } else if (_map.size() > 999) {
            // Too many keys for one query: process in batches of 999
            ArrayMap _tmpInnerMap = new ArrayMap(999);
            int _tmpInnerMapKeyIndex = 0;
            // Batch counting as in the other loaders. A map of 1998 keys becomes exactly two
            // batches and no leftover call.
            int _mapIndex = 0;

            for(int _limit = _map.size(); _mapIndex < _limit; ) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpInnerMapKeyIndex;
                if (_tmpInnerMapKeyIndex == 999) {
                    // A full batch of 999 goes back through this method and queries directly.
                    this.fetchSerialNos(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpInnerMapKeyIndex = 0;
                }
            }

            if (_tmpInnerMapKeyIndex > 0) {
                // Leftover batch after the loop.
                this.fetchSerialNos(_tmpInnerMap);
            }

        } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Twelve columns. The constructor call below takes them in this order.
            _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acType`,`acSerialNo`,`acIdent`,`acPackage`,`anQty`,`anPackQty`,`adDateDue`,`anStockPrice`,`anPack` FROM `tHE_MoveItemSerialNo` WHERE `acKey` IN (");
            int _inputSize = set.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
            int _argIndex = 1;

            // String keys are bound one per placeholder, and a null key binds NULL, which IN never
            // matches.
            for (String _item : set) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }

                ++_argIndex;
            }

            // Single pass, so the copy flag is false.
            Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);

            try {
                // Without an acKey column nothing can be grouped, so the method returns.
                int _cursorIndexOfAcKey = CursorUtil.getColumnIndex(_cursor, "acKey");
                if (_cursorIndexOfAcKey == -1) {
                    return;
                }

                while(_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                        // The caller's list for this key; a miss skips the row.
                        ArrayList _tmpRelation = (ArrayList)_map.get(_tmpKey);
                        if (_tmpRelation != null) {
                            Integer _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(0);
                            }

                            String _tmp_1;
                            if (_cursor.isNull(1)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(1);
                            }

                            // anNo is read as a primitive int with no NULL check, unlike the
                            // nullable columns around it.
                            int _tmp_2 = _cursor.getInt(2);
                            String _tmp_3;
                            if (_cursor.isNull(3)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(3);
                            }

                            String _tmp_4;
                            if (_cursor.isNull(4)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(4);
                            }

                            String _tmp_5;
                            if (_cursor.isNull(5)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(5);
                            }

                            String _tmp_6;
                            if (_cursor.isNull(6)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(6);
                            }

                            Long _tmpAnQty;
                            if (_cursor.isNull(7)) {
                                _tmpAnQty = null;
                            } else {
                                _tmpAnQty = _cursor.getLong(7);
                            }

                            // Quantity and pack quantity are turned into BigDecimals by the
                            // converter.
                            BigDecimal _tmpAnQty_1 = this.converter.fromLong(_tmpAnQty);
                            Long _tmpAnPackQty;
                            if (_cursor.isNull(8)) {
                                _tmpAnPackQty = null;
                            } else {
                                _tmpAnPackQty = _cursor.getLong(8);
                            }

                            BigDecimal _tmpAnPackQty_1 = this.converter.fromLong(_tmpAnPackQty);
                            String _tmp_7;
                            if (_cursor.isNull(9)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(9);
                            }

                            // The due date text is parsed by the converter.
                            LocalDateTime _tmpAdDateDue = this.converter.fromStringToLocalDateTime(_tmp_7);
                            Long _tmpAnStockPrice;
                            if (_cursor.isNull(10)) {
                                _tmpAnStockPrice = null;
                            } else {
                                _tmpAnStockPrice = _cursor.getLong(10);
                            }

                            BigDecimal _tmpAnStockPrice_1 = this.converter.fromLong(_tmpAnStockPrice);
                            Integer _tmp_9;
                            if (_cursor.isNull(11)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(11);
                            }

                            // Positional constructor; the argument order follows the SELECT order.
                            MoveItemSerialNoRoom _item_1 = new MoveItemSerialNoRoom(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmpAnQty_1, _tmpAnPackQty_1, _tmpAdDateDue, _tmpAnStockPrice_1, _tmp_9);
                            _tmpRelation.add(_item_1);
                        }
                    }
                }

            } finally {
                // Cursor closed on every path.
                _cursor.close();
            }
        }
    }

    /**
     * Fills each list with tHE_MoveItemSubIdent rows whose anPack equals the long key. It uses
     * LongSparseArray instead of ArrayMap, so keys are primitive longs and there is no null key to
     * bind.
     */
    private void fetchSubIdents(LongSparseArray<ArrayList<MoveItemSubIdent>> _map) {
        // No pack numbers means no query.
        if (_map.isEmpty()) {
            return;
        } else if (_map.size() > 999) {
            // Too many keys for one query: process in batches of 999
            LongSparseArray _tmpInnerMap = new LongSparseArray(999);
            // Same 999 batching. LongSparseArray keeps its keys sorted, so the batches follow
            // ascending anPack order.
            int _tmpInnerMapKeyIndex = 0;
            int _mapIndex = 0;

            for(int _limit = _map.size(); _mapIndex < _limit; ) {
                // The batch map holds the caller's list objects, so results reach fetchMoveItems
                // through them.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpInnerMapKeyIndex;
                if (_tmpInnerMapKeyIndex == 999) {
                    // Each full batch is queried by a nested call.
                    this.fetchSubIdents(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray(999);
                    _tmpInnerMapKeyIndex = 0;
                }
            }

            if (_tmpInnerMapKeyIndex > 0) {
                // Last partial batch.
                this.fetchSubIdents(_tmpInnerMap);
            }

        } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Matches on anPack, not acKey, so sub-ident rows are attached by pack number alone.
            _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`acIdent`,`anPack`,`anQty`,`anValue`,`acName` FROM `tHE_MoveItemSubIdent` WHERE `anPack` IN (");
            // The placeholder count comes from the sparse array size, since there is no key set
            // here.
            int _inputSize = _map.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
            int _argIndex = 1;

            for(int i = 0; i < _map.size(); ++i) {
                // Keys are bound as longs by index; no NULL branch is needed.
                _stmt.bindLong(_argIndex, _map.keyAt(i));
                ++_argIndex;
            }

            // One pass, copy flag false.
            Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);

            try {
                // The grouping column is anPack; if it is missing, nothing is filled.
                int _cursorIndexOfAnPack = CursorUtil.getColumnIndex(_cursor, "anPack");
                if (_cursorIndexOfAnPack == -1) {
                    return;
                }

                while(_cursor.moveToNext()) {
                    // A NULL anPack cannot match a long key and is skipped.
                    if (!_cursor.isNull(_cursorIndexOfAnPack)) {
                        long _tmpKey = _cursor.getLong(_cursorIndexOfAnPack);
                        // Lookup by the primitive pack number; a miss skips the row.
                        ArrayList _tmpRelation = (ArrayList)_map.get(_tmpKey);
                        if (_tmpRelation != null) {
                            Integer _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(0);
                            }

                            String _tmp_1;
                            if (_cursor.isNull(1)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(1);
                            }

                            Integer _tmp_2;
                            if (_cursor.isNull(2)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(2);
                            }

                            String _tmp_3;
                            if (_cursor.isNull(3)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(3);
                            }

                            Integer _tmp_4;
                            if (_cursor.isNull(4)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(4);
                            }

                            Long _tmpAnQty;
                            if (_cursor.isNull(5)) {
                                _tmpAnQty = null;
                            } else {
                                _tmpAnQty = _cursor.getLong(5);
                            }

                            // Quantity and value are converted back to BigDecimals.
                            BigDecimal _tmpAnQty_1 = this.converter.fromLong(_tmpAnQty);
                            Long _tmpAnValue;
                            if (_cursor.isNull(6)) {
                                _tmpAnValue = null;
                            } else {
                                _tmpAnValue = _cursor.getLong(6);
                            }

                            BigDecimal _tmpAnValue_1 = this.converter.fromLong(_tmpAnValue);
                            String _tmp_5;
                            if (_cursor.isNull(7)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(7);
                            }

                            // Positional constructor in SELECT order.
                            MoveItemSubIdent _item_1 = new MoveItemSubIdent(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmpAnQty_1, _tmpAnValue_1, _tmp_5);
                            _tmpRelation.add(_item_1);
                        }
                    }
                }

            } finally {
                // Cursor closed on every exit.
                _cursor.close();
            }
        }
    }

    /**
     * Fills each list with tVt_LnkTreatmentWelneTroMoveItem rows whose acLnkKey equals the
     * map key. Callers pass move keys, so these are link rows pointing at the move, not rows whose
     * own acKey is the move key.
     */
    private void fetchLinkItems(ArrayMap<String, ArrayList<LinkTreatmentWelneTroMoveItemRoom>> _map) {
        // The key set holds move keys from the callers; an empty set ends the call.
        Set<String> set = _map.keySet();
        if (set.isEmpty()) {
            return;
        } else if (_map.size() > 999) {
            // Too many keys for one query: process in batches of 999
            ArrayMap _tmpInnerMap = new ArrayMap(999);
            int _tmpInnerMapKeyIndex = 0;
            // Same batching by 999 keys, with recursion into full batches.
            int _mapIndex = 0;

            for(int _limit = _map.size(); _mapIndex < _limit; ) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpInnerMapKeyIndex;
                if (_tmpInnerMapKeyIndex == 999) {
                    // A full batch is queried by the nested call.
                    this.fetchLinkItems(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpInnerMapKeyIndex = 0;
                }
            }

            if (_tmpInnerMapKeyIndex > 0) {
                // Remaining keys after the last full batch.
                this.fetchLinkItems(_tmpInnerMap);
            }

        } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Filters on acLnkKey. Each row's own acKey is only copied into the object and is not
            // used for grouping.
            _stringBuilder.append("SELECT `anQId`,`acKey`,`anNo`,`anSubNo`,`acLnkKey`,`anLnkNo` FROM `tVt_LnkTreatmentWelneTroMoveItem` WHERE `acLnkKey` IN (");
            int _inputSize = set.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
            // Placeholders are bound from 1 up to the key count.
            int _argIndex = 1;

            for (String _item : set) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }

                ++_argIndex;
            }

            // Read once, copy flag false.
            Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);

            try {
                // Rows are grouped by acLnkKey, the column the filter used; if it is missing,
                // every list stays empty.
                int _cursorIndexOfAcLnkKey = CursorUtil.getColumnIndex(_cursor, "acLnkKey");
                if (_cursorIndexOfAcLnkKey == -1) {
                    return;
                }

                while(_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfAcLnkKey)) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfAcLnkKey);
                        // The list for the move key that this link row points to.
                        ArrayList _tmpRelation = (ArrayList)_map.get(_tmpKey);
                        if (_tmpRelation != null) {
                            LinkTreatmentWelneTroMoveItemRoom _item_1 = new LinkTreatmentWelneTroMoveItemRoom();
                            Integer _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(0);
                            }

                            _item_1.setAnQId(_tmp);
                            String _tmp_1;
                            if (_cursor.isNull(1)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(1);
                            }

                            _item_1.setAcKey(_tmp_1);
                            // anNo and anLnkNo are read as primitive ints with no NULL check;
                            // anSubNo is nullable.
                            int _tmp_2 = _cursor.getInt(2);
                            _item_1.setAnNo(_tmp_2);
                            Integer _tmp_3;
                            if (_cursor.isNull(3)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(3);
                            }

                            _item_1.setAnSubNo(_tmp_3);
                            String _tmp_4;
                            if (_cursor.isNull(4)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(4);
                            }

                            // The link key is stored on the object as well as used for grouping.
                            _item_1.setAcLnkKey(_tmp_4);
                            int _tmp_5 = _cursor.getInt(5);
                            _item_1.setAnLnkNo(_tmp_5);
                            // Appended in cursor order.
                            _tmpRelation.add(_item_1);
                        }
                    }
                }

            } finally {
                // Cursor closed on every path.
                _cursor.close();
            }
        }
    }

    /**
     * Returns the immutable shared empty list from Collections, as a raw List.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Sets wasSentToPantheon to 1 or 0 on every tHE_Move row whose acKey equals key. A null key
     * binds NULL, and acKey = NULL matches no row in SQL, so nothing changes. Room rejects the
     * call on the main thread.
     */
    @Override
    public void updateActive(String key, boolean isActive) {
        this.database.assertNotMainThread();
        // Takes the cached compiled UPDATE; it is handed back in the finally block below.
        SupportSQLiteStatement _stmt = this.sentUpdateStatement.acquire();
        // The boolean is stored as an integer, matching how the insert binds wasSentToPantheon.
        int _tmp = isActive?1:0;
        _stmt.bindLong(1, (long)_tmp);
        if (key == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, key);
        }

        // A single statement still runs in a transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released only after the transaction ends, on both success and failure, so the cached
            // statement can be reused by the next call.
            this.sentUpdateStatement.release(_stmt);
        }

    }

    /**
     * Loads one move with its items, cash rows, fiscalisation rows and link rows, or returns null
     * when tHE_Move is empty. The last written row is returned. The query text is the same as in
     * getLast.
     */
    @Override
    public MoveWrapper getLatest() {
        // The query is borrowed from Room's pool and returned by release in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_Move ORDER BY rowid DESC LIMIT 1", 0);
        this.database.assertNotMainThread();
        // Copy flag true: this cursor is walked twice, once for keys and once for the result.
        Cursor _cursor = DBUtil.query(this.database, _statement, true, null);

        MoveWrapper _result;
        try {
            // These lookups throw when a column is missing, unlike the fetch helpers, which
            // quietly return.
            int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            int _cursorIndexOfAcTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatment");
            int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
            int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            int _cursorIndexOfAcReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "acReceiver");
            int _cursorIndexOfAcIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuer");
            int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
            int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
            int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
            int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
            int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
            int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
            int _cursorIndexOfAdDateVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateVAT");
            int _cursorIndexOfAcParityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acParityPost");
            int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            int _cursorIndexOfAcContactPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "acContactPrsn");
            int _cursorIndexOfAnClerk = CursorUtil.getColumnIndexOrThrow(_cursor, "anClerk");
            int _cursorIndexOfAcFiskPrintNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiskPrintNo");
            int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
            int _cursorIndexOfAcFiscStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscStatus");
            int _cursorIndexOfAdDateTimePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTimePrint");
            int _cursorIndexOfWasSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToPantheon");
            int _cursorIndexOfAcStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "acStorno");
            int _cursorIndexOfAcStornoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoFrom");
            int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
            int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
            int _cursorIndexOfAcClerkName = CursorUtil.getColumnIndexOrThrow(_cursor, "acClerkName");
            int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
            // One map per child table, each keyed by the move's acKey and filled by a different
            // fetch helper.
            ArrayMap _collectionMoveItems = new ArrayMap();
            ArrayMap _collectionMoveCashItems = new ArrayMap();
            ArrayMap _collectionMoveObvimex = new ArrayMap();
            ArrayMap _collectionLnkWelneTroMoveItems = new ArrayMap();

            // First pass: registers an empty list for each non-NULL move key in all four maps.
            // With LIMIT 1 there is at most one key.
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveItems.get(_tmpKey) == null) {
                        _collectionMoveItems.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveCashItems.get(_tmpKey) == null) {
                        _collectionMoveCashItems.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveObvimex.get(_tmpKey) == null) {
                        _collectionMoveObvimex.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionLnkWelneTroMoveItems.get(_tmpKey) == null) {
                        _collectionLnkWelneTroMoveItems.put(_tmpKey, new ArrayList());
                    }
                }
            }

            // Rewind before the fetches. The result is built after the child lists are filled.
            _cursor.moveToPosition(-1);
            // Items also load their serial numbers and sub-idents inside this call.
            this.fetchMoveItems(_collectionMoveItems);
            this.fetchMoveCash(_collectionMoveCashItems);
            this.fetchFiscalisation(_collectionMoveObvimex);
            // Link rows are found by acLnkKey equal to the move key.
            this.fetchLinkItems(_collectionLnkWelneTroMoveItems);
            // With no row, the method returns null instead of an empty wrapper.
            if (_cursor.moveToFirst()) {
                MoveRoom _tmpMove;
                // A row with every column NULL yields no move
                if (!_cursor.isNull(_cursorIndexOfAnQId) || !_cursor.isNull(_cursorIndexOfAcKey) || !_cursor.isNull(_cursorIndexOfAcTreatment) || !_cursor.isNull(_cursorIndexOfAcDocType) || !_cursor.isNull(_cursorIndexOfAdDate) || !_cursor.isNull(_cursorIndexOfAcReceiver) || !_cursor.isNull(_cursorIndexOfAcIssuer) || !_cursor.isNull(_cursorIndexOfAcWayOfSale) || !_cursor.isNull(_cursorIndexOfAcPayMethod) || !_cursor.isNull(_cursorIndexOfAnValue) || !_cursor.isNull(_cursorIndexOfAnVAT) || !_cursor.isNull(_cursorIndexOfAnForPay) || !_cursor.isNull(_cursorIndexOfAnDiscount) || !_cursor.isNull(_cursorIndexOfAcCurrency) || !_cursor.isNull(_cursorIndexOfAdDateVAT) || !_cursor.isNull(_cursorIndexOfAcParityPost) || !_cursor.isNull(_cursorIndexOfAcNote) || !_cursor.isNull(_cursorIndexOfAcContactPrsn) || !_cursor.isNull(_cursorIndexOfAnClerk) || !_cursor.isNull(_cursorIndexOfAcFiskPrintNo) || !_cursor.isNull(_cursorIndexOfAcDept) || !_cursor.isNull(_cursorIndexOfAcFiscStatus) || !_cursor.isNull(_cursorIndexOfAdDateTimePrint) || !_cursor.isNull(_cursorIndexOfWasSentToPantheon) || !_cursor.isNull(_cursorIndexOfAcStorno) || !_cursor.isNull(_cursorIndexOfAcStornoFrom) || !_cursor.isNull(_cursorIndexOfAnRoundHead) || !_cursor.isNull(_cursorIndexOfAnRoundItem) || !_cursor.isNull(_cursorIndexOfAcClerkName) || !_cursor.isNull(_cursorIndexOfAcDoc1)) {
                    // Built only when some column is non-NULL; otherwise the wrapper holds a null
                    // move.
                    _tmpMove = new MoveRoom();
                    Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfAnQId)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfAnQId);
                    }

                    _tmpMove.setAnQId(_tmp);
                    String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAcKey);
                    }

                    _tmpMove.setAcKey(_tmp_1);
                    String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAcTreatment);
                    }

                    _tmpMove.setAcTreatment(_tmp_2);
                    String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfAcDocType);
                    }

                    _tmpMove.setAcDocType(_tmp_3);
                    String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfAdDate)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfAdDate);
                    }

                    // Date text parsed by the converter, as for adDateVAT and adDateTimePrint
                    // below.
                    LocalDateTime _tmpAdDate = this.converter.fromStringToLocalDateTime(_tmp_4);
                    _tmpMove.setAdDate(_tmpAdDate);
                    String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfAcReceiver);
                    }

                    _tmpMove.setAcReceiver(_tmp_5);
                    String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfAcIssuer);
                    }

                    _tmpMove.setAcIssuer(_tmp_6);
                    String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfAcWayOfSale);
                    }

                    _tmpMove.setAcWayOfSale(_tmp_7);
                    String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfAcPayMethod);
                    }

                    _tmpMove.setAcPayMethod(_tmp_8);
                    Long _tmpAnValue;
                    if (_cursor.isNull(_cursorIndexOfAnValue)) {
                        _tmpAnValue = null;
                    } else {
                        _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
                    }

                    // Stored integer turned back into a BigDecimal; the VAT, for-pay and discount
                    // fields follow the same rule.
                    BigDecimal _tmpAnValue_1 = this.converter.fromLong(_tmpAnValue);
                    _tmpMove.setAnValue(_tmpAnValue_1);
                    Long _tmpAnVAT;
                    if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                        _tmpAnVAT = null;
                    } else {
                        _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
                    }

                    BigDecimal _tmpAnVAT_1 = this.converter.fromLong(_tmpAnVAT);
                    _tmpMove.setAnVAT(_tmpAnVAT_1);
                    Long _tmpAnForPay;
                    if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                        _tmpAnForPay = null;
                    } else {
                        _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
                    }

                    BigDecimal _tmpAnForPay_1 = this.converter.fromLong(_tmpAnForPay);
                    _tmpMove.setAnForPay(_tmpAnForPay_1);
                    Long _tmpAnDiscount;
                    if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                        _tmpAnDiscount = null;
                    } else {
                        _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
                    }

                    BigDecimal _tmpAnDiscount_1 = this.converter.fromLong(_tmpAnDiscount);
                    _tmpMove.setAnDiscount(_tmpAnDiscount_1);
                    String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfAcCurrency);
                    }

                    _tmpMove.setAcCurrency(_tmp_9);
                    String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfAdDateVAT);
                    }

                    LocalDateTime _tmpAdDateVAT = this.converter.fromStringToLocalDateTime(_tmp_10);
                    _tmpMove.setAdDateVAT(_tmpAdDateVAT);
                    String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfAcParityPost);
                    }

                    _tmpMove.setAcParityPost(_tmp_11);
                    String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfAcNote)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfAcNote);
                    }

                    _tmpMove.setAcNote(_tmp_12);
                    String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfAcContactPrsn);
                    }

                    _tmpMove.setAcContactPrsn(_tmp_13);
                    String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfAnClerk)) {
                        _tmp_14 = null;
                    } else {
                        // anClerk is read as text, matching how the insert binds it.
                        _tmp_14 = _cursor.getString(_cursorIndexOfAnClerk);
                    }

                    _tmpMove.setAnClerk(_tmp_14);
                    String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
                    }

                    _tmpMove.setAcFiskPrintNo(_tmp_15);
                    String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfAcDept)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfAcDept);
                    }

                    _tmpMove.setAcDept(_tmp_16);
                    String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfAcFiscStatus);
                    }

                    _tmpMove.setAcFiscStatus(_tmp_17);
                    String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
                    }

                    LocalDateTime _tmpAdDateTimePrint = this.converter.fromStringToLocalDateTime(_tmp_18);
                    _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
                    boolean _tmpWasSentToPantheon;
                    // Read without a NULL check; any nonzero integer means true.
                    if (_cursor.getInt(_cursorIndexOfWasSentToPantheon) != 0) {
                        _tmpWasSentToPantheon = true;
                    } else {
                        _tmpWasSentToPantheon = false;
                    }

                    _tmpMove.setWasSentToPantheon(_tmpWasSentToPantheon);
                    String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfAcStorno)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfAcStorno);
                    }

                    _tmpMove.setAcStorno(_tmp_19);
                    String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfAcStornoFrom);
                    }

                    _tmpMove.setAcStornoFrom(_tmp_20);
                    Integer _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getInt(_cursorIndexOfAnRoundHead);
                    }

                    _tmpMove.setAnRoundHead(_tmp_21);
                    Integer _tmp_22;
                    if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _cursor.getInt(_cursorIndexOfAnRoundItem);
                    }

                    _tmpMove.setAnRoundItem(_tmp_22);
                    String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = _cursor.getString(_cursorIndexOfAcClerkName);
                    }

                    _tmpMove.setAcClerkName(_tmp_23);
                    String _tmp_24;
                    if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _cursor.getString(_cursorIndexOfAcDoc1);
                    }

                    _tmpMove.setAcDoc1(_tmp_24);
                } else {
                    _tmpMove = null;
                }

                // Finds the filled item list through the same key used in the first pass.
                ArrayList _tmpMoveItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveItemsRelation = (ArrayList)_collectionMoveItems.get(_tmpKey_1);
                }

                ArrayList _tmpMoveItemsCollection;
                // A NULL acKey has no entry in the maps, so the wrapper gets fresh empty lists
                // instead of null.
                if (_tmpMoveItemsRelation == null) {
                    _tmpMoveItemsCollection = new ArrayList();
                } else {
                    _tmpMoveItemsCollection = _tmpMoveItemsRelation;
                }

                ArrayList _tmpMoveCashItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveCashItemsRelation = (ArrayList)_collectionMoveCashItems.get(_tmpKey_2);
                }

                ArrayList _tmpMoveCashItemsCollection;
                if (_tmpMoveCashItemsRelation == null) {
                    _tmpMoveCashItemsCollection = new ArrayList();
                } else {
                    _tmpMoveCashItemsCollection = _tmpMoveCashItemsRelation;
                }

                ArrayList _tmpMoveObvimexRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveObvimexRelation = (ArrayList)_collectionMoveObvimex.get(_tmpKey_3);
                }

                ArrayList _tmpMoveObvimexCollection;
                if (_tmpMoveObvimexRelation == null) {
                    _tmpMoveObvimexCollection = new ArrayList();
                } else {
                    _tmpMoveObvimexCollection = _tmpMoveObvimexRelation;
                }

                ArrayList _tmpLnkWelneTroMoveItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpLnkWelneTroMoveItemsRelation = (ArrayList)_collectionLnkWelneTroMoveItems.get(_tmpKey_4);
                }

                ArrayList _tmpLnkWelneTroMoveItemsCollection;
                if (_tmpLnkWelneTroMoveItemsRelation == null) {
                    _tmpLnkWelneTroMoveItemsCollection = new ArrayList();
                } else {
                    _tmpLnkWelneTroMoveItemsCollection = _tmpLnkWelneTroMoveItemsRelation;
                }

                // The wrapper takes the same list objects the fetch helpers filled; nothing is
                // copied.
                _result = new MoveWrapper();
                _result.setMove(_tmpMove);
                _result.setMoveItems(_tmpMoveItemsCollection);
                _result.setMoveCashItems(_tmpMoveCashItemsCollection);
                _result.setMoveObvimex(_tmpMoveObvimexCollection);
                _result.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsCollection);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            // Returns the pooled query once the cursor is closed.
            _statement.release();
        }

        return _result;
    }

    /**
     * Sets acReceiver to receiver on every tHE_Move row whose acKey equals key. A null receiver
     * writes NULL, and a null key matches nothing. Room rejects the call on the main thread.
     */
    @Override
    public void updateReceiver(String receiver, String key) {
        this.database.assertNotMainThread();
        // Shares this holder with updateInvoiceReceiver; acquire and release stay paired in the
        // finally block below.
        SupportSQLiteStatement _stmt = this.receiverUpdateStatement.acquire();
        if (receiver == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, receiver);
        }

        if (key == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, key);
        }

        // The update runs in its own transaction and is rolled back if executeUpdateDelete throws.
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Handing the statement back after endTransaction lets the next receiver update reuse
            // it.
            this.receiverUpdateStatement.release(_stmt);
        }

    }

    /**
     * Writes one move header row and nothing else: items, cash and other child rows are not
     * touched. Room rejects the call on the main thread.
     */
    @Override
    public void insertMove(MoveRoom item) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            // The adapter binds the 30 parameters through bindMove and runs the INSERT OR REPLACE.
            this.insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, for example after a bind error, this rolls the
            // insert back.
            this.database.endTransaction();
        }

    }

    /**
     * Loads every tHE_Move row as a MoveWrapper with its four child lists. The child tables are
     * queried with IN lists of all the move keys, split into batches of 999. An empty table gives
     * an empty list, never null.
     */
    @Override
    public List getAllMoves() {
        // No ORDER BY, so the list follows whatever order SQLite returns.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_Move", 0);
        this.database.assertNotMainThread();
        // Copy flag true, because the rows are walked twice.
        Cursor _cursor = DBUtil.query(this.database, _statement, true, null);

        List _result;
        try {
            // Each column index is looked up by name; a missing column throws before any row is
            // read.
            int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            int _cursorIndexOfAcTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatment");
            int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
            int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            int _cursorIndexOfAcReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "acReceiver");
            int _cursorIndexOfAcIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuer");
            int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
            int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
            int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
            int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
            int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
            int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
            int _cursorIndexOfAdDateVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateVAT");
            int _cursorIndexOfAcParityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acParityPost");
            int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            int _cursorIndexOfAcContactPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "acContactPrsn");
            int _cursorIndexOfAnClerk = CursorUtil.getColumnIndexOrThrow(_cursor, "anClerk");
            int _cursorIndexOfAcFiskPrintNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiskPrintNo");
            int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
            int _cursorIndexOfAcFiscStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscStatus");
            int _cursorIndexOfAdDateTimePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTimePrint");
            int _cursorIndexOfWasSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToPantheon");
            int _cursorIndexOfAcStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "acStorno");
            int _cursorIndexOfAcStornoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoFrom");
            int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
            int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
            int _cursorIndexOfAcClerkName = CursorUtil.getColumnIndexOrThrow(_cursor, "acClerkName");
            int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
            // Four key maps filled in the first pass. A key that appears on several rows is
            // registered only once.
            ArrayMap _collectionMoveItems = new ArrayMap();
            ArrayMap _collectionMoveCashItems = new ArrayMap();
            ArrayMap _collectionMoveObvimex = new ArrayMap();
            ArrayMap _collectionLnkWelneTroMoveItems = new ArrayMap();

            // First pass: collects distinct non-NULL move keys for all four child tables.
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveItems.get(_tmpKey) == null) {
                        _collectionMoveItems.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveCashItems.get(_tmpKey) == null) {
                        _collectionMoveCashItems.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveObvimex.get(_tmpKey) == null) {
                        _collectionMoveObvimex.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionLnkWelneTroMoveItems.get(_tmpKey) == null) {
                        _collectionLnkWelneTroMoveItems.put(_tmpKey, new ArrayList());
                    }
                }
            }

            // Rewind, then load all child rows for the collected keys.
            _cursor.moveToPosition(-1);
            this.fetchMoveItems(_collectionMoveItems);
            this.fetchMoveCash(_collectionMoveCashItems);
            this.fetchFiscalisation(_collectionMoveObvimex);
            this.fetchLinkItems(_collectionLnkWelneTroMoveItems);
            // Pre-sized to the row count, so every row, even an all-NULL one, adds one wrapper.
            _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                MoveRoom _tmpMove;
                // A row with every column NULL yields no move
                if (!_cursor.isNull(_cursorIndexOfAnQId) || !_cursor.isNull(_cursorIndexOfAcKey) || !_cursor.isNull(_cursorIndexOfAcTreatment) || !_cursor.isNull(_cursorIndexOfAcDocType) || !_cursor.isNull(_cursorIndexOfAdDate) || !_cursor.isNull(_cursorIndexOfAcReceiver) || !_cursor.isNull(_cursorIndexOfAcIssuer) || !_cursor.isNull(_cursorIndexOfAcWayOfSale) || !_cursor.isNull(_cursorIndexOfAcPayMethod) || !_cursor.isNull(_cursorIndexOfAnValue) || !_cursor.isNull(_cursorIndexOfAnVAT) || !_cursor.isNull(_cursorIndexOfAnForPay) || !_cursor.isNull(_cursorIndexOfAnDiscount) || !_cursor.isNull(_cursorIndexOfAcCurrency) || !_cursor.isNull(_cursorIndexOfAdDateVAT) || !_cursor.isNull(_cursorIndexOfAcParityPost) || !_cursor.isNull(_cursorIndexOfAcNote) || !_cursor.isNull(_cursorIndexOfAcContactPrsn) || !_cursor.isNull(_cursorIndexOfAnClerk) || !_cursor.isNull(_cursorIndexOfAcFiskPrintNo) || !_cursor.isNull(_cursorIndexOfAcDept) || !_cursor.isNull(_cursorIndexOfAcFiscStatus) || !_cursor.isNull(_cursorIndexOfAdDateTimePrint) || !_cursor.isNull(_cursorIndexOfWasSentToPantheon) || !_cursor.isNull(_cursorIndexOfAcStorno) || !_cursor.isNull(_cursorIndexOfAcStornoFrom) || !_cursor.isNull(_cursorIndexOfAnRoundHead) || !_cursor.isNull(_cursorIndexOfAnRoundItem) || !_cursor.isNull(_cursorIndexOfAcClerkName) || !_cursor.isNull(_cursorIndexOfAcDoc1)) {
                    // Field-by-field copy of the header, in the same order as the other readers.
                    _tmpMove = new MoveRoom();
                    Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfAnQId)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfAnQId);
                    }

                    _tmpMove.setAnQId(_tmp);
                    String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAcKey);
                    }

                    _tmpMove.setAcKey(_tmp_1);
                    String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAcTreatment);
                    }

                    _tmpMove.setAcTreatment(_tmp_2);
                    String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfAcDocType);
                    }

                    _tmpMove.setAcDocType(_tmp_3);
                    String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfAdDate)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfAdDate);
                    }

                    // Dates parsed from text by the converter.
                    LocalDateTime _tmpAdDate = this.converter.fromStringToLocalDateTime(_tmp_4);
                    _tmpMove.setAdDate(_tmpAdDate);
                    String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfAcReceiver);
                    }

                    _tmpMove.setAcReceiver(_tmp_5);
                    String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfAcIssuer);
                    }

                    _tmpMove.setAcIssuer(_tmp_6);
                    String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfAcWayOfSale);
                    }

                    _tmpMove.setAcWayOfSale(_tmp_7);
                    String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfAcPayMethod);
                    }

                    _tmpMove.setAcPayMethod(_tmp_8);
                    Long _tmpAnValue;
                    if (_cursor.isNull(_cursorIndexOfAnValue)) {
                        _tmpAnValue = null;
                    } else {
                        _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
                    }

                    // Integer amounts converted back to BigDecimals.
                    BigDecimal _tmpAnValue_1 = this.converter.fromLong(_tmpAnValue);
                    _tmpMove.setAnValue(_tmpAnValue_1);
                    Long _tmpAnVAT;
                    if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                        _tmpAnVAT = null;
                    } else {
                        _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
                    }

                    BigDecimal _tmpAnVAT_1 = this.converter.fromLong(_tmpAnVAT);
                    _tmpMove.setAnVAT(_tmpAnVAT_1);
                    Long _tmpAnForPay;
                    if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                        _tmpAnForPay = null;
                    } else {
                        _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
                    }

                    BigDecimal _tmpAnForPay_1 = this.converter.fromLong(_tmpAnForPay);
                    _tmpMove.setAnForPay(_tmpAnForPay_1);
                    Long _tmpAnDiscount;
                    if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                        _tmpAnDiscount = null;
                    } else {
                        _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
                    }

                    BigDecimal _tmpAnDiscount_1 = this.converter.fromLong(_tmpAnDiscount);
                    _tmpMove.setAnDiscount(_tmpAnDiscount_1);
                    String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfAcCurrency);
                    }

                    _tmpMove.setAcCurrency(_tmp_9);
                    String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfAdDateVAT);
                    }

                    LocalDateTime _tmpAdDateVAT = this.converter.fromStringToLocalDateTime(_tmp_10);
                    _tmpMove.setAdDateVAT(_tmpAdDateVAT);
                    String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfAcParityPost);
                    }

                    _tmpMove.setAcParityPost(_tmp_11);
                    String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfAcNote)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfAcNote);
                    }

                    _tmpMove.setAcNote(_tmp_12);
                    String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfAcContactPrsn);
                    }

                    _tmpMove.setAcContactPrsn(_tmp_13);
                    String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfAnClerk)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfAnClerk);
                    }

                    _tmpMove.setAnClerk(_tmp_14);
                    String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
                    }

                    _tmpMove.setAcFiskPrintNo(_tmp_15);
                    String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfAcDept)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfAcDept);
                    }

                    _tmpMove.setAcDept(_tmp_16);
                    String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfAcFiscStatus);
                    }

                    _tmpMove.setAcFiscStatus(_tmp_17);
                    String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
                    }

                    LocalDateTime _tmpAdDateTimePrint = this.converter.fromStringToLocalDateTime(_tmp_18);
                    _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
                    boolean _tmpWasSentToPantheon;
                    // Nonzero means the flag is set.
                    if (_cursor.getInt(_cursorIndexOfWasSentToPantheon) != 0) {
                        _tmpWasSentToPantheon = true;
                    } else {
                        _tmpWasSentToPantheon = false;
                    }

                    _tmpMove.setWasSentToPantheon(_tmpWasSentToPantheon);
                    String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfAcStorno)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfAcStorno);
                    }

                    _tmpMove.setAcStorno(_tmp_19);
                    String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfAcStornoFrom);
                    }

                    _tmpMove.setAcStornoFrom(_tmp_20);
                    Integer _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getInt(_cursorIndexOfAnRoundHead);
                    }

                    _tmpMove.setAnRoundHead(_tmp_21);
                    Integer _tmp_22;
                    if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _cursor.getInt(_cursorIndexOfAnRoundItem);
                    }

                    _tmpMove.setAnRoundItem(_tmp_22);
                    String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = _cursor.getString(_cursorIndexOfAcClerkName);
                    }

                    _tmpMove.setAcClerkName(_tmp_23);
                    String _tmp_24;
                    if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _cursor.getString(_cursorIndexOfAcDoc1);
                    }

                    _tmpMove.setAcDoc1(_tmp_24);
                } else {
                    _tmpMove = null;
                }

                // Rows sharing an acKey get the same child list objects, so two wrappers with one
                // key share item, cash, fiscalisation and link lists.
                ArrayList _tmpMoveItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveItemsRelation = (ArrayList)_collectionMoveItems.get(_tmpKey_1);
                }

                // A NULL key, or one with no entry, falls back to a new empty list.
                if (_tmpMoveItemsRelation == null) {
                    _tmpMoveItemsRelation = new ArrayList();
                }

                ArrayList _tmpMoveCashItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveCashItemsRelation = (ArrayList)_collectionMoveCashItems.get(_tmpKey_2);
                }

                if (_tmpMoveCashItemsRelation == null) {
                    _tmpMoveCashItemsRelation = new ArrayList();
                }

                ArrayList _tmpMoveObvimexRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveObvimexRelation = (ArrayList)_collectionMoveObvimex.get(_tmpKey_3);
                }

                if (_tmpMoveObvimexRelation == null) {
                    _tmpMoveObvimexRelation = new ArrayList();
                }

                ArrayList _tmpLnkWelneTroMoveItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpLnkWelneTroMoveItemsRelation = (ArrayList)_collectionLnkWelneTroMoveItems.get(_tmpKey_4);
                }

                if (_tmpLnkWelneTroMoveItemsRelation == null) {
                    _tmpLnkWelneTroMoveItemsRelation = new ArrayList();
                }

                // One wrapper per cursor row.
                MoveWrapper _item = new MoveWrapper();
                _item.setMove(_tmpMove);
                _item.setMoveItems(_tmpMoveItemsRelation);
                _item.setMoveCashItems(_tmpMoveCashItemsRelation);
                _item.setMoveObvimex(_tmpMoveObvimexRelation);
                _item.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsRelation);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            // Pooled query returned after the cursor closes.
            _statement.release();
        }

        return _result;
    }

    /**
     * Returns the first tHE_Move row whose acKey equals key, with its child lists, or null when
     * none matches. A null key binds NULL, and acKey = NULL matches nothing, so null is returned.
     */
    @Override
    public MoveWrapper findByKey(String key) {
        // One placeholder; LIMIT 1 caps the result even if several rows share the key.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_Move WHERE acKey = ? LIMIT 1", 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }

        this.database.assertNotMainThread();
        // Copy flag true for the two passes over the cursor.
        Cursor _cursor = DBUtil.query(this.database, _statement, true, null);

        MoveWrapper _result;
        try {
            // Column positions are looked up by name; a missing column throws.
            int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            int _cursorIndexOfAcTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatment");
            int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
            int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            int _cursorIndexOfAcReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "acReceiver");
            int _cursorIndexOfAcIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuer");
            int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
            int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
            int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
            int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
            int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
            int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
            int _cursorIndexOfAdDateVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateVAT");
            int _cursorIndexOfAcParityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acParityPost");
            int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            int _cursorIndexOfAcContactPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "acContactPrsn");
            int _cursorIndexOfAnClerk = CursorUtil.getColumnIndexOrThrow(_cursor, "anClerk");
            int _cursorIndexOfAcFiskPrintNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiskPrintNo");
            int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
            int _cursorIndexOfAcFiscStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscStatus");
            int _cursorIndexOfAdDateTimePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTimePrint");
            int _cursorIndexOfWasSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToPantheon");
            int _cursorIndexOfAcStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "acStorno");
            int _cursorIndexOfAcStornoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoFrom");
            int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
            int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
            int _cursorIndexOfAcClerkName = CursorUtil.getColumnIndexOrThrow(_cursor, "acClerkName");
            int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
            // The maps will hold at most the one matched key.
            ArrayMap _collectionMoveItems = new ArrayMap();
            ArrayMap _collectionMoveCashItems = new ArrayMap();
            ArrayMap _collectionMoveObvimex = new ArrayMap();
            ArrayMap _collectionLnkWelneTroMoveItems = new ArrayMap();

            // Registers the key in all four maps before any child query runs.
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveItems.get(_tmpKey) == null) {
                        _collectionMoveItems.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveCashItems.get(_tmpKey) == null) {
                        _collectionMoveCashItems.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveObvimex.get(_tmpKey) == null) {
                        _collectionMoveObvimex.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionLnkWelneTroMoveItems.get(_tmpKey) == null) {
                        _collectionLnkWelneTroMoveItems.put(_tmpKey, new ArrayList());
                    }
                }
            }

            // Rewind, then fill the children of the matched move.
            _cursor.moveToPosition(-1);
            this.fetchMoveItems(_collectionMoveItems);
            this.fetchMoveCash(_collectionMoveCashItems);
            this.fetchFiscalisation(_collectionMoveObvimex);
            this.fetchLinkItems(_collectionLnkWelneTroMoveItems);
            // No matching row leaves the result null.
            if (_cursor.moveToFirst()) {
                MoveRoom _tmpMove;
                // A row with every column NULL yields no move
                if (!_cursor.isNull(_cursorIndexOfAnQId) || !_cursor.isNull(_cursorIndexOfAcKey) || !_cursor.isNull(_cursorIndexOfAcTreatment) || !_cursor.isNull(_cursorIndexOfAcDocType) || !_cursor.isNull(_cursorIndexOfAdDate) || !_cursor.isNull(_cursorIndexOfAcReceiver) || !_cursor.isNull(_cursorIndexOfAcIssuer) || !_cursor.isNull(_cursorIndexOfAcWayOfSale) || !_cursor.isNull(_cursorIndexOfAcPayMethod) || !_cursor.isNull(_cursorIndexOfAnValue) || !_cursor.isNull(_cursorIndexOfAnVAT) || !_cursor.isNull(_cursorIndexOfAnForPay) || !_cursor.isNull(_cursorIndexOfAnDiscount) || !_cursor.isNull(_cursorIndexOfAcCurrency) || !_cursor.isNull(_cursorIndexOfAdDateVAT) || !_cursor.isNull(_cursorIndexOfAcParityPost) || !_cursor.isNull(_cursorIndexOfAcNote) || !_cursor.isNull(_cursorIndexOfAcContactPrsn) || !_cursor.isNull(_cursorIndexOfAnClerk) || !_cursor.isNull(_cursorIndexOfAcFiskPrintNo) || !_cursor.isNull(_cursorIndexOfAcDept) || !_cursor.isNull(_cursorIndexOfAcFiscStatus) || !_cursor.isNull(_cursorIndexOfAdDateTimePrint) || !_cursor.isNull(_cursorIndexOfWasSentToPantheon) || !_cursor.isNull(_cursorIndexOfAcStorno) || !_cursor.isNull(_cursorIndexOfAcStornoFrom) || !_cursor.isNull(_cursorIndexOfAnRoundHead) || !_cursor.isNull(_cursorIndexOfAnRoundItem) || !_cursor.isNull(_cursorIndexOfAcClerkName) || !_cursor.isNull(_cursorIndexOfAcDoc1)) {
                    // Header copy, run only when some column is non-NULL.
                    _tmpMove = new MoveRoom();
                    Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfAnQId)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfAnQId);
                    }

                    _tmpMove.setAnQId(_tmp);
                    String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAcKey);
                    }

                    _tmpMove.setAcKey(_tmp_1);
                    String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAcTreatment);
                    }

                    _tmpMove.setAcTreatment(_tmp_2);
                    String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfAcDocType);
                    }

                    _tmpMove.setAcDocType(_tmp_3);
                    String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfAdDate)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfAdDate);
                    }

                    // Date text converted to LocalDateTime.
                    LocalDateTime _tmpAdDate = this.converter.fromStringToLocalDateTime(_tmp_4);
                    _tmpMove.setAdDate(_tmpAdDate);
                    String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfAcReceiver);
                    }

                    _tmpMove.setAcReceiver(_tmp_5);
                    String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfAcIssuer);
                    }

                    _tmpMove.setAcIssuer(_tmp_6);
                    String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfAcWayOfSale);
                    }

                    _tmpMove.setAcWayOfSale(_tmp_7);
                    String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfAcPayMethod);
                    }

                    _tmpMove.setAcPayMethod(_tmp_8);
                    Long _tmpAnValue;
                    if (_cursor.isNull(_cursorIndexOfAnValue)) {
                        _tmpAnValue = null;
                    } else {
                        _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
                    }

                    // Integer amount converted to BigDecimal.
                    BigDecimal _tmpAnValue_1 = this.converter.fromLong(_tmpAnValue);
                    _tmpMove.setAnValue(_tmpAnValue_1);
                    Long _tmpAnVAT;
                    if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                        _tmpAnVAT = null;
                    } else {
                        _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
                    }

                    BigDecimal _tmpAnVAT_1 = this.converter.fromLong(_tmpAnVAT);
                    _tmpMove.setAnVAT(_tmpAnVAT_1);
                    Long _tmpAnForPay;
                    if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                        _tmpAnForPay = null;
                    } else {
                        _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
                    }

                    BigDecimal _tmpAnForPay_1 = this.converter.fromLong(_tmpAnForPay);
                    _tmpMove.setAnForPay(_tmpAnForPay_1);
                    Long _tmpAnDiscount;
                    if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                        _tmpAnDiscount = null;
                    } else {
                        _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
                    }

                    BigDecimal _tmpAnDiscount_1 = this.converter.fromLong(_tmpAnDiscount);
                    _tmpMove.setAnDiscount(_tmpAnDiscount_1);
                    String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfAcCurrency);
                    }

                    _tmpMove.setAcCurrency(_tmp_9);
                    String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfAdDateVAT);
                    }

                    LocalDateTime _tmpAdDateVAT = this.converter.fromStringToLocalDateTime(_tmp_10);
                    _tmpMove.setAdDateVAT(_tmpAdDateVAT);
                    String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfAcParityPost);
                    }

                    _tmpMove.setAcParityPost(_tmp_11);
                    String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfAcNote)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfAcNote);
                    }

                    _tmpMove.setAcNote(_tmp_12);
                    String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfAcContactPrsn);
                    }

                    _tmpMove.setAcContactPrsn(_tmp_13);
                    String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfAnClerk)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfAnClerk);
                    }

                    _tmpMove.setAnClerk(_tmp_14);
                    String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
                    }

                    _tmpMove.setAcFiskPrintNo(_tmp_15);
                    String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfAcDept)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfAcDept);
                    }

                    _tmpMove.setAcDept(_tmp_16);
                    String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfAcFiscStatus);
                    }

                    _tmpMove.setAcFiscStatus(_tmp_17);
                    String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
                    }

                    LocalDateTime _tmpAdDateTimePrint = this.converter.fromStringToLocalDateTime(_tmp_18);
                    _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
                    boolean _tmpWasSentToPantheon;
                    // Integer flag, nonzero means true.
                    if (_cursor.getInt(_cursorIndexOfWasSentToPantheon) != 0) {
                        _tmpWasSentToPantheon = true;
                    } else {
                        _tmpWasSentToPantheon = false;
                    }

                    _tmpMove.setWasSentToPantheon(_tmpWasSentToPantheon);
                    String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfAcStorno)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfAcStorno);
                    }

                    _tmpMove.setAcStorno(_tmp_19);
                    String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfAcStornoFrom);
                    }

                    _tmpMove.setAcStornoFrom(_tmp_20);
                    Integer _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getInt(_cursorIndexOfAnRoundHead);
                    }

                    _tmpMove.setAnRoundHead(_tmp_21);
                    Integer _tmp_22;
                    if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _cursor.getInt(_cursorIndexOfAnRoundItem);
                    }

                    _tmpMove.setAnRoundItem(_tmp_22);
                    String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = _cursor.getString(_cursorIndexOfAcClerkName);
                    }

                    _tmpMove.setAcClerkName(_tmp_23);
                    String _tmp_24;
                    if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _cursor.getString(_cursorIndexOfAcDoc1);
                    }

                    _tmpMove.setAcDoc1(_tmp_24);
                } else {
                    _tmpMove = null;
                }

                // Child list lookups use the acKey from the row, which equals the key passed in.
                ArrayList _tmpMoveItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveItemsRelation = (ArrayList)_collectionMoveItems.get(_tmpKey_1);
                }

                ArrayList _tmpMoveItemsCollection;
                // Fresh empty lists are used only when the row's key is NULL or absent from a map.
                if (_tmpMoveItemsRelation == null) {
                    _tmpMoveItemsCollection = new ArrayList();
                } else {
                    _tmpMoveItemsCollection = _tmpMoveItemsRelation;
                }

                ArrayList _tmpMoveCashItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveCashItemsRelation = (ArrayList)_collectionMoveCashItems.get(_tmpKey_2);
                }

                ArrayList _tmpMoveCashItemsCollection;
                if (_tmpMoveCashItemsRelation == null) {
                    _tmpMoveCashItemsCollection = new ArrayList();
                } else {
                    _tmpMoveCashItemsCollection = _tmpMoveCashItemsRelation;
                }

                ArrayList _tmpMoveObvimexRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveObvimexRelation = (ArrayList)_collectionMoveObvimex.get(_tmpKey_3);
                }

                ArrayList _tmpMoveObvimexCollection;
                if (_tmpMoveObvimexRelation == null) {
                    _tmpMoveObvimexCollection = new ArrayList();
                } else {
                    _tmpMoveObvimexCollection = _tmpMoveObvimexRelation;
                }

                ArrayList _tmpLnkWelneTroMoveItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpLnkWelneTroMoveItemsRelation = (ArrayList)_collectionLnkWelneTroMoveItems.get(_tmpKey_4);
                }

                ArrayList _tmpLnkWelneTroMoveItemsCollection;
                if (_tmpLnkWelneTroMoveItemsRelation == null) {
                    _tmpLnkWelneTroMoveItemsCollection = new ArrayList();
                } else {
                    _tmpLnkWelneTroMoveItemsCollection = _tmpLnkWelneTroMoveItemsRelation;
                }

                // The wrapper is built from the move and its four filled lists.
                _result = new MoveWrapper();
                _result.setMove(_tmpMove);
                _result.setMoveItems(_tmpMoveItemsCollection);
                _result.setMoveCashItems(_tmpMoveCashItemsCollection);
                _result.setMoveObvimex(_tmpMoveObvimexCollection);
                _result.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsCollection);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            // Pooled query returned.
            _statement.release();
        }

        return _result;
    }

    /**
     * Returns the highest number found in the keys of tHE_Move rows of one document type, or null
     * when no key qualifies. A key qualifies when it starts with prefix and has at least
     * numberSequenceStart characters. The number is the part of the key from position
     * numberSequenceStart onward, counted from 1, cast to an integer.
     */
    @Override
    public Integer getMaxNumber(String prefix, int numberSequenceStart, String docType) {
        // Example with prefix INV and numberSequenceStart 4: the key INV0017 qualifies, SUBSTR
        // from position 4 gives 0017, and the cast gives 17. SQLite casts text such as 12a to 12
        // and text with no leading digits to 0. The prefix goes into LIKE, so % or _ inside it act
        // as wildcards.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(CAST(SUBSTR(acKey, ?) AS INTEGER)) FROM tHE_Move WHERE acDocType = ? AND acKey LIKE ? || '%' AND LENGTH(acKey) >= ?", 4);
        // The same value is bound twice, as the SUBSTR start position and as the minimum key
        // length.
        long _tmp = (long)numberSequenceStart;
        _statement.bindLong(1, _tmp);
        // A null docType binds NULL, and acDocType = NULL matches nothing, so the result is null.
        if (docType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, docType);
        }

        // A null prefix makes the pattern NULL, so LIKE matches no row.
        if (prefix == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, prefix);
        }

        _statement.bindLong(4, _tmp);
        // Room rejects the call on the main thread.
        this.database.assertNotMainThread();
        // One row is read once, so the copy flag is false.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        Integer _result;
        try {
            // MAX over no rows yields one row holding NULL, which maps to a null result.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                // The result is read as int, so a maximum above Integer.MAX_VALUE is truncated by
                // the cursor's getInt.
                _result = _cursor.getInt(0);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Returns a LiveData holding one MoveWrapper built like getLatest's, taken from tHE_Move with
     * LIMIT 1 and no ORDER BY. It is recomputed whenever any of the seven listed tables changes. A
     * null value means tHE_Move had no row at that moment.
     */
    @Override
    public LiveData observeAll() {
        // Acquired once for the whole life of the LiveData and reused on every recompute, so it
        // cannot be released inside call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_Move LIMIT 1", 0);
        // Covers every table the callable reads, including serial numbers and sub-idents read
        // through fetchMoveItems, so a change to any child row triggers a recompute.
        String[] _tableNames = new String[]{"tHE_MoveItemSerialNo", "tHE_MoveItemSubIdent", "tHE_MoveItem", "tHE_MoveCash", "tHE_MoveFiscalisation", "tVt_LnkTreatmentWelneTroMoveItem", "tHE_Move"};
        // The false argument means Room does not wrap each recompute in a transaction; the header
        // and child queries run as separate reads.
        return this.database.getInvalidationTracker().createLiveData(_tableNames, false, new Callable() {
            @Override
            public MoveWrapper call() {
                // Run by Room's invalidation LiveData on its background executor, once when
                // observed and again after each change to a listed table.
                Cursor _cursor = DBUtil.query(RoomMoveDao.this.database, _statement, true, null);

                MoveWrapper _result;
                try {
                    // A missing column throws from inside the callable rather than at the caller.
                    int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
                    int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
                    int _cursorIndexOfAcTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatment");
                    int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
                    int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
                    int _cursorIndexOfAcReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "acReceiver");
                    int _cursorIndexOfAcIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuer");
                    int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
                    int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
                    int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
                    int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
                    int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
                    int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
                    int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
                    int _cursorIndexOfAdDateVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateVAT");
                    int _cursorIndexOfAcParityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acParityPost");
                    int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
                    int _cursorIndexOfAcContactPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "acContactPrsn");
                    int _cursorIndexOfAnClerk = CursorUtil.getColumnIndexOrThrow(_cursor, "anClerk");
                    int _cursorIndexOfAcFiskPrintNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiskPrintNo");
                    int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
                    int _cursorIndexOfAcFiscStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscStatus");
                    int _cursorIndexOfAdDateTimePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTimePrint");
                    int _cursorIndexOfWasSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToPantheon");
                    int _cursorIndexOfAcStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "acStorno");
                    int _cursorIndexOfAcStornoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoFrom");
                    int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
                    int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
                    int _cursorIndexOfAcClerkName = CursorUtil.getColumnIndexOrThrow(_cursor, "acClerkName");
                    int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
                    // Fresh maps on every run, so results from an earlier recompute never leak
                    // into a later one.
                    ArrayMap _collectionMoveItems = new ArrayMap();
                    ArrayMap _collectionMoveCashItems = new ArrayMap();
                    ArrayMap _collectionMoveObvimex = new ArrayMap();
                    ArrayMap _collectionLnkWelneTroMoveItems = new ArrayMap();

                    // First pass over the single row, registering its key in all four maps.
                    while(_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                            if ((ArrayList)_collectionMoveItems.get(_tmpKey) == null) {
                                _collectionMoveItems.put(_tmpKey, new ArrayList());
                            }
                        }

                        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                            if ((ArrayList)_collectionMoveCashItems.get(_tmpKey) == null) {
                                _collectionMoveCashItems.put(_tmpKey, new ArrayList());
                            }
                        }

                        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                            if ((ArrayList)_collectionMoveObvimex.get(_tmpKey) == null) {
                                _collectionMoveObvimex.put(_tmpKey, new ArrayList());
                            }
                        }

                        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                            if ((ArrayList)_collectionLnkWelneTroMoveItems.get(_tmpKey) == null) {
                                _collectionLnkWelneTroMoveItems.put(_tmpKey, new ArrayList());
                            }
                        }
                    }

                    // Rewind, then load children through the enclosing instance's helpers.
                    _cursor.moveToPosition(-1);
                    RoomMoveDao.this.fetchMoveItems(_collectionMoveItems);
                    RoomMoveDao.this.fetchMoveCash(_collectionMoveCashItems);
                    RoomMoveDao.this.fetchFiscalisation(_collectionMoveObvimex);
                    RoomMoveDao.this.fetchLinkItems(_collectionLnkWelneTroMoveItems);
                    // No row sets the LiveData value to null.
                    if (_cursor.moveToFirst()) {
                        MoveRoom _tmpMove;
                        // A row with every column NULL yields no move
                        if (!_cursor.isNull(_cursorIndexOfAnQId) || !_cursor.isNull(_cursorIndexOfAcKey) || !_cursor.isNull(_cursorIndexOfAcTreatment) || !_cursor.isNull(_cursorIndexOfAcDocType) || !_cursor.isNull(_cursorIndexOfAdDate) || !_cursor.isNull(_cursorIndexOfAcReceiver) || !_cursor.isNull(_cursorIndexOfAcIssuer) || !_cursor.isNull(_cursorIndexOfAcWayOfSale) || !_cursor.isNull(_cursorIndexOfAcPayMethod) || !_cursor.isNull(_cursorIndexOfAnValue) || !_cursor.isNull(_cursorIndexOfAnVAT) || !_cursor.isNull(_cursorIndexOfAnForPay) || !_cursor.isNull(_cursorIndexOfAnDiscount) || !_cursor.isNull(_cursorIndexOfAcCurrency) || !_cursor.isNull(_cursorIndexOfAdDateVAT) || !_cursor.isNull(_cursorIndexOfAcParityPost) || !_cursor.isNull(_cursorIndexOfAcNote) || !_cursor.isNull(_cursorIndexOfAcContactPrsn) || !_cursor.isNull(_cursorIndexOfAnClerk) || !_cursor.isNull(_cursorIndexOfAcFiskPrintNo) || !_cursor.isNull(_cursorIndexOfAcDept) || !_cursor.isNull(_cursorIndexOfAcFiscStatus) || !_cursor.isNull(_cursorIndexOfAdDateTimePrint) || !_cursor.isNull(_cursorIndexOfWasSentToPantheon) || !_cursor.isNull(_cursorIndexOfAcStorno) || !_cursor.isNull(_cursorIndexOfAcStornoFrom) || !_cursor.isNull(_cursorIndexOfAnRoundHead) || !_cursor.isNull(_cursorIndexOfAnRoundItem) || !_cursor.isNull(_cursorIndexOfAcClerkName) || !_cursor.isNull(_cursorIndexOfAcDoc1)) {
                            // Header copy, as in the other readers.
                            _tmpMove = new MoveRoom();
                            Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfAnQId)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfAnQId);
                            }

                            _tmpMove.setAnQId(_tmp);
                            String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfAcKey)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfAcKey);
                            }

                            _tmpMove.setAcKey(_tmp_1);
                            String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfAcTreatment);
                            }

                            _tmpMove.setAcTreatment(_tmp_2);
                            String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfAcDocType);
                            }

                            _tmpMove.setAcDocType(_tmp_3);
                            String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfAdDate)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfAdDate);
                            }

                            // Uses the enclosing instance's converter, shared with every other
                            // method.
                            LocalDateTime _tmpAdDate = RoomMoveDao.this.converter.fromStringToLocalDateTime(_tmp_4);
                            _tmpMove.setAdDate(_tmpAdDate);
                            String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfAcReceiver);
                            }

                            _tmpMove.setAcReceiver(_tmp_5);
                            String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfAcIssuer);
                            }

                            _tmpMove.setAcIssuer(_tmp_6);
                            String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfAcWayOfSale);
                            }

                            _tmpMove.setAcWayOfSale(_tmp_7);
                            String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfAcPayMethod);
                            }

                            _tmpMove.setAcPayMethod(_tmp_8);
                            Long _tmpAnValue;
                            if (_cursor.isNull(_cursorIndexOfAnValue)) {
                                _tmpAnValue = null;
                            } else {
                                _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
                            }

                            // Integer amounts converted back to BigDecimals.
                            BigDecimal _tmpAnValue_1 = RoomMoveDao.this.converter.fromLong(_tmpAnValue);
                            _tmpMove.setAnValue(_tmpAnValue_1);
                            Long _tmpAnVAT;
                            if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                                _tmpAnVAT = null;
                            } else {
                                _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
                            }

                            BigDecimal _tmpAnVAT_1 = RoomMoveDao.this.converter.fromLong(_tmpAnVAT);
                            _tmpMove.setAnVAT(_tmpAnVAT_1);
                            Long _tmpAnForPay;
                            if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                                _tmpAnForPay = null;
                            } else {
                                _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
                            }

                            BigDecimal _tmpAnForPay_1 = RoomMoveDao.this.converter.fromLong(_tmpAnForPay);
                            _tmpMove.setAnForPay(_tmpAnForPay_1);
                            Long _tmpAnDiscount;
                            if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                                _tmpAnDiscount = null;
                            } else {
                                _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
                            }

                            BigDecimal _tmpAnDiscount_1 = RoomMoveDao.this.converter.fromLong(_tmpAnDiscount);
                            _tmpMove.setAnDiscount(_tmpAnDiscount_1);
                            String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfAcCurrency);
                            }

                            _tmpMove.setAcCurrency(_tmp_9);
                            String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfAdDateVAT);
                            }

                            LocalDateTime _tmpAdDateVAT = RoomMoveDao.this.converter.fromStringToLocalDateTime(_tmp_10);
                            _tmpMove.setAdDateVAT(_tmpAdDateVAT);
                            String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfAcParityPost);
                            }

                            _tmpMove.setAcParityPost(_tmp_11);
                            String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfAcNote)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfAcNote);
                            }

                            _tmpMove.setAcNote(_tmp_12);
                            String _tmp_13;
                            if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getString(_cursorIndexOfAcContactPrsn);
                            }

                            _tmpMove.setAcContactPrsn(_tmp_13);
                            String _tmp_14;
                            if (_cursor.isNull(_cursorIndexOfAnClerk)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getString(_cursorIndexOfAnClerk);
                            }

                            _tmpMove.setAnClerk(_tmp_14);
                            String _tmp_15;
                            if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
                            }

                            _tmpMove.setAcFiskPrintNo(_tmp_15);
                            String _tmp_16;
                            if (_cursor.isNull(_cursorIndexOfAcDept)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = _cursor.getString(_cursorIndexOfAcDept);
                            }

                            _tmpMove.setAcDept(_tmp_16);
                            String _tmp_17;
                            if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
                                _tmp_17 = null;
                            } else {
                                _tmp_17 = _cursor.getString(_cursorIndexOfAcFiscStatus);
                            }

                            _tmpMove.setAcFiscStatus(_tmp_17);
                            String _tmp_18;
                            if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
                            }

                            LocalDateTime _tmpAdDateTimePrint = RoomMoveDao.this.converter.fromStringToLocalDateTime(_tmp_18);
                            _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
                            boolean _tmpWasSentToPantheon;
                            // Stored integer, nonzero is true.
                            if (_cursor.getInt(_cursorIndexOfWasSentToPantheon) != 0) {
                                _tmpWasSentToPantheon = true;
                            } else {
                                _tmpWasSentToPantheon = false;
                            }

                            _tmpMove.setWasSentToPantheon(_tmpWasSentToPantheon);
                            String _tmp_19;
                            if (_cursor.isNull(_cursorIndexOfAcStorno)) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _cursor.getString(_cursorIndexOfAcStorno);
                            }

                            _tmpMove.setAcStorno(_tmp_19);
                            String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfAcStornoFrom);
                            }

                            _tmpMove.setAcStornoFrom(_tmp_20);
                            Integer _tmp_21;
                            if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = _cursor.getInt(_cursorIndexOfAnRoundHead);
                            }

                            _tmpMove.setAnRoundHead(_tmp_21);
                            Integer _tmp_22;
                            if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getInt(_cursorIndexOfAnRoundItem);
                            }

                            _tmpMove.setAnRoundItem(_tmp_22);
                            String _tmp_23;
                            if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _cursor.getString(_cursorIndexOfAcClerkName);
                            }

                            _tmpMove.setAcClerkName(_tmp_23);
                            String _tmp_24;
                            if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
                                _tmp_24 = null;
                            } else {
                                _tmp_24 = _cursor.getString(_cursorIndexOfAcDoc1);
                            }

                            _tmpMove.setAcDoc1(_tmp_24);
                        } else {
                            _tmpMove = null;
                        }

                        // Lists come from this run's maps, so each emitted wrapper owns fresh
                        // lists.
                        ArrayList _tmpMoveItemsRelation = null;
                        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                            String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
                            _tmpMoveItemsRelation = (ArrayList)_collectionMoveItems.get(_tmpKey_1);
                        }

                        ArrayList _tmpMoveItemsCollection;
                        if (_tmpMoveItemsRelation == null) {
                            _tmpMoveItemsCollection = new ArrayList();
                        } else {
                            _tmpMoveItemsCollection = _tmpMoveItemsRelation;
                        }

                        ArrayList _tmpMoveCashItemsRelation = null;
                        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                            String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
                            _tmpMoveCashItemsRelation = (ArrayList)_collectionMoveCashItems.get(_tmpKey_2);
                        }

                        ArrayList _tmpMoveCashItemsCollection;
                        if (_tmpMoveCashItemsRelation == null) {
                            _tmpMoveCashItemsCollection = new ArrayList();
                        } else {
                            _tmpMoveCashItemsCollection = _tmpMoveCashItemsRelation;
                        }

                        ArrayList _tmpMoveObvimexRelation = null;
                        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                            String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
                            _tmpMoveObvimexRelation = (ArrayList)_collectionMoveObvimex.get(_tmpKey_3);
                        }

                        ArrayList _tmpMoveObvimexCollection;
                        if (_tmpMoveObvimexRelation == null) {
                            _tmpMoveObvimexCollection = new ArrayList();
                        } else {
                            _tmpMoveObvimexCollection = _tmpMoveObvimexRelation;
                        }

                        ArrayList _tmpLnkWelneTroMoveItemsRelation = null;
                        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                            String _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
                            _tmpLnkWelneTroMoveItemsRelation = (ArrayList)_collectionLnkWelneTroMoveItems.get(_tmpKey_4);
                        }

                        ArrayList _tmpLnkWelneTroMoveItemsCollection;
                        if (_tmpLnkWelneTroMoveItemsRelation == null) {
                            _tmpLnkWelneTroMoveItemsCollection = new ArrayList();
                        } else {
                            _tmpLnkWelneTroMoveItemsCollection = _tmpLnkWelneTroMoveItemsRelation;
                        }

                        // A new wrapper on each run; earlier values already handed out are not
                        // changed.
                        _result = new MoveWrapper();
                        _result.setMove(_tmpMove);
                        _result.setMoveItems(_tmpMoveItemsCollection);
                        _result.setMoveCashItems(_tmpMoveCashItemsCollection);
                        _result.setMoveObvimex(_tmpMoveObvimexCollection);
                        _result.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsCollection);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Only the cursor is closed here; the statement lives on for the next run.
                    _cursor.close();
                }

                return _result;
            }

            // Returns the pooled query when the callable itself is garbage-collected, the only
            // point where no further recompute can use it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the tHE_Move row with the highest rowid, with its items, cash rows, fiscalisation
     * rows and link rows, or null when the table is empty. Room rejects the call on the main
     * thread.
     */
    @Override
    public MoveWrapper getLast() {
        // ORDER BY rowid DESC with LIMIT 1 picks one row, the one with the largest rowid.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tHE_Move ORDER BY rowid DESC LIMIT 1", 0);
        this.database.assertNotMainThread();
        // Copy flag true, as the cursor is walked twice.
        Cursor _cursor = DBUtil.query(this.database, _statement, true, null);

        MoveWrapper _result;
        try {
            // Column lookups by name; a missing column throws before any row is read.
            int _cursorIndexOfAnQId = CursorUtil.getColumnIndexOrThrow(_cursor, "anQId");
            int _cursorIndexOfAcKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acKey");
            int _cursorIndexOfAcTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "acTreatment");
            int _cursorIndexOfAcDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "acDocType");
            int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
            int _cursorIndexOfAcReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "acReceiver");
            int _cursorIndexOfAcIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "acIssuer");
            int _cursorIndexOfAcWayOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "acWayOfSale");
            int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "acPayMethod");
            int _cursorIndexOfAnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "anValue");
            int _cursorIndexOfAnVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "anVAT");
            int _cursorIndexOfAnForPay = CursorUtil.getColumnIndexOrThrow(_cursor, "anForPay");
            int _cursorIndexOfAnDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "anDiscount");
            int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "acCurrency");
            int _cursorIndexOfAdDateVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateVAT");
            int _cursorIndexOfAcParityPost = CursorUtil.getColumnIndexOrThrow(_cursor, "acParityPost");
            int _cursorIndexOfAcNote = CursorUtil.getColumnIndexOrThrow(_cursor, "acNote");
            int _cursorIndexOfAcContactPrsn = CursorUtil.getColumnIndexOrThrow(_cursor, "acContactPrsn");
            int _cursorIndexOfAnClerk = CursorUtil.getColumnIndexOrThrow(_cursor, "anClerk");
            int _cursorIndexOfAcFiskPrintNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiskPrintNo");
            int _cursorIndexOfAcDept = CursorUtil.getColumnIndexOrThrow(_cursor, "acDept");
            int _cursorIndexOfAcFiscStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "acFiscStatus");
            int _cursorIndexOfAdDateTimePrint = CursorUtil.getColumnIndexOrThrow(_cursor, "adDateTimePrint");
            int _cursorIndexOfWasSentToPantheon = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToPantheon");
            int _cursorIndexOfAcStorno = CursorUtil.getColumnIndexOrThrow(_cursor, "acStorno");
            int _cursorIndexOfAcStornoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "acStornoFrom");
            int _cursorIndexOfAnRoundHead = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundHead");
            int _cursorIndexOfAnRoundItem = CursorUtil.getColumnIndexOrThrow(_cursor, "anRoundItem");
            int _cursorIndexOfAcClerkName = CursorUtil.getColumnIndexOrThrow(_cursor, "acClerkName");
            int _cursorIndexOfAcDoc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "acDoc1");
            // Each map will get at most one key, the chosen row's acKey.
            ArrayMap _collectionMoveItems = new ArrayMap();
            ArrayMap _collectionMoveCashItems = new ArrayMap();
            ArrayMap _collectionMoveObvimex = new ArrayMap();
            ArrayMap _collectionLnkWelneTroMoveItems = new ArrayMap();

            // First pass: registers the key in all four maps.
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveItems.get(_tmpKey) == null) {
                        _collectionMoveItems.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveCashItems.get(_tmpKey) == null) {
                        _collectionMoveCashItems.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionMoveObvimex.get(_tmpKey) == null) {
                        _collectionMoveObvimex.put(_tmpKey, new ArrayList());
                    }
                }

                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                    if ((ArrayList)_collectionLnkWelneTroMoveItems.get(_tmpKey) == null) {
                        _collectionLnkWelneTroMoveItems.put(_tmpKey, new ArrayList());
                    }
                }
            }

            // Rewind, then run the four child loaders; item loading also loads serial numbers and
            // sub-idents.
            _cursor.moveToPosition(-1);
            this.fetchMoveItems(_collectionMoveItems);
            this.fetchMoveCash(_collectionMoveCashItems);
            this.fetchFiscalisation(_collectionMoveObvimex);
            this.fetchLinkItems(_collectionLnkWelneTroMoveItems);
            // An empty table gives a null result.
            if (_cursor.moveToFirst()) {
                MoveRoom _tmpMove;
                // A row with every column NULL yields no move
                if (!_cursor.isNull(_cursorIndexOfAnQId) || !_cursor.isNull(_cursorIndexOfAcKey) || !_cursor.isNull(_cursorIndexOfAcTreatment) || !_cursor.isNull(_cursorIndexOfAcDocType) || !_cursor.isNull(_cursorIndexOfAdDate) || !_cursor.isNull(_cursorIndexOfAcReceiver) || !_cursor.isNull(_cursorIndexOfAcIssuer) || !_cursor.isNull(_cursorIndexOfAcWayOfSale) || !_cursor.isNull(_cursorIndexOfAcPayMethod) || !_cursor.isNull(_cursorIndexOfAnValue) || !_cursor.isNull(_cursorIndexOfAnVAT) || !_cursor.isNull(_cursorIndexOfAnForPay) || !_cursor.isNull(_cursorIndexOfAnDiscount) || !_cursor.isNull(_cursorIndexOfAcCurrency) || !_cursor.isNull(_cursorIndexOfAdDateVAT) || !_cursor.isNull(_cursorIndexOfAcParityPost) || !_cursor.isNull(_cursorIndexOfAcNote) || !_cursor.isNull(_cursorIndexOfAcContactPrsn) || !_cursor.isNull(_cursorIndexOfAnClerk) || !_cursor.isNull(_cursorIndexOfAcFiskPrintNo) || !_cursor.isNull(_cursorIndexOfAcDept) || !_cursor.isNull(_cursorIndexOfAcFiscStatus) || !_cursor.isNull(_cursorIndexOfAdDateTimePrint) || !_cursor.isNull(_cursorIndexOfWasSentToPantheon) || !_cursor.isNull(_cursorIndexOfAcStorno) || !_cursor.isNull(_cursorIndexOfAcStornoFrom) || !_cursor.isNull(_cursorIndexOfAnRoundHead) || !_cursor.isNull(_cursorIndexOfAnRoundItem) || !_cursor.isNull(_cursorIndexOfAcClerkName) || !_cursor.isNull(_cursorIndexOfAcDoc1)) {
                    // Header copy when some column is non-NULL.
                    _tmpMove = new MoveRoom();
                    Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfAnQId)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfAnQId);
                    }

                    _tmpMove.setAnQId(_tmp);
                    String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAcKey);
                    }

                    _tmpMove.setAcKey(_tmp_1);
                    String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAcTreatment)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAcTreatment);
                    }

                    _tmpMove.setAcTreatment(_tmp_2);
                    String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfAcDocType);
                    }

                    _tmpMove.setAcDocType(_tmp_3);
                    String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfAdDate)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfAdDate);
                    }

                    // Date text converted by the converter.
                    LocalDateTime _tmpAdDate = this.converter.fromStringToLocalDateTime(_tmp_4);
                    _tmpMove.setAdDate(_tmpAdDate);
                    String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfAcReceiver)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfAcReceiver);
                    }

                    _tmpMove.setAcReceiver(_tmp_5);
                    String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfAcIssuer)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfAcIssuer);
                    }

                    _tmpMove.setAcIssuer(_tmp_6);
                    String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfAcWayOfSale)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfAcWayOfSale);
                    }

                    _tmpMove.setAcWayOfSale(_tmp_7);
                    String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfAcPayMethod)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfAcPayMethod);
                    }

                    _tmpMove.setAcPayMethod(_tmp_8);
                    Long _tmpAnValue;
                    if (_cursor.isNull(_cursorIndexOfAnValue)) {
                        _tmpAnValue = null;
                    } else {
                        _tmpAnValue = _cursor.getLong(_cursorIndexOfAnValue);
                    }

                    // Integer amounts converted back to BigDecimals.
                    BigDecimal _tmpAnValue_1 = this.converter.fromLong(_tmpAnValue);
                    _tmpMove.setAnValue(_tmpAnValue_1);
                    Long _tmpAnVAT;
                    if (_cursor.isNull(_cursorIndexOfAnVAT)) {
                        _tmpAnVAT = null;
                    } else {
                        _tmpAnVAT = _cursor.getLong(_cursorIndexOfAnVAT);
                    }

                    BigDecimal _tmpAnVAT_1 = this.converter.fromLong(_tmpAnVAT);
                    _tmpMove.setAnVAT(_tmpAnVAT_1);
                    Long _tmpAnForPay;
                    if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                        _tmpAnForPay = null;
                    } else {
                        _tmpAnForPay = _cursor.getLong(_cursorIndexOfAnForPay);
                    }

                    BigDecimal _tmpAnForPay_1 = this.converter.fromLong(_tmpAnForPay);
                    _tmpMove.setAnForPay(_tmpAnForPay_1);
                    Long _tmpAnDiscount;
                    if (_cursor.isNull(_cursorIndexOfAnDiscount)) {
                        _tmpAnDiscount = null;
                    } else {
                        _tmpAnDiscount = _cursor.getLong(_cursorIndexOfAnDiscount);
                    }

                    BigDecimal _tmpAnDiscount_1 = this.converter.fromLong(_tmpAnDiscount);
                    _tmpMove.setAnDiscount(_tmpAnDiscount_1);
                    String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfAcCurrency)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfAcCurrency);
                    }

                    _tmpMove.setAcCurrency(_tmp_9);
                    String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfAdDateVAT)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfAdDateVAT);
                    }

                    LocalDateTime _tmpAdDateVAT = this.converter.fromStringToLocalDateTime(_tmp_10);
                    _tmpMove.setAdDateVAT(_tmpAdDateVAT);
                    String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfAcParityPost)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfAcParityPost);
                    }

                    _tmpMove.setAcParityPost(_tmp_11);
                    String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfAcNote)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfAcNote);
                    }

                    _tmpMove.setAcNote(_tmp_12);
                    String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfAcContactPrsn)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfAcContactPrsn);
                    }

                    _tmpMove.setAcContactPrsn(_tmp_13);
                    String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfAnClerk)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfAnClerk);
                    }

                    _tmpMove.setAnClerk(_tmp_14);
                    String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfAcFiskPrintNo)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfAcFiskPrintNo);
                    }

                    _tmpMove.setAcFiskPrintNo(_tmp_15);
                    String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfAcDept)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfAcDept);
                    }

                    _tmpMove.setAcDept(_tmp_16);
                    String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfAcFiscStatus)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfAcFiscStatus);
                    }

                    _tmpMove.setAcFiscStatus(_tmp_17);
                    String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfAdDateTimePrint)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfAdDateTimePrint);
                    }

                    LocalDateTime _tmpAdDateTimePrint = this.converter.fromStringToLocalDateTime(_tmp_18);
                    _tmpMove.setAdDateTimePrint(_tmpAdDateTimePrint);
                    boolean _tmpWasSentToPantheon;
                    // Stored integer, nonzero is true.
                    if (_cursor.getInt(_cursorIndexOfWasSentToPantheon) != 0) {
                        _tmpWasSentToPantheon = true;
                    } else {
                        _tmpWasSentToPantheon = false;
                    }

                    _tmpMove.setWasSentToPantheon(_tmpWasSentToPantheon);
                    String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfAcStorno)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfAcStorno);
                    }

                    _tmpMove.setAcStorno(_tmp_19);
                    String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfAcStornoFrom)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfAcStornoFrom);
                    }

                    _tmpMove.setAcStornoFrom(_tmp_20);
                    Integer _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getInt(_cursorIndexOfAnRoundHead);
                    }

                    _tmpMove.setAnRoundHead(_tmp_21);
                    Integer _tmp_22;
                    if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _cursor.getInt(_cursorIndexOfAnRoundItem);
                    }

                    _tmpMove.setAnRoundItem(_tmp_22);
                    String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfAcClerkName)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = _cursor.getString(_cursorIndexOfAcClerkName);
                    }

                    _tmpMove.setAcClerkName(_tmp_23);
                    String _tmp_24;
                    if (_cursor.isNull(_cursorIndexOfAcDoc1)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _cursor.getString(_cursorIndexOfAcDoc1);
                    }

                    _tmpMove.setAcDoc1(_tmp_24);
                } else {
                    _tmpMove = null;
                }

                // Child lists looked up by the row's acKey.
                ArrayList _tmpMoveItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveItemsRelation = (ArrayList)_collectionMoveItems.get(_tmpKey_1);
                }

                ArrayList _tmpMoveItemsCollection;
                // A NULL key falls back to fresh empty lists.
                if (_tmpMoveItemsRelation == null) {
                    _tmpMoveItemsCollection = new ArrayList();
                } else {
                    _tmpMoveItemsCollection = _tmpMoveItemsRelation;
                }

                ArrayList _tmpMoveCashItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_2 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveCashItemsRelation = (ArrayList)_collectionMoveCashItems.get(_tmpKey_2);
                }

                ArrayList _tmpMoveCashItemsCollection;
                if (_tmpMoveCashItemsRelation == null) {
                    _tmpMoveCashItemsCollection = new ArrayList();
                } else {
                    _tmpMoveCashItemsCollection = _tmpMoveCashItemsRelation;
                }

                ArrayList _tmpMoveObvimexRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_3 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpMoveObvimexRelation = (ArrayList)_collectionMoveObvimex.get(_tmpKey_3);
                }

                ArrayList _tmpMoveObvimexCollection;
                if (_tmpMoveObvimexRelation == null) {
                    _tmpMoveObvimexCollection = new ArrayList();
                } else {
                    _tmpMoveObvimexCollection = _tmpMoveObvimexRelation;
                }

                ArrayList _tmpLnkWelneTroMoveItemsRelation = null;
                if (!_cursor.isNull(_cursorIndexOfAcKey)) {
                    String _tmpKey_4 = _cursor.getString(_cursorIndexOfAcKey);
                    _tmpLnkWelneTroMoveItemsRelation = (ArrayList)_collectionLnkWelneTroMoveItems.get(_tmpKey_4);
                }

                ArrayList _tmpLnkWelneTroMoveItemsCollection;
                if (_tmpLnkWelneTroMoveItemsRelation == null) {
                    _tmpLnkWelneTroMoveItemsCollection = new ArrayList();
                } else {
                    _tmpLnkWelneTroMoveItemsCollection = _tmpLnkWelneTroMoveItemsRelation;
                }

                // The wrapper holds the filled lists themselves.
                _result = new MoveWrapper();
                _result.setMove(_tmpMove);
                _result.setMoveItems(_tmpMoveItemsCollection);
                _result.setMoveCashItems(_tmpMoveCashItemsCollection);
                _result.setMoveObvimex(_tmpMoveObvimexCollection);
                _result.setLnkWelneTroMoveItems(_tmpLnkWelneTroMoveItemsCollection);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            // Pooled query returned after the cursor closes.
            _statement.release();
        }

        return _result;
    }

  /**
   * Sets acReceiver on every tHE_Move row with the given acKey, with the same statement and
   * parameter order as updateReceiver. A null acKey matches nothing, and a null acReceiver writes
   * NULL.
   */
  @Override
  public void updateInvoiceReceiver(final String acReceiver, final String acKey) {
    // Room's assertNotSuspendingTransaction only checks that no suspending transaction is open on
    // this thread; unlike assertNotMainThread in updateReceiver, it does not check which thread is
    // calling.
    database.assertNotSuspendingTransaction();
    // Takes the same shared holder as updateReceiver; release in the finally block below keeps the
    // two methods from tying up the cached statement.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = receiverUpdateStatement.acquire();
    if (acReceiver == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, acReceiver);
    }
    if (acKey == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, acKey);
    }
    // The update is committed only after setTransactionSuccessful; if it throws, endTransaction
    // rolls it back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Handed back after the transaction ends on every path.
      receiverUpdateStatement.release(_stmt);
    }
  }
}
