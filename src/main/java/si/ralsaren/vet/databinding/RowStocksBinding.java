/*
 * Holds typed references to a stock row's root ConstraintLayout and the five text views found
 * under it, either by inflating the row layout or by binding a view that already exists. Both
 * inflate overloads lead into bind, which looks the children up in a fixed order and stops at the
 * first one absent, naming its resource in the exception.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowStocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child view: bind sets it to the root view itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout linearLayoutRecyclerRow;

  @NonNull
  public final AppCompatTextView tvAcNameIdent;

  @NonNull
  public final AppCompatTextView tvIdent;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvStockDdv;

  @NonNull
  public final AppCompatTextView tvStockPrice;

  private RowStocksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayoutRecyclerRow,
      @NonNull AppCompatTextView tvAcNameIdent, @NonNull AppCompatTextView tvIdent,
      @NonNull AppCompatTextView tvStock, @NonNull AppCompatTextView tvStockDdv,
      @NonNull AppCompatTextView tvStockPrice) {
    this.rootView = rootView;
    this.linearLayoutRecyclerRow = linearLayoutRecyclerRow;
    this.tvAcNameIdent = tvAcNameIdent;
    this.tvIdent = tvIdent;
    this.tvStock = tvStock;
    this.tvStockDdv = tvStockDdv;
    this.tvStockPrice = tvStockPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params, and attachment is
    // left false. The view is added below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStocksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id naming exactly the view that was not
    // found. For example, if tv_stock is absent, tv_ac_name_ident and tv_ident were found,
    // tv_stock_ddv and tv_stock_price are never searched, and the message names tv_stock.
    missingId: {
      // The root is cast directly, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout linearLayoutRecyclerRow = (ConstraintLayout) rootView;

      id = R.id.tv_ac_name_ident;
      AppCompatTextView tvAcNameIdent = ViewBindings.findChildViewById(rootView, id);
      if (tvAcNameIdent == null) {
        break missingId;
      }

      id = R.id.tv_ident;
      AppCompatTextView tvIdent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdent == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_ddv;
      AppCompatTextView tvStockDdv = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDdv == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      AppCompatTextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      return new RowStocksBinding((ConstraintLayout) rootView, linearLayoutRecyclerRow,
          tvAcNameIdent, tvIdent, tvStock, tvStockDdv, tvStockPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
