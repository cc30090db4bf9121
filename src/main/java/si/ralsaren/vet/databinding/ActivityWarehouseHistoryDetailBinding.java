/*
 * Binds the views of the activity_warehouse_history_detail layout to typed final fields, so a
 * screen can reach them without doing its own id lookups. Each inflate overload builds the view
 * tree from that layout and hands the root to bind. bind finds each required child by id in a
 * fixed order, wraps the progress bar holder in its own nested binding and passes everything to
 * the private constructor. A missing child makes bind throw rather than return a partial object,
 * so every field of a returned instance holds a view from the same tree.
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

import si.ralsaren.vet.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityWarehouseHistoryDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to CoordinatorLayout, so a root of any
   * other type fails there with a ClassCastException.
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
  public final LinearLayout llInvoiceDate;

  @NonNull
  public final LinearLayout llIssuer;

  /**
   * Holds the binding that ProgressbarBinding.bind built from the progressbar_holder view, not the
   * view itself.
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
  public final AppCompatTextView tvBillAckey;

  @NonNull
  public final AppCompatTextView tvBillAmount;

  @NonNull
  public final AppCompatTextView tvBillRecipient;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInvoiceDate;

  @NonNull
  public final AppCompatTextView tvIssuer;

  @NonNull
  public final AppCompatTextView tvIssuerTitle;

  @NonNull
  public final AppCompatTextView tvItemsTitle;

  /**
   * Only stores the arguments, because all lookups and null checks have already passed in bind.
   */
  private ActivityWarehouseHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout cvFiscalisationCard, @NonNull LinearLayout llInvoiceDate,
      @NonNull LinearLayout llIssuer, @NonNull ProgressbarBinding progressbarHolder,
      @NonNull RecyclerView rvMoveItems, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAmountTitle, @NonNull AppCompatTextView tvBillAckey,
      @NonNull AppCompatTextView tvBillAmount, @NonNull AppCompatTextView tvBillRecipient,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvInvoiceDate,
      @NonNull AppCompatTextView tvIssuer, @NonNull AppCompatTextView tvIssuerTitle,
      @NonNull AppCompatTextView tvItemsTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.cvFiscalisationCard = cvFiscalisationCard;
    this.llInvoiceDate = llInvoiceDate;
    this.llIssuer = llIssuer;
    this.progressbarHolder = progressbarHolder;
    this.rvMoveItems = rvMoveItems;
    this.toolbar = toolbar;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBillAckey = tvBillAckey;
    this.tvBillAmount = tvBillAmount;
    this.tvBillRecipient = tvBillRecipient;
    this.tvDate = tvDate;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvIssuer = tvIssuer;
    this.tvIssuerTitle = tvIssuerTitle;
    this.tvItemsTitle = tvItemsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityWarehouseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself. A given parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_warehouse_history_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a CoordinatorLayout holding all
   * eighteen required views. ViewBindings.findChildViewById searches below the root, not the root
   * itself.
   */
  @NonNull
  public static ActivityWarehouseHistoryDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still naming the view that was sought. Only the success path returns from inside the block.
    missingId: {
      // id is reassigned before every lookup for that reason. Checks run in this order, so when
      // several views are missing, only the first one reached is reported.
      id = R.id.app_bar_layout;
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

      // Looked up as a plain View and checked for null before ProgressbarBinding.bind is called,
      // so that call never receives null.
      id = R.id.progressbar_holder;
      View progressbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHolder == null) {
        break missingId;
      }
      ProgressbarBinding progressbarHolderBinding = ProgressbarBinding.bind(progressbarHolder);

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

      // Example: if every view before it is found but tv_bill_ackey is not, the break leaves id as
      // R.id.tv_bill_ackey, and the message names that entry.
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

      // Reached only when all eighteen lookups succeed.
      return new ActivityWarehouseHistoryDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          background, collapsingToolbar, cvFiscalisationCard, llInvoiceDate, llIssuer,
          progressbarHolderBinding, rvMoveItems, toolbar, tvAmountTitle, tvBillAckey, tvBillAmount,
          tvBillRecipient, tvDate, tvInvoiceDate, tvIssuer, tvIssuerTitle, tvItemsTitle);
    }
    // getResourceName gives the full package:type/entry name, for example ending in id/tv_date,
    // which is clearer in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers that want to recover
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
