/*
 * Gives typed, non-null access to the views of the cash register screen, so callers use fields
 * instead of repeated ID lookups. Either inflate overload builds the view tree from
 * R.layout.activity_cash_reg and hands it to bind. bind finds every required child by ID, wraps
 * the owner row in its own nested binding, and then calls the private constructor. Because the
 * constructor is private, every instance comes out of bind with all fields filled. A layout
 * lacking any listed ID throws instead of yielding a partial object, and the final fields keep
 * each binding tied to the one view tree it was built from.
 */
package app.binding;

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

public final class CashRegisterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText cashRegisterAmount;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final FloatingActionButton changeActionButton;

  @NonNull
  public final LinearLayout linearLayoutAddCashReg;

  @NonNull
  public final RecyclerView recyclerViewCashReg;

  @NonNull
  public final RelativeLayout showCashRegsLayout;

  /**
   * Not a view but a nested binding built from the row_owner_vet_cash_reg child, so the row's
   * inner views are reached through this object.
   */
  @NonNull
  public final InvoiceCardBinding ownerRow;

  @NonNull
  public final Spinner paymentMethodSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView cashRegisterAmountText;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final TextView paymentMethodText;

  private CashRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backgroundImage,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EditText cashRegisterAmount,
      @NonNull TextInputEditText noteInput, @NonNull FloatingActionButton changeActionButton,
      @NonNull LinearLayout linearLayoutAddCashReg, @NonNull RecyclerView recyclerViewCashReg,
      @NonNull RelativeLayout showCashRegsLayout, @NonNull InvoiceCardBinding ownerRow,
      @NonNull Spinner paymentMethodSpinner, @NonNull Toolbar toolbar,
      @NonNull TextView cashRegisterAmountText, @NonNull TextView emptyListText,
      @NonNull TextView paymentMethodText) {
    // Only bind calls this, after each argument has passed its null check, which is what lets
    // every field carry @NonNull.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.collapsingToolbar = collapsingToolbar;
    this.cashRegisterAmount = cashRegisterAmount;
    this.noteInput = noteInput;
    this.changeActionButton = changeActionButton;
    this.linearLayoutAddCashReg = linearLayoutAddCashReg;
    this.recyclerViewCashReg = recyclerViewCashReg;
    this.showCashRegsLayout = showCashRegsLayout;
    this.ownerRow = ownerRow;
    this.paymentMethodSpinner = paymentMethodSpinner;
    this.toolbar = toolbar;
    this.cashRegisterAmountText = cashRegisterAmountText;
    this.emptyListText = emptyListText;
    this.paymentMethodText = paymentMethodText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root is added nowhere, so the caller must
    // place getRoot() into its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // supplies layout params here, and attaching is done by hand below so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_cash_reg, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashRegisterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    // The labeled block is left either by the return or by a break. A break skips the return and
    // falls through to the throw, with id still holding the ID whose lookup failed.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are absent only the first checked is
      // reported; with both et_note_cashreg and toolbar absent, the message names et_note_cashreg.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.et_cash_register_amount;
      EditText cashRegisterAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterAmount == null) {
        break missingId;
      }

      id = R.id.et_note_cashreg;
      TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.fab_change_action;
      FloatingActionButton changeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (changeActionButton == null) {
        break missingId;
      }

      id = R.id.linear_layout_add_cash_r;
      LinearLayout linearLayoutAddCashReg = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddCashReg == null) {
        break missingId;
      }

      id = R.id.recycler_view_cash_reg;
      RecyclerView recyclerViewCashReg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCashReg == null) {
        break missingId;
      }

      id = R.id.relative_layout_show_cash_regs;
      RelativeLayout showCashRegsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showCashRegsLayout == null) {
        break missingId;
      }

      id = R.id.row_owner_vet_cash_reg;
      // The owner row is found as a plain View and then passed to InvoiceCardBinding.bind, whose
      // result becomes the ownerRow field; any failure inside that call comes from the nested
      // binding, not from this method's message.
      View rowOwnerVetCashReg = ViewBindings.findChildViewById(rootView, id);
      if (rowOwnerVetCashReg == null) {
        break missingId;
      }
      InvoiceCardBinding ownerRow = InvoiceCardBinding.bind(rowOwnerVetCashReg);

      id = R.id.spinner_payment_method;
      Spinner paymentMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cash_register_amount;
      TextView cashRegisterAmountText = ViewBindings.findChildViewById(rootView, id);
      if (cashRegisterAmountText == null) {
        break missingId;
      }

      id = R.id.tv_empty_list_cash_register;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new CashRegisterBinding((CoordinatorLayout) rootView, appBarLayout, backgroundImage,
          collapsingToolbar, cashRegisterAmount, noteInput, changeActionButton,
          linearLayoutAddCashReg, recyclerViewCashReg, showCashRegsLayout, ownerRow,
          paymentMethodSpinner, toolbar, cashRegisterAmountText, emptyListText, paymentMethodText);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so a failed
    // background lookup yields a message ending in id/background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
