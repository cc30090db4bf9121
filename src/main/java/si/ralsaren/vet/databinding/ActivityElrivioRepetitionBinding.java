/*
 * Gives a single typed handle on the FrameLayout container of its layout. inflate creates the
 * views and hands the root to bind. bind throws NullPointerException naming
 * fl_elrivio_repetition_activity if that child is absent, and otherwise wraps the root.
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

/**
 * Binds R.layout.activity_elrivio_repetition: a ConstraintLayout root with a single required
 * FrameLayout.
 */
public final class ActivityElrivioRepetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flElrivioRepetitionActivity;

  private ActivityElrivioRepetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flElrivioRepetitionActivity) {
    this.rootView = rootView;
    this.flElrivioRepetitionActivity = flElrivioRepetitionActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElrivioRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElrivioRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_elrivio_repetition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElrivioRepetitionBinding bind(@NonNull View rootView) {
    // Only one id is checked, so a thrown message can only name fl_elrivio_repetition_activity.
    int id;
    missingId: {
      id = R.id.fl_elrivio_repetition_activity;
      FrameLayout flElrivioRepetitionActivity = ViewBindings.findChildViewById(rootView, id);
      if (flElrivioRepetitionActivity == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the child
      // check has passed.
      return new ActivityElrivioRepetitionBinding((ConstraintLayout) rootView,
          flElrivioRepetitionActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
