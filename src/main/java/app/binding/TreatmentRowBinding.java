/*
 * Wraps one row whose root is a CardView, with typed references to a details button, two icons,
 * two inner LinearLayouts and four TextViews. inflate builds the row from
 * R.layout.row_owner_treatment, attaches it to the parent when asked, and passes the row's own
 * root to bind. bind looks up each child id in a fixed order and throws a NullPointerException
 * naming the first one absent. cardView and getRoot return the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

/**
 * The class is final and its constructor is private, so rows come only from inflate or bind, and
 * every field is non-null.
 */
public final class TreatmentRowBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatImageButton showDetailsButton;

  public final ImageView editIcon;

  public final AppCompatImageView mainIcon;

  public final LinearLayout upperLayout;

  public final LinearLayout lowerLayout;

  public final CardView cardView;

  public final TextView documentDateLabel;

  public final TextView acKeyLabel;

  public final TextView forPayLabel;

  public final TextView veterinarianLabel;

  /**
   * The parameter order must match bind's return call exactly. Several TextView and LinearLayout
   * parameters share a type, so a swap would compile silently.
   */
  private TreatmentRowBinding(CardView rootView, AppCompatImageButton showDetailsButton,
      ImageView editIcon, AppCompatImageView mainIcon, LinearLayout upperLayout,
      LinearLayout lowerLayout, CardView cardView, TextView documentDateLabel, TextView acKeyLabel,
      TextView forPayLabel, TextView veterinarianLabel) {
    this.rootView = rootView;
    this.showDetailsButton = showDetailsButton;
    this.editIcon = editIcon;
    this.mainIcon = mainIcon;
    this.upperLayout = upperLayout;
    this.lowerLayout = lowerLayout;
    this.cardView = cardView;
    this.documentDateLabel = documentDateLabel;
    this.acKeyLabel = acKeyLabel;
    this.forPayLabel = forPayLabel;
    this.veterinarianLabel = veterinarianLabel;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only supplies the row's layout params and is left unchanged.
   */
  public static TreatmentRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false, so inflate returns the row root rather than the parent, and bind
    // needs that row root. Passing parent still lets the root's layout attributes be resolved
    // against it.
    View root = inflater.inflate(R.layout.row_owner_treatment, parent, false);
    if (attachToParent) {
      // Adding the view after inflation attaches it as attachToParent asks, while bind still
      // receives the row rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all nine child views. The first missing id raises a NullPointerException and no later
   * ids are checked.
   */
  public static TreatmentRowBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_btn_show_treatment_details;
      AppCompatImageButton showDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (showDetailsButton == null) {
        break missingId;
      }

      id = R.id.img_edit_action;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.imgMainIcon;
      AppCompatImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      // upperLayout is bound from R.id.linearLayout2 and lowerLayout from R.id.linearLayout3. This
      // lookup is the only link between those names.
      id = R.id.linearLayout2;
      LinearLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout lowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerLayout == null) {
        break missingId;
      }

      // This is the root itself, cast rather than looked up. It fails with ClassCastException only
      // once the five earlier lookups have passed.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_document_date;
      TextView documentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_treatment_ac_key;
      TextView acKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (acKeyLabel == null) {
        break missingId;
      }

      id = R.id.tv_treatment_for_pay;
      TextView forPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (forPayLabel == null) {
        break missingId;
      }

      id = R.id.tv_veterinarian;
      TextView veterinarianLabel = ViewBindings.findChildViewById(rootView, id);
      if (veterinarianLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardView, so both fields hold the
      // same object.
      return new TreatmentRowBinding((CardView) rootView, showDetailsButton, editIcon, mainIcon,
          upperLayout, lowerLayout, cardView, documentDateLabel, acKeyLabel, forPayLabel,
          veterinarianLabel);
    }
    // For example, a row layout lacking only R.id.tv_veterinarian reaches this line with id set to
    // it. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
