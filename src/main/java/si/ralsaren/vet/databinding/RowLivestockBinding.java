/*
 * Binds row_livestock, whose RelativeLayout root holds an icon image, two linear layouts and six
 * AppCompatTextView fields for status, category, date, id, name and owner. The two inflate
 * overloads create the tree from the layout and pass it to bind, and bind may also wrap a tree
 * that was already inflated. bind searches for each of the nine children in a fixed order. It
 * either returns an instance whose final fields are all non-null or throws naming the first absent
 * id.
 */
package si.ralsaren.vet.databinding;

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

public final class RowLivestockBinding implements ViewBinding {
  /**
   * This is the RelativeLayout that bind received, exposed through getRoot with its concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconSymbol;

  @NonNull
  public final LinearLayout linearLayoutRecyclerRow;

  @NonNull
  public final LinearLayout transparentOverlay;

  /**
   * The text views are typed as AppCompatTextView, so the layout must declare that class or a
   * subclass at these ids; otherwise the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAnimalStatus;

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
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already verified all nine children.
   */
  private RowLivestockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconSymbol,
      @NonNull LinearLayout linearLayoutRecyclerRow, @NonNull LinearLayout transparentOverlay,
      @NonNull AppCompatTextView tvAnimalStatus,
      @NonNull AppCompatTextView txtLivestockCategory, @NonNull AppCompatTextView txtLivestockDate,
      @NonNull AppCompatTextView txtLivestockId, @NonNull AppCompatTextView txtLivestockName,
      @NonNull AppCompatTextView txtLivestockOwner) {
    this.rootView = rootView;
    this.ivIconSymbol = ivIconSymbol;
    this.linearLayoutRecyclerRow = linearLayoutRecyclerRow;
    this.transparentOverlay = transparentOverlay;
    this.tvAnimalStatus = tvAnimalStatus;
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

  @NonNull
  public static RowLivestockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLivestockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout parameters derived from
    // the parent and leaves attaching to the explicit addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_livestock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLivestockBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress; because it outlives the labeled block, the code
    // after the block can report which view was missing.
    int id;
    missingId: {
      // The nine lookups run in this order; for example, if both txt_livestock_date and
      // txt_livestock_owner were absent, the break happens at the date lookup and only that id is
      // reported.
      id = R.id.iv_icon_symbol;
      ImageView ivIconSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSymbol == null) {
        break missingId;
      }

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

      // This point is reached only when every lookup returned a view; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new RowLivestockBinding((RelativeLayout) rootView, ivIconSymbol,
          linearLayoutRecyclerRow, transparentOverlay, tvAnimalStatus, txtLivestockCategory,
          txtLivestockDate, txtLivestockId, txtLivestockName, txtLivestockOwner);
    }
    // getResourceName converts the int id into its package:type/name form so the exception message
    // is readable, for example ending in id/txt_livestock_owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
