/*
 * Binds R.layout.activity_consolidated_data, checking that its FrameLayout container and
 * ProgressBar exist under a ConstraintLayout root. inflate builds the tree and defers to bind,
 * which either returns the binding or throws NullPointerException naming the first missing id.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class ActivityConsolidatedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flConsolidatedDataActivity;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityConsolidatedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flConsolidatedDataActivity, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.flConsolidatedDataActivity = flConsolidatedDataActivity;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsolidatedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsolidatedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consolidated_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsolidatedDataBinding bind(@NonNull View rootView) {
    // Records the id being checked, so a break leaves the id of the first missing child for the
    // message; with both children absent, only fl_consolidated_data_activity is named.
    int id;
    missingId: {
      id = R.id.fl_consolidated_data_activity;
      FrameLayout flConsolidatedDataActivity = ViewBindings.findChildViewById(rootView, id);
      if (flConsolidatedDataActivity == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ActivityConsolidatedDataBinding((ConstraintLayout) rootView,
          flConsolidatedDataActivity, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
