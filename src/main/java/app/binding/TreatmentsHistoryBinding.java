/*
 * Binds the treatments-history layout: a RecyclerView for the history list and a RelativeLayout
 * for the empty-history state. There is no inflate method, so the root view must be obtained
 * elsewhere and passed to bind. bind fails on the first of the two views it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class TreatmentsHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout relativeLayoutEmptyHistoryTreatments;

  public final RecyclerView rvTreatmentsHistory;

  private TreatmentsHistoryBinding(LinearLayout rootView,
      RelativeLayout relativeLayoutEmptyHistoryTreatments,
      RecyclerView rvTreatmentsHistory) {
    this.rootView = rootView;
    this.relativeLayoutEmptyHistoryTreatments = relativeLayoutEmptyHistoryTreatments;
    this.rvTreatmentsHistory = rvTreatmentsHistory;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only entry point; rootView must already be the inflated layout root and a LinearLayout.
   */
  public static TreatmentsHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both views are absent the error names
      // relative_layout_empty_history_treatments.
      id = R.id.relative_layout_empty_history_treatments;
      RelativeLayout relativeLayoutEmptyHistoryTreatments = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEmptyHistoryTreatments == null) {
        break missingId;
      }

      id = R.id.rv_treatments_history;
      RecyclerView rvTreatmentsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatmentsHistory == null) {
        break missingId;
      }

      // Raises ClassCastException if the root passed in is not a LinearLayout.
      return new TreatmentsHistoryBinding((LinearLayout) rootView,
          relativeLayoutEmptyHistoryTreatments, rvTreatmentsHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
