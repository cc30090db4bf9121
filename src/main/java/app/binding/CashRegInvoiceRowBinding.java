/*
 * Gives typed, non-null access to the row_list_cash_reg_invoice layout: a LinearLayout root
 * holding a CardView, a nested LinearLayout, a TextView and four TextViewWithTitle views. inflate
 * builds the hierarchy and hands its root to bind, and bind can also take a hierarchy inflated
 * elsewhere. There is only the three-argument inflate, so callers always choose a parent, or null,
 * and the attach flag. Instances come only from bind, which checks every child before
 * constructing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextViewWithTitle;

@SuppressWarnings("all")
public final class CashRegInvoiceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cycleCardView;

  @NonNull
  public final LinearLayout documentHeadLayout;

  @NonNull
  public final TextView documentNumberText;

  @NonNull
  public final TextViewWithTitle dateTitleText;

  @NonNull
  public final TextViewWithTitle linkedToDocumentTitleText;

  @NonNull
  public final TextViewWithTitle paidTitleText;

  @NonNull
  public final TextViewWithTitle recipientTitleText;

  /**
   * Private, so bind is its only caller and has already checked each argument for null. Four
   * parameters share the TextViewWithTitle type, so two swapped arguments would still compile and
   * bind the wrong views.
   */
  private CashRegInvoiceRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cycleCardView, @NonNull LinearLayout documentHeadLayout,
      @NonNull TextView documentNumberText, @NonNull TextViewWithTitle dateTitleText,
      @NonNull TextViewWithTitle linkedToDocumentTitleText,
      @NonNull TextViewWithTitle paidTitleText,
      @NonNull TextViewWithTitle recipientTitleText) {
    this.rootView = rootView;
    this.cycleCardView = cycleCardView;
    this.documentHeadLayout = documentHeadLayout;
    this.documentNumberText = documentNumberText;
    this.dateTitleText = dateTitleText;
    this.linkedToDocumentTitleText = linkedToDocumentTitleText;
    this.paidTitleText = paidTitleText;
    this.recipientTitleText = recipientTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashRegInvoiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row root itself, and a parent, if given, only
    // supplies layout params. Attaching is then done by hand. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_list_cash_reg_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashRegInvoiceRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported below.
    int id;
    // Seven lookups run in field order. findChildViewById searches rootView's descendants, and the
    // first null leaves the block with id still set to that lookup's id.
    missingId: {
      id = R.id.card_view_cycle;
      CardView cycleCardView = ViewBindings.findChildViewById(rootView, id);
      if (cycleCardView == null) {
        break missingId;
      }

      id = R.id.linear_layout_document_head;
      LinearLayout documentHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentHeadLayout == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_number;
      TextView documentNumberText = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberText == null) {
        break missingId;
      }

      id = R.id.text_title_date;
      // findChildViewById is generic, so if the view under text_title_date is not a
      // TextViewWithTitle, this assignment throws ClassCastException instead of reaching the
      // missing-view message.
      TextViewWithTitle dateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleText == null) {
        break missingId;
      }

      id = R.id.text_title_linked_to_document;
      TextViewWithTitle linkedToDocumentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (linkedToDocumentTitleText == null) {
        break missingId;
      }

      id = R.id.text_title_paid;
      TextViewWithTitle paidTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paidTitleText == null) {
        break missingId;
      }

      id = R.id.text_title_recipient;
      TextViewWithTitle recipientTitleText = ViewBindings.findChildViewById(rootView, id);
      if (recipientTitleText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all seven children are found. A root of
      // any other type throws ClassCastException.
      return new CashRegInvoiceRowBinding((LinearLayout) rootView, cycleCardView,
          documentHeadLayout, documentNumberText, dateTitleText, linkedToDocumentTitleText,
          paidTitleText, recipientTitleText);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing
    // text_title_paid produces "Missing required view with ID: <package>:id/text_title_paid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
