/*
 * Binds the views of the activity_test layout to typed fields: a ScrollView root with action
 * buttons, result text views and an included progress layout. inflate creates the tree and passes
 * its root to bind. bind either builds the binding through the private constructor or throws
 * naming the first missing id. The included layout is not flattened into this class; its root is
 * found here and handed to ProgressbarBinding.bind, and the nested binding is stored as one field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.databinding.ProgressbarBinding;

/**
 * View binding for the test screen's views of the activity_test layout. The included progress bar
 * gets its own binding.
 */
public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLoadTemp;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final Button btnClearAnimals;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSyncTest;

  @NonNull
  public final Button btnYearIsEqual;

  @NonNull
  public final Button btnIsOnline;

  @NonNull
  public final Button btnLoadTreatmentCount;

  @NonNull
  public final Button btnRunOfflineSync;

  /**
   * Holds a second binding rather than a view; that binding's own fields reach the views inside
   * the included layout.
   */
  @NonNull
  public final ProgressbarBinding layoutProgress;

  @NonNull
  public final TextView tvTreatmentCount;

  @NonNull
  public final TextView tvTestValue;

  @NonNull
  public final TextView tvTestValueMainThread;

  /**
   * Only bind calls this, after every argument has been found. The nine Button parameters share a
   * type, so their order must match the call in bind exactly.
   */
  private TestActivityBinding(@NonNull ScrollView rootView,
      @NonNull Button btnLoadTemp,
      @NonNull Button btnSync,
      @NonNull Button btnClearAnimals,
      @NonNull Button btnClear,
      @NonNull Button btnSyncTest,
      @NonNull Button btnYearIsEqual,
      @NonNull Button btnIsOnline,
      @NonNull Button btnLoadTreatmentCount,
      @NonNull Button btnRunOfflineSync,
      @NonNull ProgressbarBinding layoutProgress,
      @NonNull TextView tvTreatmentCount,
      @NonNull TextView tvTestValue,
      @NonNull TextView tvTestValueMainThread) {
    this.rootView = rootView;
    this.btnLoadTemp = btnLoadTemp;
    this.btnSync = btnSync;
    this.btnClearAnimals = btnClearAnimals;
    this.btnClear = btnClear;
    this.btnSyncTest = btnSyncTest;
    this.btnYearIsEqual = btnYearIsEqual;
    this.btnIsOnline = btnIsOnline;
    this.btnLoadTreatmentCount = btnLoadTreatmentCount;
    this.btnRunOfflineSync = btnRunOfflineSync;
    this.layoutProgress = layoutProgress;
    this.tvTreatmentCount = tvTreatmentCount;
    this.tvTestValue = tvTestValue;
    this.tvTestValueMainThread = tvTestValueMainThread;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached and added with addView afterwards. When attachToParent is
   * true, parent must therefore be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_load_temp;
      Button btnLoadTemp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadTemp == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.btn_clear_animals;
      Button btnClearAnimals = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAnimals == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_sync_test;
      Button btnSyncTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncTest == null) {
        break missingId;
      }

      id = R.id.btn_year_is_equal;
      Button btnYearIsEqual = ViewBindings.findChildViewById(rootView, id);
      if (btnYearIsEqual == null) {
        break missingId;
      }

      id = R.id.btn_is_online;
      Button btnIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnIsOnline == null) {
        break missingId;
      }

      id = R.id.btn_load_treatment_count;
      Button btnLoadTreatmentCount = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadTreatmentCount == null) {
        break missingId;
      }

      id = R.id.btn_run_offline_sync;
      Button btnRunOfflineSync = ViewBindings.findChildViewById(rootView, id);
      if (btnRunOfflineSync == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View, so any root type passes here. Type checks
      // on the included children are left to ProgressbarBinding.bind.
      id = R.id.layout_progress;
      View layout_progress = ViewBindings.findChildViewById(rootView, id);
      if (layout_progress == null) {
        break missingId;
      }
      // Any exception from ProgressbarBinding.bind propagates from here, before the text views
      // below are looked up.
      ProgressbarBinding layoutProgress = ProgressbarBinding.bind(layout_progress);

      id = R.id.tv_treatment_count;
      TextView tvTreatmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentCount == null) {
        break missingId;
      }

      id = R.id.tv_test_value;
      TextView tvTestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTestValue == null) {
        break missingId;
      }

      id = R.id.tv_test_value_main_thread;
      TextView tvTestValueMainThread = ViewBindings.findChildViewById(rootView, id);
      if (tvTestValueMainThread == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after all children are found, so a missing child is
      // reported before a wrong root type would be.
      return new TestActivityBinding((ScrollView) rootView, btnLoadTemp, btnSync, btnClearAnimals, btnClear, btnSyncTest, btnYearIsEqual, btnIsOnline, btnLoadTreatmentCount, btnRunOfflineSync, layoutProgress, tvTreatmentCount, tvTestValue, tvTestValueMainThread);
    }
    // Example: without tv_test_value, id still holds R.id.tv_test_value, and the message ends with
    // its resource name in the form <package>:id/tv_test_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
