/*
 * Gives typed, final references to the views of the registration layout, whose root is a
 * LinearLayout. It covers a button, a text input, four CustomSpinnerWithTitle fields and a toolbar
 * area. inflate creates the layout and passes its root to bind, which checks each required ID in
 * order and throws naming the first absent one. The toolbar area is stored as a nested
 * ToolbarBinding made from the found view, so its children are reached through toolbarHolder.
 */
package app.binding;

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

public final class RegistrationBinding implements ViewBinding {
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
   * Built by ToolbarBinding.bind from the view with ID toolbar_holder; the containing view itself
   * is not kept.
   */
  @NonNull
  public final ToolbarBinding toolbarHolder;

  private RegistrationBinding(@NonNull LinearLayout rootView,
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
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is left detached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root. Attaching, when requested, is done
    // by the addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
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
      // The typed local casts the found view, so a view of another class at this ID throws
      // ClassCastException rather than counting as absent.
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
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }
      // Runs last, after all other views were found. An exception thrown inside it propagates from
      // here and does not pass through the missing-view message below.
      ToolbarBinding binding_toolbarHolder = ToolbarBinding.bind(toolbarHolder);

      // The cast requires a LinearLayout root.
      return new RegistrationBinding((LinearLayout) rootView, btBusinessEvent, etIdCode,
          spinnerBusinessEventCashReg, spinnerBusinessEventDelivery, spinnerBusinessEventPos,
          spinnerBusinessEventTreatment, binding_toolbarHolder);
    }
    // Only the first absent ID in lookup order is reported, starting from bt_business_event.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
