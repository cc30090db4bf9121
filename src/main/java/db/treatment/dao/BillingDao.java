package db.treatment.dao;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;

/**
 * Billing row queries and writes. Several methods use raw List, ArrayList and LiveData types, so
 * element types are not checked at compile time and callers must cast the results.
 */
public interface BillingDao {

    List findByAnNo(int anNo);

    List findByQId(int anQId);

    LiveData observeByQId(int anQId);

    int updateValue(BigDecimal anVal, String acKey);

    int updateBilling(
            BigDecimal anAmount,
            BigDecimal anPriceUnit,
            BigDecimal anDiscount,
            String acVatCode,
            BigDecimal anVat,
            String acUm,
            String acLabCode,
            int anQId
    );

    int updateValues(
            BigDecimal anQty,
            BigDecimal anPrice,
            BigDecimal anRebate,
            BigDecimal anVat,
            String acVatCode,
            BigDecimal anValue,
            String acUm,
            String acDept,
            int anQId
    );

    int updateRecord(
            String acKey,
            String acIdent,
            int anNo,
            Integer anSubNo,
            BigDecimal anQty,
            BigDecimal anPrice,
            BigDecimal anRebate,
            BigDecimal anVat,
            String acVatCode,
            BigDecimal anValue,
            String acLabCode
    );

    int updatePrice(
            String acKey,
            String acIdent,
            int anNo,
            Integer anSubNo,
            BigDecimal anAmount,
            BigDecimal anPriceUnit,
            BigDecimal anDiscount,
            String acVatCode,
            BigDecimal anVat,
            String acUnit
    );

    void markSent(boolean biSend, int anQId);

    void updateStatus(String acKey, int status);

    int count();

    int countByQIdNo(int anQId, int anNo);

    int countByKey(String acKey);

    int countActive(String acKey);

    /**
     * Boxed Integer parameters here and in later methods accept null, unlike the int parameters
     * elsewhere.
     */
    int countByAnNoAndIdent(Integer animalNo, String productId);

    int countByIdent(String acIdent);

    BigDecimal sumByIdent(String acIdent);

    BigDecimal sumByIdentAndSerial(String ident, String serial);

    List findByQIdAndNo(Integer anQId, Integer anNo);

    TreatmentWelneTroRoom findFirstByQId(int anQId);

    TreatmentWelneTroRoom findOneByQIdNo(int anQId, int anNo);

    List findByRange(int anQId, int anNo);

    TreatmentWelneTroRoom findOneByKeyAndSub(Integer anNo, Integer anSubNo);

    LiveData<TreatmentWelneTroRoom> observeByQIdRange(int anQId, int anQId2);

    /**
     * The boxed return type allows null, so callers must check the value before unboxing it.
     */
    Integer maxSubNo(Integer anQId);

    int updateDept(String acDept, int anNo, int anSubNo, String acKey, String acIdent);

    int updateCostDrv(String acCostDrv, int anNo, int anSubNo, String acKey, String acIdent);

    String lookupName(String acIdent);

    String lookupUm(String acIdent);

    List findByAnQId(Integer anQId);

    /**
     * currentDate is a Joda-Time LocalDateTime, not java.time.
     */
    int insertBilling(String acKey, String acIdent, LocalDateTime currentDate, BigDecimal anValue);

    List insertBatchReturning(List billings, Integer anNoActive);

    List loadBatch(List list, Integer anNoActive);

    List updateBatchReturning(List billings, Integer anNoActive);

    void deleteBatch(List billings, Integer anNoActive);

    void processBatch(List billings, Integer anNoActive);

    void updateOne(TreatmentWelneTroRoom billing);

    void deleteOne(TreatmentWelneTroRoom billing);

    /**
     * Varargs, so a call with no arguments is legal and passes an empty array.
     */
    void insertAll(TreatmentWelneTroRoom... billings);

    List filterPacked(List list);

    void insertList(ArrayList list);

    void insertOne(TreatmentWelneTroRoom billing);


    int deleteBefore(String acKey, String acIdent, LocalDateTime dtLastChanged);

    void deleteByKey(String acKey);

    int updateQtyByIdent(String acIdent);

    void updateGroupValues(BigDecimal anQty, BigDecimal anPrice, BigDecimal anRebate, String acVatCode, BigDecimal anVat, int anSubNo);

    void updateGroupPrices(BigDecimal anPrice, BigDecimal anRebate, String acVatCode, BigDecimal anVat, int anSubNo);

    // The lines of the given animals with this line number (a service's anBillNo) are removed.
    int deleteByAnNosAndSubNo(List<Integer> anNos, Integer anSubNo);

    // The lines of the given animals in this package are removed.
    int deleteByAnNosAndPack(List<Integer> anNos, Integer anPack);

    // Highest package number in use, 0 when there is none.
    int maxPack();
}
