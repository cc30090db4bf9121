/*
 * Binds the device list layout: a scan button, a progress bar, a toolbar and two list-and-title
 * pairs for paired and new devices. inflate builds activity_device_list and hands the root to
 * bind, which resolves all seven children by ID and stores them in final fields next to the
 * LinearLayout root. Callers then reach every widget through this object instead of searching the
 * tree. If any required view is missing, construction ends in an exception naming that view, so a
 * returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class DeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final ListView newDevices;

  @NonNull
  public final ListView pairedDevices;

  @NonNull
  public final ProgressBar progressBarBluetoothSearch;

  @NonNull
  public final TextView titleNewDevices;

  @NonNull
  public final TextView titlePairedDevices;

  @NonNull
  public final Toolbar toolbar;

  private DeviceListBinding(@NonNull LinearLayout rootView, @NonNull Button buttonScan,
      @NonNull ListView newDevices, @NonNull ListView pairedDevices,
      @NonNull ProgressBar progressBarBluetoothSearch, @NonNull TextView titleNewDevices,
      @NonNull TextView titlePairedDevices, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.newDevices = newDevices;
    this.pairedDevices = pairedDevices;
    this.progressBarBluetoothSearch = progressBarBluetoothSearch;
    this.titleNewDevices = titleNewDevices;
    this.titlePairedDevices = titlePairedDevices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout parameters are not resolved against a container, and
    // nothing is attached; the caller places the view from getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation never attaches; addView below does that
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so if several are missing
    // only the earliest in this order, button_scan before new_devices and so on, appears in the
    // exception.
    missingId: {
      id = R.id.button_scan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.new_devices;
      ListView newDevices = ViewBindings.findChildViewById(rootView, id);
      if (newDevices == null) {
        break missingId;
      }

      id = R.id.paired_devices;
      ListView pairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (pairedDevices == null) {
        break missingId;
      }

      id = R.id.progress_bar_bluetooth_search;
      ProgressBar progressBarBluetoothSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBluetoothSearch == null) {
        break missingId;
      }

      id = R.id.title_new_devices;
      TextView titleNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleNewDevices == null) {
        break missingId;
      }

      id = R.id.title_paired_devices;
      TextView titlePairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (titlePairedDevices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all seven lookups succeed; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new DeviceListBinding((LinearLayout) rootView, buttonScan, newDevices, pairedDevices,
          progressBarBluetoothSearch, titleNewDevices, titlePairedDevices, toolbar);
    }
    // id still holds the ID whose lookup failed; getResourceName converts it to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
