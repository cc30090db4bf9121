/*
 * Binds one row of the row_list_cash_reg_closure layout: a card, a header layout, a closure number
 * text view, an expand icon, an options icon and four titled text fields. It looks up the same ids
 * as RowListCashRegBinding, except that row_cycle_document_number is absent and expand_ic is
 * added. inflate creates the layout under an optional parent and calls bind. bind looks up each
 * child by id, throws naming the first one missing, and otherwise casts the root to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextViewWithTitle;

public final class RowListCashRegClosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout documentHead;

  @NonNull
  public final TextView documentNumberClosure;

  @NonNull
  public final TextViewWithTitle linkedToDocumentTitle;

  @NonNull
  public final ImageView showPossibilitiesIcon;

  @NonNull
  public final TextViewWithTitle paidTitle;

  @NonNull
  public final TextViewWithTitle dateTitle;

  @NonNull
  public final TextViewWithTitle recipientTitle;

  /**
   * Constructor order differs from field order. expandIcon and showPossibilitiesIcon are adjacent
   * ImageView parameters, so swapping them in the new call below would compile and give each icon
   * the other's field.
   */
  private RowListCashRegClosureBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCycle, @NonNull ImageView expandIcon,
      @NonNull ImageView showPossibilitiesIcon, @NonNull LinearLayout documentHead,
      @NonNull TextView documentNumberClosure,
      @NonNull TextViewWithTitle linkedToDocumentTitle,
      @NonNull TextViewWithTitle paidTitle, @NonNull TextViewWithTitle dateTitle,
      @NonNull TextViewWithTitle recipientTitle) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.expandIcon = expandIcon;
    this.documentHead = documentHead;
    this.documentNumberClosure = documentNumberClosure;
    this.linkedToDocumentTitle = linkedToDocumentTitle;
    this.showPossibilitiesIcon = showPossibilitiesIcon;
    this.paidTitle = paidTitle;
    this.dateTitle = dateTitle;
    this.recipientTitle = recipientTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout params and must be non-null when attachToParent is true.
   */
  @NonNull
  public static RowListCashRegClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the row root, which bind needs.
    View root = inflater.inflate(R.layout.row_list_cash_reg_closure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout row, and each id below appears among its descendants.
   * A matched view of another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static RowListCashRegClosureBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
        break missingId;
      }

      // expand_ic is checked before iv_show_possibilities, so if both are absent, the expand icon
      // is the one reported.
      id = R.id.expand_ic;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.iv_show_possibilities;
      ImageView showPossibilitiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (showPossibilitiesIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_document_head;
      LinearLayout documentHead = ViewBindings.findChildViewById(rootView, id);
      if (documentHead == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_number_closure;
      TextView documentNumberClosure = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberClosure == null) {
        break missingId;
      }

      id = R.id.text_title_date;
      TextViewWithTitle dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.text_title_linked_to_document;
      TextViewWithTitle linkedToDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkedToDocumentTitle == null) {
        break missingId;
      }

      id = R.id.text_title_paid;
      TextViewWithTitle paidTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidTitle == null) {
        break missingId;
      }

      id = R.id.text_title_recipient;
      TextViewWithTitle recipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with showPossibilitiesIcon before documentHead.
      // Any root that is not a LinearLayout fails at this cast.
      return new RowListCashRegClosureBinding((LinearLayout) rootView, cardViewCycle, expandIcon,
          showPossibilitiesIcon, documentHead, documentNumberClosure, linkedToDocumentTitle,
          paidTitle, dateTitle, recipientTitle);
    }
    // id holds the failing lookup and is turned into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
