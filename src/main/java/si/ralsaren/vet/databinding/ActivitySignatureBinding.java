/*
 * Binds the activity_signature layout in the same way: inflate builds the tree and passes it to
 * bind, which looks up five views under the root in order and throws a NullPointerException naming
 * the first absent id. The root itself is stored twice, as the private rootView and the public
 * linearLayout field.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout canvasLayout;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button getsign;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * bind passes the same object for rootView and linearLayout.
   */
  private ActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull Button cancel, @NonNull LinearLayout canvasLayout,
      @NonNull Button clear, @NonNull Button getsign, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancel = cancel;
    this.canvasLayout = canvasLayout;
    this.clear = clear;
    this.getsign = getsign;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; parent only supplies layout params
    // before addView attaches it.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order buttonLayout, cancel, canvasLayout, clear, getsign. A tree lacking
   * both cancel and getsign therefore reports cancel.
   */
  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.canvasLayout;
      LinearLayout canvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (canvasLayout == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getsign = ViewBindings.findChildViewById(rootView, id);
      if (getsign == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only descendants and would never
      // match the root; the root is reused directly and needs no null check.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new ActivitySignatureBinding((LinearLayout) rootView, buttonLayout, cancel,
          canvasLayout, clear, getsign, linearLayout);
    }
    // Reached only after a break, and turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
