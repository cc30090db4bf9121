package si.ralsaren.vet.db_room.dao.treatment;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;

/**
 * Room implementation of {@link TreatmentHeadDao}.
 */
public final class TreatmentHeadDao_AppDatabase_Impl implements TreatmentHeadDao {
  /**
   * Shared converter for dates and amounts read from this table.
   */
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  /**
   * Database that every query of this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Returns one wrapper per matching head, each with its linked animals. The list is empty when
   * nothing matches.
   */
  @Override
  public List<TreatmentWrapper> getConsolidatedData(final String subject) {
    // Picks heads of the given subject with a positive anValue whose acKey has no row in
    // tVt_LnkTreatmentWelneTroMoveItem, dated within 380 days before the current time, newest
    // first. datetime() yields text such as "2024-01-31 08:00:00", and adDate is read back as a
    // string, so the date filter compares text. It holds only while stored dates sort in that same
    // form.
    final String _sql = "SELECT * FROM tVt_TreatmentHead h\n"
            + "WHERE h.acKey NOT IN (SELECT acKey FROM tVt_LnkTreatmentWelneTroMoveItem )\n"
            + "and acSubject = ? \n"
            + "and h.anValue > 0\n"
            + "and h.adDate >= datetime(CURRENT_TIMESTAMP, '-380 days') \n"
            + "ORDER BY h.adDate  DESC ";
    // The argument count 1 matches the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indices start at 1.
    int _argIndex = 1;
    // A null subject binds SQL NULL, and "acSubject = NULL" is never true, so a null subject
    // always gives an empty list.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // This blocking query must not run inside a suspending transaction; the check throws if it
    // does.
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, once for keys and once to build results, so it must support
    // moving back to the start.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Each lookup throws if the column is missing from the SELECT * result. Renaming a column in
      // the table breaks this method at run time.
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
      // The first pass only gathers the distinct acKey values, each mapped to an empty list. Rows
      // sharing a key share one list, so duplicate keys cost one relation lookup.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        // Rows with a null acKey get no map entry. Later they receive a fresh empty animal list.
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Rewinds to before the first row, so the second loop's moveToNext starts again at row 0.
      // Without it the build loop would see no rows.
      _cursor.moveToPosition(-1);
      // Fills every gathered list in place in one batch before any wrapper is built. The build
      // loop then only reads lists from the map.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      // Sized to the row count, since exactly one wrapper is added per row.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentHeadRoom _tmpTreatmentHeadRoom;
        // A head object is built unless every column of the row is NULL. Only then is the head
        // left null, while the wrapper is still added.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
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
          final String _tmpAdDate;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmpAdDate = null;
          } else {
            _tmpAdDate = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDateConverted;
          // The converter is called even for a NULL column and receives null in that case.
          _tmpAdDateConverted = __roomDataTypeConverters.fromStringToLocalDateTime(_tmpAdDate);
          _tmpTreatmentHeadRoom.setAdDate(_tmpAdDateConverted);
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
          // Amount columns are stored as whole numbers and turned into BigDecimal by the shared
          // converter. The same path serves anValue, anRebate, anVatBase, anVat, anForPay and
          // anRoundItem.
          final Long _tmpAnInsuranceCoverLong;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmpAnInsuranceCoverLong = null;
          } else {
            _tmpAnInsuranceCoverLong = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover;
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmpAnInsuranceCoverLong);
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
          final Long _tmpAnValueLong;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmpAnValueLong = null;
          } else {
            _tmpAnValueLong = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmpAnValueLong);
          _tmpTreatmentHeadRoom.setAnValue(_tmpAnValue);
          final Long _tmpAnRebateLong;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmpAnRebateLong = null;
          } else {
            _tmpAnRebateLong = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmpAnRebateLong);
          _tmpTreatmentHeadRoom.setAnRebate(_tmpAnRebate);
          final Long _tmpAnVatBaseLong;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmpAnVatBaseLong = null;
          } else {
            _tmpAnVatBaseLong = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmpAnVatBaseLong);
          _tmpTreatmentHeadRoom.setAnVatBase(_tmpAnVatBase);
          final Long _tmpAnVatLong;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmpAnVatLong = null;
          } else {
            _tmpAnVatLong = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat;
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmpAnVatLong);
          _tmpTreatmentHeadRoom.setAnVat(_tmpAnVat);
          final Long _tmpAnForPayLong;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmpAnForPayLong = null;
          } else {
            _tmpAnForPayLong = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmpAnForPayLong);
          _tmpTreatmentHeadRoom.setAnForPay(_tmpAnForPay);
          // Read as a primitive without a null check, so the result is false exactly when getInt
          // returns 0. A NULL in this column is not told apart from 0.
          final boolean _tmpSentToPantheon;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp != 0;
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
          final Long _tmpAnRoundItemLong;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmpAnRoundItemLong = null;
          } else {
            _tmpAnRoundItemLong = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem;
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmpAnRoundItemLong);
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
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          // Kept tri-state: NULL stays null, 0 becomes false, any other value becomes true.
          _tmpAbIsPayerPrsn3 = _tmp_1 == null ? null : _tmp_1 != 0;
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
          final int _tmp_2;
          // Same primitive read as sentToPantheon. Any nonzero value counts as storno.
          _tmp_2 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_2 != 0;
          _tmpTreatmentHeadRoom.setAbIsStorno(_tmpAbIsStorno);
        }  else  {
          _tmpTreatmentHeadRoom = null;
        }
        final ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1;
        final String _tmpKey_1;
        // The key is read again to find the list filled above. Wrappers with equal acKey hold the
        // same list instance, so changing one changes the other.
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection_1 = null;
        }
        final TreatmentWrapper _item;
        _item = new TreatmentWrapper();
        _item.setTreatmentHeadRoom(_tmpTreatmentHeadRoom);
        // Guarantees getAnimals() is never null. Heads with a null key or no linked animals get an
        // empty list.
        if (_tmpAnimalsCollection_1 == null) {
          _item.setAnimals(new ArrayList<TreatmentAnimalWrapper>());
        } else {
          _item.setAnimals(_tmpAnimalsCollection_1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on any exception. The cursor is closed and the statement returned to
      // its pool, so neither may be used after this method returns.
      _cursor.close();
      _statement.release();
    }
  }
}
