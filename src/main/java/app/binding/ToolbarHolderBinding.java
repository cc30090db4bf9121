/*
 * Binds a view that is itself a Toolbar, as OfflineRequestManagerBinding does with its
 * toolbar_holder view. bind only checks for null and casts, so it never reports a missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarHolderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both fields receive the same Toolbar instance.
   */
  private ToolbarHolderBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarHolderBinding((Toolbar) rootView, toolbar);
  }
}
