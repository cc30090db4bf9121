/*
 * Gives typed access to the signature layout, whose root is a LinearLayout containing two further
 * LinearLayouts and three buttons: cancel, clear and getsign. It can inflate that layout itself or
 * bind an existing root. Both paths finish in bind, which resolves the five children in order and
 * throws if any is absent. The root appears twice, as the private root and as containerLayout.
 */
package app.binding;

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

public final class SignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout canvasLayout;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button getSignButton;

  /**
   * The same instance that getRoot returns. bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  private SignatureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout,
      @NonNull Button cancelButton, @NonNull LinearLayout canvasLayout,
      @NonNull Button clearButton, @NonNull Button getSignButton,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.canvasLayout = canvasLayout;
    this.clearButton = clearButton;
    this.getSignButton = getSignButton;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its XML attributes.
    // Whoever later adds it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the new root rather than the parent that an
    // attached inflate would return. Attachment happens below through addView.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.canvasLayout;
      LinearLayout canvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (canvasLayout == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.getsign;
      Button getSignButton = ViewBindings.findChildViewById(rootView, id);
      if (getSignButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException, and only after the five child lookups have succeeded.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new SignatureBinding((LinearLayout) rootView, buttonLayout, cancelButton, canvasLayout,
          clearButton, getSignButton, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
