/*
 * Binds the dialog_pos_move_receipts layout. This gives callers typed references to its eight
 * required child views: an auto-complete input, a date widget, an image, a nested LinearLayout,
 * and four text views. inflate builds the layout and hands the root to bind. bind finds each child
 * by id in a fixed order and passes them to the private constructor. If any id is absent, bind
 * throws with that id's resource name instead of returning a binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons;

public final class DialogPosMoveReceiptsBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; returned by getRoot, and the cast in bind relies on it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstantAutoComplete autoCompleteInvoiceTo;

  @NonNull
  public final DateWithIcons dateToLayout;

  @NonNull
  public final TextView invoiceToTitle;

  @NonNull
  public final ImageView ivSearchInvoiceTo;

  @NonNull
  public final LinearLayout linearLayoutOwnerSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields. If the layout declares a
   * class that is not an AppCompatTextView for this id, bind fails with a ClassCastException, not
   * the missing-view message.
   */
  @NonNull
  public final AppCompatTextView tvInvoiceToTitle;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private DialogPosMoveReceiptsBinding(@NonNull LinearLayout rootView,
      @NonNull InstantAutoComplete autoCompleteInvoiceTo, @NonNull DateWithIcons dateToLayout,
      @NonNull TextView invoiceToTitle, @NonNull ImageView ivSearchInvoiceTo,
      @NonNull LinearLayout linearLayoutOwnerSearch, @NonNull TextView tvCancel,
      @NonNull AppCompatTextView tvInvoiceToTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.autoCompleteInvoiceTo = autoCompleteInvoiceTo;
    this.dateToLayout = dateToLayout;
    this.invoiceToTitle = invoiceToTitle;
    this.ivSearchInvoiceTo = ivSearchInvoiceTo;
    this.linearLayoutOwnerSearch = linearLayoutOwnerSearch;
    this.tvCancel = tvCancel;
    this.tvInvoiceToTitle = tvInvoiceToTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container LayoutParams and stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogPosMoveReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosMoveReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes LayoutParams, and attaching
    // happens below so the root itself is returned.
    View root = inflater.inflate(R.layout.dialog_pos_move_receipts, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosMoveReceiptsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one ends the search. If both
      // date_to_layout and tv_ok were missing, only date_to_layout would be named.
      id = R.id.autoCompleteInvoiceTo;
      InstantAutoComplete autoCompleteInvoiceTo = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInvoiceTo == null) {
        break missingId;
      }

      id = R.id.date_to_layout;
      DateWithIcons dateToLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateToLayout == null) {
        break missingId;
      }

      id = R.id.invoice_to_title;
      TextView invoiceToTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceToTitle == null) {
        break missingId;
      }

      id = R.id.iv_search_invoice_to;
      ImageView ivSearchInvoiceTo = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchInvoiceTo == null) {
        break missingId;
      }

      id = R.id.linear_layout_owner_search;
      LinearLayout linearLayoutOwnerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOwnerSearch == null) {
        break missingId;
      }

      // tv_cancel is an id shared with other dialogs. The lookup is scoped to rootView, so only
      // this layout's view is found.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_to_title;
      AppCompatTextView tvInvoiceToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceToTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all eight views were found. rootView must be a LinearLayout for the cast
      // to hold.
      return new DialogPosMoveReceiptsBinding((LinearLayout) rootView, autoCompleteInvoiceTo,
          dateToLayout, invoiceToTitle, ivSearchInvoiceTo, linearLayoutOwnerSearch, tvCancel,
          tvInvoiceToTitle, tvOk);
    }
    // id keeps the value set just before the break, so the message names the view that was
    // missing, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
