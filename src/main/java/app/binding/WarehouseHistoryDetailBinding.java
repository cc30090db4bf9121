/*
 * Binds the warehouse history detail screen, all under a CoordinatorLayout root. It covers a
 * collapsing app bar with background image and toolbar, a fiscalisation card, invoice-date and
 * issuer rows, a nested progress bar holder, a move-items list, and nine text views for titles and
 * bill data. inflate, with or without a parent, always ends in bind. bind resolves eighteen ids in
 * a fixed order and binds the progress bar holder through ProgressBarBinding along the way. It
 * throws a NullPointerException naming the first id that finds no view, so every field is non-null
 * once a binding is returned.
 */
package app.binding;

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

public final class WarehouseHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The view under cv_fiscalisation_card must be a LinearLayout or a subclass of it. Any other
   * class throws ClassCastException at the typed lookup.
   */
  @NonNull
  public final LinearLayout cvFiscalisationCard;

  @NonNull
  public final LinearLayout invoiceDateLayout;

  @NonNull
  public final LinearLayout issuerLayout;

  /**
   * Holds the binding made from the progressbar_holder view rather than the view itself.
   */
  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final RecyclerView moveItemsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView amountTitle;

  @NonNull
  public final AppCompatTextView billAckey;

  @NonNull
  public final AppCompatTextView billAmount;

  @NonNull
  public final AppCompatTextView billRecipient;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView invoiceDate;

  @NonNull
  public final AppCompatTextView issuer;

  @NonNull
  public final AppCompatTextView issuerTitle;

  @NonNull
  public final AppCompatTextView itemsTitle;

  private WarehouseHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backgroundImage,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout cvFiscalisationCard, @NonNull LinearLayout invoiceDateLayout,
      @NonNull LinearLayout issuerLayout, @NonNull ProgressBarBinding progressBarHolder,
      @NonNull RecyclerView moveItemsList, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView amountTitle, @NonNull AppCompatTextView billAckey,
      @NonNull AppCompatTextView billAmount, @NonNull AppCompatTextView billRecipient,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView invoiceDate,
      @NonNull AppCompatTextView issuer, @NonNull AppCompatTextView issuerTitle,
      @NonNull AppCompatTextView itemsTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.collapsingToolbar = collapsingToolbar;
    this.cvFiscalisationCard = cvFiscalisationCard;
    this.invoiceDateLayout = invoiceDateLayout;
    this.issuerLayout = issuerLayout;
    this.progressBarHolder = progressBarHolder;
    this.moveItemsList = moveItemsList;
    this.toolbar = toolbar;
    this.amountTitle = amountTitle;
    this.billAckey = billAckey;
    this.billAmount = billAmount;
    this.billRecipient = billRecipient;
    this.date = date;
    this.invoiceDate = invoiceDate;
    this.issuer = issuer;
    this.issuerTitle = issuerTitle;
    this.itemsTitle = itemsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarehouseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarehouseHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. With attachToParent true it is added to the parent
    // afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_warehouse_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarehouseHistoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The id here is background while the field is backgroundImage; the layout must keep the id
      // background for this lookup.
      id = R.id.background;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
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
      LinearLayout invoiceDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateLayout == null) {
        break missingId;
      }

      id = R.id.ll_issuer;
      LinearLayout issuerLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuerLayout == null) {
        break missingId;
      }

      id = R.id.progressbar_holder;
      // Fetched as a plain View because it is handed to ProgressBarBinding rather than stored
      // directly. The null check must run before that bind call.
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      // ProgressBarBinding.bind runs mid-walk, so anything it throws surfaces before rv_move_items
      // and the later ids are checked.
      ProgressBarBinding progressBarHolderBinding = ProgressBarBinding.bind(progressBarHolder);

      id = R.id.rv_move_items;
      RecyclerView moveItemsList = ViewBindings.findChildViewById(rootView, id);
      if (moveItemsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the first descendant found with the toolbar id is taken.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      AppCompatTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bill_ackey;
      AppCompatTextView billAckey = ViewBindings.findChildViewById(rootView, id);
      if (billAckey == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount;
      AppCompatTextView billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_recipient;
      AppCompatTextView billRecipient = ViewBindings.findChildViewById(rootView, id);
      if (billRecipient == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // tv_date is also the id row_bill_history uses, but the lookup searches only under this
      // root, so the two layouts do not collide.
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date;
      AppCompatTextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_issuer;
      AppCompatTextView issuer = ViewBindings.findChildViewById(rootView, id);
      if (issuer == null) {
        break missingId;
      }

      id = R.id.tv_issuer_title;
      AppCompatTextView issuerTitle = ViewBindings.findChildViewById(rootView, id);
      if (issuerTitle == null) {
        break missingId;
      }

      id = R.id.tv_items_title;
      AppCompatTextView itemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemsTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups succeed. A root that is not a
      // CoordinatorLayout throws ClassCastException at the end of the walk.
      return new WarehouseHistoryDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          backgroundImage, collapsingToolbar, cvFiscalisationCard, invoiceDateLayout, issuerLayout,
          progressBarHolderBinding, moveItemsList, toolbar, amountTitle, billAckey, billAmount,
          billRecipient, date, invoiceDate, issuer, issuerTitle, itemsTitle);
    }
    // Example: if the layout lacked tv_issuer, id would hold tv_issuer here. The message would
    // then carry its full resource name, in the form package:id/tv_issuer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
