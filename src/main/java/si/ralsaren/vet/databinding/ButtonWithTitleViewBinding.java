/*
 * Binds the button_with_title_view layout, exposing an EditText, two ImageViews and a TextView
 * inside a LinearLayout root. inflate loads the layout and hands the root to bind, which finds the
 * four children by id in declaration order and throws on the first missing one. The binding cannot
 * be changed once built, so pointing at a different view tree takes a new inflate or bind.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class ButtonWithTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customButtonTitleView;

  @NonNull
  public final ImageView customButtonType;

  @NonNull
  public final TextView customButtonView;

  @NonNull
  public final ImageView customButtonViewDelete;

  private ButtonWithTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText customButtonTitleView, @NonNull ImageView customButtonType,
      @NonNull TextView customButtonView, @NonNull ImageView customButtonViewDelete) {
    this.rootView = rootView;
    this.customButtonTitleView = customButtonTitleView;
    this.customButtonType = customButtonType;
    this.customButtonView = customButtonView;
    this.customButtonViewDelete = customButtonViewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and must be attached by the caller
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWithTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches the view, and that path requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.button_with_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWithTitleViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at a break id names exactly the view that failed;
      // for example, customButtonType is reported when the EditText is found but that ImageView is
      // not.
      id = R.id.customButtonTitleView;
      EditText customButtonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonTitleView == null) {
        break missingId;
      }

      id = R.id.customButtonType;
      ImageView customButtonType = ViewBindings.findChildViewById(rootView, id);
      if (customButtonType == null) {
        break missingId;
      }

      id = R.id.customButtonView;
      TextView customButtonView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonView == null) {
        break missingId;
      }

      id = R.id.customButtonViewDelete;
      ImageView customButtonViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (customButtonViewDelete == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise the cast throws ClassCastException.
      return new ButtonWithTitleViewBinding((LinearLayout) rootView, customButtonTitleView,
          customButtonType, customButtonView, customButtonViewDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
