/*
 * Binds the activity_treatment_history layout, with a LinearLayout root, to typed fields: a
 * recycler view, an empty-state section, two floating buttons, two text views and two included
 * layouts. Whether the layout is inflated here or handed in already inflated, bind does the
 * lookups and constructs the binding only when every required view is present. The included
 * progress bar and toolbar are each found as a plain holder view and passed to their own binding's
 * bind method. This class therefore exposes those bindings instead of the holders.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;
import app.binding.ToolbarBinding;

public final class ActivityTreatmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton icSearchTreatment;

  @NonNull
  public final FloatingActionButton icSumTreatments;

  @NonNull
  public final LinearLayout llEmptyTreatment;

  @NonNull
  public final ProgressbarBinding progressbarHolder;

  @NonNull
  public final RecyclerView recyclerviewTreatments;

  /**
   * Built by ToolbarBinding.bind from the toolbar_holder view, so toolbar views are reached
   * through this nested binding rather than by id.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView tvSyncDateTreatmentHistory;

  @NonNull
  public final AppCompatTextView tvTreatmentHistoryEmptyText;

  private ActivityTreatmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton icSearchTreatment,
      @NonNull FloatingActionButton icSumTreatments, @NonNull LinearLayout llEmptyTreatment,
      @NonNull ProgressbarBinding progressbarHolder,
      @NonNull RecyclerView recyclerviewTreatments, @NonNull ToolbarBinding toolbarHolder,
      @NonNull AppCompatTextView tvSyncDateTreatmentHistory,
      @NonNull AppCompatTextView tvTreatmentHistoryEmptyText) {
    this.rootView = rootView;
    this.icSearchTreatment = icSearchTreatment;
    this.icSumTreatments = icSumTreatments;
    this.llEmptyTreatment = llEmptyTreatment;
    this.progressbarHolder = progressbarHolder;
    this.recyclerviewTreatments = recyclerviewTreatments;
    this.toolbarHolder = toolbarHolder;
    this.tvSyncDateTreatmentHistory = tvSyncDateTreatmentHistory;
    this.tvTreatmentHistoryEmptyText = tvTreatmentHistoryEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no container layout parameters until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_treatment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in constructor-parameter order and stop at the first absent id, leaving it in id
    // for the message below.
    missingId: {
      id = R.id.ic_search_treatment;
      FloatingActionButton icSearchTreatment = ViewBindings.findChildViewById(rootView, id);
      if (icSearchTreatment == null) {
        break missingId;
      }

      id = R.id.ic_sum_treatments;
      FloatingActionButton icSumTreatments = ViewBindings.findChildViewById(rootView, id);
      if (icSumTreatments == null) {
        break missingId;
      }

      id = R.id.ll_empty_treatment;
      LinearLayout llEmptyTreatment = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTreatment == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // Bound as soon as its holder is found. If this call throws, none of the later lookups in
      // this method run, so a failure inside the included layout is reported before the recycler,
      // toolbar or text view ids are checked.
      ProgressbarBinding binding_progressbarHolder = ProgressbarBinding.bind(progressbarHolder);

      id = R.id.recyclerview_treatments;
      RecyclerView recyclerviewTreatments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTreatments == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Same pattern as the progress bar: the holder must exist here, and the typed toolbar views
      // come from ToolbarBinding.bind.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_sync_date_treatment_history;
      AppCompatTextView tvSyncDateTreatmentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDateTreatmentHistory == null) {
        break missingId;
      }

      id = R.id.tv_treatment_history_empty_text;
      AppCompatTextView tvTreatmentHistoryEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentHistoryEmptyText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed, so a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityTreatmentHistoryBinding((LinearLayout) rootView, icSearchTreatment,
          icSumTreatments, llEmptyTreatment, binding_progressbarHolder, recyclerviewTreatments,
          binding_toolbarHolder, tvSyncDateTreatmentHistory, tvTreatmentHistoryEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
