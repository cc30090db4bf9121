/*
 * Maps the eleven views of a livestock list row onto typed fields under a RelativeLayout root: an
 * icon, two LinearLayouts and eight AppCompatTextViews. inflate() creates the row from its layout
 * without attaching it during inflation, adds it to the parent only on request, and hands it to
 * bind(). bind() looks up each child in order and throws with the resource name of the first one
 * that is absent. Only the three-argument inflate is offered, so callers always state the parent,
 * which may be null, and whether to attach.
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
 * Typed handle on the views of R.layout.row_livestock_zalrerix. Instances come only from bind(), and
 * bind() returns one only after every required view was found, so no public field is ever null.
 */
public final class LivestockRowBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from iv_icon_symbol; the field name does not follow the id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout recyclerRow;

  @NonNull
  public final LinearLayout transparentOverlay;

  @NonNull
  public final AppCompatTextView breed;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView husbandryPurpose;

  @NonNull
  public final AppCompatTextView status;

  /**
   * arrivalDate and date come from two separate ids, txt_livestock_arrival_date and
   * txt_livestock_date, so filling one does not fill the other.
   */
  @NonNull
  public final AppCompatTextView arrivalDate;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView livestockId;

  @NonNull
  public final AppCompatTextView owner;

  /**
   * Stores its arguments without checking them. The order must match the call in bind(): eight
   * arguments are AppCompatTextView, so swapping two still compiles but shows text in the wrong
   * place.
   */
  private LivestockRowBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout recyclerRow, @NonNull LinearLayout transparentOverlay,
      @NonNull AppCompatTextView breed, @NonNull AppCompatTextView category,
      @NonNull AppCompatTextView husbandryPurpose, @NonNull AppCompatTextView status,
      @NonNull AppCompatTextView arrivalDate, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView livestockId, @NonNull AppCompatTextView owner) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerRow = recyclerRow;
    this.transparentOverlay = transparentOverlay;
    this.breed = breed;
    this.category = category;
    this.husbandryPurpose = husbandryPurpose;
    this.status = status;
    this.arrivalDate = arrivalDate;
    this.date = date;
    this.livestockId = livestockId;
    this.owner = owner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivestockRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row's own root as the return value for bind().
    // When the row goes into a RecyclerView, attachToParent must be false because RecyclerView
    // adds item views itself, but parent is still worth passing so the row's layout_ attributes
    // are resolved.
    View root = inflater.inflate(R.layout.row_livestock_zalrerix, parent, false);
    if (attachToParent) {
      // A true flag with a null parent has nothing to add the row to, so attaching requires a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivestockRowBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first child missing in this order decides the message. For example, if both
    // tv_animal_breed and txt_livestock_owner are absent, tv_animal_breed is named.
    missingId: {
      id = R.id.iv_icon_symbol;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_layout_recycler_row;
      LinearLayout recyclerRow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRow == null) {
        break missingId;
      }

      id = R.id.transparent_overlay;
      LinearLayout transparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transparentOverlay == null) {
        break missingId;
      }

      id = R.id.tv_animal_breed;
      AppCompatTextView breed = ViewBindings.findChildViewById(rootView, id);
      if (breed == null) {
        break missingId;
      }

      id = R.id.tv_animal_category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_animal_husbandry_purpose;
      AppCompatTextView husbandryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (husbandryPurpose == null) {
        break missingId;
      }

      id = R.id.tv_animal_status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txt_livestock_arrival_date;
      AppCompatTextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.txt_livestock_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.txt_livestock_id;
      AppCompatTextView livestockId = ViewBindings.findChildViewById(rootView, id);
      if (livestockId == null) {
        break missingId;
      }

      id = R.id.txt_livestock_owner;
      AppCompatTextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked here, after all eleven lookups passed, and throws
      // ClassCastException for a root of another type.
      return new LivestockRowBinding2((RelativeLayout) rootView, icon, recyclerRow, transparentOverlay,
          breed, category, husbandryPurpose, status, arrivalDate, date, livestockId, owner);
    }
    // Turns the failed id into a resource name of the form package:id/entry. A row lacking
    // tv_animal_status therefore yields a message ending in id/tv_animal_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
