/*
 * Binds the views of the activity_cash_reg layout to typed fields so callers reach them without
 * repeated id lookups. Both inflate methods build the view tree from that layout and pass its root
 * to bind. bind looks up each required child by id, wraps one included row in its own
 * RowCashRegBinding, and hands everything to the private constructor. If any required view is
 * absent, bind throws instead of returning a partly filled object, so every public field of a
 * returned instance is non-null.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import si.ralsaren.vet.R;

public final class ActivityCashRegBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as CoordinatorLayout because bind casts the root it is
   * given to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etCashRegisterAmount;

  @NonNull
  public final TextInputEditText etNoteCashreg;

  @NonNull
  public final FloatingActionButton fabChangeAction;

  @NonNull
  public final LinearLayout linearLayoutAddCashR;

  @NonNull
  public final RecyclerView recyclerViewCashReg;

  @NonNull
  public final RelativeLayout relativeLayoutShowCashRegs;

  /**
   * Holds a nested binding rather than a View: bind finds the included row's root by id and passes
   * it to RowCashRegBinding.bind, so the row's children are reached through this field.
   */
  @NonNull
  public final RowCashRegBinding rowOwnerVetCashReg;

  @NonNull
  public final Spinner spinnerPaymentMethod;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCashRegisterAmount;

  @NonNull
  public final TextView tvEmptyListCashRegister;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Parameters arrive in the order bind collects them, so this list and the call in bind must
   * change together when a view is added or removed.
   */
  private ActivityCashRegBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EditText etCashRegisterAmount, @NonNull TextInputEditText etNoteCashreg,
      @NonNull FloatingActionButton fabChangeAction, @NonNull LinearLayout linearLayoutAddCashR,
      @NonNull RecyclerView recyclerViewCashReg,
      @NonNull RelativeLayout relativeLayoutShowCashRegs,
      @NonNull RowCashRegBinding rowOwnerVetCashReg, @NonNull Spinner spinnerPaymentMethod,
      @NonNull Toolbar toolbar, @NonNull TextView tvCashRegisterAmount,
      @NonNull TextView tvEmptyListCashRegister, @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.etCashRegisterAmount = etCashRegisterAmount;
    this.etNoteCashreg = etNoteCashreg;
    this.fabChangeAction = fabChangeAction;
    this.linearLayoutAddCashR = linearLayoutAddCashR;
    this.recyclerViewCashReg = recyclerViewCashReg;
    this.relativeLayoutShowCashRegs = relativeLayoutShowCashRegs;
    this.rowOwnerVetCashReg = rowOwnerVetCashReg;
    this.spinnerPaymentMethod = spinnerPaymentMethod;
    this.toolbar = toolbar;
    this.tvCashRegisterAmount = tvCashRegisterAmount;
    this.tvEmptyListCashRegister = tvEmptyListCashRegister;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityCashRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_cash_reg, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with a parent and false, the parent only supplies layout parameters and the view
    // stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and stops at the first one missing, so the error
   * names only that view even if several are absent. A root that is not a CoordinatorLayout passes
   * every lookup but then fails the cast with a ClassCastException.
   */
  @NonNull
  public static ActivityCashRegBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, after a break, id still names the view that
      // was not found.
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView, and a null result sends control past the block
      // to the error path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.et_cash_register_amount;
      EditText etCashRegisterAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCashRegisterAmount == null) {
        break missingId;
      }

      id = R.id.et_note_cashreg;
      TextInputEditText etNoteCashreg = ViewBindings.findChildViewById(rootView, id);
      if (etNoteCashreg == null) {
        break missingId;
      }

      id = R.id.fab_change_action;
      FloatingActionButton fabChangeAction = ViewBindings.findChildViewById(rootView, id);
      if (fabChangeAction == null) {
        break missingId;
      }

      id = R.id.linear_layout_add_cash_r;
      LinearLayout linearLayoutAddCashR = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddCashR == null) {
        break missingId;
      }

      id = R.id.recycler_view_cash_reg;
      RecyclerView recyclerViewCashReg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCashReg == null) {
        break missingId;
      }

      id = R.id.relative_layout_show_cash_regs;
      RelativeLayout relativeLayoutShowCashRegs = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShowCashRegs == null) {
        break missingId;
      }

      // The included row is fetched as a plain View because its inner views belong to its own
      // binding.
      id = R.id.row_owner_vet_cash_reg;
      View rowOwnerVetCashReg = ViewBindings.findChildViewById(rootView, id);
      if (rowOwnerVetCashReg == null) {
        break missingId;
      }
      RowCashRegBinding binding_rowOwnerVetCashReg = RowCashRegBinding.bind(rowOwnerVetCashReg);

      id = R.id.spinner_payment_method;
      Spinner spinnerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cash_register_amount;
      TextView tvCashRegisterAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRegisterAmount == null) {
        break missingId;
      }

      id = R.id.tv_empty_list_cash_register;
      TextView tvEmptyListCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListCashRegister == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new ActivityCashRegBinding((CoordinatorLayout) rootView, appBarLayout, background,
          collapsingToolbar, etCashRegisterAmount, etNoteCashreg, fabChangeAction,
          linearLayoutAddCashR, recyclerViewCashReg, relativeLayoutShowCashRegs,
          binding_rowOwnerVetCashReg, spinnerPaymentMethod, toolbar, tvCashRegisterAmount,
          tvEmptyListCashRegister, tvPaymentMethod);
    }
    // Turns the numeric id into its full resource name for the message; for example, if
    // tv_payment_method is absent, id still holds R.id.tv_payment_method and the text ends with
    // the package name followed by :id/tv_payment_method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
