package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;

/**
 * Room implementation of TreatmentHeadDao over the tVt_TreatmentHead table. Every method checks
 * that it is not called inside a suspending transaction, and every read closes its cursor and
 * releases its statement in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
    private final RoomDatabase __db;

    // One converter instance serves every row. It turns the text date column into LocalDateTime
    // and the integer money columns into BigDecimal.
    private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

    @Override
    public List<TreatmentWrapper> getAllSentToPantheon() {
        final String _sql = "SELECT * FROM tVt_TreatmentHead WHERE sentToPantheon = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is walked twice, once for keys and once for rows, so this passes true where
        // the single-value lookup below passes false.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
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
            // The first pass collects each distinct non-null acKey once, so the animals for all
            // heads are loaded in a single batch rather than one query per row. For example, five
            // heads sharing two keys give two map entries.
            final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
                }
                if (_tmpKey != null) {
                    if (!_collectionAnimals.containsKey(_tmpKey)) {
                        _collectionAnimals.put(_tmpKey, new ArrayList<TreatmentAnimalWrapper>());
                    }
                }
            }
            // This rewinds to before the first row, so the second moveToNext loop starts again at
            // row 0. Without it the second loop would see no rows, because the first pass left the
            // cursor past the end.
            _cursor.moveToPosition(-1);
            // This fills the lists already placed in the map. It must run after the key pass and
            // before any wrapper reads its list.
            __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
            // Sized to the row count because exactly one wrapper is added per row.
            final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TreatmentWrapper _item;
                final TreatmentHeadRoom _tmpTreatmentHeadRoom;
                // The head is left null only when every selected column is NULL. A row with any
                // single non-null column still produces a fully populated TreatmentHeadRoom, with
                // the other fields set to null.
                if (!(_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
                    _tmpTreatmentHeadRoom = new TreatmentHeadRoom();
                    final Long _tmpAnQId;
                    if (_cursor.isNull(_cursorIndexOfAnQId)) {
                        _tmpAnQId = null;
                    } else {
                        _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
                    }
                    _tmpTreatmentHeadRoom.setAnQId(_tmpAnQId);
                    final String _tmpAcKey;
                    if (_cursor.isNull(_cursorIndexOfAcKey)) {
                        _tmpAcKey = null;
                    } else {
                        _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
                    }
                    _tmpTreatmentHeadRoom.setAcKey(_tmpAcKey);
                    final String _tmpAcSubject;
                    if (_cursor.isNull(_cursorIndexOfAcSubject)) {
                        _tmpAcSubject = null;
                    } else {
                        _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
                    }
                    _tmpTreatmentHeadRoom.setAcSubject(_tmpAcSubject);
                    final Integer _tmpAnUserSupervising;
                    if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
                        _tmpAnUserSupervising = null;
                    } else {
                        _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
                    }
                    _tmpTreatmentHeadRoom.setAnUserSupervising(_tmpAnUserSupervising);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfAdDate)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfAdDate);
                    }
                    final LocalDateTime _tmpAdDate;
                    // The converter is called even when the text is null, so a missing date goes
                    // through the converter unchanged rather than being skipped here.
                    _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
                    _tmpTreatmentHeadRoom.setAdDate(_tmpAdDate);
                    final String _tmpAcDocType;
                    if (_cursor.isNull(_cursorIndexOfAcDocType)) {
                        _tmpAcDocType = null;
                    } else {
                        _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
                    }
                    _tmpTreatmentHeadRoom.setAcDocType(_tmpAcDocType);
                    final String _tmpAcPantheonSync;
                    if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
                        _tmpAcPantheonSync = null;
                    } else {
                        _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
                    }
                    _tmpTreatmentHeadRoom.setAcPantheonSync(_tmpAcPantheonSync);
                    final String _tmpAnDeptID;
                    if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
                        _tmpAnDeptID = null;
                    } else {
                        _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
                    }
                    _tmpTreatmentHeadRoom.setAnDeptID(_tmpAnDeptID);
                    final String _tmpAcWarehouse;
                    if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
                        _tmpAcWarehouse = null;
                    } else {
                        _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
                    }
                    _tmpTreatmentHeadRoom.setAcWarehouse(_tmpAcWarehouse);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
                    }
                    final BigDecimal _tmpAnInsuranceCover;
                    // Money-like columns are stored as integers and widened to BigDecimal by the
                    // converter. The same pattern repeats for value, rebate, VAT base, VAT, amount
                    // to pay and anRoundItem.
                    _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
                    _tmpTreatmentHeadRoom.setAnInsuranceCover(_tmpAnInsuranceCover);
                    final Integer _tmpAnUserResp;
                    if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
                        _tmpAnUserResp = null;
                    } else {
                        _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
                    }
                    _tmpTreatmentHeadRoom.setAnUserResp(_tmpAnUserResp);
                    final Integer _tmpAnTreatmentType;
                    if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
                        _tmpAnTreatmentType = null;
                    } else {
                        _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
                    }
                    _tmpTreatmentHeadRoom.setAnTreatmentType(_tmpAnTreatmentType);
                    final String _tmpAcNote;
                    if (_cursor.isNull(_cursorIndexOfAcNote)) {
                        _tmpAcNote = null;
                    } else {
                        _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
                    }
                    _tmpTreatmentHeadRoom.setAcNote(_tmpAcNote);
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAnValue)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
                    }
                    final BigDecimal _tmpAnValue;
                    _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
                    _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAnRebate)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
                    }
                    final BigDecimal _tmpAnRebate;
                    _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
                    _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
                    }
                    final BigDecimal _tmpAnVatBase;
                    _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
                    _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfAnVat)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
                    }
                    final BigDecimal _tmpAnVat;
                    _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
                    _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
                    final Long _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfAnForPay)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
                    }
                    final BigDecimal _tmpAnForPay;
                    _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
                    _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
                    final boolean _tmpSentToPantheon;
                    final int _tmp_7;
                    // sentToPantheon and abIsStorno map to primitive booleans with no null branch,
                    // so any non-zero integer reads as true.
                    _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
                    _tmpSentToPantheon = _tmp_7 != 0;
                    _tmpTreatmentHeadRoom.setSentToPantheon(_tmpSentToPantheon);
                    final String _tmpAcMoveKey;
                    if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
                        _tmpAcMoveKey = null;
                    } else {
                        _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
                    }
                    _tmpTreatmentHeadRoom.setAcMoveKey(_tmpAcMoveKey);
                    final String _tmpAcMoveDocType;
                    if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
                        _tmpAcMoveDocType = null;
                    } else {
                        _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
                    }
                    _tmpTreatmentHeadRoom.setAcMoveDocType(_tmpAcMoveDocType);
                    final Integer _tmpAnRoundHead;
                    if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
                        _tmpAnRoundHead = null;
                    } else {
                        _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
                    }
                    _tmpTreatmentHeadRoom.setAnRoundHead(_tmpAnRoundHead);
                    final Long _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
                    }
                    final BigDecimal _tmpAnRoundItem;
                    _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
                    _tmpTreatmentHeadRoom.setAnRoundItem(_tmpAnRoundItem);
                    final String _tmpAcUserRespName;
                    if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
                        _tmpAcUserRespName = null;
                    } else {
                        _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
                    }
                    _tmpTreatmentHeadRoom.setAcUserRespName(_tmpAcUserRespName);
                    final String _tmpAcSignature;
                    if (_cursor.isNull(_cursorIndexOfAcSignature)) {
                        _tmpAcSignature = null;
                    } else {
                        _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
                    }
                    _tmpTreatmentHeadRoom.setAcSignature(_tmpAcSignature);
                    final Boolean _tmpAbIsPayerPrsn3;
                    final Integer _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
                    }
                    // Unlike the two flags above, this flag keeps three states: NULL stays null, 0
                    // is false, and any other value is true.
                    _tmpAbIsPayerPrsn3 = _tmp_9 == null ? null : _tmp_9 != 0;
                    _tmpTreatmentHeadRoom.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
                    final String _tmpAcPrsn3;
                    if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
                        _tmpAcPrsn3 = null;
                    } else {
                        _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
                    }
                    _tmpTreatmentHeadRoom.setAcPrsn3(_tmpAcPrsn3);
                    final String _tmpAcCostDrv;
                    if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
                        _tmpAcCostDrv = null;
                    } else {
                        _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
                    }
                    _tmpTreatmentHeadRoom.setAcCostDrv(_tmpAcCostDrv);
                    final String _tmpAcDepartment;
                    if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
                        _tmpAcDepartment = null;
                    } else {
                        _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
                    }
                    _tmpTreatmentHeadRoom.setAcDepartment(_tmpAcDepartment);
                    final boolean _tmpAbIsStorno;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
                    _tmpAbIsStorno = _tmp_10 != 0;
                    _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
                } else {
                    _tmpTreatmentHeadRoom = null;
                }
                final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection;
                final String _tmpKey_1;
                // The key is read again because the wrapper needs it even when the head itself was
                // left null.
                if (_cursor.isNull(_cursorIndexOfAcKey)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
                }
                // A row with a null acKey finds no entry, since null keys were never put into the
                // map. Rows sharing an acKey get the same list instance, not a copy.
                _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey_1);
                final ArrayList<TreatmentAnimalWrapper> _tmpAnimals;
                if (_tmpAnimalsCollection != null) {
                    _tmpAnimals = _tmpAnimalsCollection;
                } else {
                    // Every wrapper gets a list, empty when no animals were found, so callers
                    // never receive a null list.
                    _tmpAnimals = new ArrayList<TreatmentAnimalWrapper>();
                }
                _item = new TreatmentWrapper();
                _item.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
                _item.setAnimals(_tmpAnimals);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to Room's pool, and both happen
            // even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean getIfAlreadySentToPantheonByAcKey(final String acKey) {
        final String _sql = "SELECT sentToPantheon FROM tVt_TreatmentHead WHERE acKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds SQL NULL. Since "acKey = NULL" never matches in SQL, a null argument
        // always yields false.
        if (acKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acKey);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 is the only selected column. Any non-zero value counts as sent.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(final List<Integer> listAnQId) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tVt_TreatmentHead WHERE acKey =");
        final int _inputSize = listAnQId.size();
        // The placeholder count must equal the list size, because each element is bound to exactly
        // one placeholder below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        for (Integer _item : listAnQId) {
            // Null elements bind SQL NULL rather than being skipped, which keeps each argument
            // aligned with its placeholder.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // If executeUpdateDelete throws, this line is skipped, and endTransaction then rolls
            // the delete back instead of committing it.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // No converters need to be supplied from outside. The converter used above is created in this
    // class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
