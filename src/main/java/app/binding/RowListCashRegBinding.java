/*
 * Binds one row of the row_list_cash_reg layout: a card, a header layout, two document number text
 * views, four titled text fields and an options icon. inflate creates the layout under an optional
 * parent and passes the result to bind. bind looks up each child by id and throws, naming the
 * first one missing. Otherwise it casts the root to LinearLayout and stores every view in final
 * fields.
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

public final class RowListCashRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final LinearLayout documentHead;

  @NonNull
  public final TextView documentNumber;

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
   * Parameter order matches neither the field order nor the lookup order. The four
   * TextViewWithTitle parameters share a type, as do the two TextView ones, so misordered
   * arguments in bind would compile and bind the wrong views.
   */
  private RowListCashRegBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewCycle,
      @NonNull LinearLayout documentHead, @NonNull TextView documentNumber,
      @NonNull TextView documentNumberClosure,
      @NonNull TextViewWithTitle linkedToDocumentTitle,
      @NonNull ImageView showPossibilitiesIcon, @NonNull TextViewWithTitle paidTitle,
      @NonNull TextViewWithTitle dateTitle, @NonNull TextViewWithTitle recipientTitle) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.documentHead = documentHead;
    this.documentNumber = documentNumber;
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
   * Only this three-argument form exists. The parent supplies layout params and must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static RowListCashRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the row root, which bind needs; attaching
    // happens below.
    View root = inflater.inflate(R.layout.row_list_cash_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout row, and each id below appears among its descendants.
   * A view found under an id but of another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static RowListCashRegBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in id-name order. If both text_title_date and card_view_cycle are absent,
      // card_view_cycle is reported since it is checked first.
      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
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

      // This id and the closure one below are separate views, and each must be present.
      id = R.id.row_cycle_document_number;
      TextView documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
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

      // Reached only after all nine lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new RowListCashRegBinding((LinearLayout) rootView, cardViewCycle, documentHead,
          documentNumber, documentNumberClosure, linkedToDocumentTitle, showPossibilitiesIcon,
          paidTitle, dateTitle, recipientTitle);
    }
    // Turns the failing lookup's id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
