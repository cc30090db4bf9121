/*
 * Wraps a legend layout whose root is a LinearLayout; it keeps no child references, so bind only
 * checks and casts the view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LegendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LegendLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here, by name, instead of
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LegendLayoutBinding((LinearLayout) rootView);
  }
}
