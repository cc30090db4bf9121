/*
 * Binds one stock row from row_stocks: five text views beneath a ConstraintLayout root, which is
 * also exposed as rootContainer. inflate builds the row and passes it to bind, and bind can also
 * be called on a row view inflated elsewhere. Missing views are reported one at a time, by the
 * resource name of the first id that is not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class StockRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, made public so callers can reach the root without going through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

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

  private StockRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatTextView tvAcNameIdent,
      @NonNull AppCompatTextView tvIdent, @NonNull AppCompatTextView tvStock,
      @NonNull AppCompatTextView tvStockDdv, @NonNull AppCompatTextView tvStockPrice) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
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
  public static StockRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the row is added afterwards only if requested.
    // The inflated value is then always the row itself, never the parent.
    View root = inflater.inflate(R.layout.row_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-id NullPointerException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      return new StockRowBinding((ConstraintLayout) rootView, rootContainer, tvAcNameIdent, tvIdent,
          tvStock, tvStockDdv, tvStockPrice);
    }
    // id still holds the value set just before the failed lookup. For example, it is tv_stock when
    // tv_ident was found but tv_stock was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
