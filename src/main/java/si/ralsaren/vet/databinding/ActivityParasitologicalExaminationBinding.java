/*
 * Gives typed access to the parasitological examination screen, a ConstraintLayout root with one
 * required FrameLayout. Both inflate methods end in bind. bind looks up that frame, throws a
 * NullPointerException naming it when absent, and otherwise stores both views in final fields.
 */
package si.ralsaren.vet.databinding;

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

  @NonNull
  public final FrameLayout flParasitologicalExaminationActivity;

  private ActivityParasitologicalExaminationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flParasitologicalExaminationActivity) {
    this.rootView = rootView;
    this.flParasitologicalExaminationActivity = flParasitologicalExaminationActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParasitologicalExaminationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root receives no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParasitologicalExaminationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_parasitological_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParasitologicalExaminationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_parasitological_examination_activity;
      FrameLayout flParasitologicalExaminationActivity = ViewBindings.findChildViewById(rootView, id);
      if (flParasitologicalExaminationActivity == null) {
        break missingId;
      }

      // Reached only after the frame was found. The root is assumed to be a ConstraintLayout, and
      // any other type throws ClassCastException here.
      return new ActivityParasitologicalExaminationBinding((ConstraintLayout) rootView,
          flParasitologicalExaminationActivity);
    }
    // Only one id is ever checked, so the message always names
    // fl_parasitological_examination_activity in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
