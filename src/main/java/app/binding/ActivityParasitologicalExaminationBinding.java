/*
 * Holds a typed reference to the single required container of the parasitological examination
 * screen, whose root is a ConstraintLayout; inflate creates
 * R.layout.activity_parasitological_examination and bind looks up the container, throwing a
 * NullPointerException if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class ActivityParasitologicalExaminationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.fl_parasitological_examination_activity, an ID whose name differs from the
   * field's.
   */
  @NonNull
  public final FrameLayout parasitologicalExaminationContainer;

  private ActivityParasitologicalExaminationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout parasitologicalExaminationContainer) {
    this.rootView = rootView;
    this.parasitologicalExaminationContainer = parasitologicalExaminationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParasitologicalExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParasitologicalExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes layout params unless attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_parasitological_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParasitologicalExaminationBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labelled block; the failure branch names the ID
    // directly.
    FrameLayout parasitologicalExaminationContainer = ViewBindings.findChildViewById(rootView,
        R.id.fl_parasitological_examination_activity);
    if (parasitologicalExaminationContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_parasitological_examination_activity);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds, so a wrong root type fails with
    // ClassCastException rather than the missing-view message.
    return new ActivityParasitologicalExaminationBinding((ConstraintLayout) rootView,
        parasitologicalExaminationContainer);
  }
}
