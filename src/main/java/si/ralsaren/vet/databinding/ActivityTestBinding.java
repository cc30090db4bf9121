/*
 * Binds the views of the activity_test layout, whose root is a ScrollView, to typed fields so
 * screen code can reach them without id lookups. A caller either inflates the layout through one
 * of the inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each required view by id and hands them all to the private constructor. The
 * progress bar holder is wrapped in its own ProgressbarBinding instead of being exposed as a plain
 * view. If any required view is absent, bind throws before an instance exists.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView so
   * callers get the concrete root without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btChange;

  @NonNull
  public final Button btDeleteTreatment;

  @NonNull
  public final Button btGetEntitiy;

  @NonNull
  public final Button btGetVetTest;

  @NonNull
  public final Button btOnlineTesting;

  @NonNull
  public final Button btStock;

  @NonNull
  public final Button btSync;

  @NonNull
  public final Button btUnsyncTreatmentInvoice;

  @NonNull
  public final Button btVetYearTest;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final ProgressbarBinding progressbarHolder;

  /**
   * The scrolling root's one child, which holds the screen's views.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvOnlineTestFromBack;

  @NonNull
  public final TextView tvOnlineTestFromMain;

  @NonNull
  public final TextView tvUnsyncTreatmentInvoice;

  /**
   * Private, so bind is the only way to create an instance; bind calls it only after every lookup
   * has succeeded, which keeps each non-null field non-null.
   */
  private ActivityTestBinding(@NonNull ScrollView rootView, @NonNull Button btChange,
      @NonNull Button btDeleteTreatment, @NonNull Button btGetEntitiy, @NonNull Button btGetVetTest,
      @NonNull Button btOnlineTesting, @NonNull Button btStock, @NonNull Button btSync,
      @NonNull Button btUnsyncTreatmentInvoice, @NonNull Button btVetYearTest,
      @NonNull FloatingActionButton fabMain, @NonNull ProgressbarBinding progressbarHolder,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvOnlineTestFromBack,
      @NonNull TextView tvOnlineTestFromMain, @NonNull TextView tvUnsyncTreatmentInvoice) {
    this.rootView = rootView;
    this.btChange = btChange;
    this.btDeleteTreatment = btDeleteTreatment;
    this.btGetEntitiy = btGetEntitiy;
    this.btGetVetTest = btGetVetTest;
    this.btOnlineTesting = btOnlineTesting;
    this.btStock = btStock;
    this.btSync = btSync;
    this.btUnsyncTreatmentInvoice = btUnsyncTreatmentInvoice;
    this.btVetYearTest = btVetYearTest;
    this.fabMain = fabMain;
    this.progressbarHolder = progressbarHolder;
    this.relativeLayout = relativeLayout;
    this.tvOnlineTestFromBack = tvOnlineTestFromBack;
    this.tvOnlineTestFromMain = tvOnlineTestFromMain;
    this.tvUnsyncTreatmentInvoice = tvUnsyncTreatmentInvoice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout parameters for that
    // container; attachToRoot stays false because with true LayoutInflater would return the parent
    // instead of the layout's own root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error code with id still holding the id that was not found. Lookups run in
    // constructor-parameter order, so when several views are absent only the first is reported.
    // For example, if bt_sync is missing, the six lookups before it succeed and the message names
    // bt_sync.
    missingId: {
      id = R.id.bt_change;
      Button btChange = ViewBindings.findChildViewById(rootView, id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_delete_treatment;
      Button btDeleteTreatment = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteTreatment == null) {
        break missingId;
      }

      id = R.id.bt_get_entitiy;
      Button btGetEntitiy = ViewBindings.findChildViewById(rootView, id);
      if (btGetEntitiy == null) {
        break missingId;
      }

      id = R.id.bt_get_vet_test;
      Button btGetVetTest = ViewBindings.findChildViewById(rootView, id);
      if (btGetVetTest == null) {
        break missingId;
      }

      id = R.id.bt_online_testing;
      Button btOnlineTesting = ViewBindings.findChildViewById(rootView, id);
      if (btOnlineTesting == null) {
        break missingId;
      }

      id = R.id.bt_stock;
      Button btStock = ViewBindings.findChildViewById(rootView, id);
      if (btStock == null) {
        break missingId;
      }

      id = R.id.bt_sync;
      Button btSync = ViewBindings.findChildViewById(rootView, id);
      if (btSync == null) {
        break missingId;
      }

      id = R.id.bt_unsync_treatment_invoice;
      Button btUnsyncTreatmentInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btUnsyncTreatmentInvoice == null) {
        break missingId;
      }

      id = R.id.bt_vet_year_test;
      Button btVetYearTest = ViewBindings.findChildViewById(rootView, id);
      if (btVetYearTest == null) {
        break missingId;
      }

      id = R.id.fab_main;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      // Found as a plain View because it is the root of an included layout; the typed views inside
      // it are reached by handing it to ProgressbarBinding.bind.
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      ProgressbarBinding binding_progressbarHolder = ProgressbarBinding.bind(progressbarHolder);

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_online_test_from_back;
      TextView tvOnlineTestFromBack = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTestFromBack == null) {
        break missingId;
      }

      id = R.id.tv_online_test_from_main;
      TextView tvOnlineTestFromMain = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTestFromMain == null) {
        break missingId;
      }

      id = R.id.tv_unsync_treatment_invoice;
      TextView tvUnsyncTreatmentInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsyncTreatmentInvoice == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a ScrollView
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityTestBinding((ScrollView) rootView, btChange, btDeleteTreatment,
          btGetEntitiy, btGetVetTest, btOnlineTesting, btStock, btSync, btUnsyncTreatmentInvoice,
          btVetYearTest, fabMain, binding_progressbarHolder, relativeLayout, tvOnlineTestFromBack,
          tvOnlineTestFromMain, tvUnsyncTreatmentInvoice);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the absent view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
