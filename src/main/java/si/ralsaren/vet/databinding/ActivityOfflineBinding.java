/*
 * Binds the twelve buttons of the activity_offline layout, whose root must be a ScrollView, to
 * typed final fields. Both inflate methods inflate the layout and hand its root to bind, and bind
 * can also be called directly on a view that is already inflated. bind checks the ids one after
 * another in a fixed order, and the first one it cannot find ends the lookup with a
 * NullPointerException naming that id. Only when all twelve are present does it build the binding.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * Every view field is a Button. A view that has a matching id but is a different type fails with
 * ClassCastException at its assignment in bind, not with the missing-view error.
 */
public final class ActivityOfflineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btAddOfflineRequests;

  @NonNull
  public final Button btCheckDiskSize;

  @NonNull
  public final Button btCheckString;

  @NonNull
  public final Button btCopyDbToSdCard;

  @NonNull
  public final Button btDeleteDb;

  @NonNull
  public final Button btGetLivestockHealthFromNetwork;

  @NonNull
  public final Button btGetLivestockHealthMedicalsFromNetwork;

  @NonNull
  public final Button btGetLivestockMovementsFromNetwork;

  @NonNull
  public final Button btGetLivestockReproductionFromNetwork;

  @NonNull
  public final Button btGetMoveCashFromDb;

  @NonNull
  public final Button btInitDb;

  @NonNull
  public final Button btOpenStorageSettings;

  /**
   * Private, so only bind creates instances, and only once all twelve buttons have been found.
   */
  private ActivityOfflineBinding(@NonNull ScrollView rootView,
      @NonNull Button btAddOfflineRequests, @NonNull Button btCheckDiskSize,
      @NonNull Button btCheckString, @NonNull Button btCopyDbToSdCard, @NonNull Button btDeleteDb,
      @NonNull Button btGetLivestockHealthFromNetwork,
      @NonNull Button btGetLivestockHealthMedicalsFromNetwork,
      @NonNull Button btGetLivestockMovementsFromNetwork,
      @NonNull Button btGetLivestockReproductionFromNetwork,
      @NonNull Button btGetMoveCashFromDb, @NonNull Button btInitDb,
      @NonNull Button btOpenStorageSettings) {
    this.rootView = rootView;
    this.btAddOfflineRequests = btAddOfflineRequests;
    this.btCheckDiskSize = btCheckDiskSize;
    this.btCheckString = btCheckString;
    this.btCopyDbToSdCard = btCopyDbToSdCard;
    this.btDeleteDb = btDeleteDb;
    this.btGetLivestockHealthFromNetwork = btGetLivestockHealthFromNetwork;
    this.btGetLivestockHealthMedicalsFromNetwork = btGetLivestockHealthMedicalsFromNetwork;
    this.btGetLivestockMovementsFromNetwork = btGetLivestockMovementsFromNetwork;
    this.btGetLivestockReproductionFromNetwork = btGetLivestockReproductionFromNetwork;
    this.btGetMoveCashFromDb = btGetMoveCashFromDb;
    this.btInitDb = btInitDb;
    this.btOpenStorageSettings = btOpenStorageSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, which then uses parent only for layout params; any
    // attaching happens below, so root stays the layout's ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    // The ids are checked in declaration order, so with several buttons absent the error names the
    // earliest one, for example bt_add_offline_requests before bt_init_db.
    missingId: {
      id = R.id.bt_add_offline_requests;
      Button btAddOfflineRequests = ViewBindings.findChildViewById(rootView, id);
      if (btAddOfflineRequests == null) {
        break missingId;
      }

      id = R.id.bt_check_disk_size;
      Button btCheckDiskSize = ViewBindings.findChildViewById(rootView, id);
      if (btCheckDiskSize == null) {
        break missingId;
      }

      id = R.id.bt_check_string;
      Button btCheckString = ViewBindings.findChildViewById(rootView, id);
      if (btCheckString == null) {
        break missingId;
      }

      id = R.id.bt_copy_db_to_sd_card;
      Button btCopyDbToSdCard = ViewBindings.findChildViewById(rootView, id);
      if (btCopyDbToSdCard == null) {
        break missingId;
      }

      id = R.id.bt_delete_db;
      Button btDeleteDb = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteDb == null) {
        break missingId;
      }

      id = R.id.bt_get_livestock_health_from_network;
      Button btGetLivestockHealthFromNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btGetLivestockHealthFromNetwork == null) {
        break missingId;
      }

      id = R.id.bt_get_livestock_health_medicals_from_network;
      Button btGetLivestockHealthMedicalsFromNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btGetLivestockHealthMedicalsFromNetwork == null) {
        break missingId;
      }

      id = R.id.bt_get_livestock_movements_from_network;
      Button btGetLivestockMovementsFromNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btGetLivestockMovementsFromNetwork == null) {
        break missingId;
      }

      id = R.id.bt_get_livestock_reproduction_from_network;
      Button btGetLivestockReproductionFromNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btGetLivestockReproductionFromNetwork == null) {
        break missingId;
      }

      id = R.id.bt_get_move_cash_from_db;
      Button btGetMoveCashFromDb = ViewBindings.findChildViewById(rootView, id);
      if (btGetMoveCashFromDb == null) {
        break missingId;
      }

      id = R.id.bt_init_db;
      Button btInitDb = ViewBindings.findChildViewById(rootView, id);
      if (btInitDb == null) {
        break missingId;
      }

      id = R.id.bt_open_storage_settings;
      Button btOpenStorageSettings = ViewBindings.findChildViewById(rootView, id);
      if (btOpenStorageSettings == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups. A root that is not a ScrollView
      // passes every lookup and then fails with ClassCastException instead of the missing-view
      // error.
      return new ActivityOfflineBinding((ScrollView) rootView, btAddOfflineRequests,
          btCheckDiskSize, btCheckString, btCopyDbToSdCard, btDeleteDb,
          btGetLivestockHealthFromNetwork, btGetLivestockHealthMedicalsFromNetwork,
          btGetLivestockMovementsFromNetwork, btGetLivestockReproductionFromNetwork,
          btGetMoveCashFromDb, btInitDb, btOpenStorageSettings);
    }
    // Turns the numeric id into its resource name, for example "si.ralsaren.vet:id/bt_init_db", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because a complete lookup returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
