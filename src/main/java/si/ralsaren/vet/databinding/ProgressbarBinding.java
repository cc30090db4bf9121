/*
 * Wraps the progressbar layout. Its top view is itself a ProgressBar, so the root and the
 * progressbar field both refer to that one view. Callers either call inflate, which builds the
 * view and passes it to bind, or pass an already inflated view straight to bind.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import si.ralsaren.vet.R;

public final class ProgressbarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressbar;

  private ProgressbarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but false keeps the
    // view detached. Attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is made: the root is cast and used as the bar, so a root that is not a
    // ProgressBar throws ClassCastException.
    ProgressBar progressbar = (ProgressBar) rootView;

    return new ProgressbarBinding((ProgressBar) rootView, progressbar);
  }
}
