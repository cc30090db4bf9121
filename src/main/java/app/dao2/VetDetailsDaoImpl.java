/*
 * Stores and reads a single vet settings record in vTv_Veterinarian through Room. The constructor
 * prepares two reusable statements on the shared database handle: a replace-on-conflict insert
 * that binds positions 1 to 100, and a delete of every row. The writes, insert and deleteAll, each
 * run in their own transaction. Every read funnels into two private helpers: query maps whole rows
 * through read, and queryInt pulls a single integer. The LiveData getters wrap those same reads in
 * callables that the invalidation tracker re-runs after changes to the table, so observers see
 * each write.
 */
package app.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import si.ralsaren.vet.db_room.model.VetDetailsRoom;

/**
 * Reads and writes the signed-in vet's row in vTv_Veterinarian. The server sends one row; the
 * single-row reads take the first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VetDetailsDaoImpl implements VetDetailsDao {
  // Shared handle that every method goes through: transactions for the writes, cursors for the
  // reads, and the invalidation tracker behind the LiveData getters. Both statement holders below
  // are built against this same instance, so they always act on the same database file.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text together with the binder that copies one VetDetailsRoom into
  // it. Within this class, insert is the only caller.
  private final EntityInsertionAdapter<VetDetailsRoom> __insertionAdapterOfVetDetailsRoom;

  // Reusable DELETE statement. Each acquire must be paired with a release, as deleteAll does in
  // its finally block, so the compiled statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the two statement holders and keeps the handle; no SQL runs while constructing.
  // The passed database must be the one that contains vTv_Veterinarian, because every statement
  // and query here is prepared against it.
  public VetDetailsDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVetDetailsRoom = new EntityInsertionAdapter<VetDetailsRoom>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a stored one on the table's primary key or a
        // unique constraint deletes the old row and inserts this one. Saving the record again
        // therefore overwrites it instead of throwing. The order of the column list fixes which
        // placeholder position each value must go to in bind.
        return "INSERT OR REPLACE INTO `vTv_Veterinarian` (`anVetID`,`anUserId`,`acWorker`,`acName`,`acIDCode`,`acVetenerianCode`,`acCompamyCode`,`acOurCompany`,`acCompanyPrtTextA`,`acCompanyPrtTextB`,`acCurrency`,`acDept`,`acCostDrvVet`,`anCurrentYear`,`anLastInvoNo`,`anLastTreatNo`,`anFiscalNumber`,`anTaxPayer`,`acAutoInvoSerialNo`,`acStockInMinus`,`acTransferIdentsNoQty`,`acDocTypeMobileInv`,`acDocTypeTreatment`,`acCashDocType`,`acMobileInvWarehouse`,`acWorkPlace`,`acFiscalDevice`,`acFiscalMark1`,`acFiscalMark2`,`anDocKeyLenYear`,`anDocKeyLenDocType`,`anDocKeyLenNumber`,`anInsemCertNum`,`anRptInsemCertNum`,`anVetInsemGONumTo`,`anVetRptInsemGONumTo`,`insemGoNext`,`insemRptGoNext`,`insemGoLast`,`insemRptGoLast`,`acAllPaymet`,`acPayMethod`,`acIncludedPaymet`,`acDocTypeIssue`,`anLastDeliveryNo`,`anRoundValue`,`acFiscalServer`,`anRptInsemCertNumPig`,`anInsemCertNumPig`,`anVetInsemPigGONumTo`,`anVetRptInsemPigGONumTo`,`insemPigGONext`,`insemRptPigGONext`,`roundDecInvoice`,`roundDecIusse`,`roundValueOCDecInvoice`,`roundValueOCDecIusse`,`acForeigner`,`acCompanyOIB`,`acSignature`,`acLocalization`,`abDeviceExists`,`abIsDeviceActive`,`abPrintMobileInsemSeparately`,`abInsemCalvDestinyRequired`,`abInsemCalvingDateRequired`,`acCompanyImage`,`acDocTypeName`,`acAllowZeroTotal`,`acInsemPrefix`,`acRptInsemPrefix`,`acChangeTaxForMPC`,`acVetDocTypeTransfer`,`acVetWarehouseTransfer`,`anLastWarehouseTransferNo`,`acDutyIdent`,`anDutyPercent`,`acInsuranceSubject1`,`anAnimalCategoryBullQId`,`anAnimalCategoryHeiferQId`,`anAnimalCategoryCowQId`,`anAnimalCategoryCowMonths`,`acEmailBody`,`acInvoiceNote`,`acInvoiceDefNote`,`acIssueNote`,`acIssueDefNote`,`acTreatmentNote`,`acTreatmentDefNote`,`acUPNRFCode`,`acIBAN`,`NPZiro`,`acAddress`,`acPost`,`acAutomaticallyBillByPackets`,`acAnimalRequiredFields`,`acDutyIdentSmallPractice`,`anDutyPercentSmallPractice`,`acCompamyPin`,`acVetenerianPin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VetDetailsRoom value) {
        // Worked case: a record with anVetID 7 binds 7 at position 1. With anVetID unset, position
        // 1 gets NULL, and what the table then does with it depends on its declaration.
        if (value.getAnVetID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnVetID());
        }
        if (value.getAnUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAnUserId());
        }
        // The text columns start at position 3. An empty string is bound as it is and stays
        // distinct from NULL, which only an unset value produces.
        if (value.getAcWorker() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcWorker());
        }
        if (value.getAcName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcName());
        }
        if (value.getAcIDCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcIDCode());
        }
        if (value.getAcVetenerianCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcVetenerianCode());
        }
        if (value.getAcCompamyCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAcCompamyCode());
        }
        if (value.getAcOurCompany() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcOurCompany());
        }
        if (value.getAcCompanyPrtTextA() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcCompanyPrtTextA());
        }
        if (value.getAcCompanyPrtTextB() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAcCompanyPrtTextB());
        }
        if (value.getAcCurrency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAcCurrency());
        }
        if (value.getAcDept() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAcDept());
        }
        if (value.getAcCostDrvVet() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcCostDrvVet());
        }
        // Positions 14 to 18 switch back to numbers. If one of these getters changes type,
        // bindLong here and getInt in read must change together, or the value will not come back
        // the way it was stored.
        if (value.getAnCurrentYear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAnCurrentYear());
        }
        if (value.getAnLastInvoNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getAnLastInvoNo());
        }
        if (value.getAnLastTreatNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAnLastTreatNo());
        }
        if (value.getAnFiscalNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAnFiscalNumber());
        }
        if (value.getAnTaxPayer() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAnTaxPayer());
        }
        // Position 19 returns to text and runs through 29. Mixing bindLong and bindString by
        // position only works while each index matches the column named at the same place in the
        // INSERT list.
        if (value.getAcAutoInvoSerialNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAcAutoInvoSerialNo());
        }
        if (value.getAcStockInMinus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAcStockInMinus());
        }
        if (value.getAcTransferIdentsNoQty() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAcTransferIdentsNoQty());
        }
        if (value.getAcDocTypeMobileInv() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAcDocTypeMobileInv());
        }
        if (value.getAcDocTypeTreatment() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAcDocTypeTreatment());
        }
        if (value.getAcCashDocType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAcCashDocType());
        }
        if (value.getAcMobileInvWarehouse() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAcMobileInvWarehouse());
        }
        if (value.getAcWorkPlace() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAcWorkPlace());
        }
        if (value.getAcFiscalDevice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAcFiscalDevice());
        }
        if (value.getAcFiscalMark1() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAcFiscalMark1());
        }
        if (value.getAcFiscalMark2() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAcFiscalMark2());
        }
        // Positions 30 to 32 hold whole numbers. They are written exactly as the record holds
        // them, with no range check in this class.
        if (value.getAnDocKeyLenYear() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getAnDocKeyLenYear());
        }
        if (value.getAnDocKeyLenDocType() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getAnDocKeyLenDocType());
        }
        if (value.getAnDocKeyLenNumber() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getAnDocKeyLenNumber());
        }
        // Despite their numeric-looking prefix, anInsemCertNum and anRptInsemCertNum at positions
        // 33 and 34 are bound as text, and read takes them back with getString. Changing one side
        // without the other would break the round trip.
        if (value.getAnInsemCertNum() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAnInsemCertNum());
        }
        if (value.getAnRptInsemCertNum() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAnRptInsemCertNum());
        }
        // Positions 35 to 40 are plain numbers. The Next and Last pairs are stored as given, and
        // none is checked against another here.
        if (value.getAnVetInsemGONumTo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getAnVetInsemGONumTo());
        }
        if (value.getAnVetRptInsemGONumTo() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getAnVetRptInsemGONumTo());
        }
        if (value.getInsemGoNext() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getInsemGoNext());
        }
        if (value.getInsemRptGoNext() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getInsemRptGoNext());
        }
        if (value.getInsemGoLast() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getInsemGoLast());
        }
        if (value.getInsemRptGoLast() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getInsemRptGoLast());
        }
        // Positions 41 to 44 are text and position 45 is a number. Each is copied independently,
        // so a partially filled record still inserts, with NULL wherever a getter returns null.
        if (value.getAcAllPaymet() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAcAllPaymet());
        }
        if (value.getAcPayMethod() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAcPayMethod());
        }
        if (value.getAcIncludedPaymet() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAcIncludedPaymet());
        }
        if (value.getAcDocTypeIssue() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAcDocTypeIssue());
        }
        if (value.getAnLastDeliveryNo() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getAnLastDeliveryNo());
        }
        if (value.getAnRoundValue() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getAnRoundValue());
        }
        if (value.getAcFiscalServer() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getAcFiscalServer());
        }
        // Position 48 takes anRptInsemCertNumPig and position 49 takes anInsemCertNumPig, matching
        // their order in the column list. Swapping these bind calls without swapping the names in
        // the INSERT would store each value in the other's column.
        if (value.getAnRptInsemCertNumPig() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getAnRptInsemCertNumPig());
        }
        if (value.getAnInsemCertNumPig() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getAnInsemCertNumPig());
        }
        if (value.getAnVetInsemPigGONumTo() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getAnVetInsemPigGONumTo());
        }
        if (value.getAnVetRptInsemPigGONumTo() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getAnVetRptInsemPigGONumTo());
        }
        if (value.getInsemPigGONext() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, value.getInsemPigGONext());
        }
        if (value.getInsemRptPigGONext() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, value.getInsemRptPigGONext());
        }
        // Positions 54 to 57 are whole numbers bound through bindLong. Only integral values can
        // reach these columns through this binder.
        if (value.getRoundDecInvoice() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, value.getRoundDecInvoice());
        }
        if (value.getRoundDecIusse() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, value.getRoundDecIusse());
        }
        if (value.getRoundValueOCDecInvoice() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, value.getRoundValueOCDecInvoice());
        }
        if (value.getRoundValueOCDecIusse() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, value.getRoundValueOCDecIusse());
        }
        if (value.getAcForeigner() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getAcForeigner());
        }
        if (value.getAcCompanyOIB() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getAcCompanyOIB());
        }
        if (value.getAcSignature() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getAcSignature());
        }
        if (value.getAcLocalization() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getAcLocalization());
        }
        // The ab-prefixed values at positions 62 to 66 are stored as integers through bindLong
        // rather than as a separate boolean type. read restores them with getInt, so callers
        // compare them against numbers.
        if (value.getAbDeviceExists() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindLong(62, value.getAbDeviceExists());
        }
        if (value.getAbIsDeviceActive() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindLong(63, value.getAbIsDeviceActive());
        }
        if (value.getAbPrintMobileInsemSeparately() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindLong(64, value.getAbPrintMobileInsemSeparately());
        }
        if (value.getAbInsemCalvDestinyRequired() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindLong(65, value.getAbInsemCalvDestinyRequired());
        }
        if (value.getAbInsemCalvingDateRequired() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindLong(66, value.getAbInsemCalvingDateRequired());
        }
        // Position 67 binds acCompanyImage as an ordinary string, whatever its length. Its full
        // text is written on every insert and read back whenever read maps a row.
        if (value.getAcCompanyImage() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getAcCompanyImage());
        }
        if (value.getAcDocTypeName() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getAcDocTypeName());
        }
        if (value.getAcAllowZeroTotal() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getAcAllowZeroTotal());
        }
        if (value.getAcInsemPrefix() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getAcInsemPrefix());
        }
        if (value.getAcRptInsemPrefix() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getAcRptInsemPrefix());
        }
        if (value.getAcChangeTaxForMPC() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getAcChangeTaxForMPC());
        }
        if (value.getAcVetDocTypeTransfer() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getAcVetDocTypeTransfer());
        }
        if (value.getAcVetWarehouseTransfer() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getAcVetWarehouseTransfer());
        }
        if (value.getAnLastWarehouseTransferNo() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindLong(75, value.getAnLastWarehouseTransferNo());
        }
        // acDutyIdent at position 76 is text. The duty percent that follows at 77 goes through
        // bindLong, so only whole-number percentages pass through this path.
        if (value.getAcDutyIdent() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getAcDutyIdent());
        }
        if (value.getAnDutyPercent() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindLong(77, value.getAnDutyPercent());
        }
        if (value.getAcInsuranceSubject1() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getAcInsuranceSubject1());
        }
        // Positions 79 to 82 are numeric. A null in any of them becomes SQL NULL, and read then
        // leaves the matching field untouched.
        if (value.getAnAnimalCategoryBullQId() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindLong(79, value.getAnAnimalCategoryBullQId());
        }
        if (value.getAnAnimalCategoryHeiferQId() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindLong(80, value.getAnAnimalCategoryHeiferQId());
        }
        if (value.getAnAnimalCategoryCowQId() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindLong(81, value.getAnAnimalCategoryCowQId());
        }
        if (value.getAnAnimalCategoryCowMonths() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindLong(82, value.getAnAnimalCategoryCowMonths());
        }
        // Positions 83 to 89 carry the note and body texts. They go through bindString unchanged,
        // with no trimming or length limit applied in this class.
        if (value.getAcEmailBody() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getAcEmailBody());
        }
        if (value.getAcInvoiceNote() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getAcInvoiceNote());
        }
        if (value.getAcInvoiceDefNote() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getAcInvoiceDefNote());
        }
        if (value.getAcIssueNote() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getAcIssueNote());
        }
        if (value.getAcIssueDefNote() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getAcIssueDefNote());
        }
        if (value.getAcTreatmentNote() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getAcTreatmentNote());
        }
        if (value.getAcTreatmentDefNote() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, value.getAcTreatmentDefNote());
        }
        if (value.getAcUPNRFCode() == null) {
          stmt.bindNull(90);
        } else {
          stmt.bindString(90, value.getAcUPNRFCode());
        }
        if (value.getAcIBAN() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getAcIBAN());
        }
        // NPZiro at position 92 is bound as text, like its neighbours. Its name is used exactly as
        // it stands in the column list and in read.
        if (value.getNPZiro() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, value.getNPZiro());
        }
        if (value.getAcAddress() == null) {
          stmt.bindNull(93);
        } else {
          stmt.bindString(93, value.getAcAddress());
        }
        if (value.getAcPost() == null) {
          stmt.bindNull(94);
        } else {
          stmt.bindString(94, value.getAcPost());
        }
        if (value.getAcAutomaticallyBillByPackets() == null) {
          stmt.bindNull(95);
        } else {
          stmt.bindString(95, value.getAcAutomaticallyBillByPackets());
        }
        if (value.getAcAnimalRequiredFields() == null) {
          stmt.bindNull(96);
        } else {
          stmt.bindString(96, value.getAcAnimalRequiredFields());
        }
        if (value.getAcDutyIdentSmallPractice() == null) {
          stmt.bindNull(97);
        } else {
          stmt.bindString(97, value.getAcDutyIdentSmallPractice());
        }
        // anDutyPercentSmallPractice at position 98 is the last numeric position; the two
        // positions after it are text.
        if (value.getAnDutyPercentSmallPractice() == null) {
          stmt.bindNull(98);
        } else {
          stmt.bindLong(98, value.getAnDutyPercentSmallPractice());
        }
        if (value.getAcCompamyPin() == null) {
          stmt.bindNull(99);
        } else {
          stmt.bindString(99, value.getAcCompamyPin());
        }
        // Position 100 is the final placeholder. Adding a column means extending the column list,
        // the VALUES placeholders, this binder and read together. Otherwise SQLite rejects the
        // statement, or values land in the wrong columns.
        if (value.getAcVetenerianPin() == null) {
          stmt.bindNull(100);
        } else {
          stmt.bindString(100, value.getAcVetenerianPin());
        }
      }
    };
    // No WHERE clause, so every row is removed. The tracker sees the table change, and the
    // observers re-query: the single-value getters then deliver null and getVeterinarians an empty
    // list.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM vTv_Veterinarian";
      }
    };
  }

  // Empty because every column maps directly to a long or a string when binding and reading. This
  // class therefore needs no type converters registered on the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the single insert in its own transaction. If binding or executing throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back. If the caller
  // already holds a transaction, this one nests inside it and commits only with the outer one.
  @Override
  public void insert(final VetDetailsRoom vetDetails) {
    // Throws when a suspending transaction is in progress, instead of running this blocking write
    // inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, runs bind for this record, executes it and
      // hands the statement back for the next insert.
      __insertionAdapterOfVetDetailsRoom.insert(vetDetails);
      __db.setTransactionSuccessful();
    } finally {
      // Always reached, so the transaction is closed on success and on failure alike.
      __db.endTransaction();
    }
  }

  @Override
  public VetDetailsRoom getData() {
    final List<VetDetailsRoom> _rows = query("SELECT * FROM vTv_Veterinarian LIMIT 1");
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<VetDetailsRoom> getAll() {
    return query("SELECT * FROM vTv_Veterinarian");
  }

  @Override
  public LiveData<VetDetailsRoom> getVeterinarian() {
    // The false flag means the callable runs without a surrounding transaction. The single-table
    // name is what ties refreshes to writes on vTv_Veterinarian.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vTv_Veterinarian"}, false, new Callable<VetDetailsRoom>() {
      @Override
      public VetDetailsRoom call() {
        return getData();
      }
    });
  }

  @Override
  public LiveData<List<VetDetailsRoom>> getVeterinarians() {
    return __db.getInvalidationTracker().createLiveData(new String[]{"vTv_Veterinarian"}, false, new Callable<List<VetDetailsRoom>>() {
      @Override
      public List<VetDetailsRoom> call() {
        return getAll();
      }
    });
  }

  @Override
  public int count() {
    final Integer _count = queryInt("SELECT COUNT(*) FROM vTv_Veterinarian");
    return _count == null ? 0 : _count;
  }

  // 0 while the table is empty.
  @Override
  public int getCurrentYear() {
    // If the stored row's anCurrentYear is NULL, queryInt returns null and this method also yields
    // 0. A caller therefore cannot tell an empty table from an unset year by the result alone.
    final Integer _year = queryInt("SELECT anCurrentYear FROM vTv_Veterinarian LIMIT 1");
    return _year == null ? 0 : _year;
  }

  @Override
  public LiveData<String> getDocTypeMobileInv() {
    return __db.getInvalidationTracker().createLiveData(new String[]{"vTv_Veterinarian"}, false, new Callable<String>() {
      @Override
      public String call() {
        final VetDetailsRoom _vet = getData();
        return _vet == null ? null : _vet.getAcDocTypeMobileInv();
      }
    });
  }

  @Override
  public LiveData<Integer> getLastTreatNo() {
    return __db.getInvalidationTracker().createLiveData(new String[]{"vTv_Veterinarian"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        return queryInt("SELECT anLastTreatNo FROM vTv_Veterinarian LIMIT 1");
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next deleteAll reuse the compiled DELETE instead of
      // preparing it again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The first column of the first row, or null when there is no row or it holds NULL.
  private Integer queryInt(final String _sql) {
    // The query takes zero bound arguments, so every caller must pass complete SQL text. All
    // callers in this class pass fixed strings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread. The LiveData callables reach this from the tracker's background
    // work, while direct callers such as count block until the row has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst fails on an empty result. The isNull check stops getInt from turning a NULL
      // into 0, which keeps a missing value distinct for getLastTreatNo. Example: one row with
      // anCurrentYear 2 returns 2, and no row returns null.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getInt(0);
      }
      return null;
    } finally {
      // The finally block closes the cursor and releases the pooled query object whether the read
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs fixed SQL and maps every returned row with read, in cursor order. getData uses it with
  // LIMIT 1 and getAll without a limit.
  private List<VetDetailsRoom> query(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizes the list from the row count so it never has to grow. For example, two stored rows
      // give capacity 2 and two passes through the loop.
      final List<VetDetailsRoom> _result = new ArrayList<VetDetailsRoom>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop
      // when the rows run out. An empty result skips the loop and returns an empty list.
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query even when read throws partway through a row. Any
      // rows already mapped are then lost along with the exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are looked up by name; a column an older file lacks stays null.
  private static VetDetailsRoom read(final Cursor _cursor) {
    // Any field whose column is absent or NULL keeps whatever this new instance was constructed
    // with.
    final VetDetailsRoom _item = new VetDetailsRoom();
    final int _cursorIndexOfAnVetID = CursorUtil.getColumnIndex(_cursor, "anVetID");
    // Both checks matter. A result of -1 means this result set lacks the column. The isNull check
    // keeps getInt from storing 0 for a NULL, so an unset anVetID stays unset instead of turning
    // into 0.
    if (_cursorIndexOfAnVetID != -1 && !_cursor.isNull(_cursorIndexOfAnVetID)) {
      _item.setAnVetID(_cursor.getInt(_cursorIndexOfAnVetID));
    }
    final int _cursorIndexOfAnUserId = CursorUtil.getColumnIndex(_cursor, "anUserId");
    if (_cursorIndexOfAnUserId != -1 && !_cursor.isNull(_cursorIndexOfAnUserId)) {
      _item.setAnUserId(_cursor.getInt(_cursorIndexOfAnUserId));
    }
    final int _cursorIndexOfAcWorker = CursorUtil.getColumnIndex(_cursor, "acWorker");
    if (_cursorIndexOfAcWorker != -1 && !_cursor.isNull(_cursorIndexOfAcWorker)) {
      // Text columns use getString under the same two guards, so the empty string and NULL stay
      // distinct on the way back in.
      _item.setAcWorker(_cursor.getString(_cursorIndexOfAcWorker));
    }
    final int _cursorIndexOfAcName = CursorUtil.getColumnIndex(_cursor, "acName");
    if (_cursorIndexOfAcName != -1 && !_cursor.isNull(_cursorIndexOfAcName)) {
      _item.setAcName(_cursor.getString(_cursorIndexOfAcName));
    }
    final int _cursorIndexOfAcIDCode = CursorUtil.getColumnIndex(_cursor, "acIDCode");
    if (_cursorIndexOfAcIDCode != -1 && !_cursor.isNull(_cursorIndexOfAcIDCode)) {
      _item.setAcIDCode(_cursor.getString(_cursorIndexOfAcIDCode));
    }
    final int _cursorIndexOfAcVetenerianCode = CursorUtil.getColumnIndex(_cursor, "acVetenerianCode");
    if (_cursorIndexOfAcVetenerianCode != -1 && !_cursor.isNull(_cursorIndexOfAcVetenerianCode)) {
      _item.setAcVetenerianCode(_cursor.getString(_cursorIndexOfAcVetenerianCode));
    }
    final int _cursorIndexOfAcCompamyCode = CursorUtil.getColumnIndex(_cursor, "acCompamyCode");
    if (_cursorIndexOfAcCompamyCode != -1 && !_cursor.isNull(_cursorIndexOfAcCompamyCode)) {
      _item.setAcCompamyCode(_cursor.getString(_cursorIndexOfAcCompamyCode));
    }
    final int _cursorIndexOfAcOurCompany = CursorUtil.getColumnIndex(_cursor, "acOurCompany");
    if (_cursorIndexOfAcOurCompany != -1 && !_cursor.isNull(_cursorIndexOfAcOurCompany)) {
      _item.setAcOurCompany(_cursor.getString(_cursorIndexOfAcOurCompany));
    }
    final int _cursorIndexOfAcCompanyPrtTextA = CursorUtil.getColumnIndex(_cursor, "acCompanyPrtTextA");
    if (_cursorIndexOfAcCompanyPrtTextA != -1 && !_cursor.isNull(_cursorIndexOfAcCompanyPrtTextA)) {
      _item.setAcCompanyPrtTextA(_cursor.getString(_cursorIndexOfAcCompanyPrtTextA));
    }
    final int _cursorIndexOfAcCompanyPrtTextB = CursorUtil.getColumnIndex(_cursor, "acCompanyPrtTextB");
    if (_cursorIndexOfAcCompanyPrtTextB != -1 && !_cursor.isNull(_cursorIndexOfAcCompanyPrtTextB)) {
      _item.setAcCompanyPrtTextB(_cursor.getString(_cursorIndexOfAcCompanyPrtTextB));
    }
    final int _cursorIndexOfAcCurrency = CursorUtil.getColumnIndex(_cursor, "acCurrency");
    if (_cursorIndexOfAcCurrency != -1 && !_cursor.isNull(_cursorIndexOfAcCurrency)) {
      _item.setAcCurrency(_cursor.getString(_cursorIndexOfAcCurrency));
    }
    final int _cursorIndexOfAcDept = CursorUtil.getColumnIndex(_cursor, "acDept");
    if (_cursorIndexOfAcDept != -1 && !_cursor.isNull(_cursorIndexOfAcDept)) {
      _item.setAcDept(_cursor.getString(_cursorIndexOfAcDept));
    }
    final int _cursorIndexOfAcCostDrvVet = CursorUtil.getColumnIndex(_cursor, "acCostDrvVet");
    if (_cursorIndexOfAcCostDrvVet != -1 && !_cursor.isNull(_cursorIndexOfAcCostDrvVet)) {
      _item.setAcCostDrvVet(_cursor.getString(_cursorIndexOfAcCostDrvVet));
    }
    final int _cursorIndexOfAnCurrentYear = CursorUtil.getColumnIndex(_cursor, "anCurrentYear");
    if (_cursorIndexOfAnCurrentYear != -1 && !_cursor.isNull(_cursorIndexOfAnCurrentYear)) {
      // anCurrentYear is mapped here for full records, while getCurrentYear reads the same column
      // directly through queryInt without building a record.
      _item.setAnCurrentYear(_cursor.getInt(_cursorIndexOfAnCurrentYear));
    }
    final int _cursorIndexOfAnLastInvoNo = CursorUtil.getColumnIndex(_cursor, "anLastInvoNo");
    if (_cursorIndexOfAnLastInvoNo != -1 && !_cursor.isNull(_cursorIndexOfAnLastInvoNo)) {
      _item.setAnLastInvoNo(_cursor.getInt(_cursorIndexOfAnLastInvoNo));
    }
    final int _cursorIndexOfAnLastTreatNo = CursorUtil.getColumnIndex(_cursor, "anLastTreatNo");
    if (_cursorIndexOfAnLastTreatNo != -1 && !_cursor.isNull(_cursorIndexOfAnLastTreatNo)) {
      // anLastTreatNo is mapped here for full records, while the getLastTreatNo LiveData reads it
      // directly through queryInt.
      _item.setAnLastTreatNo(_cursor.getInt(_cursorIndexOfAnLastTreatNo));
    }
    final int _cursorIndexOfAnFiscalNumber = CursorUtil.getColumnIndex(_cursor, "anFiscalNumber");
    if (_cursorIndexOfAnFiscalNumber != -1 && !_cursor.isNull(_cursorIndexOfAnFiscalNumber)) {
      _item.setAnFiscalNumber(_cursor.getInt(_cursorIndexOfAnFiscalNumber));
    }
    final int _cursorIndexOfAnTaxPayer = CursorUtil.getColumnIndex(_cursor, "anTaxPayer");
    if (_cursorIndexOfAnTaxPayer != -1 && !_cursor.isNull(_cursorIndexOfAnTaxPayer)) {
      _item.setAnTaxPayer(_cursor.getInt(_cursorIndexOfAnTaxPayer));
    }
    final int _cursorIndexOfAcAutoInvoSerialNo = CursorUtil.getColumnIndex(_cursor, "acAutoInvoSerialNo");
    if (_cursorIndexOfAcAutoInvoSerialNo != -1 && !_cursor.isNull(_cursorIndexOfAcAutoInvoSerialNo)) {
      _item.setAcAutoInvoSerialNo(_cursor.getString(_cursorIndexOfAcAutoInvoSerialNo));
    }
    final int _cursorIndexOfAcStockInMinus = CursorUtil.getColumnIndex(_cursor, "acStockInMinus");
    if (_cursorIndexOfAcStockInMinus != -1 && !_cursor.isNull(_cursorIndexOfAcStockInMinus)) {
      _item.setAcStockInMinus(_cursor.getString(_cursorIndexOfAcStockInMinus));
    }
    final int _cursorIndexOfAcTransferIdentsNoQty = CursorUtil.getColumnIndex(_cursor, "acTransferIdentsNoQty");
    if (_cursorIndexOfAcTransferIdentsNoQty != -1 && !_cursor.isNull(_cursorIndexOfAcTransferIdentsNoQty)) {
      _item.setAcTransferIdentsNoQty(_cursor.getString(_cursorIndexOfAcTransferIdentsNoQty));
    }
    final int _cursorIndexOfAcDocTypeMobileInv = CursorUtil.getColumnIndex(_cursor, "acDocTypeMobileInv");
    if (_cursorIndexOfAcDocTypeMobileInv != -1 && !_cursor.isNull(_cursorIndexOfAcDocTypeMobileInv)) {
      // This is the field that getDocTypeMobileInv picks out of the record returned by getData.
      _item.setAcDocTypeMobileInv(_cursor.getString(_cursorIndexOfAcDocTypeMobileInv));
    }
    final int _cursorIndexOfAcDocTypeTreatment = CursorUtil.getColumnIndex(_cursor, "acDocTypeTreatment");
    if (_cursorIndexOfAcDocTypeTreatment != -1 && !_cursor.isNull(_cursorIndexOfAcDocTypeTreatment)) {
      _item.setAcDocTypeTreatment(_cursor.getString(_cursorIndexOfAcDocTypeTreatment));
    }
    final int _cursorIndexOfAcCashDocType = CursorUtil.getColumnIndex(_cursor, "acCashDocType");
    if (_cursorIndexOfAcCashDocType != -1 && !_cursor.isNull(_cursorIndexOfAcCashDocType)) {
      _item.setAcCashDocType(_cursor.getString(_cursorIndexOfAcCashDocType));
    }
    final int _cursorIndexOfAcMobileInvWarehouse = CursorUtil.getColumnIndex(_cursor, "acMobileInvWarehouse");
    if (_cursorIndexOfAcMobileInvWarehouse != -1 && !_cursor.isNull(_cursorIndexOfAcMobileInvWarehouse)) {
      _item.setAcMobileInvWarehouse(_cursor.getString(_cursorIndexOfAcMobileInvWarehouse));
    }
    final int _cursorIndexOfAcWorkPlace = CursorUtil.getColumnIndex(_cursor, "acWorkPlace");
    if (_cursorIndexOfAcWorkPlace != -1 && !_cursor.isNull(_cursorIndexOfAcWorkPlace)) {
      _item.setAcWorkPlace(_cursor.getString(_cursorIndexOfAcWorkPlace));
    }
    final int _cursorIndexOfAcFiscalDevice = CursorUtil.getColumnIndex(_cursor, "acFiscalDevice");
    if (_cursorIndexOfAcFiscalDevice != -1 && !_cursor.isNull(_cursorIndexOfAcFiscalDevice)) {
      _item.setAcFiscalDevice(_cursor.getString(_cursorIndexOfAcFiscalDevice));
    }
    final int _cursorIndexOfAcFiscalMark1 = CursorUtil.getColumnIndex(_cursor, "acFiscalMark1");
    if (_cursorIndexOfAcFiscalMark1 != -1 && !_cursor.isNull(_cursorIndexOfAcFiscalMark1)) {
      _item.setAcFiscalMark1(_cursor.getString(_cursorIndexOfAcFiscalMark1));
    }
    final int _cursorIndexOfAcFiscalMark2 = CursorUtil.getColumnIndex(_cursor, "acFiscalMark2");
    if (_cursorIndexOfAcFiscalMark2 != -1 && !_cursor.isNull(_cursorIndexOfAcFiscalMark2)) {
      _item.setAcFiscalMark2(_cursor.getString(_cursorIndexOfAcFiscalMark2));
    }
    final int _cursorIndexOfAnDocKeyLenYear = CursorUtil.getColumnIndex(_cursor, "anDocKeyLenYear");
    if (_cursorIndexOfAnDocKeyLenYear != -1 && !_cursor.isNull(_cursorIndexOfAnDocKeyLenYear)) {
      _item.setAnDocKeyLenYear(_cursor.getInt(_cursorIndexOfAnDocKeyLenYear));
    }
    final int _cursorIndexOfAnDocKeyLenDocType = CursorUtil.getColumnIndex(_cursor, "anDocKeyLenDocType");
    if (_cursorIndexOfAnDocKeyLenDocType != -1 && !_cursor.isNull(_cursorIndexOfAnDocKeyLenDocType)) {
      _item.setAnDocKeyLenDocType(_cursor.getInt(_cursorIndexOfAnDocKeyLenDocType));
    }
    final int _cursorIndexOfAnDocKeyLenNumber = CursorUtil.getColumnIndex(_cursor, "anDocKeyLenNumber");
    if (_cursorIndexOfAnDocKeyLenNumber != -1 && !_cursor.isNull(_cursorIndexOfAnDocKeyLenNumber)) {
      _item.setAnDocKeyLenNumber(_cursor.getInt(_cursorIndexOfAnDocKeyLenNumber));
    }
    final int _cursorIndexOfAnInsemCertNum = CursorUtil.getColumnIndex(_cursor, "anInsemCertNum");
    if (_cursorIndexOfAnInsemCertNum != -1 && !_cursor.isNull(_cursorIndexOfAnInsemCertNum)) {
      // Read back as text, mirroring bindString at position 33. anRptInsemCertNum below follows
      // the same rule.
      _item.setAnInsemCertNum(_cursor.getString(_cursorIndexOfAnInsemCertNum));
    }
    final int _cursorIndexOfAnRptInsemCertNum = CursorUtil.getColumnIndex(_cursor, "anRptInsemCertNum");
    if (_cursorIndexOfAnRptInsemCertNum != -1 && !_cursor.isNull(_cursorIndexOfAnRptInsemCertNum)) {
      _item.setAnRptInsemCertNum(_cursor.getString(_cursorIndexOfAnRptInsemCertNum));
    }
    final int _cursorIndexOfAnVetInsemGONumTo = CursorUtil.getColumnIndex(_cursor, "anVetInsemGONumTo");
    if (_cursorIndexOfAnVetInsemGONumTo != -1 && !_cursor.isNull(_cursorIndexOfAnVetInsemGONumTo)) {
      _item.setAnVetInsemGONumTo(_cursor.getInt(_cursorIndexOfAnVetInsemGONumTo));
    }
    final int _cursorIndexOfAnVetRptInsemGONumTo = CursorUtil.getColumnIndex(_cursor, "anVetRptInsemGONumTo");
    if (_cursorIndexOfAnVetRptInsemGONumTo != -1 && !_cursor.isNull(_cursorIndexOfAnVetRptInsemGONumTo)) {
      _item.setAnVetRptInsemGONumTo(_cursor.getInt(_cursorIndexOfAnVetRptInsemGONumTo));
    }
    final int _cursorIndexOfInsemGoNext = CursorUtil.getColumnIndex(_cursor, "insemGoNext");
    if (_cursorIndexOfInsemGoNext != -1 && !_cursor.isNull(_cursorIndexOfInsemGoNext)) {
      _item.setInsemGoNext(_cursor.getInt(_cursorIndexOfInsemGoNext));
    }
    final int _cursorIndexOfInsemRptGoNext = CursorUtil.getColumnIndex(_cursor, "insemRptGoNext");
    if (_cursorIndexOfInsemRptGoNext != -1 && !_cursor.isNull(_cursorIndexOfInsemRptGoNext)) {
      _item.setInsemRptGoNext(_cursor.getInt(_cursorIndexOfInsemRptGoNext));
    }
    final int _cursorIndexOfInsemGoLast = CursorUtil.getColumnIndex(_cursor, "insemGoLast");
    if (_cursorIndexOfInsemGoLast != -1 && !_cursor.isNull(_cursorIndexOfInsemGoLast)) {
      _item.setInsemGoLast(_cursor.getInt(_cursorIndexOfInsemGoLast));
    }
    final int _cursorIndexOfInsemRptGoLast = CursorUtil.getColumnIndex(_cursor, "insemRptGoLast");
    if (_cursorIndexOfInsemRptGoLast != -1 && !_cursor.isNull(_cursorIndexOfInsemRptGoLast)) {
      _item.setInsemRptGoLast(_cursor.getInt(_cursorIndexOfInsemRptGoLast));
    }
    final int _cursorIndexOfAcAllPaymet = CursorUtil.getColumnIndex(_cursor, "acAllPaymet");
    if (_cursorIndexOfAcAllPaymet != -1 && !_cursor.isNull(_cursorIndexOfAcAllPaymet)) {
      _item.setAcAllPaymet(_cursor.getString(_cursorIndexOfAcAllPaymet));
    }
    final int _cursorIndexOfAcPayMethod = CursorUtil.getColumnIndex(_cursor, "acPayMethod");
    if (_cursorIndexOfAcPayMethod != -1 && !_cursor.isNull(_cursorIndexOfAcPayMethod)) {
      _item.setAcPayMethod(_cursor.getString(_cursorIndexOfAcPayMethod));
    }
    final int _cursorIndexOfAcIncludedPaymet = CursorUtil.getColumnIndex(_cursor, "acIncludedPaymet");
    if (_cursorIndexOfAcIncludedPaymet != -1 && !_cursor.isNull(_cursorIndexOfAcIncludedPaymet)) {
      _item.setAcIncludedPaymet(_cursor.getString(_cursorIndexOfAcIncludedPaymet));
    }
    final int _cursorIndexOfAcDocTypeIssue = CursorUtil.getColumnIndex(_cursor, "acDocTypeIssue");
    if (_cursorIndexOfAcDocTypeIssue != -1 && !_cursor.isNull(_cursorIndexOfAcDocTypeIssue)) {
      _item.setAcDocTypeIssue(_cursor.getString(_cursorIndexOfAcDocTypeIssue));
    }
    final int _cursorIndexOfAnLastDeliveryNo = CursorUtil.getColumnIndex(_cursor, "anLastDeliveryNo");
    if (_cursorIndexOfAnLastDeliveryNo != -1 && !_cursor.isNull(_cursorIndexOfAnLastDeliveryNo)) {
      _item.setAnLastDeliveryNo(_cursor.getInt(_cursorIndexOfAnLastDeliveryNo));
    }
    final int _cursorIndexOfAnRoundValue = CursorUtil.getColumnIndex(_cursor, "anRoundValue");
    if (_cursorIndexOfAnRoundValue != -1 && !_cursor.isNull(_cursorIndexOfAnRoundValue)) {
      _item.setAnRoundValue(_cursor.getInt(_cursorIndexOfAnRoundValue));
    }
    final int _cursorIndexOfAcFiscalServer = CursorUtil.getColumnIndex(_cursor, "acFiscalServer");
    if (_cursorIndexOfAcFiscalServer != -1 && !_cursor.isNull(_cursorIndexOfAcFiscalServer)) {
      _item.setAcFiscalServer(_cursor.getString(_cursorIndexOfAcFiscalServer));
    }
    final int _cursorIndexOfAnRptInsemCertNumPig = CursorUtil.getColumnIndex(_cursor, "anRptInsemCertNumPig");
    // The lookup is by name, so the positional order of the two pig certificate fields in bind
    // does not affect reading them here.
    if (_cursorIndexOfAnRptInsemCertNumPig != -1 && !_cursor.isNull(_cursorIndexOfAnRptInsemCertNumPig)) {
      _item.setAnRptInsemCertNumPig(_cursor.getString(_cursorIndexOfAnRptInsemCertNumPig));
    }
    final int _cursorIndexOfAnInsemCertNumPig = CursorUtil.getColumnIndex(_cursor, "anInsemCertNumPig");
    if (_cursorIndexOfAnInsemCertNumPig != -1 && !_cursor.isNull(_cursorIndexOfAnInsemCertNumPig)) {
      _item.setAnInsemCertNumPig(_cursor.getString(_cursorIndexOfAnInsemCertNumPig));
    }
    final int _cursorIndexOfAnVetInsemPigGONumTo = CursorUtil.getColumnIndex(_cursor, "anVetInsemPigGONumTo");
    if (_cursorIndexOfAnVetInsemPigGONumTo != -1 && !_cursor.isNull(_cursorIndexOfAnVetInsemPigGONumTo)) {
      _item.setAnVetInsemPigGONumTo(_cursor.getInt(_cursorIndexOfAnVetInsemPigGONumTo));
    }
    final int _cursorIndexOfAnVetRptInsemPigGONumTo = CursorUtil.getColumnIndex(_cursor, "anVetRptInsemPigGONumTo");
    if (_cursorIndexOfAnVetRptInsemPigGONumTo != -1 && !_cursor.isNull(_cursorIndexOfAnVetRptInsemPigGONumTo)) {
      _item.setAnVetRptInsemPigGONumTo(_cursor.getInt(_cursorIndexOfAnVetRptInsemPigGONumTo));
    }
    final int _cursorIndexOfInsemPigGONext = CursorUtil.getColumnIndex(_cursor, "insemPigGONext");
    if (_cursorIndexOfInsemPigGONext != -1 && !_cursor.isNull(_cursorIndexOfInsemPigGONext)) {
      _item.setInsemPigGONext(_cursor.getInt(_cursorIndexOfInsemPigGONext));
    }
    final int _cursorIndexOfInsemRptPigGONext = CursorUtil.getColumnIndex(_cursor, "insemRptPigGONext");
    if (_cursorIndexOfInsemRptPigGONext != -1 && !_cursor.isNull(_cursorIndexOfInsemRptPigGONext)) {
      _item.setInsemRptPigGONext(_cursor.getInt(_cursorIndexOfInsemRptPigGONext));
    }
    final int _cursorIndexOfRoundDecInvoice = CursorUtil.getColumnIndex(_cursor, "roundDecInvoice");
    if (_cursorIndexOfRoundDecInvoice != -1 && !_cursor.isNull(_cursorIndexOfRoundDecInvoice)) {
      _item.setRoundDecInvoice(_cursor.getInt(_cursorIndexOfRoundDecInvoice));
    }
    final int _cursorIndexOfRoundDecIusse = CursorUtil.getColumnIndex(_cursor, "roundDecIusse");
    if (_cursorIndexOfRoundDecIusse != -1 && !_cursor.isNull(_cursorIndexOfRoundDecIusse)) {
      _item.setRoundDecIusse(_cursor.getInt(_cursorIndexOfRoundDecIusse));
    }
    final int _cursorIndexOfRoundValueOCDecInvoice = CursorUtil.getColumnIndex(_cursor, "roundValueOCDecInvoice");
    if (_cursorIndexOfRoundValueOCDecInvoice != -1 && !_cursor.isNull(_cursorIndexOfRoundValueOCDecInvoice)) {
      _item.setRoundValueOCDecInvoice(_cursor.getInt(_cursorIndexOfRoundValueOCDecInvoice));
    }
    final int _cursorIndexOfRoundValueOCDecIusse = CursorUtil.getColumnIndex(_cursor, "roundValueOCDecIusse");
    if (_cursorIndexOfRoundValueOCDecIusse != -1 && !_cursor.isNull(_cursorIndexOfRoundValueOCDecIusse)) {
      _item.setRoundValueOCDecIusse(_cursor.getInt(_cursorIndexOfRoundValueOCDecIusse));
    }
    final int _cursorIndexOfAcForeigner = CursorUtil.getColumnIndex(_cursor, "acForeigner");
    if (_cursorIndexOfAcForeigner != -1 && !_cursor.isNull(_cursorIndexOfAcForeigner)) {
      _item.setAcForeigner(_cursor.getString(_cursorIndexOfAcForeigner));
    }
    final int _cursorIndexOfAcCompanyOIB = CursorUtil.getColumnIndex(_cursor, "acCompanyOIB");
    if (_cursorIndexOfAcCompanyOIB != -1 && !_cursor.isNull(_cursorIndexOfAcCompanyOIB)) {
      _item.setAcCompanyOIB(_cursor.getString(_cursorIndexOfAcCompanyOIB));
    }
    final int _cursorIndexOfAcSignature = CursorUtil.getColumnIndex(_cursor, "acSignature");
    if (_cursorIndexOfAcSignature != -1 && !_cursor.isNull(_cursorIndexOfAcSignature)) {
      _item.setAcSignature(_cursor.getString(_cursorIndexOfAcSignature));
    }
    final int _cursorIndexOfAcLocalization = CursorUtil.getColumnIndex(_cursor, "acLocalization");
    if (_cursorIndexOfAcLocalization != -1 && !_cursor.isNull(_cursorIndexOfAcLocalization)) {
      _item.setAcLocalization(_cursor.getString(_cursorIndexOfAcLocalization));
    }
    final int _cursorIndexOfAbDeviceExists = CursorUtil.getColumnIndex(_cursor, "abDeviceExists");
    if (_cursorIndexOfAbDeviceExists != -1 && !_cursor.isNull(_cursorIndexOfAbDeviceExists)) {
      // The flags come back through getInt as numbers. A stored 1 sets 1, and a NULL flag leaves
      // the field untouched.
      _item.setAbDeviceExists(_cursor.getInt(_cursorIndexOfAbDeviceExists));
    }
    final int _cursorIndexOfAbIsDeviceActive = CursorUtil.getColumnIndex(_cursor, "abIsDeviceActive");
    if (_cursorIndexOfAbIsDeviceActive != -1 && !_cursor.isNull(_cursorIndexOfAbIsDeviceActive)) {
      _item.setAbIsDeviceActive(_cursor.getInt(_cursorIndexOfAbIsDeviceActive));
    }
    final int _cursorIndexOfAbPrintMobileInsemSeparately = CursorUtil.getColumnIndex(_cursor, "abPrintMobileInsemSeparately");
    if (_cursorIndexOfAbPrintMobileInsemSeparately != -1 && !_cursor.isNull(_cursorIndexOfAbPrintMobileInsemSeparately)) {
      _item.setAbPrintMobileInsemSeparately(_cursor.getInt(_cursorIndexOfAbPrintMobileInsemSeparately));
    }
    final int _cursorIndexOfAbInsemCalvDestinyRequired = CursorUtil.getColumnIndex(_cursor, "abInsemCalvDestinyRequired");
    if (_cursorIndexOfAbInsemCalvDestinyRequired != -1 && !_cursor.isNull(_cursorIndexOfAbInsemCalvDestinyRequired)) {
      _item.setAbInsemCalvDestinyRequired(_cursor.getInt(_cursorIndexOfAbInsemCalvDestinyRequired));
    }
    final int _cursorIndexOfAbInsemCalvingDateRequired = CursorUtil.getColumnIndex(_cursor, "abInsemCalvingDateRequired");
    if (_cursorIndexOfAbInsemCalvingDateRequired != -1 && !_cursor.isNull(_cursorIndexOfAbInsemCalvingDateRequired)) {
      _item.setAbInsemCalvingDateRequired(_cursor.getInt(_cursorIndexOfAbInsemCalvingDateRequired));
    }
    final int _cursorIndexOfAcCompanyImage = CursorUtil.getColumnIndex(_cursor, "acCompanyImage");
    if (_cursorIndexOfAcCompanyImage != -1 && !_cursor.isNull(_cursorIndexOfAcCompanyImage)) {
      _item.setAcCompanyImage(_cursor.getString(_cursorIndexOfAcCompanyImage));
    }
    final int _cursorIndexOfAcDocTypeName = CursorUtil.getColumnIndex(_cursor, "acDocTypeName");
    if (_cursorIndexOfAcDocTypeName != -1 && !_cursor.isNull(_cursorIndexOfAcDocTypeName)) {
      _item.setAcDocTypeName(_cursor.getString(_cursorIndexOfAcDocTypeName));
    }
    final int _cursorIndexOfAcAllowZeroTotal = CursorUtil.getColumnIndex(_cursor, "acAllowZeroTotal");
    if (_cursorIndexOfAcAllowZeroTotal != -1 && !_cursor.isNull(_cursorIndexOfAcAllowZeroTotal)) {
      _item.setAcAllowZeroTotal(_cursor.getString(_cursorIndexOfAcAllowZeroTotal));
    }
    final int _cursorIndexOfAcInsemPrefix = CursorUtil.getColumnIndex(_cursor, "acInsemPrefix");
    if (_cursorIndexOfAcInsemPrefix != -1 && !_cursor.isNull(_cursorIndexOfAcInsemPrefix)) {
      _item.setAcInsemPrefix(_cursor.getString(_cursorIndexOfAcInsemPrefix));
    }
    final int _cursorIndexOfAcRptInsemPrefix = CursorUtil.getColumnIndex(_cursor, "acRptInsemPrefix");
    if (_cursorIndexOfAcRptInsemPrefix != -1 && !_cursor.isNull(_cursorIndexOfAcRptInsemPrefix)) {
      _item.setAcRptInsemPrefix(_cursor.getString(_cursorIndexOfAcRptInsemPrefix));
    }
    final int _cursorIndexOfAcChangeTaxForMPC = CursorUtil.getColumnIndex(_cursor, "acChangeTaxForMPC");
    if (_cursorIndexOfAcChangeTaxForMPC != -1 && !_cursor.isNull(_cursorIndexOfAcChangeTaxForMPC)) {
      _item.setAcChangeTaxForMPC(_cursor.getString(_cursorIndexOfAcChangeTaxForMPC));
    }
    final int _cursorIndexOfAcVetDocTypeTransfer = CursorUtil.getColumnIndex(_cursor, "acVetDocTypeTransfer");
    if (_cursorIndexOfAcVetDocTypeTransfer != -1 && !_cursor.isNull(_cursorIndexOfAcVetDocTypeTransfer)) {
      _item.setAcVetDocTypeTransfer(_cursor.getString(_cursorIndexOfAcVetDocTypeTransfer));
    }
    final int _cursorIndexOfAcVetWarehouseTransfer = CursorUtil.getColumnIndex(_cursor, "acVetWarehouseTransfer");
    if (_cursorIndexOfAcVetWarehouseTransfer != -1 && !_cursor.isNull(_cursorIndexOfAcVetWarehouseTransfer)) {
      _item.setAcVetWarehouseTransfer(_cursor.getString(_cursorIndexOfAcVetWarehouseTransfer));
    }
    final int _cursorIndexOfAnLastWarehouseTransferNo = CursorUtil.getColumnIndex(_cursor, "anLastWarehouseTransferNo");
    if (_cursorIndexOfAnLastWarehouseTransferNo != -1 && !_cursor.isNull(_cursorIndexOfAnLastWarehouseTransferNo)) {
      _item.setAnLastWarehouseTransferNo(_cursor.getInt(_cursorIndexOfAnLastWarehouseTransferNo));
    }
    final int _cursorIndexOfAcDutyIdent = CursorUtil.getColumnIndex(_cursor, "acDutyIdent");
    if (_cursorIndexOfAcDutyIdent != -1 && !_cursor.isNull(_cursorIndexOfAcDutyIdent)) {
      _item.setAcDutyIdent(_cursor.getString(_cursorIndexOfAcDutyIdent));
    }
    final int _cursorIndexOfAnDutyPercent = CursorUtil.getColumnIndex(_cursor, "anDutyPercent");
    if (_cursorIndexOfAnDutyPercent != -1 && !_cursor.isNull(_cursorIndexOfAnDutyPercent)) {
      // anDutyPercent is read as a whole number, matching the bindLong used when it was written.
      _item.setAnDutyPercent(_cursor.getInt(_cursorIndexOfAnDutyPercent));
    }
    final int _cursorIndexOfAcInsuranceSubject1 = CursorUtil.getColumnIndex(_cursor, "acInsuranceSubject1");
    if (_cursorIndexOfAcInsuranceSubject1 != -1 && !_cursor.isNull(_cursorIndexOfAcInsuranceSubject1)) {
      _item.setAcInsuranceSubject1(_cursor.getString(_cursorIndexOfAcInsuranceSubject1));
    }
    final int _cursorIndexOfAnAnimalCategoryBullQId = CursorUtil.getColumnIndex(_cursor, "anAnimalCategoryBullQId");
    if (_cursorIndexOfAnAnimalCategoryBullQId != -1 && !_cursor.isNull(_cursorIndexOfAnAnimalCategoryBullQId)) {
      _item.setAnAnimalCategoryBullQId(_cursor.getInt(_cursorIndexOfAnAnimalCategoryBullQId));
    }
    final int _cursorIndexOfAnAnimalCategoryHeiferQId = CursorUtil.getColumnIndex(_cursor, "anAnimalCategoryHeiferQId");
    if (_cursorIndexOfAnAnimalCategoryHeiferQId != -1 && !_cursor.isNull(_cursorIndexOfAnAnimalCategoryHeiferQId)) {
      _item.setAnAnimalCategoryHeiferQId(_cursor.getInt(_cursorIndexOfAnAnimalCategoryHeiferQId));
    }
    final int _cursorIndexOfAnAnimalCategoryCowQId = CursorUtil.getColumnIndex(_cursor, "anAnimalCategoryCowQId");
    if (_cursorIndexOfAnAnimalCategoryCowQId != -1 && !_cursor.isNull(_cursorIndexOfAnAnimalCategoryCowQId)) {
      _item.setAnAnimalCategoryCowQId(_cursor.getInt(_cursorIndexOfAnAnimalCategoryCowQId));
    }
    final int _cursorIndexOfAnAnimalCategoryCowMonths = CursorUtil.getColumnIndex(_cursor, "anAnimalCategoryCowMonths");
    if (_cursorIndexOfAnAnimalCategoryCowMonths != -1 && !_cursor.isNull(_cursorIndexOfAnAnimalCategoryCowMonths)) {
      _item.setAnAnimalCategoryCowMonths(_cursor.getInt(_cursorIndexOfAnAnimalCategoryCowMonths));
    }
    final int _cursorIndexOfAcEmailBody = CursorUtil.getColumnIndex(_cursor, "acEmailBody");
    if (_cursorIndexOfAcEmailBody != -1 && !_cursor.isNull(_cursorIndexOfAcEmailBody)) {
      _item.setAcEmailBody(_cursor.getString(_cursorIndexOfAcEmailBody));
    }
    final int _cursorIndexOfAcInvoiceNote = CursorUtil.getColumnIndex(_cursor, "acInvoiceNote");
    if (_cursorIndexOfAcInvoiceNote != -1 && !_cursor.isNull(_cursorIndexOfAcInvoiceNote)) {
      _item.setAcInvoiceNote(_cursor.getString(_cursorIndexOfAcInvoiceNote));
    }
    final int _cursorIndexOfAcInvoiceDefNote = CursorUtil.getColumnIndex(_cursor, "acInvoiceDefNote");
    if (_cursorIndexOfAcInvoiceDefNote != -1 && !_cursor.isNull(_cursorIndexOfAcInvoiceDefNote)) {
      _item.setAcInvoiceDefNote(_cursor.getString(_cursorIndexOfAcInvoiceDefNote));
    }
    final int _cursorIndexOfAcIssueNote = CursorUtil.getColumnIndex(_cursor, "acIssueNote");
    if (_cursorIndexOfAcIssueNote != -1 && !_cursor.isNull(_cursorIndexOfAcIssueNote)) {
      _item.setAcIssueNote(_cursor.getString(_cursorIndexOfAcIssueNote));
    }
    final int _cursorIndexOfAcIssueDefNote = CursorUtil.getColumnIndex(_cursor, "acIssueDefNote");
    if (_cursorIndexOfAcIssueDefNote != -1 && !_cursor.isNull(_cursorIndexOfAcIssueDefNote)) {
      _item.setAcIssueDefNote(_cursor.getString(_cursorIndexOfAcIssueDefNote));
    }
    final int _cursorIndexOfAcTreatmentNote = CursorUtil.getColumnIndex(_cursor, "acTreatmentNote");
    if (_cursorIndexOfAcTreatmentNote != -1 && !_cursor.isNull(_cursorIndexOfAcTreatmentNote)) {
      _item.setAcTreatmentNote(_cursor.getString(_cursorIndexOfAcTreatmentNote));
    }
    final int _cursorIndexOfAcTreatmentDefNote = CursorUtil.getColumnIndex(_cursor, "acTreatmentDefNote");
    if (_cursorIndexOfAcTreatmentDefNote != -1 && !_cursor.isNull(_cursorIndexOfAcTreatmentDefNote)) {
      _item.setAcTreatmentDefNote(_cursor.getString(_cursorIndexOfAcTreatmentDefNote));
    }
    final int _cursorIndexOfAcUPNRFCode = CursorUtil.getColumnIndex(_cursor, "acUPNRFCode");
    if (_cursorIndexOfAcUPNRFCode != -1 && !_cursor.isNull(_cursorIndexOfAcUPNRFCode)) {
      _item.setAcUPNRFCode(_cursor.getString(_cursorIndexOfAcUPNRFCode));
    }
    final int _cursorIndexOfAcIBAN = CursorUtil.getColumnIndex(_cursor, "acIBAN");
    if (_cursorIndexOfAcIBAN != -1 && !_cursor.isNull(_cursorIndexOfAcIBAN)) {
      _item.setAcIBAN(_cursor.getString(_cursorIndexOfAcIBAN));
    }
    final int _cursorIndexOfNPZiro = CursorUtil.getColumnIndex(_cursor, "NPZiro");
    if (_cursorIndexOfNPZiro != -1 && !_cursor.isNull(_cursorIndexOfNPZiro)) {
      // NPZiro is read as a string under its name exactly as it appears in the INSERT column list.
      _item.setNPZiro(_cursor.getString(_cursorIndexOfNPZiro));
    }
    final int _cursorIndexOfAcAddress = CursorUtil.getColumnIndex(_cursor, "acAddress");
    if (_cursorIndexOfAcAddress != -1 && !_cursor.isNull(_cursorIndexOfAcAddress)) {
      _item.setAcAddress(_cursor.getString(_cursorIndexOfAcAddress));
    }
    final int _cursorIndexOfAcPost = CursorUtil.getColumnIndex(_cursor, "acPost");
    if (_cursorIndexOfAcPost != -1 && !_cursor.isNull(_cursorIndexOfAcPost)) {
      _item.setAcPost(_cursor.getString(_cursorIndexOfAcPost));
    }
    final int _cursorIndexOfAcAutomaticallyBillByPackets = CursorUtil.getColumnIndex(_cursor, "acAutomaticallyBillByPackets");
    if (_cursorIndexOfAcAutomaticallyBillByPackets != -1 && !_cursor.isNull(_cursorIndexOfAcAutomaticallyBillByPackets)) {
      _item.setAcAutomaticallyBillByPackets(_cursor.getString(_cursorIndexOfAcAutomaticallyBillByPackets));
    }
    final int _cursorIndexOfAcAnimalRequiredFields = CursorUtil.getColumnIndex(_cursor, "acAnimalRequiredFields");
    if (_cursorIndexOfAcAnimalRequiredFields != -1 && !_cursor.isNull(_cursorIndexOfAcAnimalRequiredFields)) {
      _item.setAcAnimalRequiredFields(_cursor.getString(_cursorIndexOfAcAnimalRequiredFields));
    }
    final int _cursorIndexOfAcDutyIdentSmallPractice = CursorUtil.getColumnIndex(_cursor, "acDutyIdentSmallPractice");
    if (_cursorIndexOfAcDutyIdentSmallPractice != -1 && !_cursor.isNull(_cursorIndexOfAcDutyIdentSmallPractice)) {
      _item.setAcDutyIdentSmallPractice(_cursor.getString(_cursorIndexOfAcDutyIdentSmallPractice));
    }
    final int _cursorIndexOfAnDutyPercentSmallPractice = CursorUtil.getColumnIndex(_cursor, "anDutyPercentSmallPractice");
    if (_cursorIndexOfAnDutyPercentSmallPractice != -1 && !_cursor.isNull(_cursorIndexOfAnDutyPercentSmallPractice)) {
      _item.setAnDutyPercentSmallPractice(_cursor.getInt(_cursorIndexOfAnDutyPercentSmallPractice));
    }
    final int _cursorIndexOfAcCompamyPin = CursorUtil.getColumnIndex(_cursor, "acCompamyPin");
    if (_cursorIndexOfAcCompamyPin != -1 && !_cursor.isNull(_cursorIndexOfAcCompamyPin)) {
      _item.setAcCompamyPin(_cursor.getString(_cursorIndexOfAcCompamyPin));
    }
    // This is the last column. A newly added column needs a matching block here too; otherwise
    // bind writes its value but this method never reads it back.
    final int _cursorIndexOfAcVetenerianPin = CursorUtil.getColumnIndex(_cursor, "acVetenerianPin");
    if (_cursorIndexOfAcVetenerianPin != -1 && !_cursor.isNull(_cursorIndexOfAcVetenerianPin)) {
      _item.setAcVetenerianPin(_cursor.getString(_cursorIndexOfAcVetenerianPin));
    }
    // Always returns a record, never null, even when no column could be read. The choice between
    // null and a record belongs to getData.
    return _item;
  }
}
