/*
 * Binds the vaccination screen layout: a constraint layout root holding one required frame layout.
 * Both inflate overloads go through bind, which returns the holder when the frame is found and
 * throws with its resource name otherwise.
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

public final class ActivityVaccinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVaccinationActivity;

  private ActivityVaccinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVaccinationActivity) {
    this.rootView = rootView;
    this.flVaccinationActivity = flVaccinationActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach step below decides placement; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vaccination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaccinationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.fl_vaccination_activity;
      FrameLayout flVaccinationActivity = ViewBindings.findChildViewById(rootView, id);
      if (flVaccinationActivity == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is any
      // other type.
      return new ActivityVaccinationBinding((ConstraintLayout) rootView, flVaccinationActivity);
    }
    // Only one lookup exists, so this message can only name fl_vaccination_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
