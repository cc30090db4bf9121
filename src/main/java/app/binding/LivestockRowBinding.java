/*
 * Binds the ten named views of one livestock row under a RelativeLayout root: an ImageView, two
 * LinearLayouts and seven AppCompatTextViews. Only a three-argument inflate is offered, so callers
 * always state the parent and whether to attach. With attachToParent false, the row is created and
 * bound but left for its container to add later. bind either returns all ten references or throws,
 * naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * The ID search happens once, in bind; after that, reading a field is a plain field access, with
 * no further view lookups.
 */
public final class LivestockRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconSymbol;

  @NonNull
  public final LinearLayout linearLayoutRecyclerRow;

  @NonNull
  public final LinearLayout transparentOverlay;

  @NonNull
  public final AppCompatTextView tvAnimalStatus;

  @NonNull
  public final AppCompatTextView tvOwneranimalStatus;

  @NonNull
  public final AppCompatTextView txtLivestockCategory;

  @NonNull
  public final AppCompatTextView txtLivestockDate;

  @NonNull
  public final AppCompatTextView txtLivestockId;

  @NonNull
  public final AppCompatTextView txtLivestockName;

  @NonNull
  public final AppCompatTextView txtLivestockOwner;

  /**
   * Only stores the views bind resolved; all checks happened before this is called.
   */
  private LivestockRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconSymbol,
      @NonNull LinearLayout linearLayoutRecyclerRow, @NonNull LinearLayout transparentOverlay,
      @NonNull AppCompatTextView tvAnimalStatus, @NonNull AppCompatTextView tvOwneranimalStatus,
      @NonNull AppCompatTextView txtLivestockCategory, @NonNull AppCompatTextView txtLivestockDate,
      @NonNull AppCompatTextView txtLivestockId, @NonNull AppCompatTextView txtLivestockName,
      @NonNull AppCompatTextView txtLivestockOwner) {
    this.rootView = rootView;
    this.ivIconSymbol = ivIconSymbol;
    this.linearLayoutRecyclerRow = linearLayoutRecyclerRow;
    this.transparentOverlay = transparentOverlay;
    this.tvAnimalStatus = tvAnimalStatus;
    this.tvOwneranimalStatus = tvOwneranimalStatus;
    this.txtLivestockCategory = txtLivestockCategory;
    this.txtLivestockDate = txtLivestockDate;
    this.txtLivestockId = txtLivestockId;
    this.txtLivestockName = txtLivestockName;
    this.txtLivestockOwner = txtLivestockOwner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing the parent while not attaching lets the inflater build layout parameters for the row
   * from that parent, so the row's size attributes take effect. The inflated row, not the parent,
   * is returned and bound. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static LivestockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_livestock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in a fixed order and stops at the first one missing. A
   * RelativeLayout root is assumed only at the very end, so a root of another type passes every
   * lookup and then fails the cast.
   */
  @NonNull
  public static LivestockRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon_symbol;
      ImageView ivIconSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSymbol == null) {
        break missingId;
      }

      // A view with this ID nested deeper in a later child subtree is found only if no earlier
      // child subtree contains one.
      id = R.id.linear_layout_recycler_row;
      LinearLayout linearLayoutRecyclerRow = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecyclerRow == null) {
        break missingId;
      }

      id = R.id.transparent_overlay;
      LinearLayout transparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transparentOverlay == null) {
        break missingId;
      }

      id = R.id.tv_animal_status;
      AppCompatTextView tvAnimalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalStatus == null) {
        break missingId;
      }

      id = R.id.tv_owneranimal_status;
      AppCompatTextView tvOwneranimalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOwneranimalStatus == null) {
        break missingId;
      }

      id = R.id.txt_livestock_category;
      AppCompatTextView txtLivestockCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtLivestockCategory == null) {
        break missingId;
      }

      id = R.id.txt_livestock_date;
      AppCompatTextView txtLivestockDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLivestockDate == null) {
        break missingId;
      }

      id = R.id.txt_livestock_id;
      AppCompatTextView txtLivestockId = ViewBindings.findChildViewById(rootView, id);
      if (txtLivestockId == null) {
        break missingId;
      }

      id = R.id.txt_livestock_name;
      AppCompatTextView txtLivestockName = ViewBindings.findChildViewById(rootView, id);
      if (txtLivestockName == null) {
        break missingId;
      }

      id = R.id.txt_livestock_owner;
      AppCompatTextView txtLivestockOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtLivestockOwner == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, and it throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LivestockRowBinding((RelativeLayout) rootView, ivIconSymbol, linearLayoutRecyclerRow,
          transparentOverlay, tvAnimalStatus, tvOwneranimalStatus, txtLivestockCategory,
          txtLivestockDate, txtLivestockId, txtLivestockName, txtLivestockOwner);
    }
    // For example, if txt_livestock_date is absent, the message ends with id/txt_livestock_date,
    // and the IDs after it are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
