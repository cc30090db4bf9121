/*
 * Binds the two views of the activity_test_remote_support layout, a send button and a text input,
 * under a LinearLayout root. Both inflate overloads finish in bind, which looks the views up by id
 * and builds the binding only when both exist.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;

public final class ActivityTestRemoteSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSupportSend;

  @NonNull
  public final TextInputEditText etSupportReason;

  private ActivityTestRemoteSupportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSupportSend, @NonNull TextInputEditText etSupportReason) {
    this.rootView = rootView;
    this.btnSupportSend = btnSupportSend;
    this.etSupportReason = etSupportReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRemoteSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRemoteSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated LinearLayout itself, not the
    // parent; when attaching is asked for, it is done separately below.
    View root = inflater.inflate(R.layout.activity_test_remote_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRemoteSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_support_send;
      // findChildViewById searches below rootView and returns null when no view has this id, which
      // sends control out of the block to the error code.
      AppCompatButton btnSupportSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportSend == null) {
        break missingId;
      }

      id = R.id.et_support_reason;
      TextInputEditText etSupportReason = ViewBindings.findChildViewById(rootView, id);
      if (etSupportReason == null) {
        break missingId;
      }

      return new ActivityTestRemoteSupportBinding((LinearLayout) rootView, btnSupportSend,
          etSupportReason);
    }
    // id still holds the id whose lookup failed. For example, if et_support_reason is absent, the
    // message names that entry and not btn_support_send, whose lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
