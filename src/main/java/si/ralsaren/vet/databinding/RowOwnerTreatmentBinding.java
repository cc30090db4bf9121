/*
 * Holds typed references to the views of the row_owner_treatment layout, whose root is a CardView,
 * so callers reach each child without doing their own lookups. Either inflate overload creates the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order
 * and builds the instance only when every one is found. The first lookup that returns null ends
 * the search, and bind then throws a NullPointerException naming that view's resource. Every field
 * is final and set once in the private constructor, so a binding stays tied to the tree it was
 * built from.
 */
package si.ralsaren.vet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import si.ralsaren.vet.R;

public final class RowOwnerTreatmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton imgBtnShowTreatmentDetails;

  @NonNull
  public final ImageView imgEditAction;

  @NonNull
  public final AppCompatImageView imgMainIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Not looked up by id: this is the root CardView itself, so it is identical to getRoot().
   */
  @NonNull
  public final CardView rowResourceCard;

  @NonNull
  public final TextView tvDocumentDate;

  @NonNull
  public final TextView tvTreatmentAcKey;

  @NonNull
  public final TextView tvTreatmentForPay;

  @NonNull
  public final TextView tvVeterinarian;

  private RowOwnerTreatmentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton imgBtnShowTreatmentDetails, @NonNull ImageView imgEditAction,
      @NonNull AppCompatImageView imgMainIcon, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull CardView rowResourceCard,
      @NonNull TextView tvDocumentDate, @NonNull TextView tvTreatmentAcKey,
      @NonNull TextView tvTreatmentForPay, @NonNull TextView tvVeterinarian) {
    this.rootView = rootView;
    this.imgBtnShowTreatmentDetails = imgBtnShowTreatmentDetails;
    this.imgEditAction = imgEditAction;
    this.imgMainIcon = imgMainIcon;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rowResourceCard = rowResourceCard;
    this.tvDocumentDate = tvDocumentDate;
    this.tvTreatmentAcKey = tvTreatmentAcKey;
    this.tvTreatmentForPay = tvTreatmentForPay;
    this.tvVeterinarian = tvVeterinarian;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOwnerTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout attributes take effect only once it is added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOwnerTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to that
    // parent while leaving the view detached. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_owner_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run the same way whether or not the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static RowOwnerTreatmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id that was
    // not found. For example, if img_edit_action is absent, id is R.id.img_edit_action and
    // imgMainIcon is never looked up.
    missingId: {
      id = R.id.img_btn_show_treatment_details;
      AppCompatImageButton imgBtnShowTreatmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShowTreatmentDetails == null) {
        break missingId;
      }

      id = R.id.img_edit_action;
      ImageView imgEditAction = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAction == null) {
        break missingId;
      }

      id = R.id.imgMainIcon;
      AppCompatImageView imgMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMainIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CardView fails here
      // with ClassCastException instead of the missing-view exception.
      CardView rowResourceCard = (CardView) rootView;

      id = R.id.tv_document_date;
      TextView tvDocumentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentDate == null) {
        break missingId;
      }

      id = R.id.tv_treatment_ac_key;
      TextView tvTreatmentAcKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentAcKey == null) {
        break missingId;
      }

      id = R.id.tv_treatment_for_pay;
      TextView tvTreatmentForPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentForPay == null) {
        break missingId;
      }

      id = R.id.tv_veterinarian;
      TextView tvVeterinarian = ViewBindings.findChildViewById(rootView, id);
      if (tvVeterinarian == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView is cast again for the private root
      // field, so both card fields hold the same object.
      return new RowOwnerTreatmentBinding((CardView) rootView, imgBtnShowTreatmentDetails,
          imgEditAction, imgMainIcon, linearLayout2, linearLayout3, rowResourceCard, tvDocumentDate,
          tvTreatmentAcKey, tvTreatmentForPay, tvVeterinarian);
    }
    // The message reads like "Missing required view with ID: si.ralsaren.vet:id/tv_veterinarian",
    // so a layout missing a view fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
