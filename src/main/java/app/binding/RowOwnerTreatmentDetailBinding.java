/*
 * Wraps the row_owner_treatment_detail layout, whose root is a CardView, in typed fields. inflate
 * creates the tree and passes it to bind, which looks up ten required children by resource ID. The
 * animal_history_holder include becomes a RowListAnimalsHistoryListBinding from the
 * si.ralsaren.vet.databinding package. The root is also exposed as the public cardView field, set
 * by casting the root partway through the lookups. A missing child ends binding with a
 * NullPointerException that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import si.ralsaren.vet.databinding.RowListAnimalsHistoryListBinding;

public final class RowOwnerTreatmentDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The same object is also stored in the public cardView field.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding for the included layout, built by RowListAnimalsHistoryListBinding.bind from
   * the view under animal_history_holder.
   */
  @NonNull
  public final RowListAnimalsHistoryListBinding animalHistoryHolder;

  @NonNull
  public final AppCompatImageButton imgBtnShowAnimalDetails;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutAnimalStatus;

  /**
   * Not found by ID: bind casts the root view into this field, so cardView == getRoot().
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvAnimalDateOfBirth;

  @NonNull
  public final TextView tvAnimalId;

  @NonNull
  public final TextView tvAnimalNameData;

  @NonNull
  public final TextView tvAnimalStatus;

  /**
   * Private, so instances exist only after bind has found all ten children and the root cast has
   * succeeded.
   */
  private RowOwnerTreatmentDetailBinding(@NonNull CardView rootView,
      @NonNull RowListAnimalsHistoryListBinding animalHistoryHolder,
      @NonNull AppCompatImageButton imgBtnShowAnimalDetails, @NonNull AppCompatImageView ivGender,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayoutAnimalStatus, @NonNull CardView cardView,
      @NonNull TextView tvAnimalDateOfBirth, @NonNull TextView tvAnimalId,
      @NonNull TextView tvAnimalNameData, @NonNull TextView tvAnimalStatus) {
    this.rootView = rootView;
    this.animalHistoryHolder = animalHistoryHolder;
    this.imgBtnShowAnimalDetails = imgBtnShowAnimalDetails;
    this.ivGender = ivGender;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutAnimalStatus = linearLayoutAnimalStatus;
    this.cardView = cardView;
    this.tvAnimalDateOfBirth = tvAnimalDateOfBirth;
    this.tvAnimalId = tvAnimalId;
    this.tvAnimalNameData = tvAnimalNameData;
    this.tvAnimalStatus = tvAnimalStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOwnerTreatmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView root itself. The parent, when given,
    // only supplies layout params unless attaching is requested.
    View root = inflater.inflate(R.layout.row_owner_treatment_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. A null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOwnerTreatmentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Declared apart from its assignment but filled right away. It holds the raw include view
      // before it is wrapped.
      View animal_history_holder;
      // id is always assigned before a lookup, so a break leaves it naming the child that was not
      // found.
      id = R.id.animal_history_holder;
      animal_history_holder = ViewBindings.findChildViewById(rootView, id);
      if (animal_history_holder == null) {
        break missingId;
      }
      // Wraps the include as soon as it is found. Anything that bind call throws propagates, and
      // the nine later IDs are then not checked.
      RowListAnimalsHistoryListBinding binding_animalHistoryHolder = RowListAnimalsHistoryListBinding.bind(animal_history_holder);

      id = R.id.img_btn_show_animal_details;
      AppCompatImageButton imgBtnShowAnimalDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShowAnimalDetails == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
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

      id = R.id.linearLayoutAnimalStatus;
      LinearLayout linearLayoutAnimalStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnimalStatus == null) {
        break missingId;
      }

      // This cast runs after six lookups. If the root is not a CardView, a ClassCastException is
      // thrown here even when some later text views are missing.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_animal_date_of_birth;
      TextView tvAnimalDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_animal_id;
      TextView tvAnimalId = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalId == null) {
        break missingId;
      }

      id = R.id.tv_animal_name_data;
      TextView tvAnimalNameData = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalNameData == null) {
        break missingId;
      }

      id = R.id.tv_animal_status;
      TextView tvAnimalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalStatus == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. It cannot fail, because the cast above has
      // already succeeded.
      return new RowOwnerTreatmentDetailBinding((CardView) rootView, binding_animalHistoryHolder,
          imgBtnShowAnimalDetails, ivGender, linearLayout2, linearLayout3, linearLayoutAnimalStatus,
          cardView, tvAnimalDateOfBirth, tvAnimalId, tvAnimalNameData, tvAnimalStatus);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null. Its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends here, so no row binding is ever returned with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
