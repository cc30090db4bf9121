package db.treatment.dao;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper;

/**
 * Billing row queries and writes. Several methods use raw List, ArrayList and LiveData types, so
 * element types are not checked at compile time and callers must cast the results.
 */
public interface BillingDao {

    List<TreatmentBillingWrapper> findByAnNo(int anNo);

    List findPackedItemsByAnNo(int anNo);

    LiveData observeByAnNo(int anNo);

    int updateValue(BigDecimal anVal, String acKey);

    int updateIpvBySubNo(boolean abMedicineIPV, int anSubNo);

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

    int updateQtyFromSerials(int anNo, int anSubNo);

    int countByKey(String acKey);

    int countActive(String acKey);

    /**
     * Boxed Integer parameters here and in later methods accept null, unlike the int parameters
     * elsewhere.
     */
    int countByAnNoAndKey(Integer anNo, String acKey);

    int countByIdent(String acIdent);

    BigDecimal sumByIdent(String acIdent);

    BigDecimal sumByIdentAndSerial(String ident, String serial);

    List findByQIdAndNo(Integer anQId, Integer anNo);

    TreatmentWelneTroRoom findFirstByQId(int anQId);

    TreatmentWelneTroRoom findOneByQIdNo(int anQId, int anNo);

    List<TreatmentBillingWrapper> findByRange(int anQId, int anNo);

    TreatmentWelneTroRoom findOneByKeyAndSub(Integer anNo, Integer anSubNo);

    List<TreatmentWelneTroRoom> findByPackAndAnNo(Integer anPack, int anNo);

    List<TreatmentWelneTroRoom> getAllIdent(int anNo, String acIdent);

    /** Price columns of every animal's line with this sub number (a group treatment line). */
    int updatePrices(BigDecimal anPrice, BigDecimal anSalePrice, BigDecimal anRebate, String acVatCode,
            BigDecimal anVat, String acIdent, String acName, int anSubNo);

    int updatePricesWithQty(BigDecimal anQty, BigDecimal anPrice, BigDecimal anSalePrice, BigDecimal anRebate,
            String acVatCode, BigDecimal anVat, String acIdent, String acName, int anSubNo);

    /** Price columns of the document's lines of this ident in the same package. */
    int updateItem(String acKey, String acIdent, int isPackage, Integer anPack, BigDecimal anPrice,
            BigDecimal anSalePrice, BigDecimal anRebate, String acVatCode, BigDecimal anVat, String acName);

    int updateItemWithQty(String acKey, String acIdent, int isPackage, Integer anPack, BigDecimal anQty,
            BigDecimal anPrice, BigDecimal anSalePrice, BigDecimal anRebate, String acVatCode, BigDecimal anVat,
            String acName);

    /** Drops the ident's lines left with no quantity. */
    int removeByAcIdent(String acIdent);

    /** The animal's lines, each with the serial numbers billed to that animal. */
    List<TreatmentBillingWrapper> findWrappersByAnNo(int anNo);

    /** Sub number for a new line: one above the animal's highest under the document key, from 1 as the trigger numbers. */
    int nextSubNo(Integer anNo, String acKey);

    LiveData<TreatmentWelneTroRoom> observeByQIdRange(int anQId, int anQId2);

    /**
     * The boxed return type allows null, so callers must check the value before unboxing it.
     */
    Integer maxSubNo(Integer anQId);

    int maxPackageId();

    int updateDept(String acDept, int anNo, int anSubNo, String acKey, String acIdent);

    int updateCostDrv(String acCostDrv, int anNo, int anSubNo, String acKey, String acIdent);

    String lookupName(String acIdent);

    String lookupUm(String acIdent);

    String lookupDept(String acIdent);

    String lookupCostDrv(String acIdent);

    /** Sets the package quantity as old quantity and the new quantity on the listed idents' lines. */
    void updateQtyOnNoSerials(BigDecimal newQty, BigDecimal packageQty, List<String> identList);

    void updateQtyOnNoSerials(BigDecimal newQty, List<String> identList);

    List findByAnQId(Integer anQId);

    /**
     * currentDate is a Joda-Time LocalDateTime, not java.time.
     */
    int updateValueByKeyAndIdent(String acKey, String acIdent, LocalDateTime currentDate, BigDecimal anValue);

    /**
     * The three batch reads take the animals' anNo values and return their lines of one sub
     * number (findByAnNosAndSubNo), one vaccination (loadBatch) or one package (findByAnNosAndPack).
     */
    List<TreatmentWelneTroRoom> findByAnNosAndSubNo(List billings, Integer anNoActive);

    List<TreatmentWelneTroRoom> loadBatch(List list, Integer anNoActive);

    List<TreatmentWelneTroRoom> findByAnNosAndPack(List billings, Integer anNoActive);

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
