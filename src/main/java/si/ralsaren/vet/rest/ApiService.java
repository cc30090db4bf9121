/*
 * Defines the HTTP endpoints the app calls on its server as a Retrofit interface, one abstract
 * method per request, with the verb and relative path in each annotation. @Path values fill the
 * braces in the path, @Query values are added to the URL, and @Body objects are turned into the
 * request body by whatever converter the Retrofit instance was built with. Calling a method only
 * builds a Call: nothing is sent until execute() or enqueue() runs, and each Call object can run
 * once, so reuse needs clone(). The methods share no state and need no order among themselves. The
 * large offline block near the end posts a SyncModel and gets back lists of the db_room model
 * types.
 */
package si.ralsaren.vet.rest;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import offline.model.SyncModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import si.ralsaren.vet.animals.model.AnimalCodeBooksWrapper;
import si.ralsaren.vet.animals.model.AnimalGeneratedID;
import si.ralsaren.vet.db_room.model.AnamnesisRoom;
import si.ralsaren.vet.db_room.model.AnimalCat;
import si.ralsaren.vet.db_room.model.AnimalCattle;
import si.ralsaren.vet.db_room.model.AnimalDog;
import si.ralsaren.vet.db_room.model.AnimalHoofed;
import si.ralsaren.vet.db_room.model.AnimalInsurance;
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom;
import si.ralsaren.vet.db_room.model.AnimalPig;
import si.ralsaren.vet.db_room.model.AnimalRoom;
import si.ralsaren.vet.db_room.model.AnimalSmallCattle;
import si.ralsaren.vet.db_room.model.AnimalSpecialityRoom;
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom;
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom;
import si.ralsaren.vet.db_room.model.CalendarRoom;
import si.ralsaren.vet.db_room.model.CatRoom;
import si.ralsaren.vet.db_room.model.CattleRoom;
import si.ralsaren.vet.db_room.model.ClinicalExaminationNotesRoom;
import si.ralsaren.vet.db_room.model.CostDriverRoom;
import si.ralsaren.vet.db_room.model.CountryRoom;
import si.ralsaren.vet.db_room.model.DateHelperRoom;
import si.ralsaren.vet.db_room.model.DiagnosisRoom;
import si.ralsaren.vet.db_room.model.DogRoom;
import si.ralsaren.vet.db_room.model.GDPRRoom;
import si.ralsaren.vet.db_room.model.GuidelinesRoom;
import si.ralsaren.vet.db_room.model.HoofedRoom;
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom;
import si.ralsaren.vet.db_room.model.LinkItemToVetRoom;
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom;
import si.ralsaren.vet.db_room.model.MunicipalityRoom;
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom;
import si.ralsaren.vet.db_room.model.PigRoom;
import si.ralsaren.vet.db_room.model.PostRoom;
import si.ralsaren.vet.db_room.model.PrescriptionMedicinesRoom;
import si.ralsaren.vet.db_room.model.ServerSyncDateTimeRoom;
import si.ralsaren.vet.db_room.model.SetDocTextRoom;
import si.ralsaren.vet.db_room.model.SetItemVetRoom;
import si.ralsaren.vet.db_room.model.SetPlaceRoom;
import si.ralsaren.vet.db_room.model.SetSubjRoom;
import si.ralsaren.vet.db_room.model.SmallCattleRoom;
import si.ralsaren.vet.db_room.model.TemplateRoom;
import si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom;
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom;
import si.ralsaren.vet.db_room.model.VetDetailsRoom;
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom;
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper;
import si.ralsaren.vet.db_room.model.invoice.CashRegisterRoom;
import si.ralsaren.vet.db_room.model.invoice.CloseCashRegisterWrapper;
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom;
import si.ralsaren.vet.db_room.model.invoice.IdentPriceListRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveFiscalisationRequestRoom;
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex;
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom;
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt;
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom;
import si.ralsaren.vet.db_room.model.invoice.SetFiscalCounterRoom;
import si.ralsaren.vet.db_room.model.invoice.SetItem;
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom;
import si.ralsaren.vet.db_room.model.invoice.SetProdStRoom;
import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom;
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom;
import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom;
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper;
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom;
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom;
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom;
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom;
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom;
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper;
import si.ralsaren.vet.formula.IdentCalculatePriceParams;
import si.ralsaren.vet.formula.IdentCalculatedPrice;
import si.ralsaren.vet.login.model.DeviceRegistration;
import si.ralsaren.vet.login.model.ShortDocType;
import si.ralsaren.vet.misc.DebtCheck;
import si.ralsaren.vet.network.model.Database;
import si.ralsaren.vet.network.model.DatabaseDetails;
import si.ralsaren.vet.network.model.TransferItemWrapperList;
import si.ralsaren.vet.treatment.model.CopyTreatmentWrapper;
import si.ralsaren.vet.treatment.model.OwnerTreatmentHistory;
import si.ralsaren.vet.treatment.model.TreatmentHistoryData;
import si.ralsaren.vet.webservice.zalrerix.ZalrerixAnimal;

/**
 * Retrofit rejects a base URL whose path does not end in '/', and each relative path here without
 * a leading slash is added after that base path, so with a base path of /x/ the path api/vet
 * becomes /x/api/vet.
 */
public interface ApiService {
    /**
     * Takes no parameters, so whether a reply arrives at all shows the server can be reached,
     * while isSuccessful() on the Response tells whether it answered with a 2xx status.
     */
    @GET("api/test")
    Call<JSONObject> getTestConnection();

    // -------------------------------------------- DOCTOR API ------------------------------------------------------------
    @GET("api/vet")
    Call<VetDetailsRoom> getVetInfoRoom();

    /**
     * The uuid is URL-encoded into one path segment, so characters such as '/' or '?' become
     * percent escapes instead of changing the route; a null uuid makes Retrofit throw
     * IllegalArgumentException when it builds the request.
     */
    @GET("api/vet/{uuid}")
    Call<VetDetailsRoom> getVetInfoRoomWithUUID(@Path("uuid") String uuid);

    /**
     * Returns every vet record in one list, unlike the two calls above, which each return a single
     * VetDetailsRoom.
     */
    @GET("api/getAll/vet")
    Call<ArrayList<VetDetailsRoom>> getAllVet();


    //--------------------------------------------  CALENDAR API ---------------------------------------------------------

    //Calendar API
    @POST("api/calendar/events/{uuid}")
    Call<ArrayList<CalendarRoom>> getEvents(@Path("uuid") String uuid, @Body DateHelperRoom params);

    /**
     * Both the event type and the uuid fill path segments, so the type the caller passes selects
     * the URL; the CalendarRoom travels as the body.
     */
    @POST("api/calendar/apointment/add/{type}/{uuid}")
    Call<JSONObject> addEvent(@Path("type") String type, @Path("uuid") String uuid, @Body CalendarRoom event);

    /**
     * Sends exactly the same request as getEvents: same verb, path, path variable and body type.
     * The two differ only in method name.
     */
    @POST("api/calendar/events/{uuid}")
    Call<ArrayList<CalendarRoom>> getEventsOffline(@Path("uuid") String uuid, @Body DateHelperRoom params);

    /**
     * The number and order of the Integers in the list come from the server; nothing in this
     * declaration fixes them.
     */
    @POST("api/calendar/events/occupancy/{uuid}")
    Call<ArrayList<Integer>> getCalendarMonthOccupancy(@Path("uuid") String uuid, @Body DateHelperRoom dateHelperRoom);

    /**
     * Fetches the calendar templates without any filter or parameter.
     */
    @GET("api/calendar/templates")
    Call<ArrayList<TemplateRoom>> getTemplate();

    //--------------------------------------------  INVOICE API ---------------------------------------------------------

    //Invoice API
    @GET("api/invoice/businesspremise")
    Call<ArrayList<BusinessPremiseRoom>> getBusinessPremise(@Query("acDocType") String acDocType);

    /**
     * Takes no argument, so the certificates returned depend only on what the server reads from
     * the request itself.
     */
    @GET("api/document/certificate")
    Call<ArrayList<UserCertificateRoom>> getCertificate();

    /**
     * The Java parameter is named searchText but goes out as the acSubject query parameter; if it
     * is null, Retrofit leaves the parameter out of the URL entirely.
     */
    @GET("api/cashregister")
    Call<List<CashRegisterItemWraper>> getCashRegisters(@Query(value = "acSubject") String searchText);

    /**
     * Returns the same wrapper list as getCashRegisters, but filtered by acDocType in the query
     * string instead of acSubject; a null value is left out of the URL.
     */
    @GET("api/cashregister/vet")
    Call<List<CashRegisterItemWraper>> getCashRegistersForVet(@Query(value = "acDocType") String acDocType);

    /**
     * Posts a whole CashRegisterItemWraper as the body and reads the reply as a JSONObject.
     */
    @POST("api/cashregister")
    Call<JSONObject> postCashRegister(@Body CashRegisterItemWraper cashRegisterItemWraper);

    /**
     * Takes only a CashRegisterRoom, not the wrapper type that postCashRegister sends, so closing
     * sends a smaller body.
     */
    @POST("api/cashregister/close")
    Call<JSONObject> closeCashReg(@Body CashRegisterRoom cashRegisterRoom);

    /**
     * Shares the api/cashregister prefix with the calls above, but here the value fills a path
     * segment: a clerk value of 12 requests api/cashregister/12.
     */
    @GET("api/cashregister/{anClerk}")
    Call<List<CashRegisterItemWraper>> getCashRegistersForUser(@Path("anClerk") String path);

    /**
     * One key in the path returns one CloseCashRegisterWrapper report.
     */
    @GET("api/cashregister/report/{acKey}")
    Call<CloseCashRegisterWrapper> getCashRegisterReportSingleKey(@Path("acKey") String acKey);

    /**
     * Returns the same report type as the single-key call, but addressed by acDoc under the
     * bysubjects segment.
     */
    @GET("api/cashregister/report/bysubjects/{acDoc}")
    Call<CloseCashRegisterWrapper> getCashRegisterReportMultipleKeys(@Path("acDoc") String acDoc);

    /**
     * The value is named clerkId in Java and anClerk in the URL template; both refer to the same
     * argument.
     */
    @GET("api/cashregister/closure/{anClerk}")
    Call<List<CashRegisterItemWraper>> getCashRegisterClosuresForUser(@Path("anClerk") String clerkId);


    /**
     * Fetches a single MoveWrapper by key; getMoveHistory returns lists of the same type.
     */
    @GET("api/invoice/details/{acKey}")
    Call<MoveWrapper> getMoveDetail(@Path("acKey") String acKey);

    /**
     * Argument order does not matter to Retrofit: the MoveWrapper becomes the body and animalUuid
     * fills {uuid}, whichever position each is declared in.
     */
    @POST("api/invoice/{uuid}")
    Call<JSONObject> postInvoice(@Body MoveWrapper moveWrapper, @Path("uuid") String animalUuid);

    /**
     * Shares the api/invoice/{…} template shape with postInvoice; only the verb, GET here and POST
     * there, tells the two requests apart.
     */
    @GET("api/invoice/{acDocType}")
    Call<List<MoveWrapper>> getMoveHistory(@Path("acDocType") String acDocType);

    /**
     * Returns Gson's JsonObject instead of a typed model, so callers read the value out of
     * whatever fields the server sends.
     */
    @GET("api/invoice/maxfiscalnumber/{acDocType}")
    Call<JsonObject> getMaxFiscalNumber(@Path("acDocType") String acDocType);

    /**
     * Despite the parameter name moveWrapper, the body is a MoveCopyRoom, not a MoveWrapper.
     */
    @POST("api/invoice/copy")
    Call<JSONObject> postInvoiceCopy(@Body MoveCopyRoom moveWrapper);

    /**
     * Returns MoveWrapper entries for one acDocType, the same element type that getMoveHistory
     * returns.
     */
    @GET("api/invoice/unfiscalized/{acDocType}")
    Call<List<MoveWrapper>> getAllUnfiscalizedInvoices(@Path("acDocType") String acDocType);

    /**
     * The Java parameter moveKey fills {acKey}. For a 204 or 205 reply, Retrofit gives a null body
     * without running the converter, so body() must be checked for null.
     */
    @GET("api/invoice/cashreg/open/{acKey}")
    Call<PosMoveReceipt> getInvoiceForCashRegIfExists(@Path("acKey") String moveKey);

    /**
     * POSTs to the path of the GET above without the key, keeping the trailing slash. It sends a
     * PosMoveReceipt and gets back a different type, CloseCashRegisterWrapper.
     */
    @POST("api/invoice/cashreg/open/")
    Call<CloseCashRegisterWrapper> getInvoiceForCashRegOpen(@Body PosMoveReceipt posMoveReceipt);

    /**
     * The document types travel as a JSON body rather than as query parameters, so any number fit
     * in one request; an empty list still sends a body.
     */
    @POST("api/invoice/getbydoctypes")
    Call<List<MoveWrapper>> getInvoiceHistoryByDocTypes(@Body ArrayList<String> acDocTypes);

    /**
     * PUTs to api/invoice/move/fiscal/request, while postMoveObvimex PUTs to the parent path
     * api/invoice/move/fiscal.
     */
    @PUT("api/invoice/move/fiscal/request")
    Call<JSONObject> postMoveFiscalisationRequest(@Body MoveFiscalisationRequestRoom moveFiscalisationRequestRoom);

    /**
     * Sends the same MoveObvimex body type as postMoveObvimex, but with POST to
     * api/invoice/movefiscal instead of PUT to api/invoice/move/fiscal.
     */
    @POST("api/invoice/movefiscal")
    Call<JSONObject> postMoveFiscal(@Body MoveObvimex moveObvimex);

    /**
     * The method name begins with post, but the request goes out as a PUT.
     */
    @PUT("api/invoice/move/fiscal")
    Call<JSONObject> postMoveObvimex(@Body MoveObvimex moveObvimex);

    //-------------------------------------------- ANIMAl API -----------------------------------------------------------
    @GET("api/animals/autogeneratedid/{acId}")
    Call<AnimalGeneratedID> getAnimalAcId(@Path("acId") String acGmid);

    /**
     * The leading slash makes this path absolute: Retrofit resolves it from the host root and
     * drops any path in the base URL. Call<Object> leaves the shape of the result to the
     * converter.
     */
    @GET("/api/remotesupport/userid")
    Call<Object> getIslUserID(@Query(value = "cDescription") String description);

    /**
     * This path is also rooted at the host by its leading slash; a null userId leaves the userID
     * query parameter out.
     */
    @GET("/api/remotesupport/supporterid")
    Call<Object> getIslSupporterID(@Query(value = "userID") String userId);


    //--------------------------------------------  ADD NEW ANIMAL API ---------------------------------------------------

    //Save animal API
    @PUT("api/animals/add")
    Call<JSONObject> postAnimalOther(@Body AnimalRoom animalRoom);

    /**
     * The parameter name animalRoom is reused across these add calls, although each takes its own
     * type, here AnimalCattle.
     */
    @PUT("api/animals/cattle")
    Call<JSONObject> postAnimalCattle(@Body AnimalCattle animalRoom);

    @PUT("api/animals/hoofed")
    Call<JSONObject> postAnimalHoofed(@Body AnimalHoofed animalRoom);

    @PUT("api/animals/pig")
    Call<JSONObject> postAnimalPig(@Body AnimalPig animalRoom);

    /**
     * The path segments are plural for cats and dogs but singular for cattle and pig; the offline
     * fetches further down use the same spellings.
     */
    @PUT("api/animals/cats")
    Call<JSONObject> postAnimalCat(@Body AnimalCat animalRoom);

    @PUT("api/animals/dogs")
    Call<JSONObject> postAnimalDog(@Body AnimalDog animalRoom);

    @PUT("api/animals/smallcattle")
    Call<JSONObject> postAnimalSmallCattle(@Body AnimalSmallCattle animalRoom);
    //------------------------------------------   OWNERS API ---------------------------------------------------------

    @GET("api/owner/places")
    Call<ArrayList<SetPlaceRoom>> getOfflineSetPlaces();

    /**
     * Owner data goes out as a SetSubjRoom with PUT; getOwnersOfflineRoom returns lists of the
     * same type.
     */
    @PUT("api/owner")
    Call<JSONObject> postOwner(@Body SetSubjRoom user);

    /**
     * acSubject fills the path, and the reply is parsed into a DebtCheck.
     */
    @GET("api/owner/debtcheck/{acSubject}")
    Call<DebtCheck> getOwnerDebt(@Path("acSubject") String acSubject);

    //--------------------------------------------  ANIMAL HISTORY ---------------------------------------------------
    @POST("api/treatment/history")
    Call<ArrayList<TreatmentAnimalRoom>> getAnimalDocumentHistory(@Body TreatmentHistoryData params);


    /**
     * Takes the same TreatmentHistoryData body and returns the same TreatmentAnimalRoom list as
     * getAnimalDocumentHistory; only the path differs (history/animals versus history).
     */
    @POST("api/treatment/history/animals")
    Call<ArrayList<TreatmentAnimalRoom>> getAnimalsOnTreatment(@Body TreatmentHistoryData params);

    /**
     * Also takes the shared TreatmentHistoryData body, but returns OwnerTreatmentHistory rows.
     */
    @POST("api/treatment/owner/history")
    Call<ArrayList<OwnerTreatmentHistory>> getOwnerTreatmentHistory(@Body TreatmentHistoryData params);

    /**
     * Takes the same query body again, but returns MoveItemRoom entries instead of treatment rows.
     */
    @POST("api/treatment/item/history")
    Call<ArrayList<MoveItemRoom>> getAnimalItemHistory(@Body TreatmentHistoryData params);

    //------------------------------------------- ANIMALS API --------------------------------------
    @POST("api/animals/addvolosanimal/{acSubject}/{acGmid}")
    Call<JSONObject> postInsertUpdateZalrerixAnimals(@Body ArrayList<ZalrerixAnimal> animals, @Path("acSubject") String acSubject, @Path("acGmid") String gmidCode);

    /**
     * The key goes in the path, and this DELETE carries no body.
     */
    @DELETE("api/prescription/{key}")
    Call<JSONObject> deletePrescription(@Path("key") String key);

    /**
     * Create uses POST and updatePrescription uses PUT, on the same api/prescription path with the
     * same body type, so the verb alone chooses between insert and update.
     */
    @POST("api/prescription")
    Call<JSONObject> createPrescription(@Body AnimalsPrescriptionRoom animalsPrescription);

    @PUT("api/prescription")
    Call<JSONObject> updatePrescription(@Body AnimalsPrescriptionRoom animalsPrescription);

    /**
     * Returns a single prescription by key; getPrescriptionsByAnimal returns the per-animal list.
     */
    @GET("api/prescription/{key}")
    Call<AnimalsPrescriptionRoom> getPrescriptionByKey(@Path("key") String key);

    @GET("api/prescription/animal/{animalId}")
    Call<ArrayList<AnimalsPrescriptionRoom>> getPrescriptionsByAnimal(@Path("animalId") String animalId);

    /**
     * Medicines follow the same split as prescriptions: POST to create, PUT to update, on one
     * shared path.
     */
    @POST("api/prescription/medicines")
    Call<JSONObject> createPrescriptionMedicine(@Body PrescriptionMedicinesRoom prescriptionMedicine);

    @PUT("api/prescription/medicines")
    Call<JSONObject> updatePrescriptionMedicine(@Body PrescriptionMedicinesRoom prescriptionMedicine);

    /**
     * Medicines are deleted and fetched by name rather than by key. A name containing '/' or
     * spaces is percent-encoded into a single path segment, so it cannot split the route.
     */
    @DELETE("api/prescription/medicines/{name}")
    Call<JSONObject> deletePrescriptionMedicine(@Path("name") String prescriptionMedicineName);

    /**
     * Returns all medicines; getActivePrescriptionMedicines returns only the subset the server
     * marks as active.
     */
    @GET("api/prescription/medicines")
    Call<ArrayList<PrescriptionMedicinesRoom>> getAllPrescriptionMedicines();

    /**
     * The URL api/prescription/medicines/active is exactly what getPrescriptionMedicineByName
     * builds for the name "active", so the two requests are identical on the wire.
     */
    @GET("api/prescription/medicines/active")
    Call<ArrayList<PrescriptionMedicinesRoom>> getActivePrescriptionMedicines();

    /**
     * The name becomes a single encoded path segment, as in deletePrescriptionMedicine.
     */
    @GET("api/prescription/medicines/{name}")
    Call<PrescriptionMedicinesRoom> getPrescriptionMedicineByName(@Path("name") String name);

    //------------------------------------------- TREATMENT API --------------------------------------

    @GET("api/treatment/history/details/{acKey}")
    Call<TreatmentWrapper> getTreatmentDetails(@Path("acKey") String acKey);

    /**
     * Returns a CopyTreatmentWrapper, a different type from the TreatmentWrapper that
     * getTreatmentDetails returns for a key.
     */
    @GET("api/treatment/copytreatment/{acKey}")
    Call<CopyTreatmentWrapper> getTreatmentCopy(@Path("acKey") String acKey);

    /**
     * dateFrom and dateTo are passed through as plain query strings in whatever format the caller
     * gives. A null one is left out: dateFrom set with dateTo null sends only ?dateFrom=….
     */
    @GET("api/treatment/history/list/{acDocType}")
    Call<List<TreatmentWrapper>> getTreatmentHistoryList(@Path("acDocType") String acDocType, @Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo);

    /**
     * Returns the keys as plain strings rather than full TreatmentWrapper objects.
     */
    @GET("api/treatment/consolidation/{client}")
    Call<ArrayList<String>> getAcKeysForConsolidatedTreatments(@Path("client") String client);

    /**
     * Insert, new and update all POST a TreatmentWrapper; only the last path segment differs, so
     * the caller picks the operation by which method it calls.
     */
    @POST("api/treatment/insert")
    Call<JSONObject> postInsertTreatment(@Body TreatmentWrapper treatmentWrapper);

    @POST("api/treatment/new")
    Call<JSONObject> postTreatment(@Body TreatmentWrapper treatmentWrapper);

    @POST("api/treatment/update")
    Call<JSONObject> postUpdateTreatment(@Body TreatmentWrapper treatmentWrapper);

    /**
     * Deletion is sent as a POST with the key in the path and no body, not as an HTTP DELETE like
     * the prescription calls.
     */
    @POST("api/treatment/delete/{acKey}")
    Call<JSONObject> deleteTreatment(@Path("acKey") String acKey);

    //--------- MISC
    @GET("api/document/type/treatment")
    Call<List<ShortDocType>> getBusinessEventTreatment();

    /**
     * The invoice, issue and cashreg document types come from parallel endpoints that each return
     * a ShortDocType list and take no parameters.
     */
    @GET("api/document/type/invoice")
    Call<List<ShortDocType>> getBusinessEventPos();

    @GET("api/document/type/issue")
    Call<List<ShortDocType>> getBusinessEventDelivery();

    @GET("api/document/type/cashreg")
    Call<List<ShortDocType>> getBusinessEventCashReg();


    //---------- DEVICE
    @POST("api/device/register")
    Call<JSONObject> register(@Body DeviceRegistration deviceRegistration);

    //------------------------------------------ OFFLINE API CALLS --------------------------------------------------

    @POST("api/animals/cats/offline")
    Call<ArrayList<CatRoom>> getOfflineAnimalsCatsRoom(@Body SyncModel sync);

    @POST("api/animals/cattle/offline")
    Call<ArrayList<CattleRoom>> getOfflineAnimalsCattleRoom(@Body SyncModel sync);

    @POST("api/animals/dogs/offline")
    Call<ArrayList<DogRoom>> getOfflineAnimalsDogsRoom(@Body SyncModel sync);

    @POST("api/animals/hoofed/offline")
    Call<ArrayList<HoofedRoom>> getOfflineAnimalsHoofedRoom(@Body SyncModel sync);

    @POST("api/animals/pig/offline")
    Call<ArrayList<PigRoom>> getOfflineAnimalsPigRoom(@Body SyncModel sync);

    /**
     * Returns general AnimalRoom records; the species calls around it return their own model
     * types.
     */
    @POST("api/animals/offline")
    Call<ArrayList<AnimalRoom>> getOfflineAnimalsRoom(@Body SyncModel sync);

    @POST("api/animals/smallcattle/offline")
    Call<ArrayList<SmallCattleRoom>> getOfflineAnimalsSmallCattleRoom(@Body SyncModel sync);

    /**
     * Returns owners as SetSubjRoom, the same type that postOwner sends.
     */
    @POST("api/owner/offline")
    Call<ArrayList<SetSubjRoom>> getOwnersOfflineRoom(@Body SyncModel sync);

    /**
     * Most code-book fetches sit under api/codebooks, but countries use api/countries.
     */
    @POST("api/codebooks/taxtype")
    Call<ArrayList<TaxTypesRoom>> getOfflineTaxTypesRoom(@Body SyncModel sync);

    @POST("api/codebooks/paymentmethod")
    Call<ArrayList<PaymentMethodsRoom>> getOfflinePaymentMethodsRoom(@Body SyncModel sync);

    @POST("api/codebooks/offline/postal")
    Call<ArrayList<PostRoom>> getOfflinePostsRoom(@Body SyncModel sync);

    @POST("api/codebooks/offline/municipalities")
    Call<ArrayList<MunicipalityRoom>> getOfflineMunicipalitiesRoom(@Body SyncModel sync);

    @POST("api/countries")
    Call<ArrayList<CountryRoom>> getOfflineCountryRoom(@Body SyncModel sync);

    /**
     * Returns one AnimalCodeBooksWrapper object, not a list like the fetches around it.
     */
    @POST("api/codebooks/offline")
    Call<AnimalCodeBooksWrapper> getCodeBooksRoomOffline(@Body SyncModel sync);

    /**
     * Takes no SyncModel, so this POST carries no body content and builds the same request on
     * every call.
     */
    @POST("api/costdrv/offline")
    Call<ArrayList<CostDriverRoom>> getCostDriversOfflineRoom();

    @POST("api/anamnesis/offline")
    Call<ArrayList<AnamnesisRoom>> getOfflineAnamnesis(@Body SyncModel sync);

    @POST("api/diagnose/offline")
    Call<ArrayList<DiagnosisRoom>> getOfflineDiagnosis(@Body SyncModel sync);

    @POST("api/guideline/offline")
    Call<ArrayList<GuidelinesRoom>> getOfflineGuidelines(@Body SyncModel sync);

    @POST("api/clinicalexaminationnotes/offline")
    Call<ArrayList<ClinicalExaminationNotesRoom>> getOfflineClinicalExaminationNotes(@Body SyncModel sync);

    @POST("api/paraexam/offline")
    Call<ArrayList<ParasitologicalExaminationRoom>> getOfflineParasitologicalExaminationsRoom(@Body SyncModel sync);

    @POST("api/animaltypeorientation/offline")
    Call<ArrayList<AnimalTypeOrientationRoom>> getAnimalTypeOrientationOffline(@Body SyncModel sync);

    @POST("api/animalspeciality/offline")
    Call<ArrayList<AnimalSpecialityRoom>> getOfflineAnimalSpecialitiesRoom(@Body SyncModel sync);

    @POST("api/treatment/history/offline/elrivio")
    Call<ArrayList<ElrivioCowHisotryRoom>> getOfflineElrivioHistoryRoom(@Body SyncModel sync);

    /**
     * The bull semen, semen serial number and pig semen lists each come from their own path under
     * api/elrivio.
     */
    @POST("api/elrivio/bulls/offline")
    Call<ArrayList<BullSemenRoom>> getOfflineBullSemenRoom(@Body SyncModel sync);

    @POST("api/elrivio/bulls/semenserial/offline")
    Call<ArrayList<BullSemenSerialNoRoom>> getOfflineBullSemenSerialNoRoom(@Body SyncModel sync);

    @POST("api/elrivio/pigs/offline")
    Call<ArrayList<PigSemenRoom>> getOfflinePigSemenRoom(@Body SyncModel sync);

    @POST("api/offline/prodst")
    Call<ArrayList<SetProdStRoom>> getOfflineProdSt(@Body SyncModel sync);

    /**
     * acWarehouse selects the warehouse in the path while the SyncModel travels in the body;
     * vaccination types, price lists and serial numbers below use the same pairing.
     */
    @POST("api/offline/ident/{acWarehouse}")
    Call<ArrayList<SetItem>> getOfflineIdentsRoom(@Body SyncModel sync, @Path("acWarehouse") String acWarehouse);

    @POST("api/ident/setitemtype")
    Call<ArrayList<SetItemTypeRoom>> getSetItemOffline(@Body SyncModel sync);

    @POST("api/offline/setItemVet")
    Call<ArrayList<SetItemVetRoom>> getSetItemVetOffline(@Body SyncModel sync);

    @POST("api/ident/linktovet/offline")
    Call<ArrayList<LinkItemToVetRoom>> getLinkItemToVetOffline(@Body SyncModel sync);

    @POST("api/treatment/vaccinationtypeoffline/{acWarehouse}")
    Call<ArrayList<VaccinationTypeRoom>> getOfflineVaccinationTypesRoom(@Body SyncModel sync, @Path("acWarehouse") String acWarehouse);

    @POST("api/offline/ident/pricelist/{acWarehouse}")
    Call<ArrayList<IdentPriceListRoom>> getOfflineIdentsPriceListRoom(@Body SyncModel sync, @Path("acWarehouse") String acWarehouse);

    @POST("api/offline/contractPrices")
    Call<ArrayList<ContractPriceRoom>> getOfflineContractPriceRoom(@Body SyncModel sync);

    /**
     * api/fiscal-counter uses a hyphen and has no offline segment, yet it takes a SyncModel like
     * the other fetches; getFiscalCounterByUser uses api/fiscalcounter without the hyphen.
     */
    @POST("api/fiscal-counter")
    Call<ArrayList<SetFiscalCounterRoom>> getOfflineSetFiscalCounterRoom(@Body SyncModel sync);

    /**
     * The literal path contains offline both before and after serials.
     */
    @POST("api/offline/serials/offline/{acWarehouse}")
    Call<ArrayList<SerialNoRoom>> getOfflineSerialNoRoom(@Body SyncModel sync, @Path("acWarehouse") String acWarehouse);

    @POST("api/prescription/offline")
    Call<ArrayList<AnimalsPrescriptionRoom>> getOfflinePrescriptions(@Body SyncModel sync);

    @POST("api/prescription/medicines/offline")
    Call<ArrayList<PrescriptionMedicinesRoom>> getOfflinePrescriptionMedicines(@Body SyncModel sync);

    /**
     * The treatment tables start here: heads, animals, and each kind of per-animal child record
     * come from separate endpoints.
     */
    @POST("api/offline/treatmenthead")
    Call<ArrayList<TreatmentHeadRoom>> getOfflineTreatmentHeadsRoom(@Body SyncModel sync);

    @POST("api/offline/treatment/animal")
    Call<ArrayList<TreatmentAnimalRoom>> getOfflineTreatmentAnimal(@Body SyncModel sync);

    @POST("api/offline/treatment/welnetro")
    Call<ArrayList<TreatmentWelneTroRoom>> getOfflineTreatmentWelneTro(@Body SyncModel sync);

    /**
     * The path says animalbillingmoveitem while the type is LinkTreatmentWelneTroMoveItemRoom;
     * postLinkedMoveTreatment sends lists of this same type.
     */
    @POST("api/offline/treatment/animalbillingmoveitem")
    Call<ArrayList<LinkTreatmentWelneTroMoveItemRoom>> getOfflineTreatmentWelneTroMoveItems(@Body SyncModel sync);

    @POST("api/offline/treatment/animalbillingpack")
    Call<ArrayList<TreatmentWelneTroPackRoom>> getOfflineTreatmentWelneTroPack(@Body SyncModel sync);

    @POST("api/offline/treatment/animalbillingserialno")
    Call<ArrayList<TreatmentWelneTroSerialNoRoom>> getOfflineTreatmentWelneTroSerialNo(@Body SyncModel sync);

    @POST("api/offline/treatment/animalinsemination")
    Call<ArrayList<TreatmentAnimalElrivioRoom>> getOfflineTreatmentAnimalElrivio(@Body SyncModel sync);

    @POST("api/offline/treatment/animalrptinsemination")
    Call<ArrayList<TreatmentAnimalRptElrivioRoom>> getOfflineTreatmentAnimalRptElrivio(@Body SyncModel sync);

    @POST("api/offline/treatment/animalstate")
    Call<ArrayList<TreatmentAnimalStateRoom>> getOfflineTreatmentAnimalState(@Body SyncModel sync);

    @POST("api/offline/treatment/animalvaccination")
    Call<ArrayList<TreatmentAnimalVaccinationRoom>> getOfflineTreatmentAnimalVaccination(@Body SyncModel sync);

    @POST("api/offline/treatment/insurance")
    Call<ArrayList<TreatmentInsuranceRoom>> getOfflineTreatmentInsurance(@Body SyncModel sync);

    //------ SYNC
    @POST("api/animals/deleted")
    Call<List<String>> getDeletedAnimals(@Body SyncModel sync);

    /**
     * A GET with no body that returns the server's clock as a ServerSyncDateTimeRoom.
     */
    @GET("api/test/time")
    Call<ServerSyncDateTimeRoom> getServerDateTime();

    //------ GMID
    @POST("api/owner/gmid/offline")
    Call<ArrayList<AnimalOwnerGmidRoom>> getOfflineAnimalOwnerGmidRoom(@Body SyncModel sync);

    /**
     * Posts a single AnimalOwnerGmidRoom, the same type that the offline fetch just above returns
     * in lists.
     */
    @POST("api/owner/gmid")
    Call<JSONObject> postInsertAnimalOwnerGmid(@Body AnimalOwnerGmidRoom animalOwnerGmid);

    /**
     * Sits under api/treatment but returns AnimalInsurance, not the TreatmentInsuranceRoom that
     * getOfflineTreatmentInsurance returns.
     */
    @POST("api/treatment/animal/insurance/offline")
    Call<ArrayList<AnimalInsurance>> getAnimalInsuranceOffline(@Body SyncModel sync);

    //------ ELRIVIO
    @GET("api/elrivio/usednumbers/{anClerk}")
    Call<ArrayList<UsedElrivioNumbersRoom>> getUsedNumbers(@Path("anClerk") Integer anClerk);

    /**
     * userId is a String here while getUsedNumbers takes an Integer clerk; both end up as text in
     * the path, and a null Integer makes Retrofit throw.
     */
    @GET("api/vet/elrivio/gonumbers/{anUserId}")
    Call<ArrayList<ElrivioGoNumbersRoom>> getElrivioGoForUser(@Path("anUserId") String userId);

    /**
     * The int anQId is written into the path as text, so 7 requests api/set-doc-text/7;
     * getSetDocTextAll drops that segment to get all rows.
     */
    @GET("api/set-doc-text/{anQId}")
    Call<ArrayList<SetDocTextRoom>> getSetDocTextByQId(@Path("anQId") int anQId);

    @GET("api/set-doc-text")
    Call<ArrayList<SetDocTextRoom>> getSetDocTextAll();

    @GET("api/subject-co-financing")
    Call<ArrayList<SubjectCoFinancingRoom>> getSubjectCoFinancing();

    /**
     * Returns Gson's JsonElement, so the reply may be an object, an array or a primitive, and
     * callers must check which before reading it; anUserIns 5 requests api/fiscalcounter/5.
     */
    @GET("api/fiscalcounter/{anUserIns}")
    Call<JsonElement> getFiscalCounterByUser(@Path("anUserIns") int anUserIns);

    /**
     * date and animalId both go out as query parameters, and a null one is left out of the URL.
     */
    @GET("api/vet/elrivio/nextrptnumber")
    Call<JsonObject> getAnimalRepeatinseminationHistoryNumber
            (@Query(value = "date") String date, @Query(value = "animalId") String animalId);

    /**
     * The whole GDPR list is PUT as one JSON array body.
     */
    @PUT("api/GDPRS")
    public Call<JSONObject> postGDPR(@Body ArrayList<GDPRRoom> gdpr);

    //------------------------------------------- FORMULA ------------------------------------
    @POST("api/ident/formula")
    Call<IdentCalculatedPrice> calculatePrice(@Body IdentCalculatePriceParams params);

    /**
     * The payments list is the body and anClerk fills the path segment under
     * api/invoice/paymenttype.
     */
    @POST("api/invoice/paymenttype/{anClerk}")
    Call<JSONObject> updatePaymentType(@Body ArrayList<MoveCashRoom> payments, @Path("anClerk")String anClerk);

    /**
     * Returns every database entry the server lists; getDatabaseDetailInfo returns a single
     * DatabaseDetails object.
     */
    @GET("api/database")
    Call<ArrayList<Database>> getDatabases();

    @GET("api/database/detail")
    Call<DatabaseDetails> getDatabaseDetailInfo();

    /**
     * Sends lists of the same LinkTreatmentWelneTroMoveItemRoom type that
     * getOfflineTreatmentWelneTroMoveItems returns, as one body.
     */
    @POST("api/treatment/linkedMoveTreatment")
    Call<JSONObject> postLinkedMoveTreatment(@Body ArrayList<LinkTreatmentWelneTroMoveItemRoom> linkTreatmentWelneTroMoveItemRoom);
    /**
     * uuid fills the path and the TransferItemWrapperList is the body; here the path parameter is
     * declared before the body, which Retrofit accepts in any order.
     */
    @POST("api/warehouse/transfer/{uuid}")
    Call<JSONObject> sendWarehouseTransferIdents(@Path("uuid")String uuid, @Body TransferItemWrapperList objects);
  }
