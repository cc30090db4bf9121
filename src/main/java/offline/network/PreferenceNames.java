/*
 * Gathers string constants used as names, most of them in a sync-date family; the class has no
 * behaviour, so the exact text of each value is the whole contract. Two spellings coexist, spaced
 * lowercase phrases and joined camel case, and which one a key uses cannot be told from the
 * constant name. Because each is a compile-time constant, callers compiled against it hold their
 * own copy of the text, so a changed value takes effect only after they are recompiled.
 */
package offline.network;

public class PreferenceNames {
    /**
     * The only key here whose constant name does not contain SYNC, and its value is written in
     * camel case.
     */
    public static final String OFFLINE_ALREADY_SENT = "offlineAlreadySent";
    /**
     * A general key not tied to one data set; the value contains spaces and a capital L and must
     * match character for character.
     */
    public static final String LAST_SYNC_DATE = "Last sync date";
    /**
     * From here the keys are per data set; this run uses the joined SyncDate...Room form.
     */
    public static final String SYNC_DATE_OWNERS_ROOM = "SyncDateOwnersRoom";
    public static final String SYNC_DATE_PIG_ROOM = "SyncDatePigRoom";
    public static final String SYNC_DATE_CATTLE_ROOM = "SyncDateCattleRoom";
    public static final String SYNC_DATE_SMALL_CATTLE_ROOM = "SyncDateSmallCattleRoom";
    public static final String SYNC_DATE_HOOFED_ROOM = "SyncDateHoofedRoom";
    public static final String SYNC_DATE_DOG_ROOM = "SyncDateDogRoom";
    public static final String SYNC_DATE_CAT_ROOM = "SyncDateCatRoom";
    public static final String SYNC_DATE_ANIMALS_ROOM = "SyncDateAnimalsRoom";
    public static final String SYNC_DATE_IDENTS_ROOM = "SyncDateIdentsRoom";
    public static final String SYNC_DATE_SERIAL_NO_ROOM = "SyncDateSerialNoRoom";
    /**
     * Switches to the spaced lowercase form; a key written with spaces and one written joined are
     * different keys even when they name the same data set.
     */
    public static final String SYNC_DATE_CALENDAR = "Sync date calendar";
    public static final String SYNC_DATE_TREATMENT_HEAD_ROOM = "Sync date treatment head room";
    public static final String SYNC_DATE_ANAMNESIS = "Sync date anamnesis";
    public static final String SYNC_DATE_DIAGNOSIS = "Sync date diagnosis";
    public static final String SYNC_DATE_SET_PLACE = "Sync date set place";
    public static final String SYNC_DATE_SET_ITEM_VET = "Sync date set item vet";
    public static final String SYNC_DATE_SET_ITEM_TYPE = "Sync date set item type";
    public static final String SYNC_DATE_LINK_ITEM_TO_VET_ROOM = "Sync date link item to vet room";
    public static final String SYNC_DATE_PROD_ST = "Sync date prodSt";
    public static final String SYNC_DATE_LINK_CALENDAR_TREATMENT = "Sync date link calendar treatment";
    public static final String SYNC_DATE_GUIDELINES = "Sync date guidelines";
    public static final String SYNC_DATE_VACCINATION_TYPE = "Sync date vaccination types";
    /**
     * This spaced key and the joined Room key on the next line are separate entries, so a date
     * kept under one is not seen through the other; SYNC_DATE_VACCINATION_TYPE and its ROOM form
     * are split the same way.
     */
    public static final String SYNC_DATE_ANIMAL_CODEBOOKS = "Sync date animal codebooks";
    public static final String SYNC_DATE_ANIMAL_CODEBOOKS_ROOM = "SyncDateAnimalCodebooksRoom";
    /**
     * The constant name says TIME while the value says date; lookups use the value.
     */
    public static final String SYNC_TIME_USED_NUMBERS = "Sync date used elrivio numbers room";
    public static final String SYNC_DATE_TREATMENT_ANIMAL_ROOM = "Sync date treatment animal room";
    public static final String SYNC_DATE_TREATMENT_ANIMAL_STATE_ROOM =  "Sync date treatment animal state room";
    public static final String SYNC_DATE_TREATMENT_ANIMAL_VACCINATION_ROOM = "Sync date treatment animal vaccination room";
    public static final String SYNC_DATE_TREATMENT_ANIMAL_ELRIVIO_ROOM = "Sync date treatment animal elrivio room";
    public static final String SYNC_DATE_TREATMENT_ANIMAL_RPT_ELRIVIO_ROOM = "Sync date treatment animal rpt elrivio room";
    public static final String SYNC_DATE_TREATMENT_INSURANCE_ROOM = "Sync date treatment insurance room";
    public static final String SYNC_DATE_GET_ANIMAL_OWNER_GMID = "Sync date get animal owner gmid";
    public static final String SYNC_DATE_ANIMAL_INSURANCE = "SyncDateAnimalInsurance";
    public static final String SYNC_DATE_VACCINATION_TYPE_ROOM = "Sync date vaccination types room";
    public static final String SYNC_DATE_TAX_TYPES_ROOM = "Sync date tax types room";
    public static final String SYNC_DATE_PAYMENT_METHODS_ROOM = "Sync date payment methods room";
    public static final String SYNC_DATE_MUNICIPALITY_ROOM = "Sync date municipality room";
    public static final String SYNC_DATE_ANIMAL_SPECIALITY_ROOM = "Sync date animal speciality room";
    /**
     * The value omits the word Date, unlike the constant name.
     */
    public static final String SYNC_DATE_ANIMAL_TYPE_ORIENTATION_ROOM = "SyncAnimalTypeOrientationRoom";
    public static final String SYNC_DATE_POSTS_ROOM = "Sync date posts room";
    /**
     * Any code that builds or compares this key must reproduce the value exactly as written here,
     * not rebuild it from the constant name.
     */
    public static final String SYNC_DATE_PARASITOLOGICAL_EXAMINATION_ROOM = "Sync date parasitological ecamination room";
    public static final String SYNC_DATE_ELRIVIO_PIG_ROOM = "Sync date elrivio pigs room";
    public static final String SYNC_DATE_ELRIVIO_BULL_ROOM = "Sync date elrivio bulls room";
    public static final String SYNC_DATE_ELRIVIO_BULL_SERIAL_NO_ROOM = "Sync date elrivio bulls serialNo Room";
    public static final String SYNC_DATE_ELRIVIO_HISTORY_ROOM = "Sync date elrivio history room";
    public static final String SYNC_DATE_IDENT_PRICE_LIST_ROOM = "SyncDateIdentPriceListRoom";
    public static final String SYNC_DATE_COST_DRIVER_ROOM = "SyncDateCostDriverRoom";
    public static final String SYNC_DATE_CONTRACT_PRICE_ROOM = "SyncDateContractPriceRoom";
    public static final String SYNC_DATE_TREATMENT_ANIMAL_BILLING_MOVE_ITEM_ROOM = "Sync date treatment animal billing move item room";
    public static final String SYNC_DATE_TREATMENT_ANIMAL_BILLING_ROOM = "Sync date treatment animal billing room";
    public static final String SYNC_DATE_TREATMENT_ANIMAL_BILLING_SERIAL_NO_ROOM = "Sync date treatment animal billing serial no room";
    public static final String SYNC_DATE_TREATMENT_ANIMAL_BILLING_PACK_ROOM = "Sync date treatment animal billing pack room";
    /**
     * The value ends at Numbers with no Room, although the constant name ends in ROOM.
     */
    public static final String SYNC_DATE_ELRIVIO_GO_NUMBERS_ROOM = "SyncDateElrivioGoNumbers";
}
