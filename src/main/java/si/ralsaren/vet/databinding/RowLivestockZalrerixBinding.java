/*
 * Turns the row_livestock_zalrerix layout into one object with a field for each named view. Either
 * inflate overload builds the view tree and passes its root to bind. Bind resolves eleven child
 * views one after another and hands them, with the cast root, to the private constructor. Code
 * that already has an inflated row can call bind directly and get the same checks. Each call makes
 * a new binding that holds only final references, so nothing is shared between instances.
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

/**
 * Holds a typed reference to each view with an id in row_livestock_zalrerix, whose root must be a
 * RelativeLayout. Only bind creates instances, and it does so only after every lookup succeeds, so
 * no field is ever null.
 */
public final class RowLivestockZalrerixBinding implements ViewBinding {
  /**
   * The cast layout root, returned by getRoot so callers get the RelativeLayout type without
   * casting it again.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconSymbol;

  @NonNull
  public final LinearLayout linearLayoutRecyclerRow;

  @NonNull
  public final LinearLayout transparentOverlay;

  @NonNull
  public final AppCompatTextView tvAnimalBreed;

  @NonNull
  public final AppCompatTextView tvAnimalCategory;

  @NonNull
  public final AppCompatTextView tvAnimalHusbandryPurpose;

  @NonNull
  public final AppCompatTextView tvAnimalStatus;

  @NonNull
  public final AppCompatTextView txtLivestockArrivalDate;

  @NonNull
  public final AppCompatTextView txtLivestockDate;

  @NonNull
  public final AppCompatTextView txtLivestockId;

  @NonNull
  public final AppCompatTextView txtLivestockOwner;

  /**
   * Private so that only bind can build an instance, and only after all eleven lookups have
   * returned views. It copies references and does no checking of its own.
   */
  private RowLivestockZalrerixBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIconSymbol,
      @NonNull LinearLayout linearLayoutRecyclerRow, @NonNull LinearLayout transparentOverlay,
      @NonNull AppCompatTextView tvAnimalBreed, @NonNull AppCompatTextView tvAnimalCategory,
      @NonNull AppCompatTextView tvAnimalHusbandryPurpose, @NonNull AppCompatTextView tvAnimalStatus,
      @NonNull AppCompatTextView txtLivestockArrivalDate, @NonNull AppCompatTextView txtLivestockDate,
      @NonNull AppCompatTextView txtLivestockId, @NonNull AppCompatTextView txtLivestockOwner) {
    this.rootView = rootView;
    this.ivIconSymbol = ivIconSymbol;
    this.linearLayoutRecyclerRow = linearLayoutRecyclerRow;
    this.transparentOverlay = transparentOverlay;
    this.tvAnimalBreed = tvAnimalBreed;
    this.tvAnimalCategory = tvAnimalCategory;
    this.tvAnimalHusbandryPurpose = tvAnimalHusbandryPurpose;
    this.tvAnimalStatus = tvAnimalStatus;
    this.txtLivestockArrivalDate = txtLivestockArrivalDate;
    this.txtLivestockDate = txtLivestockDate;
    this.txtLivestockId = txtLivestockId;
    this.txtLivestockOwner = txtLivestockOwner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLivestockZalrerixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root produce no layout params and
    // nothing is attached. This is the same as passing null and false to the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLivestockZalrerixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // so inflate returns the row root itself rather than the parent, and bind needs the row root.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.row_livestock_zalrerix, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLivestockZalrerixBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return. Reaching the code after
    // the block therefore means a lookup failed, and id still holds the id of the first view found
    // missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both tv_animal_breed and
      // tv_animal_status were absent, only tv_animal_breed, the fourth lookup, would be named in
      // the error.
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

      id = R.id.tv_animal_breed;
      AppCompatTextView tvAnimalBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalBreed == null) {
        break missingId;
      }

      id = R.id.tv_animal_category;
      AppCompatTextView tvAnimalCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalCategory == null) {
        break missingId;
      }

      id = R.id.tv_animal_husbandry_purpose;
      AppCompatTextView tvAnimalHusbandryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalHusbandryPurpose == null) {
        break missingId;
      }

      id = R.id.tv_animal_status;
      AppCompatTextView tvAnimalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalStatus == null) {
        break missingId;
      }

      id = R.id.txt_livestock_arrival_date;
      AppCompatTextView txtLivestockArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLivestockArrivalDate == null) {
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

      id = R.id.txt_livestock_owner;
      AppCompatTextView txtLivestockOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtLivestockOwner == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead of the missing-view error if the given root is
      // not a RelativeLayout, even when every child was found.
      return new RowLivestockZalrerixBinding((RelativeLayout) rootView, ivIconSymbol,
          linearLayoutRecyclerRow, transparentOverlay, tvAnimalBreed, tvAnimalCategory,
          tvAnimalHusbandryPurpose, tvAnimalStatus, txtLivestockArrivalDate, txtLivestockDate,
          txtLivestockId, txtLivestockOwner);
    }
    // Turns the numeric id back into its full resource name, of the form package:id/entry, so the
    // message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
