/*
 * Holds typed references to the buttons and text views of the connection test screen's layout.
 * inflate creates the layout, optionally attaches it to a parent, and passes its root to bind,
 * which finds each of the seven children by id in turn. When any of them is absent, bind stops at
 * that one and throws an exception naming its id; otherwise it builds the binding with the root
 * cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * View binding for the activity_connection_test layout.
 */
public final class ConnectionTestBinding implements ViewBinding {
  /**
   * Root passed to bind; private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCheckConnectionConnectivity;

  @NonNull
  public final Button btCheckConnectionType;

  @NonNull
  public final Button btReset;

  @NonNull
  public final Button btTestApi;

  @NonNull
  public final TextView etCheckConnectionConnectivity;

  @NonNull
  public final TextView etCheckConnectionType;

  @NonNull
  public final TextView etTestApi;

  private ConnectionTestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCheckConnectionConnectivity, @NonNull Button btCheckConnectionType,
      @NonNull Button btReset, @NonNull Button btTestApi,
      @NonNull TextView etCheckConnectionConnectivity, @NonNull TextView etCheckConnectionType,
      @NonNull TextView etTestApi) {
    this.rootView = rootView;
    this.btCheckConnectionConnectivity = btCheckConnectionConnectivity;
    this.btCheckConnectionType = btCheckConnectionType;
    this.btReset = btReset;
    this.btTestApi = btTestApi;
    this.etCheckConnectionConnectivity = etCheckConnectionConnectivity;
    this.etCheckConnectionType = etCheckConnectionType;
    this.etTestApi = etTestApi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no parent: inflates detached and never attaches, so the null parent is
   * never dereferenced.
   */
  @NonNull
  public static ConnectionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation even though the inflater is told not
   * to attach; attaching happens here instead and requires parent to be non-null.
   */
  @NonNull
  public static ConnectionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connection_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionTestBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it holding the id of the first view that
    // could not be found, which the exception below reports.
    int id;
    missingId: {
      id = R.id.bt_check_connection_connectivity;
      Button btCheckConnectionConnectivity = ViewBindings.findChildViewById(rootView, R.id.bt_check_connection_connectivity);
      if (btCheckConnectionConnectivity == null) {
        break missingId;
      }

      id = R.id.bt_check_connection_type;
      Button btCheckConnectionType = ViewBindings.findChildViewById(rootView, R.id.bt_check_connection_type);
      if (btCheckConnectionType == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = ViewBindings.findChildViewById(rootView, R.id.bt_reset);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_test_api;
      Button btTestApi = ViewBindings.findChildViewById(rootView, R.id.bt_test_api);
      if (btTestApi == null) {
        break missingId;
      }

      id = R.id.et_check_connection_connectivity;
      TextView etCheckConnectionConnectivity = ViewBindings.findChildViewById(rootView, R.id.et_check_connection_connectivity);
      if (etCheckConnectionConnectivity == null) {
        break missingId;
      }

      id = R.id.et_check_connection_type;
      TextView etCheckConnectionType = ViewBindings.findChildViewById(rootView, R.id.et_check_connection_type);
      if (etCheckConnectionType == null) {
        break missingId;
      }

      id = R.id.et_test_api;
      TextView etTestApi = ViewBindings.findChildViewById(rootView, R.id.et_test_api);
      if (etTestApi == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ConnectionTestBinding((RelativeLayout) rootView, btCheckConnectionConnectivity,
          btCheckConnectionType, btReset, btTestApi, etCheckConnectionConnectivity,
          etCheckConnectionType, etTestApi);
    }
    // The label exit lands here; getResourceName converts the stored id into its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
