/*
 * Provides typed references to the views of the printer settings layout: three buttons, IP and
 * port text fields, Bluetooth and Wi-Fi layouts, three CustomSpinnerWithTitle spinners, an address
 * title and an included toolbar. Either inflate overload loads R.layout.activity_printer_settings
 * and passes the root to bind, and bind can also be called on a root inflated elsewhere. bind
 * finds the views in a fixed order and wraps the include in a ToolbarBinding. It either builds the
 * instance or throws on the first view it cannot find, so a returned binding has every field set.
 */
package app.binding;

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

public final class PrinterSettingsBinding implements ViewBinding {
  /**
   * The root is a ScrollView and bind casts to that type, so this binding fails for a layout whose
   * root is any other type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton printerAddressButton;

  @NonNull
  public final AppCompatButton selectPrinterButton;

  @NonNull
  public final AppCompatButton testBluetoothPrintingButton;

  @NonNull
  public final TextInputEditText ipAddressField;

  @NonNull
  public final TextInputEditText portField;

  /**
   * Named after the include, which bind finds under R.id.include2. It holds the ToolbarBinding
   * built from that view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding includeBinding;

  @NonNull
  public final LinearLayout bluetoothLayout;

  @NonNull
  public final LinearLayout wifiLayout;

  @NonNull
  public final CustomSpinnerWithTitle connectionSpinner;

  @NonNull
  public final CustomSpinnerWithTitle modelSpinner;

  @NonNull
  public final CustomSpinnerWithTitle typeSpinner;

  @NonNull
  public final AppCompatTextView addressTitle;

  /**
   * Arguments are stored exactly as given. Three AppCompatButtons and three spinners sit side by
   * side in the list, so reordering the parameters without updating the call in bind would still
   * compile but put views in the wrong fields.
   */
  private PrinterSettingsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton printerAddressButton,
      @NonNull AppCompatButton selectPrinterButton,
      @NonNull AppCompatButton testBluetoothPrintingButton,
      @NonNull TextInputEditText ipAddressField, @NonNull TextInputEditText portField,
      @NonNull ToolbarBinding includeBinding, @NonNull LinearLayout bluetoothLayout,
      @NonNull LinearLayout wifiLayout, @NonNull CustomSpinnerWithTitle connectionSpinner,
      @NonNull CustomSpinnerWithTitle modelSpinner, @NonNull CustomSpinnerWithTitle typeSpinner,
      @NonNull AppCompatTextView addressTitle) {
    this.rootView = rootView;
    this.printerAddressButton = printerAddressButton;
    this.selectPrinterButton = selectPrinterButton;
    this.testBluetoothPrintingButton = testBluetoothPrintingButton;
    this.ipAddressField = ipAddressField;
    this.portField = portField;
    this.includeBinding = includeBinding;
    this.bluetoothLayout = bluetoothLayout;
    this.wifiLayout = wifiLayout;
    this.connectionSpinner = connectionSpinner;
    this.modelSpinner = modelSpinner;
    this.typeSpinner = typeSpinner;
    this.addressTitle = addressTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params, while attaching is done by hand so
   * that bind receives the inflated root. attachToParent true requires a non-null parent, since
   * addView is called on it directly.
   */
  @NonNull
  public static PrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_printer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterSettingsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.button_address_printer_settings;
      AppCompatButton printerAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (printerAddressButton == null) {
        break missingId;
      }

      id = R.id.button_select_printer_settings;
      AppCompatButton selectPrinterButton = ViewBindings.findChildViewById(rootView, id);
      if (selectPrinterButton == null) {
        break missingId;
      }

      id = R.id.button_test_bluetooth_printing;
      AppCompatButton testBluetoothPrintingButton = ViewBindings.findChildViewById(rootView, id);
      if (testBluetoothPrintingButton == null) {
        break missingId;
      }

      id = R.id.et_ip_printer_settings;
      TextInputEditText ipAddressField = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressField == null) {
        break missingId;
      }

      id = R.id.et_port_printer_settings;
      TextInputEditText portField = ViewBindings.findChildViewById(rootView, id);
      if (portField == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View because the include holds a separate layout. That layout's own
      // views are resolved by ToolbarBinding.bind just below.
      View includeBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_includeBinding = ToolbarBinding.bind(includeBinding);

      id = R.id.ll_bt_printer_settings;
      LinearLayout bluetoothLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLayout == null) {
        break missingId;
      }

      id = R.id.ll_wifi_printer_settings;
      LinearLayout wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      id = R.id.spinner_connection_printer_settings;
      CustomSpinnerWithTitle connectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (connectionSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_model_printer_settings;
      CustomSpinnerWithTitle modelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_type_printer_settings;
      CustomSpinnerWithTitle typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_printer_address_settings;
      AppCompatTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, the toolbar include among them. The cast
      // then requires the root to be a ScrollView.
      return new PrinterSettingsBinding((ScrollView) rootView, printerAddressButton,
          selectPrinterButton, testBluetoothPrintingButton, ipAddressField, portField,
          binding_includeBinding, bluetoothLayout, wifiLayout, connectionSpinner, modelSpinner,
          typeSpinner, addressTitle);
    }
    // For example, if the layout lacks R.id.ll_wifi_printer_settings, the seven earlier lookups
    // pass, the toolbar include among them. id stays at that value, and the message ends with
    // id/ll_wifi_printer_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
