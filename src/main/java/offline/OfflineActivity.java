/*
 * Provides a screen of test buttons for the offline database and the sync models. onCreate sets
 * the layout and then calls init, which binds each button to this activity as its click listener.
 * onClick dispatches on the view id to one action per button. The actions check storage size,
 * export the database and log the result, open the database session, clear offline preferences and
 * delete the database file, build SyncModel objects, open the system storage settings, or show a
 * string resource in a toast.
 */
package offline;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.device.StorageNames;

import app.db.DbSession;

import offline.model.SyncModel;

import si.ralsaren.vet.R;
import si.ralsaren.vet.activities.BaseActivity;
import si.ralsaren.vet.StorageUtils;

import si.ralsaren.vet.misc.userprefs.PreferenceManager;

public class OfflineActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Uses the runtime simple class name, so a subclass logs under its own name.
     */
    private String logTag = getClass().getSimpleName();

    /**
     * Assigned only by the delete button, each time from the application context.
     */
    private PreferenceManager dbReset;

    /**
     * Asks StorageUtils about a fixed size with false as the second argument; any returned result
     * is ignored here.
     */
    private void checkDiskSize() {
        double demoSize = 1.325452525E9;
        StorageUtils.isMemorySizeAvailable(demoSize, false);
    }

    private void syncHealth() {
        SyncModel syncHealth = new SyncModel();
        syncHealth.setTimeFromSync("");

        // empty busy loop
        for (int i = 1; i < 500000; i++) {
        }
    }

    /**
     * This helper and the two below each set the same fixed timestamp text on a new SyncModel.
     */
    private void syncHealthMedicals() {
        SyncModel syncHealth = new SyncModel();
        syncHealth.setTimeFromSync("2011-09-02T12:40:51");
    }

    private void syncMovements() {
        SyncModel syncMovements = new SyncModel();
        syncMovements.setTimeFromSync("2011-09-02T12:40:51");
    }

    private void syncReproduction() {
        SyncModel syncReproduction = new SyncModel();
        syncReproduction.setTimeFromSync("2011-09-02T12:40:51");
    }

    private void getMoveCashFromDb() {
    }

    /**
     * Must run after setContentView, since every findViewById here looks in that layout. Each of
     * the twelve buttons is cast to Button and routed to onClick.
     */
    private void init() {
        Button btCheckDiskSize = (Button) findViewById(R.id.bt_check_disk_size);
        btCheckDiskSize.setOnClickListener(this);
        Button btCopyDataBaseToSDCard = (Button) findViewById(R.id.bt_copy_db_to_sd_card);
        btCopyDataBaseToSDCard.setOnClickListener(this);
        Button btInitDB = (Button) findViewById(R.id.bt_init_db);
        btInitDB.setOnClickListener(this);
        Button btDeleteDB = (Button) findViewById(R.id.bt_delete_db);
        btDeleteDB.setOnClickListener(this);
        Button btGetMoveCashFromDB = (Button) findViewById(R.id.bt_get_move_cash_from_db);
        btGetMoveCashFromDB.setOnClickListener(this);
        Button btGetLivestockHealthFromNetwork = (Button) findViewById(R.id.bt_get_livestock_health_from_network);
        btGetLivestockHealthFromNetwork.setOnClickListener(this);
        Button btGetLivestockHealthMedicalsFromNetwork = (Button) findViewById(R.id.bt_get_livestock_health_medicals_from_network);
        btGetLivestockHealthMedicalsFromNetwork.setOnClickListener(this);
        Button btGetLivestockMovementsFromNetwork = (Button) findViewById(R.id.bt_get_livestock_movements_from_network);
        btGetLivestockMovementsFromNetwork.setOnClickListener(this);
        Button btGetLivestockReproductionFromNetwork = (Button) findViewById(R.id.bt_get_livestock_reproduction_from_network);
        btGetLivestockReproductionFromNetwork.setOnClickListener(this);
        Button btOpenStorageSettings = (Button) findViewById(R.id.bt_open_storage_settings);
        btOpenStorageSettings.setOnClickListener(this);
        Button btAddOfflineRequests = (Button) findViewById(R.id.bt_add_offline_requests);
        btAddOfflineRequests.setOnClickListener(this);
        Button btCheckString = (Button) findViewById(R.id.bt_check_string);
        btCheckString.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case returns at once; an id that is not listed matches no case, so nothing happens.
        switch (v.getId()) {
            case R.id.bt_check_disk_size:
                checkDiskSize();
                return;
            case R.id.bt_copy_db_to_sd_card:
                // The String returned by exportDatabase becomes the debug log message.
                Log.d(logTag, DbSession.exportDatabase());
                return;
            case R.id.bt_init_db:
                DbSession.getInstance();
                Log.d(logTag, "Init db");
                return;
            case R.id.bt_delete_db:
                // Offline preferences are cleared before the database file named by StorageNames
                // is deleted; deleteDatabase works on this app's private database directory.
                dbReset = new PreferenceManager(getApplicationContext());
                dbReset.deleteOfflinePrefs();
                Log.d(logTag, "Deleted prefs and db");
                deleteDatabase(StorageNames.getDatabaseFileName());
                return;
            case R.id.bt_get_move_cash_from_db:
                getMoveCashFromDb();
                return;
            case R.id.bt_get_livestock_health_from_network:
                syncHealth();
                return;
            case R.id.bt_get_livestock_health_medicals_from_network:
                syncHealthMedicals();
                return;
            case R.id.bt_get_livestock_movements_from_network:
                syncMovements();
                return;
            case R.id.bt_get_livestock_reproduction_from_network:
                syncReproduction();
                return;
            case R.id.bt_add_offline_requests:
                return;
            case R.id.bt_open_storage_settings:
                // Opens the system internal-storage settings; startActivity throws if no activity
                // handles this action.
                Intent internalStorageSettings = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                startActivity(internalStorageSettings);
                return;
            case R.id.bt_check_string:
                // Shows the resource text briefly, using this activity as the context.
                Toast.makeText(this, getResources().getString(R.string.error_company_unit_is_not_active), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        init();
    }
}
