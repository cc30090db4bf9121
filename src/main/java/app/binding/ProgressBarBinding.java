/*
 * Binds a layout whose root is itself the ProgressBar, so getRoot and the progressBar field hold
 * the same view; only bind is provided, and it performs no child lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Marked Nullable, yet bind always assigns it the non-null root.
   */
  @Nullable
  public final ProgressBar progressBar;

  private ProgressBarBinding(@NonNull ProgressBar rootView, @Nullable ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup would otherwise fail first; a root that is not a
    // ProgressBar throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar progressBar = (ProgressBar) rootView;
    return new ProgressBarBinding((ProgressBar) rootView, progressBar);
  }
}
