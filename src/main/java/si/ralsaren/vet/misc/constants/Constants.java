package si.ralsaren.vet.misc.constants;

/**
 * App-wide constant values.
 * <p>
 * Contains various tags and strings used in application.
 * Data types: string, int values etc...
 */
public class Constants {
    /**
     * Intent data and TAG's
     */
    //required data
    public static final String DATABASE = "database";   // Database name
    /**
     * Every String and int here is a compile-time constant, so javac copies the value into each
     * class that reads it. After changing a value, rebuild everything that uses it, or stale
     * copies keep the old value.
     */
    public static final String TEMP_DATABASE = "TempDatabase";
    //support
    public static final String SUPPORT_EMAIL_SETTINGS = "Support email settings";
    public static final String SUPPORT = "Support";
    /**
     * A short, generic value such as "id" can clash with another key put into the same Intent or
     * Bundle. A second put with an equal key replaces the first without warning.
     */
    public static final String SUPPORT_USER_ID = "id";
    /**
     * Only the string value is put into an Intent or Bundle or written to storage, never the
     * constant's name. Renaming a constant is harmless, but editing its value breaks data already
     * saved under the old key.
     */
    public static final String REGISTRATION_UUID = "registrationUuid";  // UUID received after the first registration or created automatically, if id is invalid
    //data from animal search(owner or barcode)
    public static final String GENERAL_SEARCH = "generalSearch";                         // Tag for connection between Animals List Fragment (calling fragment) and TreatmentDataFragment
    public static final String NEW_ANIMAL_AFTER_CHANGE = "NewAnimalAfterChange";        // Intent extra - new selected animal after the owner change
    public static final String OLD_ANIMAL_AFTER_CHANGE = "OldAnimalAfterChange";        // Intent extra - old animal before the owner change
    public static final String HELP_CATEGORY = "HelpCategory";                          // Intent extra - category when start HelpActivity
    public static final String TREATMENT_ANNO = "treatmentAnNo";                        // When a new treatment is opened from AnimalDetailsFragment, the treatmentAnNo contains the animal's annum to circumvent a problem with connecting the animal and the treatment.
    public static final String TREATMENT_ANIMALS = "treatmentAnimals";                  // Arraylist of all animals selected in search activity after the finish of activity (not from treatment activity)
    public static final String TREATMENT_ANIMAL_BILLING = "treatmentWelneTro";     // Animal selected in search activity send to treatment activity - billing
    public static final String FILTER_CATEGORIES = "FilterCategories";                  // Selected checked categories last time
    public static final String SEARCH_TYPE = "SearchType";                              // Type of search (last time).
    public static final String OWNER = "ownerFragment";
    public static final String ANIMAL_DETAILS_FRAGMENT = "animalDetailsFragment";
    public static final String ANIMAL_EDIT_FRAGMENT = "animalEditFragment";
    public static final String CONSOLIDATED_DATA_FRAGMENT = "ConsolidatedData";
    public static final String PARASITOLOGICAL_EXAMINATION_FRAGMENT = "ParasitologicalExamination";
    public static final String ANIMALS_VACCINATION_FRAGMENT = "AnimalVaccination";
    public static final String DATA_FRAGMENT = "DataFragment";
    public static final String CALENDAR_ITEM = "calendar";  // Tag for connection between Animals List Fragment (calling fragment) and TreatmentDataFragment


    //users fragment
    public static final String USERS_FRAGMENT = "usersFragment";
    public static final String USERNAME = "userName";     // Intent extra - user's name
    public static final String LICENSE = "license";       // Intent extra - user's license
    public static final String PASSWORD = "password";   // Intent extra - user's password

    // Treatment edit
    public static final String TREATMENT_EDIT_DATA = "treatmentEditData";            // We need treatment edit data, when we finish treatment activity (BillFrag VERY IMPORTANT)
    public static final String TREATMENT_ACKEY = "treatmentAcKey";                    // Tag for Treatment AcKey, so we can trigger automatic treatment load in TreatmentData fragment ViewPager
    public static final String AUTO_SYNC_REQUEST = "autoSyncRequest";                   // Set automatic Auto update vet when treatment moves to next fragment
    public static final String AUTO_UPDATE_VET_WORKER = "AutoUpdateVetWorker";
    public static final String OFFLINE_REQUEST = "offlineRequest";
    public static final String DELETE_TREATMENT_WRAPPER = "DeleteTreatmentWrapper";         // Treatment delete - MoveWrapper list TransferQty = 0
    public static final String TREATMENT_EDIT_DUPLICATE_ACTION = "TreatmentEditDuplicateAction";         // Treatment edit duplicate action - PrepareForDuplicateEdit
    public static final String TREATMENT_ACTION = "TreatmentAction";
    public static final String BILL_ACTION = "BillAction";
    public static final String PARASIT_EXAM_ACTION = "ParasitExamAction";
    public static final String MOVEWRAPPER_FOR_EDIT = "MoveWrapperForEdit";

    //serial numbers
    public static final String SERIAL_NUMBERS_LIST = "ListOfSerialNumbers";
    /**
     * The key matches by the exact literal value as written, including its spelling. Senders and
     * receivers stay in step only while both go through this constant rather than a retyped
     * string.
     */
    public static final String INCOMING_PATH_ACKEY = "IcomingPathAcKey";                                  // Tag for Treatment AcKey, so we can trigger list of serial numbers with its stocks in IncomingPath
    public static final String ADD_ANIMAL_ACKEY = "AddAnimalAcKey";                                       // Tag for AcKey for adding animal
    public static final String ADD_ANIMAL_FROM_IDENTS = "AddAnimalFromIdents";                            // Tag for creating animal from new Animal Choice idents
    public static final String CHANGE_ANIMAL_FROM_IDENTS = "ChangeAnimalFromIdents";                      // Tag for changing animal from existing animal - AnimalDetailsFragment
    public static final String IDENTS_ITEMS_ARRAYLIST = "IdentsItemsArraylist";                           // used for saving ArrayList for PARCELABLE
    public static final String SELECTED_IDENT = "selectedIdent";                                           // used for finding selected IDENT
    public static final String ADD_ANIMAL_ACID_FROM_BARCODE = "AddAnimalAcKeyFromBarcode";                // Tag for creating animal from new Animal Choice idents found by barcode
    public static final String EUTHANASIA_IDENT = "euthanasiaIdent";
    public static final String WITHDRAWAL_IDENT = "WithdrawalIdent";
    public static final String INVOICE_IDENT = "invoiceIdent";
    public static final String AC_ADDRESS = "acAddress";
    public static final String AC_GMID = "acGmid";
    public static final String AC_SUBJECT = "acSubject";
    /**
     * Animal data
     */
    //animal
    public static final String ANIMAL = "editAnimal";
    public static final String ANIMALS_LIST = "ListOfAnimals";
    public static final String ANIMAL_ACID = "animalUcId";
    public static final String ANIMAL_DATA_FORM = "animal data form";
    public static final String NEXT_ELRIVIO_GO_NUMBER = "NextElrivioGONumber";
    public static final String NEXT_RPT_ELRIVIO_GO_NUMBER = "NextRptElrivioGONumber";
    /**
     * Treatment data
     */
    public static final String SELECTED_ANIMALS = "selectedAnimals";
    public static final String SELECTED_CHECKED_CATEGORIES = "selectedCategories";
    //price
    public static final String PRICE = "price";
    public static final String QUANTITY = "quantity";
    public static final String REBATE = "rebate";
    //general
    public static final String CHECKED_SAVE_VALUE = "checked save value";
    public static final String TREATMENT_IS_EDIT_TO_BILL = "TreatmentIsEditToBill";
    /**
     * If these sync-date and offline keys name stored values, changing a string here leaves
     * existing installs reading nothing under the new key. They would then get whatever default
     * the reader passes in.
     */
    public static final String TREATMENT_HISTORY_SYNC_DATE = "TreatmentHistorySyncDate";
    public static final String CASH_REG_HISTORY_SYNC_DATE = "CashRegHistorySyncDate";
    public static final String BILL_HISTORY_SYNC_DATE = "BillHistorySyncDate";
    public static final String BILL_HISTORY_UNFISCALIZED_SYNC_DATE = "BillHistoryUnfiscalizedSyncDate";
    public static final String TREATMENT_HISTORY_IS_OFFLINE = "TreatmentHistoryIsOffline";
    public static final String BILL_HISTORY_IS_OFFLINE = "BillHistoryIsOffline";
    public static final String BILL_HISTORY_SOURCE_TYPE = "hisotry source type";
    public static final String TREATMENT_HISTORY_SOURCE_TYPE = "treatment source type";
    // treatment vaccination - VACC, INSEM, RPT
    public static final String TREATMENT_IS_VACC_INSEM_RPTINSEM = "treatmentIsVaccInsemRptInsem";
    public static final String LOW_ELRIVIO_NUMBER = "lowElrivioNumber";
    //qr code
    public static final String PRINTING_ACTION = "printingAction";
    /**
     * Dialogs
     */
    public static final String DIALOG_CAMERA_PERMISSION = "dialogCameraPermission";
    public static final String DIALOG_ERROR = "dialogError";
    /**
     * If several of these dialog keys go into one Bundle, their values must all differ, or a later
     * put overwrites an earlier one.
     */
    public static final String DIALOG_TITLE = "dialogTitle";
    public static final String DIALOG_MESSAGE = "dialogMessage";
    public static final String DIALOG_TITLE_COLOR = "dialogTitleColor";
    public static final String DIALOG_NEUTRAL_BUTTON_TEXT = "dialogButtonText";
    public static final String DIALOG_POSITIVE_BUTTON_TEXT = "dialogPositiveButtonText";
    public static final String DIALOG_NEGATIVE_BUTTON_TEXT = "dialogNegativeButtonText";
    public static final String DIALOG_SHOW_TITLE = "showTitle";
    public static final String DIALOG_SHOW_NEUTRAL_BUTTON = "neutralButton";
    public static final String DIALOG_SHOW_POSITIVE_BUTTON = "showPositiveButton";
    public static final String DIALOG_SHOW_NEGATIVE_BUTTON = "showNegativeButton";
    public static final String DIALOG_USER_DOESNT_EXIST = "dialogUserDoesntExist";
    public static final String DIALOG_PRIVATE_SERVER_ONLY = "dialogPrivateServerOnly";
    public static final String DIALOG_SUPPORT_MISSING_APPLICATION = "dialogMissingApplication";
    public static final String DIALOG_SUPPORT_TERMS_AND_CONDITIONS = "dialogTermsAndConditions";
    public static final String DIALOG_DEBT_CHECK = "dialogDebtCheck";
    public static final String DIALOG_ZALRERIX_LOGIN = "dialogZalrerixLogin";
    public static final String DIALOG_VET_SETTINGS_MISSING = "dialogVetSettingsMissing";
    public static final String DIALOG_OWNER_CHANGED = "dialogOwnerChanged";
    public static final String DIALOG_NO_STORAGE = "dialogNoStorage";
    public static final String DIALOG_PHONE_PERMISSION = "dialogPhonePermission";
    public static final String DIALOG_ABOUT_US = "dialogAboutUs";
    public static final String DIALOG_ADD_CATEGORY = "dialogAddCategory";
    public static final String DIALOG_AUTO_CLOSE = "dialogAutoClose";
    public static final String DIALOG_AUTO_CLOSE_TIME = "dialogAutoCloseTime";
    public static final String DIALOG_AUTO_SERIALS = "dialogAutoSerials";
    public static final String DIALOG_DATE_SETTINGS = "dialogDateSettings";
    public static final String DIALOG_GO_TO_TREATMENT = "dialogGoTreatments";
    public static final String DIALOG_IDENT_IN_PACKAGE_DONT_EXISTS = "dialogIdentInPackageDontExists";
    public static final String DIALOG_IDENT_NOT_EXISTING = "dialogIdentNotExisting";
    public static final String DIALOG_IDENT_QTY_ZERO_WARNING = "dialogIdentQtyZeroWarning";
    public static final String DIALOG_LABEL_POSITION = "dialogSelectLabelPosition";
    public static final String DIALOG_MISSING_IDENTITY_OR_PHONE = "dialog missing identity or phone";
    public static final String DIALOG_POS_MOVE_PAYMENT_TYPE = "dialogPosMovePaymentType";
    public static final String DIALOG_POS_MOVE_RECEIPTS = "dialogPosMoveReceipts";
    public static final String DIALOG_TREATMENT_SENT = "dialogTreatmentSent";
    public static final String DIALOG_YEAR_GENERAL_ERROR = "dialogYearGeneralError";

    /**
     * Same clash rule as "id" above: keep this generic "result" key apart from any other key
     * written to the same Intent, Bundle or data map.
     */
    public static final String YEAR_WORKER_RESULT = "result";

    /**
     * Old constants
     */
    //zalrerix
    public static final String ZALRERIX = "Zalrerix";
    public static final String ZALRERIX_DATA = "ZalrerixData";

    //first dialog
    public static final String DIALOG_ID = "dialogFirstUse";
    public static final String FREE_STORAGE = "FREE STORAGE";

    //main menu activity
    public static final String FROM_MAIN_MENU = "MainMenu";
    public static final String WAREHOUSE_TRANSFER = "WarehouseTransfer";

    //move wrapper
    public static final String MOVE_WRAPER = "Move Wrapper";
    public static final String TREATMENT_WRAPPER = "Treatment Wrapper";
    public static final String MOVEWRAPPER_FROM_MAIN = "moveWrapperFromMain";
    public static final String TREATMENT_HEALTH = "TreatmentHealth";

    //bill intent
    public static final String MOVE_ITEM = "moveItem";
    public static final String TREATMENT_SET_ITEM = "treatmentSetItem";
    public static final String FROM_CASH_REG = "CashRegister";
    public static final String TRANSFER_ITEM = "transferItem";

    //activity requests
    public static final int REQUEST_CODE_TREATMENT_ACTIVITY = 1000;
    /**
     * A request code comes back unchanged with the result, and the receiver tells results apart
     * only by this number. No two codes handled by the same activity or fragment may share a
     * value. AndroidX FragmentActivity rejects codes that use bits above the lower 16, and
     * permission requests reject negative codes, so values must stay in 0 to 65535. The highest
     * here is 4600.
     */
    public static final int REQUEST_CODE_EDIT_ANIMAL = 1100;
    /**
     * The list is not sorted by value: 1900 and 1400 sit above 1300, and 4000 sits among the
     * 2000s. Search the whole class before taking a number.
     */
    public static final int REQUEST_CODE_TREATMENT_EDIT = 1900;
    public static final int REQUEST_CODE_MOVE_ITEM_EDIT = 1400;
    public static final int REQUEST_CODE_TREATMENT_BILLING_EDIT = 1300;
    public static final int REQUEST_CODE_SERIAL_NUMBERS = 1500;
    public static final int REQUEST_CODE_ADD_ANIMAL = 1600;
    public static final int REQUEST_CODE_RENLETIX_AND_SYNC = 1700;
    public static final int REQUEST_CODE_CONTEXT_ITEM_DIALOG = 1800;
    public static final int REQUEST_CODE_OWNER_EDIT = 2100;
    public static final int REQUEST_CODE_OWNER_ADD = 2200;
    public static final int REQUEST_CODE_OWNER_SEARCH = 2300;
    public static final int REQUEST_CODE_IDENT_STOCK_SEARCH = 2400;
    public static final int REQUEST_CODE_ANIMAL_SEARCH = 2500;
    public static final int REQUEST_CODE_TREATMENT_BILLING_PACKAGE = 2600;
    public static final int REQUEST_CODE_OWNER_TREATMENT_HISTORY = 2700;
    public static final int REQUEST_CODE_OWNER_INFO = 2800;
    public static final int REQUEST_CODE_INSURANCE = 2000;
    public static final int REQUEST_CODE_APP_UPDATE = 4000;
    /**
     * Codes 2900 to 2917 are all taken, counting 2908 and 2914, which are declared further down. A
     * new code in this block would start at 2918.
     */
    public static final int REQUEST_CODE_PERMISSION = 2900;
    public static final int REQUEST_CODE_PERMISSION_FOR_SHARE = 2901;
    public static final int REQUEST_CODE_PERMISSION_FOR_PRINT = 2902;
    public static final int REQUEST_CODE_PERMISSION_FOR_LOCATION = 2903;
    public static final int REQUEST_CODE_EMAIL = 2904;
    public static final int REQUEST_CODE_CASH_REG = 2905;
    public static final int REQUEST_CODE_RECIPIENT_FRAGMENT = 2906;
    public static final int REQUEST_CODE_BILLSWIPE_ACTIVITY = 2907;
    public static final int REQUEST_CODE_ELRIVIO_SWIPE_ACTIVITY = 2909;
    public static final int REQUEST_CODE_VACCINATION_ACTIVITY = 2910;
    public static final int REQUEST_CODE_ELRIVIO_REPETITION_ACTIVITY = 2911;
    public static final int REQUEST_CODE_PERMISSION_FOR_STICKERS = 2912;
    public static final int REQUEST_CODE_PERMISSION_FOR_PREVIEW = 2913;
    public static final int REQUEST_CODE_PERMISSION_PHONE_STATE = 2915;
    public static final int REQUEST_CODE_PARASITOLOGICAL_EXAMINATION_ACTIVITY = 2916;
    public static final int REQUEST_CODE_CONSOLIDATED_DATA_ACTIVITY = 2917;
    /**
     * 3200 is also taken, though not in this run; it is declared separately as
     * REQUEST_CONNECT_DEVICE_SECURE.
     */
    public static final int REQUEST_CODE_BLUETOOTH = 3000;
    public static final int REQUEST_CODE_BARCODE = 3100;
    public static final int REQUEST_CODE_DEVICE_LIST = 3300;
    public static final int REQUEST_CODE_DEVICE_LIST_SETTINGS = 3400;
    public static final int REQUEST_CODE_ANIMAL_SEARCH_WITH_SCANNER = 3500;
    public static final int REQUEST_CODE_SCANNER_PERMISSION = 3600;
    public static final int REQUEST_CODE_SCANNER_ACTIVITY = 3700;
    public static final int REQUEST_CODE_CHANGE_PAMYNET_TYPE = 3800;
    public static final int REQUEST_CODE_SIGNATURE = 3900;
    public static final int REQUEST_ADD_CATEGORY = 4100;
    public static final int REQUEST_ZALRERIX_LOGIN = 4200;
    public static final int REQUEST_POS_RECEIPT = 4300;
    public static final int REQUEST_CODE_SEARCH_BARCODE = 4400;
    /**
     * Of the hundreds steps from 1000 to 4600, only 1200 is unused. 4500 is declared lower down
     * under the calendar section.
     */
    public static final int REQUEST_ADD_TYPE_ORIENTATION = 4600;

    //activity requests
    public static final int REQUEST_CONNECT_DEVICE_SECURE = 3200;


    public static final String ERROR_MESSAGE = "errorMessage";

    //outgoing birth
    public static final String CONTEXT_ITEM_FIRST = "contextItemFirst";                                                 //outgoing birth from context item click - selected item id
    /**
     * The first, second, third and fourth entries line up by position across the id, text and
     * image keys. Each position must keep one key of each kind so a selected item's id, text and
     * image can be read back together.
     */
    public static final String CONTEXT_ITEM_SECOND = "contextItemSecond";                                                //outgoing birth from context item click - selected item id
    public static final String CONTEXT_ITEM_THIRD = "contextItemThird";                                                  //outgoing birth from context item click - selected item id
    public static final String CONTEXT_ITEM_FOURTH = "contextItemFourth";                                                  //outgoing birth from context item click - selected item id

    public static final String CONTEXT_ITEM_FIRST_TEXT = "contextItemFirstText";                                                 //outgoing birth from context item click - selected item text
    public static final String CONTEXT_ITEM_SECOND_TEXT = "contextItemSecondText";                                                //outgoing birth from context item click - selected item text
    public static final String CONTEXT_ITEM_THIRD_TEXT = "contextItemThirdText";                                                  //outgoing birth from context item click - selected item text
    public static final String CONTEXT_ITEM_FOURTH_TEXT = "contextItemFourthText";                                                  //outgoing birth from context item click - selected item text

    public static final String CONTEXT_ITEM_FIRST_IMAGE = "contextItemFirstImage";                                                 //outgoing birth from context item click - selected item image
    public static final String CONTEXT_ITEM_SECOND_IMAGE = "contextItemSecondImage";                                                //outgoing birth from context item click - selected item image
    public static final String CONTEXT_ITEM_THIRD_IMAGE = "contextItemThirdImage";                                                  //outgoing birth from context item click - selected item image
    public static final String CONTEXT_ITEM_FOURTH_IMAGE = "contextItemFourthImage";                                                  //outgoing birth from context item click - selected item image

    public static final String CONTEXT_ITEM_SELECTED = "selectedContextItem";


    public static final String TREATMENT_ELRIVIO = "TreatmentElrivio";
    public static final String ELRIVIO_EDIT = "ElrivioEdit";
    public static final String ELRIVIO_REP = "ElrivioRpt";
    public static final String ELRIVIO_REP_EDIT = "ElrivioRptEdit";
    public static final String TREATMENT_VACCINATION = "TreatmentVaccination";
    public static final String TREATMENT_REINSAMINATION = "TreatmentReinsamination";
    public static final String VACCINATION = "VaccinationEdit";

    //elrivio report
    public static final String DOCOUMENT_TYPE = "DocumentType";
    public static final String PRICE_LIST_REPORT = "PriceListReport";
    //print
    public static final String PRINTER_SETTINGS = "Printer settings";
    public static final String PRINTER_TYPE = "Printer type";
    public static final String PRINTER_MODEL = "Printer model";
    public static final String PRINTER_CONNECTION = "Printer connection";
    public static final String PRINTER_ADDRESS = "Printer address";
    public static final String PRINTER_IP = "Printer ip";
    public static final String PRINTER_PORT = "Printer port";

    //USERS
    public static final String USER_SETTINGS = "UserSettings";
    public static final String VET = "Vet";
    //signature
    public static final String SIGNATURE = "Signature";

    public static final String REFRESH = "Refresh";
    //offline
    public static final String OFFLINE = "Offline";
    //users
    public static final String USERS_LIST = "ListOfUsers";
    //calculate tax
    public static final String TAX_TYPE = "TaxType";

    public static final String DIALOG_DELETE_ALL_DATA = "dialogDeleteAllData";
    //groups of treatments and invoices
    public static final String GROUP_TREATMENT = "groupTreatment";

    /**
     * This fills the slot between 2913 and 2915 in the request-code list above.
     */
    public static final int REQUEST_CODE_ANIMALS_CHANGE = 2914;                                   //REQUEST CODE - PROBLEMATIC ANIMALS - AFTER VALUE CHANGE

    //document type
    public static final String IDENTS = "Idents";
    public static final String ISSUE_DELIVERY = "IssueDelivery";
    public static final String ISSUE_INVOICE = "IssueInvoice";
    public static final String SUM_TREATMENT = "sum treatment";
    public static final String STOCK_REPORT = "StockReport";
    public static final String UNFISCALIZED_INVOICES = "Unfiscalized invoices";

    public static final String SYNCHRONIZATION = "Synchronization";

    public static final String INVOICE_MOVE = "InvoiceMove";
    public static final String TREATMENT_HISTORY = "Treatment history";
    public static final String BILL_HISTORY = "Bill history";
    public static final String DELIVERY_HISTORY = "Delivery history";
    public static final String WAREHOUSE_HISTORY = "Warehouse history";
    public static final String TREATMENT = "Treatment";

    /**
     * These two values must stay different from each other, since 1 and 2 are what distinguish the
     * two kinds wherever they are compared.
     */
    public final static int CAT_TYPE_ID = 1;
    public final static int CAT_CATEGORY_ID = 2;

    public static final String BARCODE_SEARCH = "BarcodeSearch";
    public static final String WITHDRAWAL_NOTIFICATION = "WithdrawalNotification";
    public static final String CASH_REGISTER = "CashRegister";
    public static final String CASH_REGISTER_ISSUE = "CashRegisterIssue";
    public static final String CASH_REGISTER_REVIEW = "CashRegisterReview";
    public static final String CASH_REGISTER_CLOSE = "CashRegisterClose";
    //SETTINGS
    public static final String SETTINGS = "Settings";
    public static final String TOOLS = "Tools";
    public static final String INVOICE = "Invoice";

    public static final String LOGOUT = "Logout";
    public static final String IS_LOGGED_OUT = "isLoggedOut";
    public static final String LAST_ACTIVITY_TIME = "lastActivityTime";
    public static final String FINISH_ACTIVITY = "finishActivity";
    public static final String FISCAL_SETTINGS = "Fiscal Settings";

    public static final String CASH_RECEIPT = "CashReceipt";
    public static final String CASH_REGISTER_HISTORY = "CashRegisterHistory";
    public static final String CURRENT_BILL_FRAGMENT = "currentBillFragment";

    //CALENDAR
    public static final int REQUEST_CODE_ADD_EVENT = 4500;                                   //add event to calendar

    //animal state editing
    public static final String ANIMAL_STATE = "AnimalStateEdit";
    public static final String FROM_STATE_SWIPE_ACTIVITY = "FromStateSwipeActivity";
    /**
     * 2908 fills the slot between 2907 and 2909 in the main request-code list.
     */
    public static final int REQUEST_CODE_TREATMENT_STATE_SWIPE_ACTIVITY = 2908;
    public static final String ANIMAL_TYPE_ORIENTATION = "animalTypeOrientation";                 //update animal orientation from AnimalNewTypeDialog

    public static final String CRASHLYTICS_TEST = "CrashlyticsTest";
    public static final String SEARCH_ANIMAL = "SearchAnimal";
    public static final String QUERY_LIST_SEARCH = "QueryListSearch";

    //Acss Position
    public static final String PRIVATE_HOST = "privateHosting";
    public static final String PUBLIC_HOST = "publicHosting";

    public static final String EDIT_INVOICE_PAYMENT_TYPE = "EditInvoicePaymentType";
    public static final String POS_MOVE_RECEIPTS = "PosMoveReceipts";
    public static final String POS_MOVE_RECEIPTS_DATE = "PosMoveReceiptsDate";
    public static final String POS_MOVE_RECEIPTS_NUM = "PosMoveReceiptsNum";
    public static final String POS_MOVE_REPORT_BY_PAYMENT_TYPE = "PosMoveReportByPaymentType";
    public static final String POS_MOVE_REPORT_BY_PAYMENT_TYPE_DATETIME = "PosMoveReportByPaymentTypeDateTime";
    public static final String POS_MOVE_REPORT_BY_PAYMENT_TYPE_DOCTYPE = "PosMoveReportByPaymentTypeDocType";
    public static final String POS_MOVE_REPORT_BY_PAYMENT_TYPE_ANKEYNUM = "PosMoveReportByPaymentTypeAnKeyNum";

    //DIALOGS in case of EDIT of INVOICE - MoveActivity
    public static final String DIALOG_BACK_FROM_INVOICE_AFTER_EDIT = "dialogBackFromInvoiceAfterEdit";
    public static final String DIALOG_DELETE_WARNING = "dialog delete warning";
    public static final String DIALOG_CLOSE_CASH_REG_WARNING = "dialog close cash reg warning";
    public static final String DIALOG_LOGOUT_WARNING = "dialog logout warning";
    public static final String DIALOG_LOGOUT_WARNING_UNSYNC_ITEMS = "dialog logout warning unsync items";

    public static final String LOCALIZATION = "localization";
    public static final String USERS_ID = "UserId";
    public static final String PACKAGES = "Packages";

    //Document
    public static final String DIALOG_HUSBANDRY_PURPOSE_CHANGE = "dialogHusbandryPurposeChange";
    /**
     * 1301 sits one above REQUEST_CODE_TREATMENT_BILLING_EDIT (1300). A receiver handling both
     * must compare exact values rather than a rounded range.
     */
    public static final int REQUEST_CODE_TREATMENT_HUSBANDRY_PURPOSE_CHANGE = 1301;

    public static final String DIALOG_IDENTS_CALCULATIONS = "dialogIdentCalculations";

    public static final String DIALOG_ADD_IDENT_TO_PACKAGE = "dialogAddIdentToPackage";
    public static final String DIALOG_ADD_TYPE_ORIENTATION = "dialogAddCategory";

    public static final String DIALOG_ANIMAL_SELECTED = "dialogAnimalSelected";

    public static final String ANIMAL_CATEGORY = "animalCategory"; //used in ParasitExamEdit

    public static final String BILL_FROM_MAIN = "BillFromMain";

    public static final String DIALOG_SERIALS_STOCK = "dialogSerialsStock";
    public static final String DIALOG_TREATMENT_ITEM_HISTORY = "dialogTreatmentItemHistory";
    public static final String DIALOG_ANIMAL_HISTORY = "dialogAnimalHistory";
    public static final String DIALOG_DELETE_DATABASE = "dialogDeleteDatabase";
    public static final String DIALOG_SELECT_DATABASE = "dialogSelectDatabase";
    public static final String DIALOG_DATA = "DBChoice";

    public static final String DIALOG_WITHDRAWAL_EDIT = "dialogWithdrawalEdit";
    public static final String DIALOG_WITHDRAWAL_UPDATE = "dialogWithdrawalNotification";

    public static final String DIALOG_IDENTS_EDIT = "dialogIdentsEdit";

    public static final String DIALOG_SELECT_PACKAGE = "dialogSelectPackage";

    public static final String DIALOG_SELECT_SERIALS = "dialogSelectSerials";
    public static final String DIALOG_SELECT_URL = "dialogSelectPrivateHostingUrl";

    public static final String DIALOG_SELECT_ANIMALS = "dialogSelectAnimals";

    public static final String DIALOG_CONTEXT_ITEMS = "dialogContextItems";

    public static final String VIEW_PAGE_FRAGMENT_NUMBER = "ViewPageFragmentNumber";

    public static final String MULTIPLE_SELECT = "multipleSelect";

    public static final String DIALOG_TREATMENT_SEARCH_OWNER = "dialogTreatmentSearchOwner";

    public static final String DIALOG_DOWNLOAD_DATA = "dialogDownloadData";

    //CODING REQUEST CONSTANTS
    public static final int DOG_TYPE_ID = 1;
    /**
     * The type ids run 1 to 6 without gaps, so a new type would take 7. If these numbers are sent
     * or stored, existing values must never change. DOG_CATEGORY_ID is also 1, so a type id and a
     * category id cannot be told apart by value alone; track which one a variable holds.
     */
    public static final int CATTLE_TYPE_ID = 2;
    public static final int DOG_CATEGORY_ID = 1; // cat & dog
    public static final int HOOFED_TYPE_ID = 3;
    public static final int PIG_TYPE_ID = 4;
    public static final int GOAT_TYPE_ID = 5;
    public static final int POULTRY_TYPE_ID = 6;


    //datum zacetka obdobja in konca obdobja
    public static final String DATE_FROM = "dateFrom";
    public static final String DATE_TO = "dateTo";

    //menu context item
    public static final String ANIMAL_HISTORY_FILTER = "animalHistoryFilter";

    //STATIC FOR READ/WRITE TO INTERNAL STORAGE
    public static final int ACCESS_INTERNAL_STORAGE = 7;
}
