/*
 * Binds the row_list_devices layout to typed fields; its LinearLayout root holds an image, an
 * inner LinearLayout and a name text. The inflate overloads build the tree and pass its root to
 * bind, which finds each child by id and throws, naming the first one absent, before the private
 * constructor runs.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowListDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceConnected;

  @NonNull
  public final LinearLayout linearLayoutDevice;

  @NonNull
  public final TextView tvRowDeviceName;

  /**
   * Reached only through bind, after all three children were found.
   */
  private RowListDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceConnected, @NonNull LinearLayout linearLayoutDevice,
      @NonNull TextView tvRowDeviceName) {
    this.rootView = rootView;
    this.ivDeviceConnected = ivDeviceConnected;
    this.linearLayoutDevice = linearLayoutDevice;
    this.tvRowDeviceName = tvRowDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens next, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_list_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_device_connected;
      ImageView ivDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnected == null) {
        break missingId;
      }

      id = R.id.linear_layout_device;
      LinearLayout linearLayoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDevice == null) {
        break missingId;
      }

      id = R.id.tv_row_device_name;
      TextView tvRowDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRowDeviceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowListDevicesBinding((LinearLayout) rootView, ivDeviceConnected,
          linearLayoutDevice, tvRowDeviceName);
    }
    // Only a break reaches here; if iv_device_connected is absent, the message ends with a name
    // such as si.ralsaren.vet:id/iv_device_connected and the other two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
