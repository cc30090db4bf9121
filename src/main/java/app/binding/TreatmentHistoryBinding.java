/*
 * Gives typed access to the treatment history screen. inflate builds
 * R.layout.activity_treatment_history, optionally adds it to a parent, and passes it to bind,
 * which finds the search and sum buttons, empty-state views, list and sync date text by ID. Two
 * children are wrapped in nested bindings, ProgressBarBinding for the progress bar holder and
 * ToolbarBinding for the toolbar holder, before the private constructor stores everything in final
 * fields. A layout lacking any required ID makes bind throw, so callers never receive a partial
 * binding.
 */
package app.binding;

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

public final class TreatmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton searchTreatmentButton;

  @NonNull
  public final FloatingActionButton sumTreatmentsButton;

  @NonNull
  public final LinearLayout emptyTreatmentLayout;

  /**
   * A nested binding over the progressbar_holder child rather than the holder view itself.
   */
  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final RecyclerView recyclerViewTreatments;

  /**
   * Wraps the toolbar_holder child in ToolbarBinding, a different nested binding type from the
   * ToolbarHolderBinding that the other bindings build for that ID.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  @NonNull
  public final AppCompatTextView syncDateText;

  @NonNull
  public final AppCompatTextView emptyHistoryText;

  private TreatmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton searchTreatmentButton,
      @NonNull FloatingActionButton sumTreatmentsButton,
      @NonNull LinearLayout emptyTreatmentLayout, @NonNull ProgressBarBinding progressBarHolder,
      @NonNull RecyclerView recyclerViewTreatments, @NonNull ToolbarBinding toolbarHolder,
      @NonNull AppCompatTextView syncDateText, @NonNull AppCompatTextView emptyHistoryText) {
    this.rootView = rootView;
    this.searchTreatmentButton = searchTreatmentButton;
    this.sumTreatmentsButton = sumTreatmentsButton;
    this.emptyTreatmentLayout = emptyTreatmentLayout;
    this.progressBarHolder = progressBarHolder;
    this.recyclerViewTreatments = recyclerViewTreatments;
    this.toolbarHolder = toolbarHolder;
    this.syncDateText = syncDateText;
    this.emptyHistoryText = emptyHistoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root unattached, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which uses the parent only for layout params; the
    // manual addView below keeps the root passed to bind the same in both cases.
    View root = inflater.inflate(R.layout.activity_treatment_history, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so a parent
      // must be given whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentHistoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    // A break out of this block bypasses the return, and the throw then reports the ID still held
    // in id.
    missingId: {
      id = R.id.ic_search_treatment;
      FloatingActionButton searchTreatmentButton = ViewBindings.findChildViewById(rootView, id);
      if (searchTreatmentButton == null) {
        break missingId;
      }

      id = R.id.ic_sum_treatments;
      FloatingActionButton sumTreatmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (sumTreatmentsButton == null) {
        break missingId;
      }

      id = R.id.ll_empty_treatment;
      LinearLayout emptyTreatmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTreatmentLayout == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      // The holder is found as a plain View and passed to ProgressBarBinding.bind; the camel-cased
      // local name keeps it apart from the resulting binding.
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      ProgressBarBinding progressBarHolder = ProgressBarBinding.bind(progressbarHolder);

      id = R.id.recyclerview_treatments;
      RecyclerView recyclerViewTreatments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTreatments == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding toolbarHolder_ = ToolbarBinding.bind(toolbarHolder);

      id = R.id.tv_sync_date_treatment_history;
      AppCompatTextView syncDateText = ViewBindings.findChildViewById(rootView, id);
      if (syncDateText == null) {
        break missingId;
      }

      id = R.id.tv_treatment_history_empty_text;
      AppCompatTextView emptyHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryText == null) {
        break missingId;
      }

      // The root is cast only after all lookups passed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new TreatmentHistoryBinding((LinearLayout) rootView, searchTreatmentButton,
          sumTreatmentsButton, emptyTreatmentLayout, progressBarHolder, recyclerViewTreatments,
          toolbarHolder_, syncDateText, emptyHistoryText);
    }
    // getResourceName gives a package:type/entry name, so an absent ll_empty_treatment yields a
    // message ending in id/ll_empty_treatment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
