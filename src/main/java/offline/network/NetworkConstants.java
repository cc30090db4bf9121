/*
 * Defines operation identifiers as public string constants, in two blocks: reads named
 * OPERATION_GET (plus one loaded marker), then writes that add, update or delete records. Nothing
 * here is computed or checked, and an operation is identified by the text of its value, not by the
 * constant name, so callers comparing with equals or switching on the string depend on each value
 * staying exactly as written. Being compile-time constants, the values are inlined into the
 * classes that use them, so a changed value takes effect there only after those classes are
 * recompiled.
 */
package offline.network;

public class
NetworkConstants {

    /**
     * Most read values follow get, Offline, then the data set, with a Room suffix on one family;
     * the exceptions below show that a value cannot be derived from its constant name.
     */
    public static final String OPERATION_GET_ANIMALS = "getOfflineAnimals";
    /**
     * Does not start with get, so a caller that picks out read operations by the get prefix of the
     * value would not match it.
     */
    public static final String OPERATION_OFFLINE_LOADED = "offlineLoaded";
    public static final String OPERATION_GET_DELETED_ANIMALS = "getDeletedAnimals";
    /**
     * The value drops Offline and ends in the plural Gmids, unlike the constant name; copy it
     * exactly when adding a matching handler.
     */
    public static final String OPERATION_GET_ANIMALS_OWNER_GMID = "getAnimalOwnerGmids";
    public static final String OPERATION_GET_DIAGNOSIS = "getOfflineDiagnosis";
    public static final String OPERATION_GET_ANAMNESIS = "getOfflineAnamnesis";
    public static final String OPERATION_GET_CALENDAR_ROOM = "getCalendarRoom";
    /**
     * Sits beside OPERATION_GET_CODEBOOKS_ROOM, whose value adds Room, so the plain and Room forms
     * are different operations; the same holds for cattle, cats, dogs, vet details, hoofed,
     * idents, serial numbers, owners and vaccination types.
     */
    public static final String OPERATION_GET_CODEBOOKS = "getOfflineCodebooks";
    public static final String OPERATION_GET_CATTLE = "getOfflineCattle";
    public static final String OPERATION_GET_CATS = "getOfflineCats";
    public static final String OPERATION_GET_DOGS = "getOfflineDogs";
    public static final String OPERATION_GET_VETDETAILS = "getOfflineVetDetails";
    public static final String OPERATION_GET_PROD_ST = "getOfflineProdSt";
    public static final String OPERATION_GET_HOOFED = "getOfflineHoofed";
    public static final String OPERATION_GET_IDENTS = "getOfflineIdents";
    public static final String OPERATION_GET_SERIAL_NO = "getOfflineSerialNo";
    public static final String OPERATION_GET_OWNERS = "getOfflineOwners";
    public static final String OPERATION_GET_VACCINATION_TYPES = "getOfflineVaccinationTypes";
    public static final String OPERATION_GET_GUIDELINES = "getOfflineGuidelines";
    /**
     * The constant name has no ROOM suffix, but the value ends in Room and writes GO in capitals.
     */
    public static final String OPERATION_GET_ELRIVIO_GO_NUMBERS = "getOfflineElrivioGONumbersRoom";
    /**
     * The name mentions ANIMAL and the value does not.
     */
    public static final String OPERATION_GET_ANIMAL_INSURANCE_ROOM = "getOfflineInsuranceRoom";
    /**
     * These three values carry neither Offline nor Room.
     */
    public static final String OPERATION_GET_SET_ITEM_TYPES = "getSetItemTypes";
    public static final String OPERATION_GET_SET_ITEM_VET = "getSetItemVet";
    public static final String OPERATION_GET_SET_PLACE = "getSetPlace";
    public static final String OPERATION_GET_LINK_ITEM_TO_VET_ROOM = "getOfflineLinkItemToVetRoom";
    public static final String OPERATION_GET_TREATMENT_HEAD_ROOM = "getOfflineTreatmentHeadRoom";
    public static final String OPERATION_GET_CODEBOOKS_ROOM = "getOfflineCodebooksRoom";
    public static final String OPERATION_GET_VETDETAILS_ROOM = "getOfflineVetDetailsRoom";
    public static final String OPERATION_GET_POSTS_ROOM = "getOfflinePostsRoom";
    public static final String OPERATION_GET_OWNERS_ROOM = "getOfflineOwnersRoom";
    public static final String OPERATION_GET_CATS_ROOM = "getOfflineCatsRoom";
    public static final String OPERATION_GET_CATTLE_ROOM = "getOfflineCattleRoom";
    public static final String OPERATION_GET_DOGS_ROOM = "getOfflineDogsRoom";
    public static final String OPERATION_GET_HOOFED_ROOM = "getOfflineHoofedRoom";
    public static final String OPERATION_GET_SMALL_CATTLE_ROOM = "getOfflineSmallCattleRoom";
    public static final String OPERATION_GET_PIGS_ROOM = "getOfflinePigsRoom";
    public static final String OPERATION_GET_IDENTS_ROOM = "getOfflineIdentsRoom";
    public static final String OPERATION_GET_MUNICIPALITIES_ROOM = "getOfflineMunicipalitiesRoom";
    public static final String OPERATION_GET_TAX_TYPES_ROOM = "getOfflineTaxTypesRoom";
    public static final String OPERATION_GET_PAYMENTMETHODS_ROOM = "getOfflinePaymentMethodsRoom";
    public static final String OPERATION_GET_VACCINATION_TYPES_ROOM = "getOfflineVaccinationTypesRoom";
    public static final String OPERATION_GET_ANIMAL_SPECIALITIES_ROOM = "getOfflineAnimalSpecialityRoom";
    public static final String OPERATION_GET_ANIMAL_TYPE_ORIENTATION_ROOM = "getOfflineAnimalTypeOrientationRoom";
    public static final String OPERATION_GET_PARASITOLOGICAL_EXAMINATIONS_ROOM = "getOfflineParasitologicalExaminationsRoom";
    public static final String OPERATION_GET_ELRIVIO_PIG_ROOM = "getOfflineElrivioPigsRoom";
    public static final String OPERATION_GET_ELRIVIO_BULL_ROOM = "getOfflineElrivioBullsRoom";
    public static final String OPERATION_GET_ELRIVIO_BULL_SEM_SERIAL_NO_ROOM = "getOfflineElrivioBullsSemenSerialNoRoom";
    public static final String OPERATION_GET_ANIMAL_ELRIVIO_HISTORY_ROOM = "getOfflineElrivioHistoryRoom";
    public static final String OPERATION_GET_IDENT_PRICE_LIST_ROOM = "getOfflineIdentPriceListRoom";
    public static final String OPERATION_GET_COST_DRIVER_ROOM = "getOfflineCostDriverRoom";
    public static final String OPERATION_GET_CONTRACT_PRICE_ROOM = "getOfflineContractPriceRoom";
    /**
     * The constant name says BILLING while the value says WelneTro; the value is what is compared,
     * and the same split runs through the BILLING add operations below.
     */
    public static final String OPERATION_GET_TREATMENT_ANIMAL_BILLING_MOVE_ITEM_ROOM = "getOfflineTreatmentWelneTroMoveItemRoom";
    public static final String OPERATION_GET_SERIAL_NO_ROOM = "getOfflineSerialNoRoom";
    /**
     * Holds the same text as OPERATION_GET_ANIMALS, so code comparing by value treats the two as
     * one operation, and the two cannot stand as separate case labels in one switch.
     */
    public static final String OPERATION_GET_ANIMALS_ROOM = "getOfflineAnimals";
    /**
     * Unlike its neighbours, the value has no Offline part.
     */
    public static final String OPERATION_GET_USED_NUMBERS_ROOM = "getUsedNumbersRoom";
    public static final String OPERATION_GET_BUSINESS_PREMISES = "getBusinessPremises";

    /**
     * Write operations start here; most values begin with addOffline and end in Room, again with
     * exceptions.
     */
    public static final String OPERATION_ADD_TREATMENT_ROOM = "addOfflineTreatmentRoom";
    /**
     * Differs from OPERATION_ADD_TREATMENT_ROOM only by the Insert word placed before Offline.
     */
    public static final String OPERATION_ADD_INSERT_TREATMENT_ROOM = "addInsertOfflineTreatmentRoom";
    public static final String OPERATION_ADD_TREATMENT_ANIMAL_ROOM = "addOfflineTreatmentAnimalRoom";
    public static final String OPERATION_ADD_TREATMENT_ANIMAL_STATE_ROOM = "addOfflineTreatmentAnimalStateRoom";
    public static final String OPERATION_ADD_TREATMENT_ANIMAL_VACCINATION_ROOM = "addOfflineTreatmentAnimalVaccinationRoom";
    public static final String OPERATION_ADD_TREATMENT_ANIMAL_ELRIVIO_ROOM = "addOfflineTreatmentAnimalElrivioRoom";
    public static final String OPERATION_ADD_TREATMENT_ANIMAL_RPT_ELRIVIO_ROOM = "addOfflineTreatmentAnimalRptElrivioRoom";
    public static final String OPERATION_ADD_TREATMENT_INSURANCE_ROOM = "addOfflineTreatmentInsuranceRoom";
    /**
     * Despite the ROOM suffix in the name, the value ends in Animals with no Room, mirroring
     * OPERATION_GET_ANIMALS_ROOM.
     */
    public static final String OPERATION_ADD_ANIMALS_ROOM = "addOfflineAnimals";
    public static final String OPERATION_UPDATE_TREATMENT_ROOM = "updateOfflineTreatmentRoom";
    /**
     * The only delete operation; its value has neither Offline nor Room.
     */
    public static final String OPERATION_DELETE_TREATMENT = "deleteTreatment";
    public static final String OPERATION_ADD_LINK_TREATMENT_ANIMAL_BILLING_MOVE_ITEM_ROOM = "addOfflineLinkTreatmentWelneTroMoveItemRoom";
    public static final String OPERATION_ADD_CASH_REGISTER_ROOM = "addOfflineCashRegisterRoom";
    public static final String OPERATION_ADD_BILL_ROOM = "addOfflineBillRoom";
    public static final String OPERATION_ADD_TREATMENT_ANIMAL_BILLING_ROOM = "addOfflineTreatmentWelneTroRoom";
    public static final String OPERATION_ADD_TREATMENT_ANIMAL_BILLING_PACK_ROOM = "addOfflineTreatmentWelneTroPackRoom";
    public static final String OPERATION_ADD_TREATMENT_ANIMAL_BILLING_SERIAL_NO_ROOM = "addOfflineTreatmentWelneTroSerialNoRoom";
    public static final String OPERATION_ADD_MOVE_FISCALISATION_REQUEST_ROOM = "addOfflineMoveFiscalisationRequestRoom";
    public static final String OPERATION_ADD_OWNER_ROOM = "addOfflineOwnerRoom";
    public static final String OPERATION_ADD_DOGS_ROOM = "addOfflineDogsRoom";
    public static final String OPERATION_ADD_CATS_ROOM = "addOfflineCatsRoom";
    public static final String OPERATION_ADD_PIGS_ROOM = "addOfflinePigsRoom";
    public static final String OPERATION_ADD_CATTLE_ROOM = "addOfflineCattleRoom";
    public static final String OPERATION_ADD_SMALL_CATTLE_ROOM = "addOfflineSmallCattleRoom";
    public static final String OPERATION_ADD_HOOFED_ROOM = "addOfflineHoofedRoom";
    public static final String OPERATION_ADD_MOVE_FISCALISATION_ROOM = "addOfflineMoveFiscalisationRoom";
    public static final String OPERATION_ADD_GDPR_LOG_ROOM = "addOfflineGdprLogRoom";
    /**
     * Ends in Delivery with no Room suffix, unlike the adds around it.
     */
    public static final String OPERATION_ADD_DELIVERY = "addOfflineDelivery";
    public static final String OPERATION_ADD_INVOICE_ROOM = "addOfflineInvoiceRoom";
    public static final String OPERATION_ADD_PARASITOLOGICAL_EXAMINATION_ROOM = "addOfflineParasitologicalExaminationRoom";
    public static final String OPERATION_ADD_INVOICE_COPY_ROOM = "addOfflineInvoiceCopyRoom";
}
