/*
 * Binds the row_list_cash_reg layout: a LinearLayout root with a card, an icon, a header layout,
 * two document number TextViews and four TextViewWithTitle widgets. The inflate overloads inflate
 * the layout, optionally attach it to the given parent, and call bind. bind is the only way to
 * reach the private constructor, and it throws for the first missing child ID, so each public
 * field is non-null in any binding it returns.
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

public final class RowListCashRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final ImageView ivShowPossibilities;

  @NonNull
  public final LinearLayout linearLayoutDocumentHead;

  @NonNull
  public final TextView rowCycleDocumentNumber;

  @NonNull
  public final TextView rowCycleDocumentNumberClosure;

  /**
   * The four TextViewWithTitle fields are typed to the app's custom widget, so the views with
   * these IDs in the layout must be that widget or a subclass of it.
   */
  @NonNull
  public final TextViewWithTitle textTitleDate;

  @NonNull
  public final TextViewWithTitle textTitleLinkedToDocument;

  @NonNull
  public final TextViewWithTitle textTitlePaid;

  @NonNull
  public final TextViewWithTitle textTitleRecipient;

  private RowListCashRegBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewCycle,
      @NonNull ImageView ivShowPossibilities, @NonNull LinearLayout linearLayoutDocumentHead,
      @NonNull TextView rowCycleDocumentNumber, @NonNull TextView rowCycleDocumentNumberClosure,
      @NonNull TextViewWithTitle textTitleDate,
      @NonNull TextViewWithTitle textTitleLinkedToDocument,
      @NonNull TextViewWithTitle textTitlePaid, @NonNull TextViewWithTitle textTitleRecipient) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.ivShowPossibilities = ivShowPossibilities;
    this.linearLayoutDocumentHead = linearLayoutDocumentHead;
    this.rowCycleDocumentNumber = rowCycleDocumentNumber;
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
  public static RowListCashRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListCashRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done manually, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.row_list_cash_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListCashRegBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding the failing
    // ID. For example, if the first five views exist but text_title_date does not, the error names
    // text_title_date and the three later widgets are never searched for.
    missingId: {
      id = R.id.card_view_cycle;
      CardView cardViewCycle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCycle == null) {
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

      id = R.id.row_cycle_document_number;
      TextView rowCycleDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentNumber == null) {
        break missingId;
      }

      id = R.id.row_cycle_document_number_closure;
      TextView rowCycleDocumentNumberClosure = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleDocumentNumberClosure == null) {
        break missingId;
      }

      id = R.id.text_title_date;
      // findChildViewById is generic, so its result is cast to TextViewWithTitle on assignment; a
      // plain TextView at this ID throws ClassCastException here instead of the missing-view
      // error.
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

      // Runs only when all nine lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new RowListCashRegBinding((LinearLayout) rootView, cardViewCycle, ivShowPossibilities,
          linearLayoutDocumentHead, rowCycleDocumentNumber, rowCycleDocumentNumberClosure,
          textTitleDate, textTitleLinkedToDocument, textTitlePaid, textTitleRecipient);
    }
    // The full resource name replaces the integer ID in the message, so the failure points to the
    // ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
