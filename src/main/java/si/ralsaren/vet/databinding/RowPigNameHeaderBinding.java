/*
 * Wraps the row_pig_name_header layout, whose root LinearLayout is the only view it exposes, so
 * bind does no child lookups and only checks and casts the root.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import si.ralsaren.vet.R;

public final class RowPigNameHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowPigNameHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPigNameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPigNameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams built during inflation; it is attached below only on
    // request, and must then be non-null.
    View root = inflater.inflate(R.layout.row_pig_name_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPigNameHeaderBinding bind(@NonNull View rootView) {
    // There are no lookups that would fail first, so this explicit check gives a
    // NullPointerException naming rootView when a caller ignores the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new RowPigNameHeaderBinding((LinearLayout) rootView);
  }
}
