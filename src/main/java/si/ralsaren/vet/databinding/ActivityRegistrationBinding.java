/*
 * Holds typed references to the registration screen's views: a button, an ID-code text field, four
 * titled spinners and a nested binding for the included toolbar. Callers either inflate the layout
 * through one of the inflate methods or pass an already inflated root to bind. Both paths end in
 * bind, which looks up each child by resource ID in a fixed order. It builds the instance only
 * when every lookup succeeds, and otherwise throws naming the first missing ID.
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
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle;
import app.binding.ToolbarBinding;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btBusinessEvent;

  @NonNull
  public final TextInputEditText etIdCode;

  @NonNull
  public final CustomSpinnerWithTitle spinnerBusinessEventCashReg;

  @NonNull
  public final CustomSpinnerWithTitle spinnerBusinessEventDelivery;

  @NonNull
  public final CustomSpinnerWithTitle spinnerBusinessEventPos;

  @NonNull
  public final CustomSpinnerWithTitle spinnerBusinessEventTreatment;

  /**
   * A nested binding over the included toolbar layout, not the toolbar holder view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btBusinessEvent, @NonNull TextInputEditText etIdCode,
      @NonNull CustomSpinnerWithTitle spinnerBusinessEventCashReg,
      @NonNull CustomSpinnerWithTitle spinnerBusinessEventDelivery,
      @NonNull CustomSpinnerWithTitle spinnerBusinessEventPos,
      @NonNull CustomSpinnerWithTitle spinnerBusinessEventTreatment,
      @NonNull ToolbarBinding toolbarHolder) {
    this.rootView = rootView;
    this.btBusinessEvent = btBusinessEvent;
    this.etIdCode = etIdCode;
    this.spinnerBusinessEventCashReg = spinnerBusinessEventCashReg;
    this.spinnerBusinessEventDelivery = spinnerBusinessEventDelivery;
    this.spinnerBusinessEventPos = spinnerBusinessEventPos;
    this.spinnerBusinessEventTreatment = spinnerBusinessEventTreatment;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so root is the
    // layout's own root view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the first
    // view that was not found.
    int id;
    // Each lookup breaks out of this block on null, jumping straight to the throw; the return
    // inside is reached only when all seven views exist.
    missingId: {
      id = R.id.bt_business_event;
      AppCompatButton btBusinessEvent = ViewBindings.findChildViewById(rootView, id);
      if (btBusinessEvent == null) {
        break missingId;
      }

      id = R.id.et_id_code;
      TextInputEditText etIdCode = ViewBindings.findChildViewById(rootView, id);
      if (etIdCode == null) {
        break missingId;
      }

      id = R.id.spinner_business_event_cash_reg;
      CustomSpinnerWithTitle spinnerBusinessEventCashReg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBusinessEventCashReg == null) {
        break missingId;
      }

      id = R.id.spinner_business_event_delivery;
      CustomSpinnerWithTitle spinnerBusinessEventDelivery = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBusinessEventDelivery == null) {
        break missingId;
      }

      id = R.id.spinner_business_event_pos;
      CustomSpinnerWithTitle spinnerBusinessEventPos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBusinessEventPos == null) {
        break missingId;
      }

      id = R.id.spinner_business_event_treatment;
      CustomSpinnerWithTitle spinnerBusinessEventTreatment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBusinessEventTreatment == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // Found as a plain View and then wrapped with ToolbarBinding.bind to give typed access to
      // the toolbar's own children.
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      // The cast requires the root of activity_registration to be a LinearLayout; any other root
      // type fails here with a ClassCastException.
      return new ActivityRegistrationBinding((LinearLayout) rootView, btBusinessEvent, etIdCode,
          spinnerBusinessEventCashReg, spinnerBusinessEventDelivery, spinnerBusinessEventPos,
          spinnerBusinessEventTreatment, binding_toolbarHolder);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing et_id_code gives a
    // message ending in id/et_id_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
