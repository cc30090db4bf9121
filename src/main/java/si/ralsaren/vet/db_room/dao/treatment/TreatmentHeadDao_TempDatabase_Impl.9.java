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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentHeadDao_TempDatabase_Impl implements TreatmentHeadDao {
  private final RoomDatabase __db;

  // One converter instance serves every row. It turns adDate text into LocalDateTime and integer
  // amounts into BigDecimal.
  private final RoomDataTypeConverters __roomDataTypeConverters = new RoomDataTypeConverters();

  @Override
  public List<TreatmentWrapper> getConsolidatedData(String subject) {
    // Only heads whose acKey does not appear in tVt_LnkTreatmentWelneTroMoveItem are
    // returned, and only those with a positive anValue for the given subject, newest first. If
    // that link table holds any NULL acKey, NOT IN yields NULL for every row, and the result is
    // empty.
    final String _sql = "SELECT * FROM tVt_TreatmentHead h\n"
            + "WHERE h.acKey NOT IN (SELECT acKey FROM tVt_LnkTreatmentWelneTroMoveItem )\n"
            + "and acSubject = ? \n"
            + "and h.anValue > 0\n"
            + "and h.adDate >= datetime(CURRENT_TIMESTAMP, \'-380 days\') \n"
            + "ORDER BY h.adDate  DESC ";
    // The pooled statement is sized for exactly one bind argument and must be released in the
    // finally block so it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject is bound as SQL NULL, and "acSubject = NULL" is never true, so the method
    // then returns an empty list rather than failing.
    if (subject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subject);
    }
    // Fails fast if called inside a suspending Room transaction, where this blocking read could
    // wait on itself.
    __db.assertNotSuspendingTransaction();
    // Passing true lets Room copy a large result into memory, so the cursor can be walked twice
    // and rewound safely.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // SELECT * must still supply every column named here; a renamed or dropped column throws
      // IllegalArgumentException at this point.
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
      // First pass: collect each distinct non-null acKey once. Rows with the same key share one
      // list, and rows with a null key get no entry.
      final ArrayMap<String, ArrayList<TreatmentAnimalWrapper>> _collectionAnimals = new ArrayMap<String, ArrayList<TreatmentAnimalWrapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfAcKey);
          ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection = _collectionAnimals.get(_tmpKey);
          if (_tmpAnimalsCollection == null) {
            _tmpAnimalsCollection = new ArrayList<TreatmentAnimalWrapper>();
            _collectionAnimals.put(_tmpKey, _tmpAnimalsCollection);
          }
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
      // Without it the second pass would see no rows.
      _cursor.moveToPosition(-1);
      // This must run after the key pass and before the second pass, because the second pass reads
      // the animal lists from this same map.
      __fetchRelationshiptVTTreatmentAnimalAssiDatalabVetDbRoomModelTreatmentWrappersTreatmentAnimalWrapper(_collectionAnimals);
      // Sized to the row count because every row, even an all-null one, adds exactly one wrapper.
      final List<TreatmentWrapper> _result = new ArrayList<TreatmentWrapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentWrapper _item;
        final TreatmentHeadRoom _tmpEntity;
        // The head is left null only when every column is null. A row with any non-null column
        // produces an entity, with its null columns kept as null fields.
        if (! (_cursor.isNull(_cursorIndexOfAnQId) && _cursor.isNull(_cursorIndexOfAcKey) && _cursor.isNull(_cursorIndexOfAcSubject) && _cursor.isNull(_cursorIndexOfAnUserSupervising) && _cursor.isNull(_cursorIndexOfAdDate) && _cursor.isNull(_cursorIndexOfAcDocType) && _cursor.isNull(_cursorIndexOfAcPantheonSync) && _cursor.isNull(_cursorIndexOfAnDeptID) && _cursor.isNull(_cursorIndexOfAcWarehouse) && _cursor.isNull(_cursorIndexOfAnInsuranceCover) && _cursor.isNull(_cursorIndexOfAnUserResp) && _cursor.isNull(_cursorIndexOfAnTreatmentType) && _cursor.isNull(_cursorIndexOfAcNote) && _cursor.isNull(_cursorIndexOfAnValue) && _cursor.isNull(_cursorIndexOfAnRebate) && _cursor.isNull(_cursorIndexOfAnVatBase) && _cursor.isNull(_cursorIndexOfAnVat) && _cursor.isNull(_cursorIndexOfAnForPay) && _cursor.isNull(_cursorIndexOfSentToPantheon) && _cursor.isNull(_cursorIndexOfAcMoveKey) && _cursor.isNull(_cursorIndexOfAcMoveDocType) && _cursor.isNull(_cursorIndexOfAnRoundHead) && _cursor.isNull(_cursorIndexOfAnRoundItem) && _cursor.isNull(_cursorIndexOfAcUserRespName) && _cursor.isNull(_cursorIndexOfAcSignature) && _cursor.isNull(_cursorIndexOfAbIsPayerPrsn3) && _cursor.isNull(_cursorIndexOfAcPrsn3) && _cursor.isNull(_cursorIndexOfAcCostDrv) && _cursor.isNull(_cursorIndexOfAcDepartment) && _cursor.isNull(_cursorIndexOfAbIsStorno))) {
          _tmpEntity = new TreatmentHeadRoom();
          final Long _tmpAnQId;
          if (_cursor.isNull(_cursorIndexOfAnQId)) {
            _tmpAnQId = null;
          } else {
            _tmpAnQId = _cursor.getLong(_cursorIndexOfAnQId);
          }
          _tmpEntity.setAnQId(_tmpAnQId);
          final String _tmpAcKey;
          if (_cursor.isNull(_cursorIndexOfAcKey)) {
            _tmpAcKey = null;
          } else {
            _tmpAcKey = _cursor.getString(_cursorIndexOfAcKey);
          }
          _tmpEntity.setAcKey(_tmpAcKey);
          final String _tmpAcSubject;
          if (_cursor.isNull(_cursorIndexOfAcSubject)) {
            _tmpAcSubject = null;
          } else {
            _tmpAcSubject = _cursor.getString(_cursorIndexOfAcSubject);
          }
          _tmpEntity.setAcSubject(_tmpAcSubject);
          final Integer _tmpAnUserSupervising;
          if (_cursor.isNull(_cursorIndexOfAnUserSupervising)) {
            _tmpAnUserSupervising = null;
          } else {
            _tmpAnUserSupervising = _cursor.getInt(_cursorIndexOfAnUserSupervising);
          }
          _tmpEntity.setAnUserSupervising(_tmpAnUserSupervising);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAdDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAdDate);
          }
          final LocalDateTime _tmpAdDate;
          // The converter receives null unchanged when adDate is NULL, so its handling of null
          // decides the field's value.
          _tmpAdDate = __roomDataTypeConverters.fromStringToLocalDateTime(_tmp);
          _tmpEntity.setAdDate(_tmpAdDate);
          final String _tmpAcDocType;
          if (_cursor.isNull(_cursorIndexOfAcDocType)) {
            _tmpAcDocType = null;
          } else {
            _tmpAcDocType = _cursor.getString(_cursorIndexOfAcDocType);
          }
          _tmpEntity.setAcDocType(_tmpAcDocType);
          final String _tmpAcPantheonSync;
          if (_cursor.isNull(_cursorIndexOfAcPantheonSync)) {
            _tmpAcPantheonSync = null;
          } else {
            _tmpAcPantheonSync = _cursor.getString(_cursorIndexOfAcPantheonSync);
          }
          _tmpEntity.setAcPantheonSync(_tmpAcPantheonSync);
          final String _tmpAnDeptID;
          if (_cursor.isNull(_cursorIndexOfAnDeptID)) {
            _tmpAnDeptID = null;
          } else {
            _tmpAnDeptID = _cursor.getString(_cursorIndexOfAnDeptID);
          }
          _tmpEntity.setAnDeptID(_tmpAnDeptID);
          final String _tmpAcWarehouse;
          if (_cursor.isNull(_cursorIndexOfAcWarehouse)) {
            _tmpAcWarehouse = null;
          } else {
            _tmpAcWarehouse = _cursor.getString(_cursorIndexOfAcWarehouse);
          }
          _tmpEntity.setAcWarehouse(_tmpAcWarehouse);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfAnInsuranceCover)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfAnInsuranceCover);
          }
          final BigDecimal _tmpAnInsuranceCover;
          // Amount columns are stored as INTEGER and read as long. The converter decides how that
          // long maps to a BigDecimal, so the "anValue > 0" filter above tests the stored long,
          // not the converted value.
          _tmpAnInsuranceCover = __roomDataTypeConverters.fromLong(_tmp_1);
          _tmpEntity.setAnInsuranceCover(_tmpAnInsuranceCover);
          final Integer _tmpAnUserResp;
          if (_cursor.isNull(_cursorIndexOfAnUserResp)) {
            _tmpAnUserResp = null;
          } else {
            _tmpAnUserResp = _cursor.getInt(_cursorIndexOfAnUserResp);
          }
          _tmpEntity.setAnUserResp(_tmpAnUserResp);
          final Integer _tmpAnTreatmentType;
          if (_cursor.isNull(_cursorIndexOfAnTreatmentType)) {
            _tmpAnTreatmentType = null;
          } else {
            _tmpAnTreatmentType = _cursor.getInt(_cursorIndexOfAnTreatmentType);
          }
          _tmpEntity.setAnTreatmentType(_tmpAnTreatmentType);
          final String _tmpAcNote;
          if (_cursor.isNull(_cursorIndexOfAcNote)) {
            _tmpAcNote = null;
          } else {
            _tmpAcNote = _cursor.getString(_cursorIndexOfAcNote);
          }
          _tmpEntity.setAcNote(_tmpAcNote);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnValue)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfAnValue);
          }
          final BigDecimal _tmpAnValue;
          _tmpAnValue = __roomDataTypeConverters.fromLong(_tmp_2);
          _tmpEntity.setAnValue(_tmpAnValue);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAnRebate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfAnRebate);
          }
          final BigDecimal _tmpAnRebate;
          _tmpAnRebate = __roomDataTypeConverters.fromLong(_tmp_3);
          _tmpEntity.setAnRebate(_tmpAnRebate);
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAnVatBase)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfAnVatBase);
          }
          final BigDecimal _tmpAnVatBase;
          _tmpAnVatBase = __roomDataTypeConverters.fromLong(_tmp_4);
          _tmpEntity.setAnVatBase(_tmpAnVatBase);
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnVat)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfAnVat);
          }
          final BigDecimal _tmpAnVat;
          _tmpAnVat = __roomDataTypeConverters.fromLong(_tmp_5);
          _tmpEntity.setAnVat(_tmpAnVat);
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAnForPay)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfAnForPay);
          }
          final BigDecimal _tmpAnForPay;
          _tmpAnForPay = __roomDataTypeConverters.fromLong(_tmp_6);
          _tmpEntity.setAnForPay(_tmpAnForPay);
          // This is a primitive boolean with no null check, so the column is expected to be
          // non-null. Any nonzero value reads as true.
          final boolean _tmpSentToPantheon;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSentToPantheon);
          _tmpSentToPantheon = _tmp_7 != 0;
          _tmpEntity.setSentToPantheon(_tmpSentToPantheon);
          final String _tmpAcMoveKey;
          if (_cursor.isNull(_cursorIndexOfAcMoveKey)) {
            _tmpAcMoveKey = null;
          } else {
            _tmpAcMoveKey = _cursor.getString(_cursorIndexOfAcMoveKey);
          }
          _tmpEntity.setAcMoveKey(_tmpAcMoveKey);
          final String _tmpAcMoveDocType;
          if (_cursor.isNull(_cursorIndexOfAcMoveDocType)) {
            _tmpAcMoveDocType = null;
          } else {
            _tmpAcMoveDocType = _cursor.getString(_cursorIndexOfAcMoveDocType);
          }
          _tmpEntity.setAcMoveDocType(_tmpAcMoveDocType);
          final Integer _tmpAnRoundHead;
          if (_cursor.isNull(_cursorIndexOfAnRoundHead)) {
            _tmpAnRoundHead = null;
          } else {
            _tmpAnRoundHead = _cursor.getInt(_cursorIndexOfAnRoundHead);
          }
          _tmpEntity.setAnRoundHead(_tmpAnRoundHead);
          final Long _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAnRoundItem)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getLong(_cursorIndexOfAnRoundItem);
          }
          final BigDecimal _tmpAnRoundItem;
          _tmpAnRoundItem = __roomDataTypeConverters.fromLong(_tmp_8);
          _tmpEntity.setAnRoundItem(_tmpAnRoundItem);
          final String _tmpAcUserRespName;
          if (_cursor.isNull(_cursorIndexOfAcUserRespName)) {
            _tmpAcUserRespName = null;
          } else {
            _tmpAcUserRespName = _cursor.getString(_cursorIndexOfAcUserRespName);
          }
          _tmpEntity.setAcUserRespName(_tmpAcUserRespName);
          final String _tmpAcSignature;
          if (_cursor.isNull(_cursorIndexOfAcSignature)) {
            _tmpAcSignature = null;
          } else {
            _tmpAcSignature = _cursor.getString(_cursorIndexOfAcSignature);
          }
          _tmpEntity.setAcSignature(_tmpAcSignature);
          final Boolean _tmpAbIsPayerPrsn3;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAbIsPayerPrsn3)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAbIsPayerPrsn3);
          }
          // A nullable Boolean keeps three states: NULL stays null, 0 is false, and any other
          // value is true.
          if (_tmp_9 == null) {
            _tmpAbIsPayerPrsn3 = null;
          } else {
            _tmpAbIsPayerPrsn3 = _tmp_9 != 0;
          }
          _tmpEntity.setAbIsPayerPrsn3(_tmpAbIsPayerPrsn3);
          final String _tmpAcPrsn3;
          if (_cursor.isNull(_cursorIndexOfAcPrsn3)) {
            _tmpAcPrsn3 = null;
          } else {
            _tmpAcPrsn3 = _cursor.getString(_cursorIndexOfAcPrsn3);
          }
          _tmpEntity.setAcPrsn3(_tmpAcPrsn3);
          final String _tmpAcCostDrv;
          if (_cursor.isNull(_cursorIndexOfAcCostDrv)) {
            _tmpAcCostDrv = null;
          } else {
            _tmpAcCostDrv = _cursor.getString(_cursorIndexOfAcCostDrv);
          }
          _tmpEntity.setAcCostDrv(_tmpAcCostDrv);
          final String _tmpAcDepartment;
          if (_cursor.isNull(_cursorIndexOfAcDepartment)) {
            _tmpAcDepartment = null;
          } else {
            _tmpAcDepartment = _cursor.getString(_cursorIndexOfAcDepartment);
          }
          _tmpEntity.setAcDepartment(_tmpAcDepartment);
          final boolean _tmpAbIsStorno;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAbIsStorno);
          _tmpAbIsStorno = _tmp_10 != 0;
          _tmpEntity.setAbIsStorno(_tmpAbIsStorno);
        } else {
          _tmpEntity = null;
        }
        ArrayList<TreatmentAnimalWrapper> _tmpAnimalsCollection_1;
        final String _tmpKey_1;
        // Rows with a null key, or a key with no map entry, get a fresh empty list, so animals is
        // never null. Rows sharing a key receive the same list instance.
        if (!_cursor.isNull(_cursorIndexOfAcKey)) {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfAcKey);
          _tmpAnimalsCollection_1 = _collectionAnimals.get(_tmpKey_1);
        } else {
          _tmpAnimalsCollection_1 = null;
        }
        if (_tmpAnimalsCollection_1 == null) {
          _tmpAnimalsCollection_1 = new ArrayList<TreatmentAnimalWrapper>();
        }
        _item = new TreatmentWrapper();
        _item.setTreatmentHeadRoom(_tmpEntity);
        _item.setAnimals(_tmpAnimalsCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both close and release run even if mapping throws. The cursor is closed before its
      // statement is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

}
