/*
 * Gives typed access to the owners screen, whose layout has a ConstraintLayout root holding a
 * single required FrameLayout. inflate creates the layout and passes it to bind. bind either
 * returns a binding holding both views or throws naming the absent frame.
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

public final class ActivityOwnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOwnersActivity;

  private ActivityOwnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOwnersActivity) {
    this.rootView = rootView;
    this.flOwnersActivity = flOwnersActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind, while parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_owners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_owners_activity;
      FrameLayout flOwnersActivity = ViewBindings.findChildViewById(rootView, id);
      if (flOwnersActivity == null) {
        break missingId;
      }

      // The root is cast only after the frame is found, and it must be a ConstraintLayout.
      return new ActivityOwnersBinding((ConstraintLayout) rootView, flOwnersActivity);
    }
    // With a single lookup, id here can only be R.id.fl_owners_activity. The message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
