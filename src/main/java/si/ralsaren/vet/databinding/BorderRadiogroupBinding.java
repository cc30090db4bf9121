/*
 * Binds the border_radiogroup layout, whose only bound view is its ConstraintLayout root. No child
 * ids are looked up, so bind cannot fail for a missing child.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import si.ralsaren.vet.R;

public final class BorderRadiogroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BorderRadiogroupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.border_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderRadiogroupBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would be stored as the
    // root; the check fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new BorderRadiogroupBinding((ConstraintLayout) rootView);
  }
}
