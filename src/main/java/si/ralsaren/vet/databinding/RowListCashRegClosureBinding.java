/*
 * Binds the row_list_cash_reg_closure layout, a LinearLayout root with nine children. The children
 * match the plain cash register row except that expand_ic takes the place of
 * row_cycle_document_number. The inflate overloads inflate the layout, attach it by hand when
 * asked, and call bind. bind throws for the first missing ID, so every field of a returned binding
 * is non-null.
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

  /**
   * expand_ic is the one child this row has that the plain cash register row does not.
   */
  @NonNull
  public final ImageView expandIc;

  @NonNull
  public final ImageView ivShowPossibilities;

  @NonNull
  public final LinearLayout linearLayoutDocumentHead;

  @NonNull
  public final TextView rowCycleDocumentNumberClosure;

  @NonNull
  public final TextViewWithTitle textTitleDate;

  @NonNull
  public final TextViewWithTitle textTitleLinkedToDocument;

  @NonNull
  public final TextViewWithTitle textTitlePaid;

  @NonNull
  public final TextViewWithTitle textTitleRecipient;

  private RowListCashRegClosureBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCycle, @NonNull ImageView expandIc,
      @NonNull ImageView ivShowPossibilities, @NonNull LinearLayout linearLayoutDocumentHead,
      @NonNull TextView rowCycleDocumentNumberClosure, @NonNull TextViewWithTitle textTitleDate,
      @NonNull TextViewWithTitle textTitleLinkedToDocument,
      @NonNull TextViewWithTitle textTitlePaid, @NonNull TextViewWithTitle textTitleRecipient) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.expandIc = expandIc;
    this.ivShowPossibilities = ivShowPossibilities;
    this.linearLayoutDocumentHead = linearLayoutDocumentHead;
    this.rowCycleDocumentNumberClosure = rowCycleDocumentNumberClosure;
    this.textTitleDate = textTitleDate;
    this.textTitleLinkedToDocument = textTitleLinkedToDocument;
    this.textTitlePaid = textTitlePaid;
    this.textTitleRecipient = textTitleRecipient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListCashRegClosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListCashRegClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done below rather than by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_list_cash_reg_closure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListCashRegClosureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks here with id left at the ID it searched for, so only that first missing
    // view is reported and the later IDs are never checked.
    missingId: {
      // card_view_cycle and several other IDs also appear in other row layouts; they resolve to
      // the same R.id values, and the search stays under this rootView, so views in other rows are
      // not matched.
      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
        break missingId;
      }

      id = R.id.expand_ic;
      ImageView expandIc = ViewBindings.findChildViewById(rootView, id);
      if (expandIc == null) {
        break missingId;
      }

      id = R.id.iv_show_possibilities;
      ImageView ivShowPossibilities = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPossibilities == null) {
        break missingId;
      }

      id = R.id.linear_layout_document_head;
      LinearLayout linearLayoutDocumentHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDocumentHead == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_number_closure;
      TextView rowCycleDocumentNumberClosure = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentNumberClosure == null) {
        break missingId;
      }

      id = R.id.text_title_date;
      // The result is cast to TextViewWithTitle on assignment, so a view of another type at this
      // ID throws ClassCastException rather than being reported as missing.
      TextViewWithTitle textTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDate == null) {
        break missingId;
      }

      id = R.id.text_title_linked_to_document;
      TextViewWithTitle textTitleLinkedToDocument = ViewBindings.findChildViewById(rootView, id);
      if (textTitleLinkedToDocument == null) {
        break missingId;
      }

      id = R.id.text_title_paid;
      TextViewWithTitle textTitlePaid = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePaid == null) {
        break missingId;
      }

      id = R.id.text_title_recipient;
      TextViewWithTitle textTitleRecipient = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRecipient == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayout throws ClassCastException even
      // though all nine children were found.
      return new RowListCashRegClosureBinding((LinearLayout) rootView, cardViewCycle, expandIc,
          ivShowPossibilities, linearLayoutDocumentHead, rowCycleDocumentNumberClosure,
          textTitleDate, textTitleLinkedToDocument, textTitlePaid, textTitleRecipient);
    }
    // Builds the message from the resource name of the ID that broke out of the block, for example
    // si.ralsaren.vet:id/expand_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
