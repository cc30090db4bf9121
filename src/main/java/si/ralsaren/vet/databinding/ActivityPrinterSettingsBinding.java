/*
 * Gives typed access to the printer settings screen, a ScrollView holding buttons, two text
 * inputs, three titled spinners, two LinearLayout groups, an address label and an included
 * toolbar. inflate creates the layout and passes the root to bind. bind resolves twelve ids in a
 * fixed order, throwing on the first absent one. On success, the private constructor stores each
 * result in a final field. The included toolbar is stored as its own binding object, not as a
 * view.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import app.binding.ToolbarBinding;

public final class ActivityPrinterSettingsBinding implements ViewBinding {
  /**
   * The root the other views live under. bind casts it to ScrollView only once every lookup has
   * passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonAddressPrinterSettings;

  @NonNull
  public final AppCompatButton buttonSelectPrinterSettings;

  @NonNull
  public final AppCompatButton buttonTestBluetoothPrinting;

  @NonNull
  public final TextInputEditText etIpPrinterSettings;

  @NonNull
  public final TextInputEditText etPortPrinterSettings;

  /**
   * Stores the result of ToolbarBinding.bind on the included view, so callers go through that
   * object for the toolbar's children.
   */
  @NonNull
  public final ToolbarBinding include2;

  @NonNull
  public final LinearLayout llBtPrinterSettings;

  @NonNull
  public final LinearLayout llWifiPrinterSettings;

  /**
   * The three spinner fields share the CustomSpinnerWithTitle type. Each is found by id like the
   * platform widgets, and an absent spinner stops bind the same way.
   */
  @NonNull
  public final CustomSpinnerWithTitle spinnerConnectionPrinterSettings;

  @NonNull
  public final CustomSpinnerWithTitle spinnerModelPrinterSettings;

  @NonNull
  public final CustomSpinnerWithTitle spinnerTypePrinterSettings;

  @NonNull
  public final AppCompatTextView tvPrinterAddressSettings;

  private ActivityPrinterSettingsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonAddressPrinterSettings,
      @NonNull AppCompatButton buttonSelectPrinterSettings,
      @NonNull AppCompatButton buttonTestBluetoothPrinting,
      @NonNull TextInputEditText etIpPrinterSettings,
      @NonNull TextInputEditText etPortPrinterSettings, @NonNull ToolbarBinding include2,
      @NonNull LinearLayout llBtPrinterSettings, @NonNull LinearLayout llWifiPrinterSettings,
      @NonNull CustomSpinnerWithTitle spinnerConnectionPrinterSettings,
      @NonNull CustomSpinnerWithTitle spinnerModelPrinterSettings,
      @NonNull CustomSpinnerWithTitle spinnerTypePrinterSettings,
      @NonNull AppCompatTextView tvPrinterAddressSettings) {
    this.rootView = rootView;
    this.buttonAddressPrinterSettings = buttonAddressPrinterSettings;
    this.buttonSelectPrinterSettings = buttonSelectPrinterSettings;
    this.buttonTestBluetoothPrinting = buttonTestBluetoothPrinting;
    this.etIpPrinterSettings = etIpPrinterSettings;
    this.etPortPrinterSettings = etPortPrinterSettings;
    this.include2 = include2;
    this.llBtPrinterSettings = llBtPrinterSettings;
    this.llWifiPrinterSettings = llWifiPrinterSettings;
    this.spinnerConnectionPrinterSettings = spinnerConnectionPrinterSettings;
    this.spinnerModelPrinterSettings = spinnerModelPrinterSettings;
    this.spinnerTypePrinterSettings = spinnerTypePrinterSettings;
    this.tvPrinterAddressSettings = tvPrinterAddressSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's ScrollView root, which bind
    // needs. The add to parent happens separately, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_printer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order below is the order of checking. id is assigned before each lookup, so the first
    // absent view decides the message and the ids after it are not examined.
    missingId: {
      id = R.id.button_address_printer_settings;
      AppCompatButton buttonAddressPrinterSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddressPrinterSettings == null) {
        break missingId;
      }

      id = R.id.button_select_printer_settings;
      AppCompatButton buttonSelectPrinterSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectPrinterSettings == null) {
        break missingId;
      }

      id = R.id.button_test_bluetooth_printing;
      AppCompatButton buttonTestBluetoothPrinting = ViewBindings.findChildViewById(rootView, id);
      if (buttonTestBluetoothPrinting == null) {
        break missingId;
      }

      id = R.id.et_ip_printer_settings;
      TextInputEditText etIpPrinterSettings = ViewBindings.findChildViewById(rootView, id);
      if (etIpPrinterSettings == null) {
        break missingId;
      }

      id = R.id.et_port_printer_settings;
      TextInputEditText etPortPrinterSettings = ViewBindings.findChildViewById(rootView, id);
      if (etPortPrinterSettings == null) {
        break missingId;
      }

      // For the include, only its root is looked up here. The views inside it are resolved when
      // that root is passed to ToolbarBinding.bind.
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Called before the LinearLayout and spinner lookups. If it throws, those later ids are
      // never checked.
      ToolbarBinding include2Binding = ToolbarBinding.bind(include2);

      id = R.id.ll_bt_printer_settings;
      LinearLayout llBtPrinterSettings = ViewBindings.findChildViewById(rootView, id);
      if (llBtPrinterSettings == null) {
        break missingId;
      }

      id = R.id.ll_wifi_printer_settings;
      LinearLayout llWifiPrinterSettings = ViewBindings.findChildViewById(rootView, id);
      if (llWifiPrinterSettings == null) {
        break missingId;
      }

      // findChildViewById returns null when no descendant has the id, and that is treated the same
      // as for every other view.
      id = R.id.spinner_connection_printer_settings;
      CustomSpinnerWithTitle spinnerConnectionPrinterSettings = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConnectionPrinterSettings == null) {
        break missingId;
      }

      id = R.id.spinner_model_printer_settings;
      CustomSpinnerWithTitle spinnerModelPrinterSettings = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModelPrinterSettings == null) {
        break missingId;
      }

      id = R.id.spinner_type_printer_settings;
      CustomSpinnerWithTitle spinnerTypePrinterSettings = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypePrinterSettings == null) {
        break missingId;
      }

      id = R.id.tv_printer_address_settings;
      AppCompatTextView tvPrinterAddressSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterAddressSettings == null) {
        break missingId;
      }

      // All twelve lookups found a view. The argument order must match the constructor's parameter
      // order, since adjacent parameters such as the three buttons or three spinners share a type
      // and would compile if swapped.
      return new ActivityPrinterSettingsBinding((ScrollView) rootView,
          buttonAddressPrinterSettings, buttonSelectPrinterSettings, buttonTestBluetoothPrinting,
          etIpPrinterSettings, etPortPrinterSettings, include2Binding, llBtPrinterSettings,
          llWifiPrinterSettings, spinnerConnectionPrinterSettings, spinnerModelPrinterSettings,
          spinnerTypePrinterSettings, tvPrinterAddressSettings);
    }
    // Example: if every view through et_port_printer_settings exists but include2 does not, id
    // holds R.id.include2. The message then ends with the package:id/include2 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
