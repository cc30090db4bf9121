/*
 * Inflates or binds the consolidated data layout and exposes its frame container and progress bar
 * as final fields. Both inflate overloads build the view tree and pass its root to bind, which
 * performs every lookup, so each entry point ends in the same checks and the same exception when a
 * required child is absent.
 */
package app.binding;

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

public final class ConsolidatedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flConsolidatedDataActivity;

  @NonNull
  public final ProgressBar progressBar;

  private ConsolidatedDataBinding(@NonNull ConstraintLayout rootView,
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
  public static ConsolidatedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container; the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsolidatedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches manually afterwards; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_consolidated_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsolidatedDataBinding bind(@NonNull View rootView) {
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

      // The ConstraintLayout cast happens only after both lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ConsolidatedDataBinding((ConstraintLayout) rootView, flConsolidatedDataActivity,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
