/*
 * Binds the bull name header row, which exposes no child views: inflate builds
 * R.layout.row_bull_name_header, and bind only wraps its root as a LinearLayout.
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

public final class RowBullNameHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowBullNameHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBullNameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBullNameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the root is added once. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_bull_name_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBullNameHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is bind's only guard, because the @NonNull
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowBullNameHeaderBinding((LinearLayout) rootView);
  }
}
