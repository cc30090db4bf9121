/*
 * Binds the dialog_private_server_url layout, giving callers typed references to its thirteen
 * required child views. These are a button, an address EditText, five nested LinearLayouts, a
 * ProgressBar and five text views. inflate builds the layout and passes the root to bind. bind
 * looks up each id in a fixed order and builds the binding through the private constructor. The
 * first id that cannot be found stops the lookups and is reported in a thrown exception, so no
 * binding is ever returned with a null field.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DialogPrivateServerUrlBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it, and bind casts the root it is given to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btServerAutoFill;

  @NonNull
  public final EditText etServerIp;

  /**
   * The five LinearLayout fields are looked up like any leaf view, so each one must keep its id in
   * the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout linearLayoutCheckingConnection;

  @NonNull
  public final LinearLayout linearLayoutConfirmNotSecureUrl;

  @NonNull
  public final LinearLayout linearLayoutSaveCancelServer;

  @NonNull
  public final LinearLayout linearLayoutServerUrl;

  @NonNull
  public final LinearLayout linearLayoutServerUrlError;

  @NonNull
  public final ProgressBar progressBarBluetoothSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelNotSecure;

  @NonNull
  public final TextView tvConfirmNotSecure;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvServerMessage;

  /**
   * Private, so a binding exists only after bind has found every view. The parameters match the
   * order of the lookups.
   */
  private DialogPrivateServerUrlBinding(@NonNull LinearLayout rootView,
      @NonNull Button btServerAutoFill, @NonNull EditText etServerIp,
      @NonNull LinearLayout linearLayoutCheckingConnection,
      @NonNull LinearLayout linearLayoutConfirmNotSecureUrl,
      @NonNull LinearLayout linearLayoutSaveCancelServer,
      @NonNull LinearLayout linearLayoutServerUrl,
      @NonNull LinearLayout linearLayoutServerUrlError,
      @NonNull ProgressBar progressBarBluetoothSearch, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelNotSecure, @NonNull TextView tvConfirmNotSecure,
      @NonNull TextView tvSave, @NonNull TextView tvServerMessage) {
    this.rootView = rootView;
    this.btServerAutoFill = btServerAutoFill;
    this.etServerIp = etServerIp;
    this.linearLayoutCheckingConnection = linearLayoutCheckingConnection;
    this.linearLayoutConfirmNotSecureUrl = linearLayoutConfirmNotSecureUrl;
    this.linearLayoutSaveCancelServer = linearLayoutSaveCancelServer;
    this.linearLayoutServerUrl = linearLayoutServerUrl;
    this.linearLayoutServerUrlError = linearLayoutServerUrlError;
    this.progressBarBluetoothSearch = progressBarBluetoothSearch;
    this.tvCancel = tvCancel;
    this.tvCancelNotSecure = tvCancelNotSecure;
    this.tvConfirmNotSecure = tvConfirmNotSecure;
    this.tvSave = tvSave;
    this.tvServerMessage = tvServerMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateServerUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container LayoutParams and unattached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateServerUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. A given parent only supplies LayoutParams, and the manual
    // attach below keeps the return value the layout root.
    View root = inflater.inflate(R.layout.dialog_private_server_url, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the cast in the constructor call throws.
   * A view whose class does not match its field type fails with a ClassCastException, not the
   * missing-view message.
   */
  @NonNull
  public static DialogPrivateServerUrlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If both bt_server_auto_fill and
      // tv_save were missing, the message would name bt_server_auto_fill, because it is checked
      // first.
      id = R.id.bt_server_auto_fill;
      Button btServerAutoFill = ViewBindings.findChildViewById(rootView, id);
      if (btServerAutoFill == null) {
        break missingId;
      }

      id = R.id.et_server_ip;
      EditText etServerIp = ViewBindings.findChildViewById(rootView, id);
      if (etServerIp == null) {
        break missingId;
      }

      id = R.id.linear_layout_checking_connection;
      LinearLayout linearLayoutCheckingConnection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckingConnection == null) {
        break missingId;
      }

      id = R.id.linear_layout_confirm_not_secure_url;
      LinearLayout linearLayoutConfirmNotSecureUrl = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutConfirmNotSecureUrl == null) {
        break missingId;
      }

      id = R.id.linear_layout_save_cancel_server;
      LinearLayout linearLayoutSaveCancelServer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSaveCancelServer == null) {
        break missingId;
      }

      id = R.id.linear_layout_server_url;
      LinearLayout linearLayoutServerUrl = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutServerUrl == null) {
        break missingId;
      }

      id = R.id.linear_layout_server_url_error;
      LinearLayout linearLayoutServerUrlError = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutServerUrlError == null) {
        break missingId;
      }

      id = R.id.progress_bar_bluetooth_search;
      ProgressBar progressBarBluetoothSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBluetoothSearch == null) {
        break missingId;
      }

      // tv_cancel is an id also used in other dialogs. The search is limited to rootView, so it
      // cannot pick up another layout's view.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_not_secure;
      TextView tvCancelNotSecure = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNotSecure == null) {
        break missingId;
      }

      id = R.id.tv_confirm_not_secure;
      TextView tvConfirmNotSecure = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmNotSecure == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_server_message;
      TextView tvServerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServerMessage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned a view.
      return new DialogPrivateServerUrlBinding((LinearLayout) rootView, btServerAutoFill, etServerIp,
          linearLayoutCheckingConnection, linearLayoutConfirmNotSecureUrl,
          linearLayoutSaveCancelServer, linearLayoutServerUrl, linearLayoutServerUrlError,
          progressBarBluetoothSearch, tvCancel, tvCancelNotSecure, tvConfirmNotSecure, tvSave,
          tvServerMessage);
    }
    // id holds the value assigned just before the break, so the name produced is the missing
    // view's, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException whose message is the fixed prefix joined
    // to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
