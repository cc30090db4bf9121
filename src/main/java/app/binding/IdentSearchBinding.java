/*
 * Gives typed, final references to the views of a layout whose root is a CoordinatorLayout. It
 * covers an InstantAutoComplete field, two ImageViews, a LinearLayout, a RelativeLayout, a
 * RecyclerView and three text views. Only bind is offered, so the caller supplies an already
 * inflated root. bind looks up nine child IDs in a fixed order, throws naming the first absent
 * one, and otherwise passes all views to the private constructor. The field ll is not looked up
 * but is the root itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;

public final class IdentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final InstantAutoComplete autoCompleteIdents;

  @NonNull
  public final ImageView ivSearchIdent;

  @NonNull
  public final ImageView ivSearchPackages;

  @NonNull
  public final LinearLayout linearLayoutIdentSearch;

  /**
   * Same object as getRoot returns; bind fills it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout ll;

  @NonNull
  public final RelativeLayout relativeLayoutEmptyIdents;

  @NonNull
  public final RecyclerView rvAnimalBillings;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final TextView tvEmptyIdentsList;

  private IdentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InstantAutoComplete autoCompleteIdents, @NonNull ImageView ivSearchIdent,
      @NonNull ImageView ivSearchPackages, @NonNull LinearLayout linearLayoutIdentSearch,
      @NonNull CoordinatorLayout ll, @NonNull RelativeLayout relativeLayoutEmptyIdents,
      @NonNull RecyclerView rvAnimalBillings, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvAmountTitle, @NonNull TextView tvEmptyIdentsList) {
    this.rootView = rootView;
    this.autoCompleteIdents = autoCompleteIdents;
    this.ivSearchIdent = ivSearchIdent;
    this.ivSearchPackages = ivSearchPackages;
    this.linearLayoutIdentSearch = linearLayoutIdentSearch;
    this.ll = ll;
    this.relativeLayoutEmptyIdents = relativeLayoutEmptyIdents;
    this.rvAnimalBillings = rvAnimalBillings;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvEmptyIdentsList = tvEmptyIdentsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentSearchBinding bind(@NonNull View rootView) {
    // id records the ID about to be looked up, so after any break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.autoCompleteIdents;
      // Assigning to a typed local casts the found view, so a view of another class at this ID
      // throws ClassCastException instead of yielding null.
      InstantAutoComplete autoCompleteIdents = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteIdents == null) {
        break missingId;
      }

      id = R.id.iv_search_ident;
      ImageView ivSearchIdent = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIdent == null) {
        break missingId;
      }

      id = R.id.iv_search_packages;
      ImageView ivSearchPackages = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPackages == null) {
        break missingId;
      }

      id = R.id.linear_layout_ident_search;
      LinearLayout linearLayoutIdentSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIdentSearch == null) {
        break missingId;
      }

      // Needs no null check since it is the root itself. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout, before the later lookups run.
      CoordinatorLayout ll = (CoordinatorLayout) rootView;

      id = R.id.relative_layout_empty_idents;
      RelativeLayout relativeLayoutEmptyIdents = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEmptyIdents == null) {
        break missingId;
      }

      id = R.id.rv_animal_billings;
      RecyclerView rvAnimalBillings = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimalBillings == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      AppCompatTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_idents_list;
      TextView tvEmptyIdentsList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyIdentsList == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and ll hold the same reference.
      return new IdentSearchBinding((CoordinatorLayout) rootView, autoCompleteIdents, ivSearchIdent,
          ivSearchPackages, linearLayoutIdentSearch, ll, relativeLayoutEmptyIdents, rvAnimalBillings,
          tvAmount, tvAmountTitle, tvEmptyIdentsList);
    }
    // Lookups stop at the first absent view, so only that ID appears in the message even when
    // others are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
