/*
 * Binds the remote-support test screen, a LinearLayout holding a send button and a text field for
 * the support reason. inflate creates the layout and bind checks for both views. Each check runs
 * in order, and the first view missing is named in the thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;

public final class TestRemoteSupportBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton sendButton;

  public final TextInputEditText supportReason;

  private TestRemoteSupportBinding(LinearLayout rootView,
      AppCompatButton sendButton, TextInputEditText supportReason) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.supportReason = supportReason;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TestRemoteSupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TestRemoteSupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not the parent, so bind can cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_test_remote_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TestRemoteSupportBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked before the reason field, so if both views are absent the error names
      // btn_support_send.
      id = R.id.btn_support_send;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.et_support_reason;
      TextInputEditText supportReason = ViewBindings.findChildViewById(rootView, id);
      if (supportReason == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type raises ClassCastException.
      return new TestRemoteSupportBinding((LinearLayout) rootView, sendButton, supportReason);
    }
    // Turns the failing integer ID into a readable resource name such as one ending in
    // ":id/et_support_reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
