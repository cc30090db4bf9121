/*
 * Reads and writes the billing lines of tVt_TreatmentWelneTro, and the allocated quantity in
 * tHE_SetItem, with hand-written SQL. Most public methods delegate to a few helpers: update runs
 * one statement in its own transaction and returns the rows changed, query and read map SELECT *
 * results to TreatmentWelneTroRoom, queryInt, queryDecimal and queryString read the first column
 * of the first row, and observe wraps a query in LiveData. bind is the single point where written
 * values are converted, and read and decimal convert them back through the same converters. Batch
 * writes nest these transactions inside an outer one so that a batch commits as a whole.
 */
package db.treatment.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper;

/**
 * BillingDao on tVt_TreatmentWelneTro, the billing lines of a treatment: one row per animal (anNo)
 * and line (anSubNo) under a document key (acKey). The "QId" parameters are the animal's anNo, the
 * key the lines are stored under. Used by AppDatabase and TempDatabase alike.
 */
public final class TreatmentBillingDaoImpl implements BillingDao {
  /**
   * The one table observe registers with the invalidation tracker, so observed lists rerun when
   * this table changes.
   */
  private static final String TABLE = "tVt_TreatmentWelneTro";

  /**
   * Column order matches the index order of values(): parameter n takes values()[n-1]. OR REPLACE
   * overwrites a row whose key clashes with an existing one as a whole, not field by field.
   */
  private static final String INSERT = "INSERT OR REPLACE INTO `tVt_TreatmentWelneTro` (`acKey`,`anNo`,`anSubNo`,`acIdent`,`acName`,`anQty`,`anPrice`,`anRebate`,`acVatCode`,`anVat`,`anVatBase`,`anVatAmount`,`anForPay`,`anValue`,`anRebateValue`,`anInsuranceValue`,`anPack`,`acUm`,`qtyRequired`,`anSalePrice`,`anOldQty`,`isPackage`,`acCostDrv`,`acDept`,`vaccinationAnNo`,`adIdentDateTime`,`abMedicineIPV`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

  /**
   * SET lists the values() columns 3 to 26 in the same order, and the WHERE takes the key columns
   * 0 to 2 last, which is why updateOne rotates the array.
   */
  private static final String UPDATE = "UPDATE `tVt_TreatmentWelneTro` SET `acIdent` = ?, `acName` = ?, `anQty` = ?, `anPrice` = ?, `anRebate` = ?, `acVatCode` = ?, `anVat` = ?, `anVatBase` = ?, `anVatAmount` = ?, `anForPay` = ?, `anValue` = ?, `anRebateValue` = ?, `anInsuranceValue` = ?, `anPack` = ?, `acUm` = ?, `qtyRequired` = ?, `anSalePrice` = ?, `anOldQty` = ?, `isPackage` = ?, `acCostDrv` = ?, `acDept` = ?, `vaccinationAnNo` = ?, `adIdentDateTime` = ?, `abMedicineIPV` = ? WHERE `acKey` = ? AND `anNo` = ? AND `anSubNo` = ?";

  private final RoomDatabase db;

  /**
   * Shared by bind and read, so a value written through one conversion is read back through its
   * inverse.
   */
  private final RoomDataTypeConverters converters = new RoomDataTypeConverters();

  public TreatmentBillingDaoImpl(RoomDatabase __db) {
    this.db = __db;
  }

  // No extra type converters are required by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Every line of the animal, each with its serial rows.
  @Override
  public List<TreatmentBillingWrapper> findByAnNo(int anNo) {
    return withSerials(query("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? ORDER BY anSubNo", anNo));
  }

  // Package lines of the animal: those in a package that are not package items themselves.
  @Override
  public List findPackedItemsByAnNo(int anNo) {
    return query("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? AND anPack IS NOT NULL AND isPackage = 0 ORDER BY anSubNo", anNo);
  }

  @Override
  public LiveData observeByAnNo(int anNo) {
    // The LiveData reruns this SELECT whenever tVt_TreatmentWelneTro is invalidated; unlike
    // findByAnNo, no serial rows are attached.
    return observe("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? ORDER BY anSubNo", anNo);
  }

  // Sets the allocated quantity of the set item acKey (an ident) to anVal; StockUtil writes the
  // quantity a move or billing holds for the ident here. Returns the rows changed.
  @Override
  public int updateValue(BigDecimal anVal, String acKey) {
    return update("UPDATE tHE_SetItem SET anQtyAllocated = ? WHERE acIdent = ?", anVal, acKey);
  }

  // Gives every line with this sub number, across all animals of the treatment, the same IPV flag.
  @Override
  public int updateIpvBySubNo(boolean abMedicineIPV, int anSubNo) {
    return update("UPDATE tVt_TreatmentWelneTro SET abMedicineIPV = ? WHERE anSubNo = ?", abMedicineIPV, anSubNo);
  }

  @Override
  public int updateBilling(BigDecimal anAmount, BigDecimal anPriceUnit, BigDecimal anDiscount,
      String acVatCode, BigDecimal anVat, String acUm, String acLabCode, int anQId) {
    // Matches every line of animal anQId whose acIdent equals acLabCode, across keys and sub
    // numbers, and returns how many lines changed.
    return update("UPDATE tVt_TreatmentWelneTro SET anQty = ?, anPrice = ?, anRebate = ?, acVatCode = ?, anVat = ?, acUm = ? WHERE acIdent = ? AND anNo = ?",
        anAmount, anPriceUnit, anDiscount, acVatCode, anVat, acUm, acLabCode, anQId);
  }

  // Gives every line with this sub number, across all animals of the treatment, the same values.
  @Override
  public int updateValues(BigDecimal anQty, BigDecimal anPrice, BigDecimal anRebate, BigDecimal anVat,
      String acVatCode, BigDecimal anValue, String acUm, String acDept, int anQId) {
    return update("UPDATE tVt_TreatmentWelneTro SET anQty = ?, anPrice = ?, anRebate = ?, anVat = ?, acVatCode = ?, anValue = ?, acUm = ?, acDept = ? WHERE anSubNo = ?",
        anQty, anPrice, anRebate, anVat, acVatCode, anValue, acUm, acDept, anQId);
  }

  @Override
  public int updateRecord(String acKey, String acIdent, int anNo, Integer anSubNo, BigDecimal anQty,
      BigDecimal anPrice, BigDecimal anRebate, BigDecimal anVat, String acVatCode, BigDecimal anValue,
      String acLabCode) {
    // acLabCode becomes the new acIdent, while the old acIdent together with acKey, anNo and
    // anSubNo selects the line. A null anSubNo binds NULL, and '= NULL' matches nothing, so 0 is
    // returned.
    return update("UPDATE tVt_TreatmentWelneTro SET acIdent = ?, anQty = ?, anPrice = ?, anRebate = ?, anVat = ?, acVatCode = ?, anValue = ? WHERE acKey = ? AND acIdent = ? AND anNo = ? AND anSubNo = ?",
        acLabCode, anQty, anPrice, anRebate, anVat, acVatCode, anValue, acKey, acIdent, anNo, anSubNo);
  }

  @Override
  public int updatePrice(String acKey, String acIdent, int anNo, Integer anSubNo, BigDecimal anAmount,
      BigDecimal anPriceUnit, BigDecimal anDiscount, String acVatCode, BigDecimal anVat, String acUnit) {
    // Keyed like updateRecord, but the ident stays and the unit (acUm) is written; returns 0 when
    // no line matches.
    return update("UPDATE tVt_TreatmentWelneTro SET anQty = ?, anPrice = ?, anRebate = ?, acVatCode = ?, anVat = ?, acUm = ? WHERE acKey = ? AND acIdent = ? AND anNo = ? AND anSubNo = ?",
        anAmount, anPriceUnit, anDiscount, acVatCode, anVat, acUnit, acKey, acIdent, anNo, anSubNo);
  }

  // tVt_TreatmentWelneTro has no sent or status column (see its CREATE TABLE): there is nothing to
  // mark, and a silent no-op would report success for a write that never happened.
  @Override
  public void markSent(boolean biSend, int anQId) {
    throw new UnsupportedOperationException("tVt_TreatmentWelneTro has no sent column");
  }

  @Override
  public void updateStatus(String acKey, int status) {
    throw new UnsupportedOperationException("tVt_TreatmentWelneTro has no status column");
  }

  @Override
  public int count() {
    // Counts every line of every key.
    return queryInt("SELECT COUNT(*) FROM tVt_TreatmentWelneTro");
  }

  // Called after a serial row of the line is written or removed: the line's quantity becomes the
  // sum of its serial rows (0 with none left), as MoveItemDao.updateQtyFromSerials does for move items. Returns
  // the lines changed.
  @Override
  public int updateQtyFromSerials(int anNo, int anSubNo) {
    // Example: serial rows of anNo 4 and anSubNo 2 holding 2 and 3 set that line's anQty to 5. The
    // pair is bound twice, once for the subquery and once for the outer WHERE.
    return update("UPDATE tVt_TreatmentWelneTro SET anQty = IFNULL((SELECT SUM(anQty) FROM tVT_TreatmentWelneTroSerialno WHERE anNo = ? AND anSubNo = ?), 0) WHERE anNo = ? AND anSubNo = ?",
        anNo, anSubNo, anNo, anSubNo);
  }

  @Override
  public int countByKey(String acKey) {
    return queryInt("SELECT COUNT(*) FROM tVt_TreatmentWelneTro WHERE acKey = ?", acKey);
  }

  // Lines of the key that still carry a quantity.
  @Override
  public int countActive(String acKey) {
    // A line with a NULL quantity also fails '<> 0', so it is not counted.
    return queryInt("SELECT COUNT(*) FROM tVt_TreatmentWelneTro WHERE acKey = ? AND anQty <> 0", acKey);
  }

  // The animal's lines under the treatment's acKey, which is passed as the second value.
  @Override
  public int countByAnNoAndKey(Integer anNo, String acKey) {
    return queryInt("SELECT COUNT(*) FROM tVt_TreatmentWelneTro WHERE anNo = ? AND acKey = ?", anNo, acKey);
  }

  @Override
  public int countByIdent(String acIdent) {
    return queryInt("SELECT COUNT(*) FROM tVt_TreatmentWelneTro WHERE acIdent = ?", acIdent);
  }

  @Override
  public BigDecimal sumByIdent(String acIdent) {
    // SUM over no rows is NULL, which queryDecimal returns as BigDecimal.ZERO; stored quantities
    // come back through converters.fromLong.
    return queryDecimal("SELECT SUM(anQty) FROM tVt_TreatmentWelneTro WHERE acIdent = ?", acIdent);
  }

  // The quantities of one serial number are kept per line in tVT_TreatmentWelneTroSerialno.
  @Override
  public BigDecimal sumByIdentAndSerial(String ident, String serial) {
    // BigDecimal.ZERO when no serial row matches.
    return queryDecimal("SELECT SUM(anQty) FROM tVT_TreatmentWelneTroSerialno WHERE acIdent = ? AND acSerialNo = ?", ident, serial);
  }

  @Override
  public List findByQIdAndNo(Integer anQId, Integer anNo) {
    // anQId is bound to the anNo column and anNo to anSubNo, so this returns that animal's lines
    // with that sub number across keys, or an empty list.
    return query("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? AND anSubNo = ?", anQId, anNo);
  }

  // The animal's vaccination line (the first one that carries a vaccinationAnNo): both callers
  // read its vaccinationAnNo to find the vaccination's medicines. Null when the animal has none.
  @Override
  public TreatmentWelneTroRoom findFirstByQId(int anQId) {
    return first(query("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? AND vaccinationAnNo IS NOT NULL ORDER BY anSubNo LIMIT 1", anQId));
  }

  @Override
  public TreatmentWelneTroRoom findOneByQIdNo(int anQId, int anNo) {
    // anQId fills anNo and anNo fills anSubNo. Returns null when no line matches; when several
    // keys hold the pair, it returns whichever row SQLite gives first.
    return first(query("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? AND anSubNo = ? LIMIT 1", anQId, anNo));
  }

  // The line anQId/anNo with the serial rows stored under the same animal and sub number (at
  // most one wrapper, since anNo and anSubNo key the line within a document).
  @Override
  public List<TreatmentBillingWrapper> findByRange(int anQId, int anNo) {
    return withSerials(query("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? AND anSubNo = ? ORDER BY anSubNo", anQId, anNo));
  }

  // Wraps each line with the serial rows stored under its animal and sub number.
  private List<TreatmentBillingWrapper> withSerials(List<TreatmentWelneTroRoom> rows) {
    // Serial rows are fetched with one query per line, through a serial DAO built on the same
    // database.
    final TreatmentWelneTroSerialNoDaoImpl2 serials = new TreatmentWelneTroSerialNoDaoImpl2(db);
    final List<TreatmentBillingWrapper> result = new ArrayList<>();
    for (TreatmentWelneTroRoom row : rows) {
      // findBySubNoAndNo takes the sub number first, then the animal.
      result.add(new TreatmentBillingWrapper(row, serials.findBySubNoAndNo(row.getAnSubNo(), row.getAnNo())));
    }
    return result;
  }

  @Override
  public TreatmentWelneTroRoom findOneByKeyAndSub(Integer anNo, Integer anSubNo) {
    // Same lookup as findOneByQIdNo; a null argument binds NULL, matches no line and yields null.
    return first(query("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? AND anSubNo = ? LIMIT 1", anNo, anSubNo));
  }

  @Override
  public List<TreatmentWelneTroRoom> findByPackAndAnNo(Integer anPack, int anNo) {
    // A null anPack binds NULL, and 'anPack = NULL' matches no line, so items outside a package
    // give an empty list here.
    return query("SELECT * FROM tVt_TreatmentWelneTro WHERE anPack = ? AND anNo = ? ORDER BY anSubNo", anPack, anNo);
  }

  @Override
  public int updatePrices(BigDecimal anPrice, BigDecimal anSalePrice, BigDecimal anRebate, String acVatCode,
      BigDecimal anVat, String acIdent, String acName, int anSubNo) {
    // Matches on anSubNo alone, so the lines of every animal and key that share the sub number
    // take the new prices, ident and name.
    return update("UPDATE tVt_TreatmentWelneTro SET anPrice = ?, anSalePrice = ?, anRebate = ?, acVatCode = ?, anVat = ?, acIdent = ?, acName = ? WHERE anSubNo = ?",
        anPrice, anSalePrice, anRebate, acVatCode, anVat, acIdent, acName, anSubNo);
  }

  @Override
  public int updatePricesWithQty(BigDecimal anQty, BigDecimal anPrice, BigDecimal anSalePrice, BigDecimal anRebate,
      String acVatCode, BigDecimal anVat, String acIdent, String acName, int anSubNo) {
    // As updatePrices, with the quantity written too.
    return update("UPDATE tVt_TreatmentWelneTro SET anQty = ?, anPrice = ?, anSalePrice = ?, anRebate = ?, acVatCode = ?, anVat = ?, acIdent = ?, acName = ? WHERE anSubNo = ?",
        anQty, anPrice, anSalePrice, anRebate, acVatCode, anVat, acIdent, acName, anSubNo);
  }

  @Override
  public int updateItem(String acKey, String acIdent, int isPackage, Integer anPack, BigDecimal anPrice,
      BigDecimal anSalePrice, BigDecimal anRebate, String acVatCode, BigDecimal anVat, String acName) {
    // 'anPack IS ?' lets a null anPack match lines outside any package, where '=' would match
    // none. isPackage is compared as the 0 or 1 it is stored as.
    return update("UPDATE tVt_TreatmentWelneTro SET anPrice = ?, anSalePrice = ?, anRebate = ?, acVatCode = ?, anVat = ?, acName = ? WHERE acKey = ? AND acIdent = ? AND isPackage = ? AND anPack IS ?",
        anPrice, anSalePrice, anRebate, acVatCode, anVat, acName, acKey, acIdent, isPackage, anPack);
  }

  @Override
  public int updateItemWithQty(String acKey, String acIdent, int isPackage, Integer anPack, BigDecimal anQty,
      BigDecimal anPrice, BigDecimal anSalePrice, BigDecimal anRebate, String acVatCode, BigDecimal anVat,
      String acName) {
    // As updateItem, with the quantity written too; returns the lines changed.
    return update("UPDATE tVt_TreatmentWelneTro SET anQty = ?, anPrice = ?, anSalePrice = ?, anRebate = ?, acVatCode = ?, anVat = ?, acName = ? WHERE acKey = ? AND acIdent = ? AND isPackage = ? AND anPack IS ?",
        anQty, anPrice, anSalePrice, anRebate, acVatCode, anVat, acName, acKey, acIdent, isPackage, anPack);
  }

  @Override
  public int removeByAcIdent(String acIdent) {
    // Only the ident's lines whose quantity is NULL or zero are removed; lines that still hold a
    // quantity stay.
    return update("DELETE FROM tVt_TreatmentWelneTro WHERE acIdent = ? AND IFNULL(anQty, 0) = 0", acIdent);
  }

  @Override
  public List<TreatmentWelneTroRoom> getAllIdent(int anNo, String acIdent) {
    return query("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? AND acIdent = ? ORDER BY anSubNo", anNo, acIdent);
  }

  @Override
  public List<TreatmentBillingWrapper> findWrappersByAnNo(int anNo) {
    final List<TreatmentWelneTroRoom> rows = query("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? ORDER BY anSubNo", anNo);
    final TreatmentWelneTroSerialNoDao serialDao = new TreatmentWelneTroSerialNoDaoImpl2(db);
    final List<TreatmentWelneTroSerialNoRoom> serials = new ArrayList<TreatmentWelneTroSerialNoRoom>();
    for (TreatmentWelneTroRoom row : rows) {
      serials.addAll(serialDao.findBySubNoAndNo(row.getAnSubNo(), anNo));
    }
    final List<TreatmentBillingWrapper> result = new ArrayList<TreatmentBillingWrapper>(rows.size());
    for (TreatmentWelneTroRoom row : rows) {
      result.add(new TreatmentBillingWrapper(row, serials));
    }
    return result;
  }

  @Override
  public int nextSubNo(Integer anNo, String acKey) {
    // Example: lines of the animal under the key with sub numbers 1, 2 and 5 give 6; with no
    // lines, MAX is NULL and the result is 1.
    return queryInt("SELECT IFNULL(MAX(anSubNo), 0) + 1 FROM tVt_TreatmentWelneTro WHERE anNo = ? AND acKey = ?", anNo, acKey);
  }

  @Override
  public LiveData observeByQIdRange(int anQId, int anQId2) {
    // BETWEEN includes both ends; when anQId is greater than anQId2, no line matches.
    return observe("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo BETWEEN ? AND ? ORDER BY anNo, anSubNo", anQId, anQId2);
  }

  // Largest package id over all billings of the treatment; 0 when no billing is in a package.
  @Override
  public int maxPackageId() {
    return queryInt("SELECT IFNULL(MAX(anPack), 0) FROM tVt_TreatmentWelneTro");
  }

  @Override
  public Integer maxSubNo(Integer anQId) {
    // MAX yields one row, which is NULL when the animal has no lines; that NULL is returned as
    // null rather than 0.
    final List<Object[]> rows = rows("SELECT MAX(anSubNo) FROM tVt_TreatmentWelneTro WHERE anNo = ?", anQId);
    // rows() keeps integer results as Long, so this cast reads the sub number.
    return rows.isEmpty() || rows.get(0)[0] == null ? null : ((Long) rows.get(0)[0]).intValue();
  }

  // Fills the department only while it is empty, so a value already set stays.
  @Override
  public int updateDept(String acDept, int anNo, int anSubNo, String acKey, String acIdent) {
    return update("UPDATE tVt_TreatmentWelneTro SET acDept = ? WHERE IFNULL(acDept, '') = '' AND anNo = ? AND anSubNo = ? AND acKey = ? AND acIdent = ?",
        acDept, anNo, anSubNo, acKey, acIdent);
  }

  @Override
  public int updateCostDrv(String acCostDrv, int anNo, int anSubNo, String acKey, String acIdent) {
    // The same fill-only-when-empty rule as updateDept, applied to the cost driver.
    return update("UPDATE tVt_TreatmentWelneTro SET acCostDrv = ? WHERE IFNULL(acCostDrv, '') = '' AND anNo = ? AND anSubNo = ? AND acKey = ? AND acIdent = ?",
        acCostDrv, anNo, anSubNo, acKey, acIdent);
  }

  @Override
  public String lookupName(String acIdent) {
    // With no ORDER BY, the first of the ident's rows in SQLite's scan order supplies the name;
    // returns null when the ident has no line.
    return queryString("SELECT acName FROM tVt_TreatmentWelneTro WHERE acIdent = ? LIMIT 1", acIdent);
  }

  @Override
  public String lookupUm(String acIdent) {
    // As lookupName, for the unit.
    return queryString("SELECT acUm FROM tVt_TreatmentWelneTro WHERE acIdent = ? LIMIT 1", acIdent);
  }

  @Override
  public String lookupDept(String acIdent) {
    // Lines with a null or empty department are skipped, so a department set on any line of the
    // ident is found.
    return queryString("SELECT acDept FROM tVt_TreatmentWelneTro WHERE acIdent = ? AND IFNULL(acDept, '') <> '' LIMIT 1", acIdent);
  }

  @Override
  public String lookupCostDrv(String acIdent) {
    // As lookupDept, for the cost driver.
    return queryString("SELECT acCostDrv FROM tVt_TreatmentWelneTro WHERE acIdent = ? AND IFNULL(acCostDrv, '') <> '' LIMIT 1", acIdent);
  }

  @Override
  public void updateQtyOnNoSerials(BigDecimal newQty, BigDecimal packageQty, List<String> identList) {
    for (String acIdent : identList) {
      // Each ident is its own update and transaction, so a throw stops the loop with the earlier
      // idents already written. anOldQty takes packageQty and anQty takes newQty.
      update("UPDATE tVt_TreatmentWelneTro SET anOldQty = ?, anQty = ? WHERE acIdent = ?", packageQty, newQty, acIdent);
    }
  }

  @Override
  public void updateQtyOnNoSerials(BigDecimal newQty, List<String> identList) {
    for (String acIdent : identList) {
      // Here anOldQty and anQty both take newQty.
      update("UPDATE tVt_TreatmentWelneTro SET anOldQty = ?, anQty = ? WHERE acIdent = ?", newQty, newQty, acIdent);
    }
  }

  @Override
  public List findByAnQId(Integer anQId) {
    // The same rows as findByAnNo, without the serial rows.
    return query("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo = ? ORDER BY anSubNo", anQId);
  }

  // Writes the value and the time onto the ident's lines of the key; returns the lines changed.
  @Override
  public int updateValueByKeyAndIdent(String acKey, String acIdent, LocalDateTime currentDate, BigDecimal anValue) {
    // currentDate is stored in the converters' string form.
    return update("UPDATE tVt_TreatmentWelneTro SET anValue = ?, adIdentDateTime = ? WHERE acKey = ? AND acIdent = ?",
        anValue, currentDate, acKey, acIdent);
  }

  // The lines of the listed animals (anNo values) under sub number anNoActive.
  @Override
  public List<TreatmentWelneTroRoom> findByAnNosAndSubNo(List billings, Integer anNoActive) {
    return inAnimals("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo IN (%s) AND anSubNo = ? ORDER BY anNo, anSubNo", billings, anNoActive);
  }

  // The lines of the listed animals that belong to vaccination anNoActive.
  @Override
  public List<TreatmentWelneTroRoom> loadBatch(List list, Integer anNoActive) {
    return inAnimals("SELECT DISTINCT * FROM tVt_TreatmentWelneTro WHERE anNo IN (%s) AND vaccinationAnNo = ? ORDER BY anSubNo", list, anNoActive);
  }

  // The lines of the listed animals in package anNoActive.
  @Override
  public List<TreatmentWelneTroRoom> findByAnNosAndPack(List billings, Integer anNoActive) {
    return inAnimals("SELECT * FROM tVt_TreatmentWelneTro WHERE anNo IN (%s) AND anPack = ? ORDER BY anNo, anSubNo", billings, anNoActive);
  }

  // Fills %s with one placeholder per listed anNo; the last argument binds the trailing "?".
  private List<TreatmentWelneTroRoom> inAnimals(String sql, List anNos, Integer value) {
    final StringBuilder marks = new StringBuilder();
    final Object[] args = new Object[anNos.size() + 1];
    for (int i = 0; i < anNos.size(); i++) {
      marks.append(i == 0 ? "?" : ",?");
      args[i] = anNos.get(i);
    }
    args[anNos.size()] = value;
    // Example: anNos [4, 7] and value 2 turn 'IN (%s)' into 'IN (?,?)' with args [4, 7, 2]. An
    // empty list gives 'IN ()', which SQLite accepts and which matches no row.
    return query(String.format(sql, marks), args);
  }

  @Override
  public void deleteBatch(List billings, Integer anNoActive) {
    // One outer transaction wraps the per-line deletes, so either all of the lines go or, if one
    // delete throws, none do.
    db.beginTransaction();
    try {
      // moveTo first moves each line to animal anNoActive when that is not null, so the delete
      // targets that animal's line with the same acKey and anSubNo.
      for (TreatmentWelneTroRoom row : moveTo(billings, anNoActive)) {
        update("DELETE FROM tVt_TreatmentWelneTro WHERE acKey = ? AND anNo = ? AND anSubNo = ?", row.getAcKey(), row.getAnNo(), row.getAnSubNo());
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Lines with a quantity are stored (insert or replace); lines without one are removed.
  @Override
  public void processBatch(List billings, Integer anNoActive) {
    final List<TreatmentWelneTroRoom> keep = new ArrayList<TreatmentWelneTroRoom>();
    final List<TreatmentWelneTroRoom> drop = new ArrayList<TreatmentWelneTroRoom>();
    // Rows are reassigned to anNoActive before the split; a line with a zero quantity goes to
    // drop.
    for (TreatmentWelneTroRoom row : moveTo(billings, anNoActive)) {
      (row.getAnQty().signum() != 0 ? keep : drop).add(row);
    }
    db.beginTransaction();
    try {
      // insert and deleteBatch open nested transactions inside this one, so the stores and
      // removals commit together. deleteBatch applies moveTo again, which leaves the already moved
      // rows unchanged.
      insert(keep);
      deleteBatch(drop, anNoActive);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateOne(TreatmentWelneTroRoom billing) {
    final Object[] values = values(billing);
    final Object[] args = new Object[values.length];
    // Rotates the 27 values so the SET columns (values 3 to 26) come first and the key (values 0
    // to 2) fills the three WHERE placeholders: args[0] = values[3], args[23] = values[26], and
    // args[24..26] = values[0..2].
    System.arraycopy(values, 3, args, 0, values.length - 3);
    System.arraycopy(values, 0, args, values.length - 3, 3);
    update(UPDATE, args);
  }

  @Override
  public void insertAll(TreatmentWelneTroRoom... billings) {
    final List<TreatmentWelneTroRoom> rows = new ArrayList<TreatmentWelneTroRoom>();
    Collections.addAll(rows, billings);
    // All the given lines are written in one transaction.
    insert(rows);
  }

  // The lines that belong to a package.
  @Override
  public List filterPacked(List list) {
    // Order is kept; an element that is not a TreatmentWelneTroRoom throws ClassCastException.
    final List<TreatmentWelneTroRoom> result = new ArrayList<TreatmentWelneTroRoom>();
    for (Object o : list) {
      if (((TreatmentWelneTroRoom) o).getAnPack() != null) {
        result.add((TreatmentWelneTroRoom) o);
      }
    }
    return result;
  }

  @Override
  public void insertList(ArrayList list) {
    // A non-TreatmentWelneTroRoom element throws ClassCastException once insert reaches it. The
    // transaction has already begun at that point, so nothing from the list is committed.
    insert((List<TreatmentWelneTroRoom>) list);
  }

  @Override
  public void insertOne(TreatmentWelneTroRoom billing) {
    // A one-element list, so the line takes the same INSERT OR REPLACE path.
    insert(Collections.singletonList(billing));
  }

  // Removes the one line with this line's key (acKey, anNo, anSubNo).
  @Override
  public void deleteOne(TreatmentWelneTroRoom billing) {
    update("DELETE FROM tVt_TreatmentWelneTro WHERE acKey = ? AND anNo = ? AND anSubNo = ?", billing.getAcKey(), billing.getAnNo(), billing.getAnSubNo());
  }

  // Removes the ident's lines of the key stamped before dtLastChanged.
  @Override
  public int deleteBefore(String acKey, String acIdent, LocalDateTime dtLastChanged) {
    // Both adIdentDateTime and dtLastChanged are compared as the converters' strings, so '<' is a
    // text comparison. A line with a NULL stamp never matches and stays.
    return update("DELETE FROM tVt_TreatmentWelneTro WHERE acKey = ? AND acIdent = ? AND adIdentDateTime < ?", acKey, acIdent, dtLastChanged);
  }

  @Override
  public void deleteByKey(String acKey) {
    // Removes every line of the key, across animals and sub numbers.
    update("DELETE FROM tVt_TreatmentWelneTro WHERE acKey = ?", acKey);
  }

  /**
   * Casts each element to a line and, when anNoActive is not null, overwrites its anNo in place,
   * so the caller's objects change too; a null anNoActive leaves anNo as it is. The returned list
   * holds the same objects in the same order.
   */
  private List<TreatmentWelneTroRoom> moveTo(List billings, Integer anNoActive) {
    final List<TreatmentWelneTroRoom> rows = new ArrayList<TreatmentWelneTroRoom>();
    for (Object o : billings) {
      final TreatmentWelneTroRoom row = (TreatmentWelneTroRoom) o;
      if (anNoActive != null) {
        row.setAnNo(anNoActive);
      }
      rows.add(row);
    }
    return rows;
  }

  private void insert(List<TreatmentWelneTroRoom> rows) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // One compiled statement is reused for every row; bind rewrites all 27 positions each time,
      // so no value carries over from the previous row.
      final SupportSQLiteStatement stmt = db.compileStatement(INSERT);
      for (TreatmentWelneTroRoom row : rows) {
        bind(stmt, values(row));
        stmt.executeInsert();
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  private Object[] values(TreatmentWelneTroRoom row) {
    // bind binds index i to parameter i + 1, following the INSERT column order; UPDATE and
    // updateOne depend on acKey, anNo and anSubNo sitting at 0 to 2.
    final Object[] args = new Object[27];
    args[0] = row.getAcKey();
    args[1] = row.getAnNo();
    args[2] = row.getAnSubNo();
    args[3] = row.getAcIdent();
    args[4] = row.getAcName();
    args[5] = row.getAnQty();
    args[6] = row.getAnPrice();
    args[7] = row.getAnRebate();
    args[8] = row.getAcVatCode();
    args[9] = row.getAnVat();
    args[10] = row.getAnVatBase();
    args[11] = row.getAnVatAmount();
    args[12] = row.getAnForPay();
    args[13] = row.getAnValue();
    args[14] = row.getAnRebateValue();
    args[15] = row.getAnInsuranceValue();
    args[16] = row.getAnPack();
    args[17] = row.getAcUm();
    args[18] = row.getQtyRequired();
    args[19] = row.getAnSalePrice();
    args[20] = row.getAnOldQty();
    // bind writes this as 1 or 0, and read turns it back into isPackage != 0.
    args[21] = row.isPackage();
    args[22] = row.getAcCostDrv();
    args[23] = row.getAcDept();
    args[24] = row.getVaccinationAnNo();
    args[25] = row.getAdIdentDateTime();
    args[26] = row.getAbMedicineIPV();
    return args;
  }

  // The item's allocated quantity is what the billing rows of that ident hold.
  @Override
  public int updateQtyByIdent(String acIdent) {
    // Example: lines of the ident holding 2 and 3 set the item's anQtyAllocated to 5, and no lines
    // set it to 0. The ident is bound twice, once for the subquery and once for the outer WHERE.
    return update("UPDATE tHE_SetItem SET anQtyAllocated = (SELECT IFNULL(SUM(anQty), 0) FROM tVt_TreatmentWelneTro WHERE acIdent = ?) WHERE acIdent = ?",
        acIdent, acIdent);
  }

  // Every row of the group (anSubNo) takes the group's quantity, price, rebate and VAT.
  @Override
  public void updateGroupValues(BigDecimal anQty, BigDecimal anPrice, BigDecimal anRebate, String acVatCode, BigDecimal anVat, int anSubNo) {
    update("UPDATE tVt_TreatmentWelneTro SET anQty = ?, anPrice = ?, anRebate = ?, acVatCode = ?, anVat = ? WHERE anSubNo = ?",
        anQty, anPrice, anRebate, acVatCode, anVat, anSubNo);
  }

  // As updateGroupValues, with the rows' quantities left as they are.
  @Override
  public void updateGroupPrices(BigDecimal anPrice, BigDecimal anRebate, String acVatCode, BigDecimal anVat, int anSubNo) {
    update("UPDATE tVt_TreatmentWelneTro SET anPrice = ?, anRebate = ?, acVatCode = ?, anVat = ? WHERE anSubNo = ?",
        anPrice, anRebate, acVatCode, anVat, anSubNo);
  }

  @Override
  public int deleteByAnNosAndSubNo(List<Integer> anNos, Integer anSubNo) {
    // Deletes the listed animals' lines that have sub number anSubNo.
    return deleteByAnNos("anSubNo", anNos, anSubNo);
  }

  @Override
  public int deleteByAnNosAndPack(List<Integer> anNos, Integer anPack) {
    return deleteByAnNos("anPack", anNos, anPack);
  }

  @Override
  public int maxPack() {
    // queryInt reads a NULL (no packaged line) as 0.
    return queryInt("SELECT MAX(anPack) FROM tVt_TreatmentWelneTro");
  }

  // A null value or an empty list deletes nothing, as "= NULL" and "IN ()" match no row.
  private int deleteByAnNos(String column, List<Integer> anNos, Integer value) {
    if (anNos == null || anNos.isEmpty() || value == null) {
      return 0;
    }
    // Only the fixed column names from the two callers are concatenated into the SQL; all the
    // values are bound.
    final StringBuilder sql = new StringBuilder("DELETE FROM tVt_TreatmentWelneTro WHERE " + column + " = ? AND anNo IN (");
    final Object[] args = new Object[anNos.size() + 1];
    // Unlike in inAnimals, the column value binds first here. Example: anPack 2 with anNos [3, 8]
    // gives 'anPack = ? AND anNo IN (?,?)' with args [2, 3, 8].
    args[0] = value;
    for (int i = 0; i < anNos.size(); i++) {
      sql.append(i == 0 ? "?" : ",?");
      args[i + 1] = anNos.get(i);
    }
    sql.append(")");
    return update(sql.toString(), args);
  }

  private int update(String sql, Object... args) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = db.compileStatement(sql);
    // Each statement runs in its own transaction. Inside an outer transaction it nests, and a
    // throw here marks the outer one failed.
    db.beginTransaction();
    try {
      bind(stmt, args);
      // Returns the rows changed or deleted, which is why the DELETE methods also run through
      // here.
      final int changed = stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return changed;
    } finally {
      db.endTransaction();
    }
  }

  private void bind(SupportSQLiteProgram stmt, Object[] args) {
    for (int i = 0; i < args.length; i++) {
      // BigDecimal goes through converters.toLong, LocalDateTime through the converters' string
      // form, and Boolean becomes 1 or 0; anything else binds as itself.
      final Object arg = args[i] instanceof BigDecimal ? converters.toLong((BigDecimal) args[i])
          : args[i] instanceof LocalDateTime ? converters.fromLocalDateTimeToString((LocalDateTime) args[i])
          : args[i] instanceof Boolean ? (Object) (((Boolean) args[i]) ? 1L : 0L) : args[i];
      // null binds NULL; any Number, including the converted ones, binds as a long; strings and
      // other objects bind as their toString().
      if (arg == null) {
        stmt.bindNull(i + 1);
      } else if (arg instanceof Number) {
        stmt.bindLong(i + 1, ((Number) arg).longValue());
      } else {
        stmt.bindString(i + 1, arg.toString());
      }
    }
  }

  private RoomSQLiteQuery statement(String sql, Object... args) {
    // Acquires a pooled RoomSQLiteQuery sized for the argument count; query and rows release it
    // once they are done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bind(_statement, args);
    return _statement;
  }

  private List<TreatmentWelneTroRoom> query(String sql, Object... args) {
    db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = statement(sql, args);
    try {
      return read(_statement);
    } finally {
      // Releasing returns the statement to Room's pool after the cursor has been read.
      _statement.release();
    }
  }

  private LiveData<List<TreatmentWelneTroRoom>> observe(String sql, Object... args) {
    final RoomSQLiteQuery _statement = statement(sql, args);
    // createLiveData reruns the Callable whenever TABLE is invalidated while the LiveData is
    // active; false means the query does not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {TABLE}, false, new Callable<List<TreatmentWelneTroRoom>>() {
      @Override
      public List<TreatmentWelneTroRoom> call() {
        return read(_statement);
      }
    });
  }

  private List<TreatmentWelneTroRoom> read(RoomSQLiteQuery _statement) {
    // The cursor is closed in finally, even when a column lookup throws.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<TreatmentWelneTroRoom> _result = new ArrayList<TreatmentWelneTroRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentWelneTroRoom _item = new TreatmentWelneTroRoom();
    // Every column is looked up by name, so a result that lacks one throws
    // IllegalArgumentException; NULL text columns stay null.
    _item.setAcKey(_cursor.isNull(_cursor.getColumnIndexOrThrow("acKey")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("acKey")));
    _item.setAnNo(_cursor.getInt(_cursor.getColumnIndexOrThrow("anNo")));
    _item.setAnSubNo(_cursor.getInt(_cursor.getColumnIndexOrThrow("anSubNo")));
    _item.setAcIdent(_cursor.isNull(_cursor.getColumnIndexOrThrow("acIdent")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("acIdent")));
    _item.setAcName(_cursor.isNull(_cursor.getColumnIndexOrThrow("acName")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("acName")));
    // Amounts go through decimal(), so a NULL quantity or price reads as BigDecimal.ZERO, not
    // null.
    _item.setAnQty(decimal(_cursor, _cursor.getColumnIndexOrThrow("anQty")));
    _item.setAnPrice(decimal(_cursor, _cursor.getColumnIndexOrThrow("anPrice")));
    _item.setAnRebate(decimal(_cursor, _cursor.getColumnIndexOrThrow("anRebate")));
    _item.setAcVatCode(_cursor.isNull(_cursor.getColumnIndexOrThrow("acVatCode")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("acVatCode")));
    _item.setAnVat(decimal(_cursor, _cursor.getColumnIndexOrThrow("anVat")));
    _item.setAnVatBase(decimal(_cursor, _cursor.getColumnIndexOrThrow("anVatBase")));
    _item.setAnVatAmount(decimal(_cursor, _cursor.getColumnIndexOrThrow("anVatAmount")));
    _item.setAnForPay(decimal(_cursor, _cursor.getColumnIndexOrThrow("anForPay")));
    _item.setAnValue(decimal(_cursor, _cursor.getColumnIndexOrThrow("anValue")));
    _item.setAnRebateValue(decimal(_cursor, _cursor.getColumnIndexOrThrow("anRebateValue")));
    _item.setAnInsuranceValue(decimal(_cursor, _cursor.getColumnIndexOrThrow("anInsuranceValue")));
    _item.setAnPack(_cursor.isNull(_cursor.getColumnIndexOrThrow("anPack")) ? null : Integer.valueOf(_cursor.getInt(_cursor.getColumnIndexOrThrow("anPack"))));
    _item.setAcUm(_cursor.isNull(_cursor.getColumnIndexOrThrow("acUm")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("acUm")));
    _item.setQtyRequired(decimal(_cursor, _cursor.getColumnIndexOrThrow("qtyRequired")));
    _item.setAnSalePrice(decimal(_cursor, _cursor.getColumnIndexOrThrow("anSalePrice")));
    _item.setAnOldQty(decimal(_cursor, _cursor.getColumnIndexOrThrow("anOldQty")));
    // Any non-zero stored value reads as true.
    _item.setPackage(_cursor.getInt(_cursor.getColumnIndexOrThrow("isPackage")) != 0);
    _item.setAcCostDrv(_cursor.isNull(_cursor.getColumnIndexOrThrow("acCostDrv")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("acCostDrv")));
    _item.setAcDept(_cursor.isNull(_cursor.getColumnIndexOrThrow("acDept")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("acDept")));
    _item.setVaccinationAnNo(_cursor.isNull(_cursor.getColumnIndexOrThrow("vaccinationAnNo")) ? null : Integer.valueOf(_cursor.getInt(_cursor.getColumnIndexOrThrow("vaccinationAnNo"))));
    _item.setAdIdentDateTime(converters.fromStringToLocalDateTime(_cursor.isNull(_cursor.getColumnIndexOrThrow("adIdentDateTime")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("adIdentDateTime"))));
    _item.setAbMedicineIPV(_cursor.getInt(_cursor.getColumnIndexOrThrow("abMedicineIPV")) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private BigDecimal decimal(Cursor _cursor, int index) {
    // converters.fromLong is the inverse of the toLong used in bind; a NULL column, or a null from
    // the converter, becomes BigDecimal.ZERO.
    final BigDecimal value = converters.fromLong(_cursor.isNull(index) ? null : _cursor.getLong(index));
    return value != null ? value : BigDecimal.ZERO;
  }

  private List<Object[]> rows(String sql, Object... args) {
    db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = statement(sql, args);
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Object[]> _result = new ArrayList<Object[]>();
      while (_cursor.moveToNext()) {
        // Only the first column is read: text stays a String, and anything else is read with
        // getLong.
        _result.add(new Object[] {_cursor.isNull(0) ? null : (_cursor.getType(0) == Cursor.FIELD_TYPE_STRING ? (Object) _cursor.getString(0) : (Object) _cursor.getLong(0))});
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int queryInt(String sql, Object... args) {
    final List<Object[]> rows = rows(sql, args);
    // No row or a NULL result gives 0, so an absent MAX or SUM reads as 0.
    return rows.isEmpty() || rows.get(0)[0] == null ? 0 : ((Number) rows.get(0)[0]).intValue();
  }

  private BigDecimal queryDecimal(String sql, Object... args) {
    final List<Object[]> rows = rows(sql, args);
    // A NULL SUM gives BigDecimal.ZERO; any other result is treated as a stored long and converted
    // back with fromLong.
    return rows.isEmpty() || rows.get(0)[0] == null ? BigDecimal.ZERO : converters.fromLong(((Number) rows.get(0)[0]).longValue());
  }

  private String queryString(String sql, Object... args) {
    final List<Object[]> rows = rows(sql, args);
    // No row or a NULL result gives null; a numeric result comes back as its decimal text.
    return rows.isEmpty() || rows.get(0)[0] == null ? null : rows.get(0)[0].toString();
  }

  private static TreatmentWelneTroRoom first(List<TreatmentWelneTroRoom> rows) {
    // Returns null for an empty list, otherwise the first row in the query's order.
    return rows.isEmpty() ? null : rows.get(0);
  }
}
