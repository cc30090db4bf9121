/*
 * Binds the row_list_invoice_review layout, whose top view is a LinearLayout, to 15 typed child
 * references. Six of them are TextViewWithTitle widgets from the app's own widget package. Both
 * inflate overloads build the tree and pass it to bind. bind resolves each id in a fixed order and
 * either constructs the object through the private constructor or throws, naming the first absent
 * id. Nothing is cached or shared between instances.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.custom_widgets.TextViewWithTitle;

/**
 * All fields are final and, after construction, non-null. bind is the only place instances are
 * created.
 */
public final class RowListInvoiceReviewBinding implements ViewBinding {
  /**
   * Top view of the row, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCycle;

  @NonNull
  public final ImageView ivShowPossibilities;

  @NonNull
  public final RelativeLayout layoutFiscalize;

  @NonNull
  public final RelativeLayout layoutToPantheon;

  @NonNull
  public final LinearLayout linearLayoutDocumentHead;

  @NonNull
  public final TextView rowCycleDocumentNumber;

  @NonNull
  public final ImageView rowCycleExpandCollapse;

  @NonNull
  public final TextViewWithTitle textTitleDateTimeInvoice;

  @NonNull
  public final TextViewWithTitle textTitleEorNumber;

  @NonNull
  public final TextViewWithTitle textTitleIsStorno;

  @NonNull
  public final TextViewWithTitle textTitleReceiver;

  @NonNull
  public final TextViewWithTitle textTitleTotalPrice;

  @NonNull
  public final TextViewWithTitle textTitleZoiNumber;

  @NonNull
  public final TextView tvFiscalize;

  @NonNull
  public final TextView tvToPantheon;

  /**
   * Private, so every instance comes from bind after all 15 lookups have passed their null checks.
   */
  private RowListInvoiceReviewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCycle, @NonNull ImageView ivShowPossibilities,
      @NonNull RelativeLayout layoutFiscalize, @NonNull RelativeLayout layoutToPantheon,
      @NonNull LinearLayout linearLayoutDocumentHead, @NonNull TextView rowCycleDocumentNumber,
      @NonNull ImageView rowCycleExpandCollapse,
      @NonNull TextViewWithTitle textTitleDateTimeInvoice,
      @NonNull TextViewWithTitle textTitleEorNumber, @NonNull TextViewWithTitle textTitleIsStorno,
      @NonNull TextViewWithTitle textTitleReceiver, @NonNull TextViewWithTitle textTitleTotalPrice,
      @NonNull TextViewWithTitle textTitleZoiNumber, @NonNull TextView tvFiscalize,
      @NonNull TextView tvToPantheon) {
    this.rootView = rootView;
    this.cardViewCycle = cardViewCycle;
    this.ivShowPossibilities = ivShowPossibilities;
    this.layoutFiscalize = layoutFiscalize;
    this.layoutToPantheon = layoutToPantheon;
    this.linearLayoutDocumentHead = linearLayoutDocumentHead;
    this.rowCycleDocumentNumber = rowCycleDocumentNumber;
    this.rowCycleExpandCollapse = rowCycleExpandCollapse;
    this.textTitleDateTimeInvoice = textTitleDateTimeInvoice;
    this.textTitleEorNumber = textTitleEorNumber;
    this.textTitleIsStorno = textTitleIsStorno;
    this.textTitleReceiver = textTitleReceiver;
    this.textTitleTotalPrice = textTitleTotalPrice;
    this.textTitleZoiNumber = textTitleZoiNumber;
    this.tvFiscalize = tvFiscalize;
    this.tvToPantheon = tvToPantheon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, so it belongs to the same tree as every field.
    return rootView;
  }

  @NonNull
  public static RowListInvoiceReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListInvoiceReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so that attaching is
    // controlled solely by the branch below.
    View root = inflater.inflate(R.layout.row_list_invoice_review, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing id throws after the row was added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast in the return statement throws ClassCastException
   * otherwise, but only after every lookup has succeeded.
   */
  @NonNull
  public static RowListInvoiceReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id lives outside the labeled block so the error path below can read which lookup broke out.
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

      id = R.id.layout_fiscalize;
      RelativeLayout layoutFiscalize = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiscalize == null) {
        break missingId;
      }

      id = R.id.layout_to_pantheon;
      RelativeLayout layoutToPantheon = ViewBindings.findChildViewById(rootView, id);
      if (layoutToPantheon == null) {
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

      id = R.id.row_cycle_expand_collapse;
      ImageView rowCycleExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rowCycleExpandCollapse == null) {
        break missingId;
      }

      id = R.id.text_title_date_time_invoice;
      // The lookup result is cast to the app's TextViewWithTitle on assignment. If the layout
      // holds a different view class at this id, a ClassCastException is raised rather than the
      // missing-view error.
      TextViewWithTitle textTitleDateTimeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDateTimeInvoice == null) {
        break missingId;
      }

      id = R.id.text_title_eor_number;
      TextViewWithTitle textTitleEorNumber = ViewBindings.findChildViewById(rootView, id);
      if (textTitleEorNumber == null) {
        break missingId;
      }

      id = R.id.text_title_is_storno;
      TextViewWithTitle textTitleIsStorno = ViewBindings.findChildViewById(rootView, id);
      if (textTitleIsStorno == null) {
        break missingId;
      }

      id = R.id.text_title_receiver;
      TextViewWithTitle textTitleReceiver = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReceiver == null) {
        break missingId;
      }

      id = R.id.text_title_total_price;
      TextViewWithTitle textTitleTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTotalPrice == null) {
        break missingId;
      }

      id = R.id.text_title_zoi_number;
      TextViewWithTitle textTitleZoiNumber = ViewBindings.findChildViewById(rootView, id);
      if (textTitleZoiNumber == null) {
        break missingId;
      }

      id = R.id.tv_fiscalize;
      TextView tvFiscalize = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalize == null) {
        break missingId;
      }

      id = R.id.tv_to_pantheon;
      TextView tvToPantheon = ViewBindings.findChildViewById(rootView, id);
      if (tvToPantheon == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Six TextViewWithTitle and three
      // TextView parameters share types, so a swap would compile yet bind views to the wrong
      // fields.
      return new RowListInvoiceReviewBinding((LinearLayout) rootView, cardViewCycle,
          ivShowPossibilities, layoutFiscalize, layoutToPantheon, linearLayoutDocumentHead,
          rowCycleDocumentNumber, rowCycleExpandCollapse, textTitleDateTimeInvoice,
          textTitleEorNumber, textTitleIsStorno, textTitleReceiver, textTitleTotalPrice,
          textTitleZoiNumber, tvFiscalize, tvToPantheon);
    }
    // Worked case: if only tv_to_pantheon is absent, the 14 earlier lookups succeed and id ends as
    // R.id.tv_to_pantheon. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a partially bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
