/*
 * A debug screen whose buttons each fire one manual check against the app's databases, stock and
 * offline sync, and connectivity. Most handlers run work in GlobalScope coroutines and either log
 * the result or switch to DispatcherProvider.main() before writing to a view. The offline sync
 * button shows a progress bar and keeps the screen on. Both stay until an EventBus TokenHolder
 * event with value "offlineLoaded" arrives, and the activity receives events only while registered
 * between onResume and onPause.
 */
package si.ralsaren.vet.activities

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import dispatchers.DispatcherProvider
import app.binding.TestActivityBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.logging.Logger
import offlinesync.OfflineSyncManager as SyncManager
import org.joda.time.DateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.show
import si.ralsaren.vet.toJson2
import app.serials.StockHandler
import sync.SyncController
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.ScreenFlags
import app.viewmodel.TreatmentViewModel
import app.token.TokenHolder
import de.greenrobot.event.EventBus

class TestActivity : BaseActivity() {

    /**
     * Inflated on first access in setContentView; the lock-free mode assumes every read happens on
     * the UI thread, which is why the coroutines below switch dispatcher before touching views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { TestActivityBinding.inflate(layoutInflater) }
    private lateinit var treatmentViewModel: TreatmentViewModel
    private var testValue = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logDateTime()

        setContentView(binding.root)

        binding.btnLoadTemp.setOnClickListener { loadTempDatabase() }

        binding.btnSync.setOnClickListener {
            GlobalScope.launch {
                StockHandler(true).sync()
            }
        }

        binding.btnClearAnimals.setOnClickListener { clearAnimalTable() }

        binding.btnClear.setOnClickListener { clearTempDatabase() }

        binding.btnSyncTest.setOnClickListener {
            GlobalScope.launch {
                try {
                    // The two function references receive the left and right progress counts. Only
                    // IllegalAccessException is caught, so after it the table dumps below still
                    // run; any other exception ends the coroutine before them.
                    SyncManager(
                        ::reportSyncProgressLeft, ::reportSyncProgressRight
                    ).sendAll()
                } catch (e: IllegalAccessException) {
                    Logger.verbose("Not allowed exception")
                }

                // Dumps the offline request queue and its link table, showing what sendAll left
                // behind.
                Logger.verbose("Offline requests:" + AppDatabase.getDefaultDatabase().offlineRequestDao().listAll())
                Logger.verbose("Link table:" + AppDatabase.getDefaultDatabase().dependentToOfflineLinkDao().getAll().toJson2())
            }
        }

        // loadTreatmentList must run before observing, and the safe call skips observation
        // entirely if treatmentList is still null.
        treatmentViewModel = ViewModelProviders.of(this)[TreatmentViewModel::class.java]
        treatmentViewModel.loadTreatmentList()
        treatmentViewModel.treatmentList?.observe(this) { logTreatment(it) }

        binding.btnYearIsEqual.setOnClickListener {
            GlobalScope.launch {
                // The returned comparison is discarded, so this button only exercises the query
                // and the check.
                AppDatabase.getDefaultDatabase().vetDetailsDao().getData().isVetDetailsYearEqualToSystemYear()
            }
        }

        binding.btnIsOnline.setOnClickListener { checkOnlineStatus() }

        binding.btnLoadTreatmentCount.setOnClickListener { loadTreatmentCount() }

        binding.btnRunOfflineSync.setOnClickListener {
            // The spinner and the screen-on flag are undone only by the "offlineLoaded" event in
            // onEventMainThread.
            binding.layoutProgress.progressbar.show()
            ScreenFlags.keepScreenOn(this@TestActivity)
            SyncController(this@TestActivity).start()
        }
    }

    /** The sync's end ("offlineLoaded") gives the screen back. */
    override fun onEventMainThread(event: TokenHolder) {
        // Any other TokenHolder value is ignored and leaves the progress state as it is.
        if (event.value == "offlineLoaded") {
            binding.layoutProgress.progressbar.hide()
            ScreenFlags.clearKeepScreenOn(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, so the check keeps the activity from being
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onPause() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onPause()
    }

    private fun loadTempDatabase() {
        val db = TempDatabase.getDatabase(this)

        GlobalScope.launch {

            val data = db.treatmentDao().getAll()

            // The child coroutine inherits the outer scope but runs on the main dispatcher, after
            // the query has finished on the background one.
            launch(DispatcherProvider.main()) {
                Logger.verbose(Gson().toJson(data))
            }
        }
    }

    private fun clearTempDatabase() {
        GlobalScope.launch {
            TempDatabase.getDefaultDatabase().clearAllTables()
        }
    }

    private fun loadTreatmentCount() {
        GlobalScope.launch {
            val treatments = AppDatabase.getDefaultDatabase().treatmentDao().getAll()

            launch(DispatcherProvider.main()) {
                binding.tvTreatmentCount.text = treatments.size.toString()
            }
        }
    }

    // Compares the connectivity result from a background coroutine with the one read on the main thread
    private fun checkOnlineStatus() {
        GlobalScope.launch {
            val isOnline = ConnectivityHelper(this@TestActivity).isConnectedToNetwork()
            launch(DispatcherProvider.main()) {
                binding.tvTestValue.text = "IS ONLINE FROM BACK: $isOnline"
            }
        }
        // This runs synchronously, so the main-thread label is normally filled before the
        // background coroutine posts its result.
        binding.tvTestValueMainThread.text =
            "IS ONLINE FROM MAIN: ${ConnectivityHelper(this).isConnectedToNetwork()}"
    }

    private fun logDateTime() {
        val dateTime = DateTime.now()
        Log.d("DateTime", dateTime.toString())
        Log.d("DateTime", "Local: ${dateTime.toLocalDateTime()}")
    }

    private fun clearAnimalTable() {
        GlobalScope.launch {
            // The table is chosen by its name string, so a renamed table is not caught at compile
            // time.
            AppDatabase.clearTable("tVT_Animal")
        }
    }

    /**
     * Both progress callbacks forward to the same logger, so left and right counts look alike in
     * the log, for example cur 3 and total 10 log "test sync 3/10".
     */
    private fun reportSyncProgressLeft(leftCur: Int, leftTotal: Int) {
        logSyncProgress(leftCur, leftTotal)
    }

    private fun reportSyncProgressRight(cur: Int, total: Int) {
        logSyncProgress(cur, total)
    }

    private fun logTreatment(x: TreatmentWrapper?) {
        Logger.verbose("Hi $x")
    }

    fun logSyncProgress(cur: Int, total: Int) {
        Logger.verbose("test sync $cur/$total")
    }

}
