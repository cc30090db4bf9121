/*
 * Binds the views of the fragment_move_items layout, rooted at a CoordinatorLayout, to typed final
 * fields. Both inflate methods inflate that layout and pass the root to bind, which finds each
 * required child by id and hands them all to the private constructor. The first lookup that
 * returns null ends bind with a NullPointerException naming that id, so a binding is only built
 * with every field present. The root is exposed both through getRoot and as
 * mainScreenCoordinatorLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;
import si.ralsaren.vet.misc.InstantAutoComplete;

public final class FragmentMoveItemsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind stores the same object in
   * mainScreenCoordinatorLayout.
   */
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
   * Taken from the root by a cast in bind rather than by id lookup, so this field and getRoot are
   * one view.
   */
  @NonNull
  public final CoordinatorLayout mainScreenCoordinatorLayout;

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

  /**
   * Private, so only bind creates instances, and only after every argument has passed its null
   * check.
   */
  private FragmentMoveItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InstantAutoComplete autoCompleteIdents, @NonNull ImageView ivSearchIdent,
      @NonNull ImageView ivSearchPackages, @NonNull LinearLayout linearLayoutIdentSearch,
      @NonNull CoordinatorLayout mainScreenCoordinatorLayout,
      @NonNull RelativeLayout relativeLayoutEmptyIdents, @NonNull RecyclerView rvAnimalBillings,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvAmountTitle,
      @NonNull TextView tvEmptyIdentsList) {
    this.rootView = rootView;
    this.autoCompleteIdents = autoCompleteIdents;
    this.ivSearchIdent = ivSearchIdent;
    this.ivSearchPackages = ivSearchPackages;
    this.linearLayoutIdentSearch = linearLayoutIdentSearch;
    this.mainScreenCoordinatorLayout = mainScreenCoordinatorLayout;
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

  /**
   * Inflates without a parent, so the root is attached nowhere and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentMoveItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for the root. Attaching is left to
    // the branch below, so the returned view is the CoordinatorLayout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_move_items, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveItemsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the exception below can name it.
    int id;
    // Any null lookup breaks out of this block past the return. The nine lookups run in
    // alphabetical field order, and the first missing id is the one reported.
    missingId: {
      id = R.id.autoCompleteIdents;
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

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException, but only
      // after the first four lookups have succeeded.
      CoordinatorLayout mainScreenCoordinatorLayout = (CoordinatorLayout) rootView;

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

      // Reached only when all nine lookups found their views; the root is cast again because the
      // parameter is typed as View.
      return new FragmentMoveItemsBinding((CoordinatorLayout) rootView, autoCompleteIdents,
          ivSearchIdent, ivSearchPackages, linearLayoutIdentSearch, mainScreenCoordinatorLayout,
          relativeLayoutEmptyIdents, rvAnimalBillings, tvAmount, tvAmountTitle, tvEmptyIdentsList);
    }
    // getResourceName yields a name such as "si.ralsaren.vet:id/rv_animal_billings", which
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is reported per call, even when the layout lacks several.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
