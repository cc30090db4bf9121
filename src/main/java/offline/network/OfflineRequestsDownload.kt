/*
 * Downloads server data into local storage, one Retrofit request per table, and tracks when a
 * batch of those requests has finished. Each get method reads a stored last-sync string through
 * getSyncModel and passes the call to getDataFromApiAndSaveIt or getObjectFromApiAndSaveIt. Those
 * enqueue the call and, on response, launch an IO coroutine that hands the response and this
 * instance to top-level save helpers. Failures and the deleted-animal path call checkIfSendEvents
 * directly. In full-sync mode that method counts nrOfRequests down to zero; otherwise it closes
 * DbSession and posts the request's own event name.
 */
package offline.network

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import de.greenrobot.event.EventBus

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import offline.database.DbSession
import offline.eventbus.RequestDownloaded
import app.token.TokenHolder
import offline.model.SyncModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.AnimalCodeBooksWrapper
import si.ralsaren.vet.db_room.model.AnamnesisRoom
import si.ralsaren.vet.db_room.model.AnimalInsurance
import si.ralsaren.vet.db_room.model.AnimalOwnerGmidRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSpecialityRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.CalendarRoom
import si.ralsaren.vet.db_room.model.CatRoom
import si.ralsaren.vet.db_room.model.CattleRoom
import si.ralsaren.vet.db_room.model.CostDriverRoom
import si.ralsaren.vet.db_room.model.DateHelperRoom
import si.ralsaren.vet.db_room.model.DiagnosisRoom
import si.ralsaren.vet.db_room.model.DogRoom
import si.ralsaren.vet.db_room.model.GuidelinesRoom
import si.ralsaren.vet.db_room.model.HoofedRoom
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom
import si.ralsaren.vet.db_room.model.LinkItemToVetRoom
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom
import si.ralsaren.vet.db_room.model.MunicipalityRoom
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.PigRoom
import si.ralsaren.vet.db_room.model.PostRoom
import si.ralsaren.vet.db_room.model.ServerSyncDateTimeRoom
import si.ralsaren.vet.db_room.model.SetItemVetRoom
import si.ralsaren.vet.db_room.model.SetPlaceRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.SmallCattleRoom
import si.ralsaren.vet.db_room.model.UsedElrivioNumbersRoom
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.invoice.IdentPriceListRoom
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom
import si.ralsaren.vet.db_room.model.invoice.SetProdStRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroPackRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom
import si.ralsaren.vet.koin.Threads
import ui.dialog.ProgressDialogFragment
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.network.ResponseHelper
import si.ralsaren.vet.rest.RestClient

/**
 * Holds the per-run sync state, so one instance is shared by every request of a run. mContext
 * supplies preferences, and it is used for dismissing the progress dialog only when it is an
 * AppCompatActivity.
 */
class OfflineRequestsDownload(private val mContext: Context) {
    /**
     * Reads the sync-time keys and the "UUID" string. The writes in checkIfSendEvents and
     * getDeletedAnimalsOffline go through a separate PreferenceManager built on
     * DatalabVet.appContext.
     */
    private val mPreferenceManager: PreferenceManager = PreferenceManager(mContext)
    private val TAG = "OfflineRequestDownload"
    /**
     * Counts the completions still expected in a full sync. checkIfSendEvents lowers it by one per
     * call, and a failed vet-details download lowers it further. sendAllRequests does not reset
     * it, so a second full run on the same instance starts from what the first one left unless
     * resetNoOfRequests runs first.
     */
    private var nrOfRequests: Int = NUMBER_OF_SYNCABLE_TABLES
    /**
     * Chooses how checkIfSendEvents behaves. While true, completions are only counted; while
     * false, each one posts its own event. It is set by the sendAllRequests method of the same
     * name and cleared when the count reaches zero.
     */
    var sendAllRequests = false
    /**
     * When true, the end of a full sync skips the sticky offlineLoaded event but still dismisses
     * the dialog and stores the sync date.
     */
    var autoSync = false
     /**
      * Read only by getIdentsRoom, getContractPriceRoom, getSerialNoRoom and
      * getIdentPriceListRoom. When true, these send an empty timeFromSync instead of the stored
      * one.
      */
     var noSyncTime=false
    /**
     * Supplies acMobileInvWarehouse, anUserId and acDocTypeMobileInv to several requests. While it
     * is null, the safe calls pass null for those arguments.
     */
    internal var veterinarian: VetDetailsRoom? = null

    /**
     * All the date values below are computed once, when the instance is constructed. An instance
     * kept past a month boundary keeps the old window.
     */
    val currentMonthStart: LocalDate = LocalDate.now().withDayOfMonth(1)
    /**
     * For a day in March, this is the last day of February, because the first of March minus one
     * day falls in the previous month.
     */
    val lastDayOfPreviousMonth: LocalDate = currentMonthStart.minusDays(1)
    /**
     * For a day in March, this is the first of April. Subtracting one day from it, as below, gives
     * the last day of the current month whatever its length.
     */
    val firstDayOfNextMonth: LocalDate = currentMonthStart.plusMonths(1)
    /**
     * The pattern keeps milliseconds, so the end-of-day time below is cut to .999 rather than
     * carrying nanoseconds.
     */
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * Midnight of the last day of the previous month. For a March run this is the last day of
     * February at 00:00:00.000.
     */
    val dateFrom = LocalDateTime.of(lastDayOfPreviousMonth, LocalDateTime.MIN.toLocalTime()).format(formatter);
    /**
     * LocalDateTime.MAX's time is 23:59:59.999999999, which the formatter prints as 23:59:59.999
     * on the last day of the current month.
     */
    val dateTo = LocalDateTime.of(firstDayOfNextMonth.minusDays(1), LocalDateTime.MAX.toLocalTime()).format(formatter);
    /**
     * Carries the same window as dateFrom and dateTo, and is sent with the calendar request in
     * getCalendarRoom.
     */
    private var calendarHelper = DateHelperRoom(LocalDateTime.of(lastDayOfPreviousMonth, LocalDateTime.MIN.toLocalTime()).format(formatter),
        LocalDateTime.of(firstDayOfNextMonth.minusDays(1), LocalDateTime.MAX.toLocalTime()).format(formatter)
    )

    /**
     * Restores the full-sync countdown to NUMBER_OF_SYNCABLE_TABLES. It does not touch the
     * sendAllRequests flag.
     */
    fun resetNoOfRequests() {
        nrOfRequests = NUMBER_OF_SYNCABLE_TABLES
    }

    /**
     * Starts a full sync. Each call below only enqueues a request, so responses and their storage
     * finish in any order, and no table can rely on another being stored first within the same
     * run. With autoSync set, completion still dismisses the dialog and records the last sync
     * date, but no offlineLoaded event is posted.
     */
    fun sendAllRequests(autoSync: Boolean = false) {
        // The flag is raised before the first request is enqueued, so any completion of this run
        // is counted rather than posted as a single event.
        sendAllRequests = true
        // The parameter shadows the field, hence the explicit this.
        this.autoSync = autoSync
        getGuidelines()
        getAnamnesis()
        getDiagnosis()
        getProdSt()
        getSetItemType()
        getSetPlace()
        getSetItemVet()
        getOwnersRoom()
        getCostDriversRoom()
        getCalendarRoom()
        getAnimalsRoom()
        getAnimalOwnerGmids()
        getCatsRoom()
        getDogsRoom()
        getHoofedRoom()
        getCattleRoom()
        getSmallCattleRoom()
        getPigsRoom()
        getAnimalCodeBooksRoom()
        getVetDetailsRoom()
        getAnimalInsurances()
        getPaymentMethodsRoom()
        getMunicipalityRoom()
        getPostsRoom()
        getAnimalElrivioHistoryRoom()
        getElrivioBullRoom()
        getElrivioPigRoom()
        getElrivioBullSemenSerialNoRoom()
        getTaxTypesRooom()
        getAnimalSpecialities()
        getAnimalTypeOrientationsRoom()
        getLinkItemToVetRoom()
        getDeletedAnimals()
    }

    /**
     * Called once per finished request with that request's event name. It runs from Retrofit
     * callbacks and, through this instance, may be reached from the save helpers too.
     */
    internal fun checkIfSendEvents(event: String) {
        if (sendAllRequests) {
            // a full sync finishes once every pending request has reported back
            Log.d(TAG, "Request no. " + (--nrOfRequests) + " event: " + event)
            // The decrement happens before the test. Starting from 42, the first call logs 41 and
            // the forty-second logs 0 and finishes the run.
            if (nrOfRequests == 0) {
                dismissLoadingDialog()
                sendAllRequests = false
                if (!autoSync) {
                    // Posted sticky, so a subscriber that registers after the sync ends still
                    // receives it.
                    EventBus.getDefault().postSticky(TokenHolder("offlineLoaded"))
                }
                // Stores the completion moment as epoch milliseconds.
                PreferenceManager(DatalabVet.appContext).setLongPrefs(
                    "Last sync date",
                    Date().getTime()
                )
            }
        } else {
            // Outside a full sync, each completion closes the database session before its event
            // name is posted.
            DbSession.close()
            EventBus.getDefault().post(TokenHolder(event))
        }
    }

    /**
     * Does nothing when mContext is not an activity or no fragment is registered under
     * "dialogDownloadData". Dismissing while allowing state loss keeps the call from throwing
     * after the activity has saved its state.
     */
    private fun dismissLoadingDialog() {
        if (mContext is AppCompatActivity) {
            val activity = mContext as AppCompatActivity?
            val fm = activity!!.supportFragmentManager
            if (fm.findFragmentByTag("dialogDownloadData") != null) {
                val dialogDownloadData =
                    (fm.findFragmentByTag("dialogDownloadData") as ProgressDialogFragment?)!!
                dialogDownloadData.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Both branches send the same request with the warehouse of veterinarian; they differ only in
     * the sync time sent.
     */
    fun getIdentsRoom() {

        if(noSyncTime){
            var msModel=getSyncModel("SyncDateIdentsRoom")
            // getSyncModel returns a fresh SyncModel, so blanking it here leaves the stored
            // preference untouched.
            msModel.timeFromSync = ""
           getDataFromApiAndSaveIt(
                SetItem(),
                RestClient.getApiService()
                    .getOfflineIdentsRoom(msModel,veterinarian?.acMobileInvWarehouse),
                "getOfflineIdentsRoom"
            )
        }
        else{
            getDataFromApiAndSaveIt(
                SetItem(),
                RestClient.getApiService()
                    .getOfflineIdentsRoom(getSyncModel("SyncDateIdentsRoom"), veterinarian?.acMobileInvWarehouse),
                "getOfflineIdentsRoom"
            )
        }

    }
/**
 * Sends no sync model, only the user id of veterinarian, so every call asks for the full list. It
 * is not started by sendAllRequests.
 */
fun getUsedElrivioNumbers() {
    getDataFromApiAndSaveIt(
        UsedElrivioNumbersRoom(),
        RestClient.getApiService()
            .getUsedNumbers(veterinarian?.anUserId),
        "getUsedNumbersRoom"
    )
}
    /**
     * Follows the same noSyncTime pattern as getIdentsRoom, but this request takes no warehouse
     * argument.
     */
    fun getContractPriceRoom() {

        if(noSyncTime){
            var msModel=getSyncModel("SyncDateContractPriceRoom")
            msModel.timeFromSync = ""
            getDataFromApiAndSaveIt(
                ContractPriceRoom(),
                RestClient.getApiService().getOfflineContractPriceRoom(msModel),
                "getOfflineContractPriceRoom"
            )
        }
        else{
            getDataFromApiAndSaveIt(
                ContractPriceRoom(),
                RestClient.getApiService()
                    .getOfflineContractPriceRoom(getSyncModel("SyncDateContractPriceRoom")),
                "getOfflineContractPriceRoom"
            )
        }

    }

    /**
     * Private, so it runs only from sendAllRequests.
     */
    private fun getProdSt() {
        getDataFromApiAndSaveIt(
            SetProdStRoom(),
            RestClient.getApiService()
                .getOfflineProdSt(getSyncModel("Sync date prodSt")),
            "getOfflineProdSt"
        )
    }

    /**
     * Uses the same noSyncTime switch as getIdentsRoom, and both branches pass the warehouse of
     * veterinarian.
     */
    fun getSerialNoRoom() {

        if(noSyncTime){
            var msModel=getSyncModel("SyncDateSerialNoRoom")
            msModel.timeFromSync = ""
            getDataFromApiAndSaveIt(
                SerialNoRoom(),
                RestClient.getApiService().getOfflineSerialNoRoom(msModel,veterinarian?.acMobileInvWarehouse),
                "getOfflineSerialNoRoom"
            )
        }
        else{
            getDataFromApiAndSaveIt(
                SerialNoRoom(),
                RestClient.getApiService()
                    .getOfflineSerialNoRoom(getSyncModel("SyncDateSerialNoRoom"), veterinarian?.acMobileInvWarehouse),
                "getOfflineSerialNoRoom"
            )
        }

    }
    /**
     * The event name here differs from the API method name, getOfflineIdentsPriceListRoom.
     * Subscribers must match the string passed below.
     */
    fun getIdentPriceListRoom() {

        if(noSyncTime){
            var msModel=getSyncModel("SyncDateIdentPriceListRoom")
            msModel.timeFromSync = ""
            getDataFromApiAndSaveIt(
                IdentPriceListRoom(),
                RestClient.getApiService().getOfflineIdentsPriceListRoom(msModel,veterinarian?.acMobileInvWarehouse),
                "getOfflineIdentPriceListRoom"
            )
        }
        else{
            getDataFromApiAndSaveIt(
                IdentPriceListRoom(),
                RestClient.getApiService()
                    .getOfflineIdentsPriceListRoom(getSyncModel("SyncDateIdentPriceListRoom"), veterinarian?.acMobileInvWarehouse),
                "getOfflineIdentPriceListRoom"
            )
        }

    }

    /**
     * The event name, getOfflineInsuranceRoom, is unrelated to the sync key
     * SyncDateAnimalInsurance. Each string must be kept as it is.
     */
    fun getAnimalInsurances() {
        getDataFromApiAndSaveIt(
            AnimalInsurance(),
            RestClient.getApiService()
                .getAnimalInsuranceOffline(getSyncModel("SyncDateAnimalInsurance")),
            "getOfflineInsuranceRoom"
        )
    }

    fun getOwnersRoom() {
        getDataFromApiAndSaveIt(
            SetSubjRoom(),
            RestClient.getApiService()
                .getOwnersOfflineRoom(getSyncModel("SyncDateOwnersRoom")),
            "getOfflineOwnersRoom"
        )
    }

    fun getAnimalTypeOrientationsRoom() {
        getDataFromApiAndSaveIt(
            AnimalTypeOrientationRoom(),
            RestClient.getApiService()
                .getAnimalTypeOrientationOffline(getSyncModel("SyncAnimalTypeOrientationRoom")),
            "getOfflineAnimalTypeOrientationRoom"
        )
    }

    /**
     * This request carries no SyncModel, so no stored sync time limits it.
     */
    fun getCostDriversRoom() {
        getDataFromApiAndSaveIt(
            CostDriverRoom(),
            RestClient.getApiService()
                .getCostDriversOfflineRoom(),
            "getOfflineCostDriverRoom"
        )
    }

    /**
     * The event name here is the method's own name, not an API name as in most of its neighbours.
     */
    fun getAnimalOwnerGmids() {
        getDataFromApiAndSaveIt(
            AnimalOwnerGmidRoom(),
            RestClient.getApiService()
                .getOfflineAnimalOwnerGmidRoom(getSyncModel("Sync date get animal owner gmid")),
            "getAnimalOwnerGmids"
        )
    }

    /**
     * Not called from sendAllRequests. When it finishes outside a full sync, its event is posted
     * on its own.
     */
    fun getVaccinationTypesRoom() {
        getDataFromApiAndSaveIt(
            VaccinationTypeRoom(),
            RestClient.getApiService()
                .getOfflineVaccinationTypesRoom(getSyncModel("Sync date vaccination types room"), veterinarian?.acMobileInvWarehouse),
            "getOfflineVaccinationTypesRoom"
        )
    }

    /**
     * The sync key is spelled "ecamination"; any code that writes this time must use the same
     * spelling.
     */
    fun getParasitologicalExaminationsRoom() {
        getDataFromApiAndSaveIt(
            ParasitologicalExaminationRoom(),
            RestClient.getApiService()
                .getOfflineParasitologicalExaminationsRoom(getSyncModel("Sync date parasitological ecamination room")),
            "getOfflineParasitologicalExaminationsRoom"
        )
    }

    /**
     * Stores BullSemenRoom rows under an event name of its own choosing, distinct from the API
     * method name.
     */
    fun getElrivioBullRoom() {
        getDataFromApiAndSaveIt(
            BullSemenRoom(),
            RestClient.getApiService()
                .getOfflineBullSemenRoom(getSyncModel("Sync date elrivio bulls room")),
            "getOfflineElrivioBullsRoom"
        )
    }

    fun getElrivioPigRoom() {
        getDataFromApiAndSaveIt(
            PigSemenRoom(),
            RestClient.getApiService()
                .getOfflinePigSemenRoom(getSyncModel("Sync date elrivio pigs room")),
            "getOfflineElrivioPigsRoom"
        )
    }

    fun getElrivioBullSemenSerialNoRoom() {
        getDataFromApiAndSaveIt(
            BullSemenSerialNoRoom(),
            RestClient.getApiService()
                .getOfflineBullSemenSerialNoRoom(getSyncModel("Sync date elrivio bulls serialNo Room")),
            "getOfflineElrivioBullsSemenSerialNoRoom"
        )
    }

    /**
     * Keyed by "Sync date elrivio history room". The row type is named ElrivioCowHisotryRoom,
     * spelling as shown.
     */
    fun getAnimalElrivioHistoryRoom() {
        getDataFromApiAndSaveIt(
            ElrivioCowHisotryRoom(),
            RestClient.getApiService()
                .getOfflineElrivioHistoryRoom(getSyncModel("Sync date elrivio history room")),
            "getOfflineElrivioHistoryRoom"
        )
    }

    /**
     * The first of the requests enqueued by a full sync. Being first does not make it store first,
     * since all requests run concurrently.
     */
    fun getGuidelines() {
        getDataFromApiAndSaveIt(
            GuidelinesRoom(), RestClient.getApiService()
                .getOfflineGuidelines(getSyncModel("Sync date guidelines")),
            "getOfflineGuidelines"
        )
    }

    fun getAnamnesis() {
        getDataFromApiAndSaveIt(
            AnamnesisRoom(), RestClient.getApiService()
                .getOfflineAnamnesis(getSyncModel("Sync date anamnesis")),
            "getOfflineAnamnesis"
        )
    }

    fun getDiagnosis() {
        getDataFromApiAndSaveIt(
            DiagnosisRoom(), RestClient.getApiService()
                .getOfflineDiagnosis(getSyncModel("Sync date diagnosis")),
            "getOfflineDiagnosis"
        )
    }

    /**
     * Private, so it is only reachable from sendAllRequests.
     */
    private fun getMunicipalityRoom() {
        getDataFromApiAndSaveIt(
            MunicipalityRoom(), RestClient.getApiService()
                .getOfflineMunicipalitiesRoom(getSyncModel("Sync date municipality room")),
            "getOfflineMunicipalitiesRoom"
        )
    }

    /**
     * Together with the dogs, hoofed, cattle, small-cattle and pigs methods below, each animal
     * kind uses its own sync key and event name.
     */
    fun getCatsRoom() {
        getDataFromApiAndSaveIt(
            CatRoom(),
            RestClient.getApiService()
                .getOfflineAnimalsCatsRoom(getSyncModel("SyncDateCatRoom")),
            "getOfflineCatsRoom"
        )
    }

    fun getDogsRoom() {
        getDataFromApiAndSaveIt(
            DogRoom(),
            RestClient.getApiService()
                .getOfflineAnimalsDogsRoom(getSyncModel("SyncDateDogRoom")),
            "getOfflineDogsRoom"
        )
    }

    fun getHoofedRoom() {
        getDataFromApiAndSaveIt(
            HoofedRoom(),
            RestClient.getApiService()
                .getOfflineAnimalsHoofedRoom(getSyncModel("SyncDateHoofedRoom")),
            "getOfflineHoofedRoom"
        )
    }

    fun getCattleRoom() {
        getDataFromApiAndSaveIt(
            CattleRoom(),
            RestClient.getApiService()
                .getOfflineAnimalsCattleRoom(getSyncModel("SyncDateCattleRoom")),
            "getOfflineCattleRoom"
        )
    }

    fun getSmallCattleRoom() {
        getDataFromApiAndSaveIt(
            SmallCattleRoom(),
            RestClient.getApiService()
                .getOfflineAnimalsSmallCattleRoom(getSyncModel("SyncDateSmallCattleRoom")),
            "getOfflineSmallCattleRoom"
        )
    }

    fun getPigsRoom() {
        getDataFromApiAndSaveIt(
            PigRoom(),
            RestClient.getApiService()
                .getOfflineAnimalsPigRoom(getSyncModel("SyncDatePigRoom")),
            "getOfflinePigsRoom"
        )
    }

    /**
     * Private, so it is only reachable through sendAllRequests.
     */
    private fun getPostsRoom() {
        getDataFromApiAndSaveIt(
            PostRoom(),
            RestClient.getApiService().getOfflinePostsRoom(getSyncModel("Sync date posts room")),
            "getOfflinePostsRoom"
        )
    }

    /**
     * Private, so it is only reachable through sendAllRequests.
     */
    private fun getTaxTypesRooom() {
        getDataFromApiAndSaveIt(
            TaxTypesRoom(),
            RestClient.getApiService()
                .getOfflineTaxTypesRoom(getSyncModel("Sync date tax types room")),
            "getOfflineTaxTypesRoom"
        )
    }

    /**
     * The response is one object rather than a list, so it goes through getObjectFromApiAndSaveIt.
     */
    fun getAnimalCodeBooksRoom() {
        getObjectFromApiAndSaveIt(
            AnimalCodeBooksWrapper(),
            RestClient.getApiService()
                .getCodeBooksRoomOffline(getSyncModel("SyncDateAnimalCodebooksRoom")),
            "getOfflineCodebooksRoom"
        )
    }

    /**
     * Calls getSetItemOffline but stores SetItemTypeRoom rows, with the event name
     * getSetItemTypes.
     */
    fun getSetItemType() {
        getDataFromApiAndSaveIt(
            SetItemTypeRoom(),
            RestClient.getApiService()
                .getSetItemOffline(getSyncModel("Sync date set item type")),
            "getSetItemTypes"
        )
    }

    /**
     * Like getCostDriversRoom, it sends no sync model.
     */
    fun getSetPlace() {
        getDataFromApiAndSaveIt(
            SetPlaceRoom(), RestClient.getApiService()
                .getOfflineSetPlaces(),
            "getSetPlace"
        )
    }

    fun getAnimalsRoom() {
        getDataFromApiAndSaveIt(
            AnimalRoom(), RestClient.getApiService()
                .getOfflineAnimalsRoom(getSyncModel("SyncDateAnimalsRoom")),
            "getOfflineAnimals"
        )
    }
    /**
     * The deleted list holds only string ids, so it has its own callback path instead of the
     * generic list saver.
     */
    fun getDeletedAnimals() {
        // This reads its own sync key, the same "getDeletedAnimals" key its sync time is
        // saved under.
        getDeletedAnimalsOffline(RestClient.getApiService()
            .getDeletedAnimals(getSyncModel("getDeletedAnimals")), "getDeletedAnimals")
    }

    fun getAnimalSpecialities() {
        getDataFromApiAndSaveIt(
            AnimalSpecialityRoom(), RestClient.getApiService()
                .getOfflineAnimalSpecialitiesRoom(getSyncModel("Sync date animal speciality room")),
            "getOfflineAnimalSpecialityRoom"
        )
    }

    /**
     * Keyed by "Sync date set item vet" and reported as getSetItemVet.
     */
    fun getSetItemVet() {
        getDataFromApiAndSaveIt(
            SetItemVetRoom(),
            RestClient.getApiService().getSetItemVetOffline(getSyncModel("Sync date set item vet")),
            "getSetItemVet"
        )
    }

    /**
     * Identifies the vet by the stored "UUID" preference instead of a sync time. Its failure path
     * in getObjectFromApiAndSaveIt is handled specially.
     */
    fun getVetDetailsRoom() {
        getObjectFromApiAndSaveIt(
            VetDetailsRoom(),
            RestClient.getApiService().getVetInfoRoomWithUUID(mPreferenceManager.getStringPrefs("UUID")),
            "getOfflineVetDetailsRoom"
        )
    }

    /**
     * When veterinarian is null, toString on the null result sends the text "null" as the user id.
     */
    fun getElrivioGoForUser() {
        getDataFromApiAndSaveIt(
            ElrivioGoNumbersRoom(),
            RestClient.getApiService().getElrivioGoForUser((veterinarian?.anUserId).toString()),
            "getOfflineElrivioGONumbersRoom"
        )
    }

    /**
     * Passes acDocTypeMobileInv of veterinarian, or null while veterinarian is unset.
     */
    fun getBusinessPremises() {
        getDataFromApiAndSaveIt(
            BusinessPremiseRoom(),
            RestClient.getApiService().getBusinessPremise((veterinarian?.acDocTypeMobileInv)),
            "getBusinessPremises"
        )
    }

    fun getPaymentMethodsRoom() {
        getDataFromApiAndSaveIt(
            PaymentMethodsRoom(), RestClient.getApiService()
                .getOfflinePaymentMethodsRoom(getSyncModel("Sync date payment methods room")),
            "getOfflinePaymentMethodsRoom"
        )
    }

    fun getLinkItemToVetRoom() {
        getDataFromApiAndSaveIt(
            LinkItemToVetRoom(),
            RestClient.getApiService().getLinkItemToVetOffline(getSyncModel("Sync date link item to vet room")),
            "getOfflineLinkItemToVetRoom"
        )
    }

    /**
     * Sends the stored UUID together with calendarHelper, the month window fixed at construction.
     */
    fun getCalendarRoom() {
        var room = CalendarRoom()
        getDataFromApiAndSaveIt(
            room,
            RestClient.getApiService().getEventsOffline(mPreferenceManager.getStringPrefs("UUID"),calendarHelper),
            "getCalendarRoom"
        )
    }

    /**
     * Each caller's constant is the preference key for that table's last sync time. Changing a key
     * string makes the request read a different preference.
     */
    private fun getSyncModel(constant: String): SyncModel {
        val syncDateString = mPreferenceManager.getStringPrefs(constant)
        val model = SyncModel()
        model.timeFromSync = syncDateString
        return model
    }

    /**
     * None of the treatment downloads below are started by sendAllRequests. If one runs while a
     * full sync is counting, its completion still lowers nrOfRequests.
     */
    fun getTreatmentHeadRoom() {
        val model = getSyncModel("Sync date treatment head room")
        val room = TreatmentHeadRoom(true)
        getDataFromApiAndSaveIt(room, RestClient.getApiService().getOfflineTreatmentHeadsRoom(model), "getOfflineTreatmentHeadRoom")
    }

    /**
     * Its event name starts with "add" although the request downloads, as in the other treatment
     * methods.
     */
    fun getTreatmentWelneTroMoveItemRoom() {
        val room = LinkTreatmentWelneTroMoveItemRoom()
        getDataFromApiAndSaveIt(
            room,
            RestClient.getApiService().getOfflineTreatmentWelneTroMoveItems(getSyncModel("Sync date treatment animal billing move item room")),
            "addOfflineLinkTreatmentWelneTroMoveItemRoom"
        )
    }

    fun getTreatmentAnimalRoom() {
        val room = TreatmentAnimalRoom()
        getDataFromApiAndSaveIt(
            room, RestClient.getApiService().getOfflineTreatmentAnimal(getSyncModel("Sync date treatment animal room")),
            "addOfflineTreatmentAnimalRoom"
        )
    }

    fun getTreatmentWelneTroSerialNoRoom() {
        val room = TreatmentWelneTroSerialNoRoom()
        getDataFromApiAndSaveIt(
            room,
            RestClient.getApiService().getOfflineTreatmentWelneTroSerialNo(getSyncModel("Sync date treatment animal billing serial no room")),
            "addOfflineTreatmentWelneTroSerialNoRoom"
        )
    }

    fun getTreatmentAnimalElrivioRoom() {
        val room = TreatmentAnimalElrivioRoom()
        getDataFromApiAndSaveIt(
            room,
            RestClient.getApiService().getOfflineTreatmentAnimalElrivio(getSyncModel("Sync date treatment animal elrivio room")),
            "addOfflineTreatmentAnimalElrivioRoom"
        )
    }

    fun getTreatmentAnimalRptElrivioRoom() {
        val room = TreatmentAnimalRptElrivioRoom()
        getDataFromApiAndSaveIt(
            room,
            RestClient.getApiService().getOfflineTreatmentAnimalRptElrivio(getSyncModel("Sync date treatment animal rpt elrivio room")),
            "addOfflineTreatmentAnimalRptElrivioRoom"
        )
    }

    fun getTreatmentAnimalStateRoom() {
        val room = TreatmentAnimalStateRoom()
        getDataFromApiAndSaveIt(
            room,
            RestClient.getApiService().getOfflineTreatmentAnimalState(getSyncModel("Sync date treatment animal state room")),
            "addOfflineTreatmentAnimalStateRoom"
        )
    }

    fun getTreatmentAnimalVaccinationRoom() {
        val room = TreatmentAnimalVaccinationRoom()
        getDataFromApiAndSaveIt(
            room,
            RestClient.getApiService().getOfflineTreatmentAnimalVaccination(getSyncModel("Sync date treatment animal vaccination room")),
            "addOfflineTreatmentAnimalVaccinationRoom"
        )
    }

    fun getTreatmentWelneTroRoom() {
        val room = TreatmentWelneTroRoom()
        getDataFromApiAndSaveIt(
            room,
            RestClient.getApiService().getOfflineTreatmentWelneTro(getSyncModel("Sync date treatment animal billing room")),
            "addOfflineTreatmentWelneTroRoom"
        )
    }

    /**
     * This reuses the event name of getTreatmentWelneTroRoom, so subscribers cannot tell the
     * two apart.
     */
    fun getTreatmentWelneTroPackRoom() {
        val room = TreatmentWelneTroPackRoom()
        getDataFromApiAndSaveIt(
            room,
            RestClient.getApiService().getOfflineTreatmentWelneTroPack(getSyncModel("Sync date treatment animal billing pack room")),
            "addOfflineTreatmentWelneTroRoom"
        )
    }

    fun getTreatmentAnimalInsuranceRoom() {
        val room = TreatmentInsuranceRoom()
        getDataFromApiAndSaveIt(
            room,
            RestClient.getApiService().getOfflineTreatmentInsurance(getSyncModel("Sync date treatment insurance room")),
            "addOfflineTreatmentInsuranceRoom"
        )
    }

    /**
     * Only a successful, non-null body deletes local animals and stores the new sync time under
     * networkConstants. The time is written right after the deletion coroutine is launched, not
     * after it finishes. Error bodies and failures only report the completion.
     */
    fun getDeletedAnimalsOffline(call: Call<List<String>>, networkConstants: String) {
        call.enqueue(object : Callback<List<String>> {
            override fun onResponse(call: Call<List<String>>, response: Response<List<String>>) {
                val responseHelper =  ResponseHelper(response)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    handleDeletedAnimals(body)
                    PreferenceManager(DatalabVet.appContext).setSyncPrefs(networkConstants,responseHelper.getSyncTime())
                }
                checkIfSendEvents(networkConstants)
            }

            override fun onFailure(call: Call<List<String>>, t: Throwable) {
                checkIfSendEvents(networkConstants)
            }
        })
    }
    /**
     * myObject is passed through unchanged to the save helper beside the response. A failure
     * stores nothing but still counts as one completion.
     */
    fun <T : Any> getDataFromApiAndSaveIt(
        myObject: T,
        call: Call<ArrayList<T>>,
        networkConstants: String
    ) {
        call.enqueue(object : Callback<ArrayList<T>> {
            override fun onResponse(call: Call<ArrayList<T>>, response: Response<ArrayList<T>>) {
                val responseHelper = ResponseHelper(response)
                saveAllOnSuccess(myObject, response, responseHelper, networkConstants)
            }

            override fun onFailure(call: Call<ArrayList<T>>, t: Throwable) {
                checkIfSendEvents(networkConstants)
            }
        })
    }

    /**
     * Same flow as the list variant, for endpoints that return a single object.
     */
    fun <T : Any> getObjectFromApiAndSaveIt(
        myObject: T,
        call: Call<T>,
        networkConstants: String
    ) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val responseHelper = ResponseHelper(response)
                saveAllFromObject(myObject, response, responseHelper, networkConstants)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if(networkConstants.equals("getOfflineVetDetailsRoom")){ // a failed vet details download also stands for the nine requests it would start
                    // The failure path still calls checkIfSendEvents once, so the count goes down by
                    // nine and then by one more, ten in all.
                    nrOfRequests-=9
                }
                checkIfSendEvents(networkConstants)
            }
        })
    }

    /**
     * Plain launch runs on the default dispatcher. The !! assumes a non-null list, which
     * getDeletedAnimalsOffline guarantees by checking the body first.
     */
    private fun handleDeletedAnimals(animalAcIdList: List<String>?) {
        GlobalScope.launch() {
            offline.network.deleteDeletedAnimals(animalAcIdList!!)
        }
    }

    /**
     * Storage moves to the IO dispatcher, off the Retrofit callback. The helper receives this
     * instance, through which internal members such as checkIfSendEvents and veterinarian are
     * reachable.
     */
    private fun <T : Any> saveAllOnSuccess(
        myObject: T,
        response: Response<ArrayList<T>>,
        responseHelper: ResponseHelper,
        networkConstants: String
    ) {
        GlobalScope.launch(Threads.IO) {
            offlineRequestsDownloadSaveAllOnSuccess(
                response,
                myObject,
                responseHelper,
                this@OfflineRequestsDownload, networkConstants
            )

        }
    }

    /**
     * The object counterpart of saveAllOnSuccess. It also runs on IO and passes this instance, the
     * template object and the event name.
     */
    private fun <T : Any> saveAllFromObject(
        myObject: T,
        response: Response<T>,
        responseHelper: ResponseHelper,
        networkConstants: String
    ) {
        GlobalScope.launch(Threads.IO) {
            saveDownloadedObject(
                response,
                responseHelper,
                this@OfflineRequestsDownload, myObject, networkConstants
            )
        }
    }

    /**
     * Uses its own callback class, and its completion is not tied to the counter in this class.
     */
    fun getServerDateTime() {
        val call: Call<ServerSyncDateTimeRoom> = RestClient.getApiService().serverDateTime
        call.enqueue(ServerDateTimeCallback())
    }

    companion object {
        var isInProgress = false
        /**
         * The starting value of nrOfRequests, in the constructor and in resetNoOfRequests.
         */
        val NUMBER_OF_SYNCABLE_TABLES = 42
    }
}
