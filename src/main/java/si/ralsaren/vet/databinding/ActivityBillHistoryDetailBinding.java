/*
 * Holds direct references to the views of the bill history detail layout, so callers reach them
 * through fields instead of repeated lookups. A caller gets an instance from one of the two
 * inflate methods, which read R.layout.activity_bill_history_detail and pass the resulting view to
 * bind. A caller can also call bind on a view tree it already has. bind looks up each required ID
 * in a fixed order under the given root and throws a NullPointerException naming the first one it
 * cannot find. Only when every lookup succeeds does it call the private constructor, so every
 * public field of a built binding is non-null.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import si.ralsaren.vet.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; to show the layout again, inflate or bind a fresh instance.
 */
public final class ActivityBillHistoryDetailBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and exposed only through getRoot, which the ViewBinding
   * interface requires; it is the same view that was passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout cvFiscalisationCard;

  @NonNull
  public final FloatingActionButton fabBillDetailsMail;

  @NonNull
  public final FloatingActionButton fabBillDetailsPdf;

  @NonNull
  public final FloatingActionButton fabBillDetailsPrint;

  @NonNull
  public final LinearLayout llFiscalDate;

  @NonNull
  public final LinearLayout llInvoiceDate;

  @NonNull
  public final LinearLayout llIssuer;

  @NonNull
  public final LinearLayout llPaymentTypeBillDetails;

  /**
   * Not a view but a nested binding: bind finds the view with ID progressbar_holder and wraps it
   * with ProgressbarBinding.bind, so the views inside that holder are reached through this
   * object's own fields.
   */
  @NonNull
  public final ProgressbarBinding progressbarHolder;

  @NonNull
  public final RecyclerView rvMoveItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvAmountTotalForpay;

  @NonNull
  public final AppCompatTextView tvAmountTotalForpayTitle;

  @NonNull
  public final AppCompatTextView tvBillAckey;

  @NonNull
  public final AppCompatTextView tvBillAmount;

  @NonNull
  public final AppCompatTextView tvBillDetailsCancel;

  @NonNull
  public final AppCompatTextView tvBillDetailsFiscalisation;

  @NonNull
  public final AppCompatTextView tvBillFiscNumber;

  @NonNull
  public final AppCompatTextView tvBillRecipient;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDiscountTotal;

  @NonNull
  public final AppCompatTextView tvDiscountTotalTitle;

  @NonNull
  public final AppCompatTextView tvFiscalDate;

  @NonNull
  public final AppCompatTextView tvFiscalDateTitle;

  @NonNull
  public final AppCompatTextView tvInvoiceDate;

  @NonNull
  public final AppCompatTextView tvIssuer;

  @NonNull
  public final AppCompatTextView tvIssuerTitle;

  @NonNull
  public final AppCompatTextView tvItemsTitle;

  @NonNull
  public final AppCompatTextView tvPaymentAmount;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvSubTotalTitle;

  @NonNull
  public final AppCompatTextView tvVatTotal;

  @NonNull
  public final AppCompatTextView tvVatTotalTitle;

  /**
   * Private, so the only way to get an instance is through bind, directly or through inflate,
   * which ensures each argument was found and is non-null. The parameters follow the field order,
   * so adding a view means changing this list, the field list, the assignments and the call at the
   * end of bind together.
   */
  private ActivityBillHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout cvFiscalisationCard,
      @NonNull FloatingActionButton fabBillDetailsMail,
      @NonNull FloatingActionButton fabBillDetailsPdf,
      @NonNull FloatingActionButton fabBillDetailsPrint, @NonNull LinearLayout llFiscalDate,
      @NonNull LinearLayout llInvoiceDate, @NonNull LinearLayout llIssuer,
      @NonNull LinearLayout llPaymentTypeBillDetails, @NonNull ProgressbarBinding progressbarHolder,
      @NonNull RecyclerView rvMoveItems, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAmountTitle, @NonNull AppCompatTextView tvAmountTotalForpay,
      @NonNull AppCompatTextView tvAmountTotalForpayTitle, @NonNull AppCompatTextView tvBillAckey,
      @NonNull AppCompatTextView tvBillAmount, @NonNull AppCompatTextView tvBillDetailsCancel,
      @NonNull AppCompatTextView tvBillDetailsFiscalisation,
      @NonNull AppCompatTextView tvBillFiscNumber, @NonNull AppCompatTextView tvBillRecipient,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDiscountTotal,
      @NonNull AppCompatTextView tvDiscountTotalTitle, @NonNull AppCompatTextView tvFiscalDate,
      @NonNull AppCompatTextView tvFiscalDateTitle, @NonNull AppCompatTextView tvInvoiceDate,
      @NonNull AppCompatTextView tvIssuer, @NonNull AppCompatTextView tvIssuerTitle,
      @NonNull AppCompatTextView tvItemsTitle, @NonNull AppCompatTextView tvPaymentAmount,
      @NonNull AppCompatTextView tvPaymentType, @NonNull AppCompatTextView tvSubTotal,
      @NonNull AppCompatTextView tvSubTotalTitle, @NonNull AppCompatTextView tvVatTotal,
      @NonNull AppCompatTextView tvVatTotalTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.cvFiscalisationCard = cvFiscalisationCard;
    this.fabBillDetailsMail = fabBillDetailsMail;
    this.fabBillDetailsPdf = fabBillDetailsPdf;
    this.fabBillDetailsPrint = fabBillDetailsPrint;
    this.llFiscalDate = llFiscalDate;
    this.llInvoiceDate = llInvoiceDate;
    this.llIssuer = llIssuer;
    this.llPaymentTypeBillDetails = llPaymentTypeBillDetails;
    this.progressbarHolder = progressbarHolder;
    this.rvMoveItems = rvMoveItems;
    this.toolbar = toolbar;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountTotalForpay = tvAmountTotalForpay;
    this.tvAmountTotalForpayTitle = tvAmountTotalForpayTitle;
    this.tvBillAckey = tvBillAckey;
    this.tvBillAmount = tvBillAmount;
    this.tvBillDetailsCancel = tvBillDetailsCancel;
    this.tvBillDetailsFiscalisation = tvBillDetailsFiscalisation;
    this.tvBillFiscNumber = tvBillFiscNumber;
    this.tvBillRecipient = tvBillRecipient;
    this.tvDate = tvDate;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvDiscountTotalTitle = tvDiscountTotalTitle;
    this.tvFiscalDate = tvFiscalDate;
    this.tvFiscalDateTitle = tvFiscalDateTitle;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvIssuer = tvIssuer;
    this.tvIssuerTitle = tvIssuerTitle;
    this.tvItemsTitle = tvItemsTitle;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentType = tvPaymentType;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalTitle = tvSubTotalTitle;
    this.tvVatTotal = tvVatTotal;
    this.tvVatTotalTitle = tvVatTotalTitle;
  }

  /**
   * Returns the top view of the layout, the one to hand to setContentView or to add to a parent;
   * it is the very view bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the returned root
   * has no layout parameters from a parent until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityBillHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and hands its root to bind, so a missing view surfaces here as the
   * NullPointerException thrown by bind.
   */
  @NonNull
  public static ActivityBillHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters. Attaching, if asked for, is done on the next lines instead, and the binding
    // still wraps the new root rather than parent.
    View root = inflater.inflate(R.layout.activity_bill_history_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains this layout, for example one inflated elsewhere. rootView
   * must itself be a CoordinatorLayout, because it is cast to one when the binding is built, and
   * each required ID must be found under it.
   */
  @NonNull
  public static ActivityBillHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below follows the same pattern: store the ID in id, look the view up, and break
    // out of this block on null. When control reaches the code after the block, id therefore still
    // holds the ID that failed.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the children of rootView for the ID and returns null when none
      // matches rather than throwing. The result is typed by the variable it is assigned to, so a
      // view of another class under the same ID fails with a ClassCastException instead of the
      // missing-ID error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cv_fiscalisation_card;
      LinearLayout cvFiscalisationCard = ViewBindings.findChildViewById(rootView, id);
      if (cvFiscalisationCard == null) {
        break missingId;
      }

      id = R.id.fab_bill_details_mail;
      FloatingActionButton fabBillDetailsMail = ViewBindings.findChildViewById(rootView, id);
      if (fabBillDetailsMail == null) {
        break missingId;
      }

      id = R.id.fab_bill_details_pdf;
      FloatingActionButton fabBillDetailsPdf = ViewBindings.findChildViewById(rootView, id);
      if (fabBillDetailsPdf == null) {
        break missingId;
      }

      id = R.id.fab_bill_details_print;
      FloatingActionButton fabBillDetailsPrint = ViewBindings.findChildViewById(rootView, id);
      if (fabBillDetailsPrint == null) {
        break missingId;
      }

      id = R.id.ll_fiscal_date;
      LinearLayout llFiscalDate = ViewBindings.findChildViewById(rootView, id);
      if (llFiscalDate == null) {
        break missingId;
      }

      id = R.id.ll_invoice_date;
      LinearLayout llInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceDate == null) {
        break missingId;
      }

      id = R.id.ll_issuer;
      LinearLayout llIssuer = ViewBindings.findChildViewById(rootView, id);
      if (llIssuer == null) {
        break missingId;
      }

      id = R.id.ll_payment_type_bill_details;
      LinearLayout llPaymentTypeBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTypeBillDetails == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      // Looked up as a plain View because only the views inside it are kept; this view itself is
      // used just to build the nested binding on the next step.
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      // The nested layout is bound inside the labeled block, so anything ProgressbarBinding.bind
      // throws propagates directly and is not turned into this method's missing-ID message.
      ProgressbarBinding binding_progressbarHolder = ProgressbarBinding.bind(progressbarHolder);

      id = R.id.rv_move_items;
      RecyclerView rvMoveItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMoveItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      AppCompatTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_total_forpay;
      AppCompatTextView tvAmountTotalForpay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotalForpay == null) {
        break missingId;
      }

      id = R.id.tv_amount_total_forpay_title;
      AppCompatTextView tvAmountTotalForpayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotalForpayTitle == null) {
        break missingId;
      }

      id = R.id.tv_bill_ackey;
      AppCompatTextView tvBillAckey = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAckey == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount;
      AppCompatTextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_details_cancel;
      AppCompatTextView tvBillDetailsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetailsCancel == null) {
        break missingId;
      }

      id = R.id.tv_bill_details_fiscalisation;
      AppCompatTextView tvBillDetailsFiscalisation = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetailsFiscalisation == null) {
        break missingId;
      }

      id = R.id.tv_bill_fisc_number;
      AppCompatTextView tvBillFiscNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillFiscNumber == null) {
        break missingId;
      }

      id = R.id.tv_bill_recipient;
      AppCompatTextView tvBillRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvBillRecipient == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount_total;
      AppCompatTextView tvDiscountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTotal == null) {
        break missingId;
      }

      id = R.id.tv_discount_total_title;
      AppCompatTextView tvDiscountTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_fiscal_date;
      AppCompatTextView tvFiscalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalDate == null) {
        break missingId;
      }

      id = R.id.tv_fiscal_date_title;
      AppCompatTextView tvFiscalDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiscalDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date;
      AppCompatTextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_issuer;
      AppCompatTextView tvIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuer == null) {
        break missingId;
      }

      id = R.id.tv_issuer_title;
      AppCompatTextView tvIssuerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuerTitle == null) {
        break missingId;
      }

      id = R.id.tv_items_title;
      AppCompatTextView tvItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      AppCompatTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      AppCompatTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_sub_total;
      AppCompatTextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_sub_total_title;
      AppCompatTextView tvSubTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_vat_total;
      AppCompatTextView tvVatTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVatTotal == null) {
        break missingId;
      }

      // Last of the checks. The order of the checks decides which ID is reported when several are
      // missing, since only the first failure is thrown; for example, if both tv_sub_total and
      // tv_vat_total are absent, the error names tv_sub_total.
      id = R.id.tv_vat_total_title;
      AppCompatTextView tvVatTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVatTotalTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // of the given tree is another kind of view.
      return new ActivityBillHistoryDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          background, collapsingToolbar, cvFiscalisationCard, fabBillDetailsMail, fabBillDetailsPdf,
          fabBillDetailsPrint, llFiscalDate, llInvoiceDate, llIssuer, llPaymentTypeBillDetails,
          binding_progressbarHolder, rvMoveItems, toolbar, tvAmountTitle, tvAmountTotalForpay,
          tvAmountTotalForpayTitle, tvBillAckey, tvBillAmount, tvBillDetailsCancel,
          tvBillDetailsFiscalisation, tvBillFiscNumber, tvBillRecipient, tvDate, tvDiscountTotal,
          tvDiscountTotalTitle, tvFiscalDate, tvFiscalDateTitle, tvInvoiceDate, tvIssuer,
          tvIssuerTitle, tvItemsTitle, tvPaymentAmount, tvPaymentType, tvSubTotal, tvSubTotalTitle,
          tvVatTotal, tvVatTotalTitle);
    }
    // getResourceName turns the numeric ID back into its full name of the form package:type/entry,
    // so the message names the view, for example the id entry tv_fiscal_date, rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to recover from a layout lacking
    // one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
