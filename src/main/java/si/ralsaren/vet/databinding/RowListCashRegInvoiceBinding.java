/*
 * Binds the row_list_cash_reg_invoice layout to typed fields for one list row: a card, a header
 * layout, a document number text and four TextViewWithTitle views. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up every child by id and throws on the
 * first one that is absent. Only when all are found does it call the private constructor, after
 * which callers read the public fields to fill the row.
 */
package si.ralsaren.vet.databinding;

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

public final class RowListCashRegInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final LinearLayout linearLayoutDocumentHead;

  @NonNull
  public final TextView rowCycleDocumentNumber;

  @NonNull
  public final TextViewWithTitle textTitleDate;

  @NonNull
  public final TextViewWithTitle textTitleLinkedToDocument;

  @NonNull
  public final TextViewWithTitle textTitlePaid;

  @NonNull
  public final TextViewWithTitle textTitleRecipient;

  private RowListCashRegInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCycle, @NonNull LinearLayout linearLayoutDocumentHead,
      @NonNull TextView rowCycleDocumentNumber, @NonNull TextViewWithTitle textTitleDate,
      @NonNull TextViewWithTitle textTitleLinkedToDocument,
      @NonNull TextViewWithTitle textTitlePaid, @NonNull TextViewWithTitle textTitleRecipient) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.linearLayoutDocumentHead = linearLayoutDocumentHead;
    this.rowCycleDocumentNumber = rowCycleDocumentNumber;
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
  public static RowListCashRegInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListCashRegInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created for it, and attaching is always left
    // to the next step; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.row_list_cash_reg_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListCashRegInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
        break missingId;
      }

      id = R.id.linear_layout_document_head;
      LinearLayout linearLayoutDocumentHead = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDocumentHead == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_number;
      TextView rowCycleDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentNumber == null) {
        break missingId;
      }

      id = R.id.text_title_date;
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

      // The cast requires the given root to be a LinearLayout, else a ClassCastException is thrown
      // after all lookups have succeeded.
      return new RowListCashRegInvoiceBinding((LinearLayout) rootView, cardViewCycle,
          linearLayoutDocumentHead, rowCycleDocumentNumber, textTitleDate,
          textTitleLinkedToDocument, textTitlePaid, textTitleRecipient);
    }
    // Reached only by a break, so id still holds the failing lookup: if text_title_date is absent,
    // the message ends with its full resource name, such as si.ralsaren.vet:id/text_title_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
