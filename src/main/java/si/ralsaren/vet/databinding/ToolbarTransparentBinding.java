/*
 * Wraps the toolbar_transparent resource, whose root view is itself the Toolbar, so bind performs
 * no child lookups and fails only on a null or non-Toolbar root.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import si.ralsaren.vet.R;

public final class ToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarTransparentBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTransparentBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only source of
    // NullPointerException in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // toolbar and the root are the same object; changes through either field affect the one view.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarTransparentBinding((Toolbar) rootView, toolbar);
  }
}
