/*
 * Wraps the views of R.layout.activity_connection_test in typed fields so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * each required child by id, stops at the first one absent and throws; otherwise it builds the
 * binding around the RelativeLayout root. Instances hold nothing but these view references and
 * never change after construction.
 */
package si.ralsaren.vet.databinding;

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

public final class ActivityConnectionTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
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

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityConnectionTestBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityConnectionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params while
    // leaving attachment to the next step; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_connection_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionTestBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after an early break the error names the view that was
    // missing. Checks run in field order and only the first absence is reported: if bt_reset and
    // bt_test_api were both missing, the message names bt_reset alone.
    int id;
    missingId: {
      id = R.id.bt_check_connection_connectivity;
      Button btCheckConnectionConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (btCheckConnectionConnectivity == null) {
        break missingId;
      }

      id = R.id.bt_check_connection_type;
      Button btCheckConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (btCheckConnectionType == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_test_api;
      Button btTestApi = ViewBindings.findChildViewById(rootView, id);
      if (btTestApi == null) {
        break missingId;
      }

      id = R.id.et_check_connection_connectivity;
      TextView etCheckConnectionConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (etCheckConnectionConnectivity == null) {
        break missingId;
      }

      id = R.id.et_check_connection_type;
      TextView etCheckConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (etCheckConnectionType == null) {
        break missingId;
      }

      id = R.id.et_test_api;
      TextView etTestApi = ViewBindings.findChildViewById(rootView, id);
      if (etTestApi == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven children were found, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ActivityConnectionTestBinding((RelativeLayout) rootView,
          btCheckConnectionConnectivity, btCheckConnectionType, btReset, btTestApi,
          etCheckConnectionConnectivity, etCheckConnectionType, etTestApi);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
