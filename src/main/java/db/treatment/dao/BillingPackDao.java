/*
 * Keeps the package lines of a treatment bill in tVt_TreatmentWelneTroPack through Room. It offers
 * a batch insert that replaces colliding rows, and two updates that set the department or cost
 * driver of lines matched on anNo, anSubNo, acKey and acIdent. The constructor builds the
 * insertion adapter and both update statements, and every later call reuses them. Decimal amounts
 * become integer column values through one converter instance. Each update binds its arguments,
 * then opens the transaction, executes and returns the number of rows it changed.
 */
package db.treatment.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import si.ralsaren.vet.db_room.converter.RoomDataTypeConverters;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom;

/**
 * Room implementation of BillingPackWriter for tVt_TreatmentWelneTroPack. Each write runs in
 * its own transaction. The two UPDATE statements are compiled once and shared.
 */
public final class BillingPackDao implements BillingPackWriter {

    /**
     * Converts each BigDecimal amount of a pack to the Long that is bound; one instance serves
     * every insert made through this DAO.
     */
    private final RoomDataTypeConverters decimalConverter = new RoomDataTypeConverters();
    private final RoomDatabase database;
    /**
     * Holds the single compiled INSERT; bind fills its 22 placeholders for each pack, so the order
     * there must match the column list in createQuery.
     */
    private final EntityInsertionAdapter<TreatmentWelneTroPackRoom> insertionAdapter;
    /**
     * Each call acquires one of these statements and hands it back in that call's finally block,
     * so the next call can reuse the compiled form.
     */
    private final SharedSQLiteStatement costDrvStatement;
    private final SharedSQLiteStatement deptStatement;

    public BillingPackDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<TreatmentWelneTroPackRoom>(database) {
            // Fills placeholders 1 to 22 in the column order of createQuery. A null text or
            // wrapped value is bound as SQL NULL rather than skipped, so every placeholder gets a
            // value on each row.
            @Override
            public void bind(SupportSQLiteStatement statement, TreatmentWelneTroPackRoom pack) {
                if (pack.getAcKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, pack.getAcKey());
                }
                // anNo and anSubNo are bound with no null branch, unlike the other columns.
                statement.bindLong(2, pack.getAnNo());
                statement.bindLong(3, pack.getAnSubNo());
                if (pack.getAcIdent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, pack.getAcIdent());
                }
                if (pack.getAcName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, pack.getAcName());
                }
                // Each decimal goes through the converter; when it gives back null the column is
                // stored as NULL, otherwise as the returned long.
                Long qty = decimalConverter.toLong(pack.getAnQty());
                if (qty == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, qty);
                }
                Long price = decimalConverter.toLong(pack.getAnPrice());
                if (price == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, price);
                }
                Long rebate = decimalConverter.toLong(pack.getAnRebate());
                if (rebate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, rebate);
                }
                if (pack.getAcVatCode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, pack.getAcVatCode());
                }
                Long vat = decimalConverter.toLong(pack.getAnVat());
                if (vat == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, vat);
                }
                Long value = decimalConverter.toLong(pack.getAnValue());
                if (value == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value);
                }
                Long rebateValue = decimalConverter.toLong(pack.getAnRebateValue());
                if (rebateValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, rebateValue);
                }
                Long insuranceValue = decimalConverter.toLong(pack.getAnInsuranceValue());
                if (insuranceValue == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, insuranceValue);
                }
                Long vatBase = decimalConverter.toLong(pack.getAnVatBase());
                if (vatBase == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, vatBase);
                }
                Long vatAmount = decimalConverter.toLong(pack.getAnVatAmount());
                if (vatAmount == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, vatAmount);
                }
                Long forPay = decimalConverter.toLong(pack.getAnForPay());
                if (forPay == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, forPay);
                }
                // anPack and anQtyTemp are whole numbers bound through intValue, not through the
                // decimal converter.
                if (pack.getAnPack() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, pack.getAnPack().intValue());
                }
                Long salePrice = decimalConverter.toLong(pack.getAnSalePrice());
                if (salePrice == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, salePrice);
                }
                if (pack.getAcUm() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, pack.getAcUm());
                }
                if (pack.getAnQtyTemp() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, pack.getAnQtyTemp().intValue());
                }
                if (pack.getAcCostDrv() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, pack.getAcCostDrv());
                }
                // The return ends bind after binding NULL, so placeholder 22 is set exactly once
                // in either branch.
                if (pack.getAcDept() == null) {
                    statement.bindNull(22);
                    return;
                }
                statement.bindString(22, pack.getAcDept());
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a unique or primary key constraint is deleted
                // and the new row is written in its place, so the insert does not fail.
                return "INSERT OR REPLACE INTO `tVt_TreatmentWelneTroPack` (`acKey`,`anNo`,`anSubNo`,`acIdent`,`acName`,`anQty`,`anPrice`,`anRebate`,`acVatCode`,`anVat`,`anValue`,`anRebateValue`,`anInsuranceValue`,`anVatBase`,`anVatAmount`,`anForPay`,`anPack`,`anSalePrice`,`acUm`,`anQtyTemp`,`acCostDrv`,`acDept`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        costDrvStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The WHERE uses =, so a null key or ident bound here matches no row and the
                // update reports 0.
                return "UPDATE tVt_TreatmentWelneTroPack SET acCostDrv = ? WHERE anNo = ? AND anSubNo = ? AND acKey = ? AND acIdent = ?";
            }
        };
        deptStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tVt_TreatmentWelneTroPack SET acDept = ? WHERE anNo = ? AND anSubNo = ? AND acKey = ? AND acIdent = ?";
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public void insertList(ArrayList<TreatmentWelneTroPackRoom> packList) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // throws instead of running.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds and runs the INSERT once for each pack, in list order. If a row
            // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows
            // already written, so the list goes in whole or not at all.
            insertionAdapter.insert(packList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateDept(String department, int anNo, int anSubNo, String key, String ident) {
        database.assertNotSuspendingTransaction();
        // acquire returns the shared compiled statement, or a fresh one if another caller still
        // holds it; the parameters are bound before the transaction opens.
        SupportSQLiteStatement statement = deptStatement.acquire();
        if (department == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, department);
        }
        statement.bindLong(2, anNo);
        statement.bindLong(3, anSubNo);
        if (key == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, key);
        }
        if (ident == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, ident);
        }
        database.beginTransaction();
        int updated;
        try {
            // executeUpdateDelete returns the number of rows the UPDATE changed, which becomes the
            // method's result.
            updated = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The release comes after endTransaction and runs even when the update throws, so the
            // shared statement is always returned for the next call.
            deptStatement.release(statement);
        }
        return updated;
    }

    @Override
    public int updateCostDrv(String acCostDrv, int anNo, int anSubNo, String acKey, String acIdent) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = costDrvStatement.acquire();
        if (acCostDrv == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, acCostDrv);
        }
        statement.bindLong(2, anNo);
        statement.bindLong(3, anSubNo);
        if (acKey == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, acKey);
        }
        if (acIdent == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, acIdent);
        }
        database.beginTransaction();
        int updated;
        try {
            updated = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            costDrvStatement.release(statement);
        }
        return updated;
    }
}
